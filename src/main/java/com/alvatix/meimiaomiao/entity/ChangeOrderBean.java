/*
 * Carries a list of per-store choices, each OrdersBean pairing a storeId with a boolean sure.
 * Neither class has a no-argument constructor, so instances are built from constructor arguments.
 * The list passed in is kept by reference, so later changes to it show through getOrders.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class ChangeOrderBean {

    private List<OrdersBean> orders;

    public ChangeOrderBean(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public static class OrdersBean {

        private String storeId;
        private boolean sure;

        public OrdersBean(String storeId, boolean sure) {
            this.storeId = storeId;
            this.sure = sure;
        }

        public String getStoreId() {
            return storeId;
        }

        public boolean isSure() {
            return sure;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setSure(boolean sure) {
            this.sure = sure;
        }
    }
}
