/*
 * Holds an order number and a list of item lines with a smaller field set than RepaireDealBean:
 * serial number, not-repair flag, type, price, problem text, picture path and a list of problem id
 * strings. Values are stored and returned unchanged, and no method here builds an instance from a
 * RepaireDealBean.
 */
package com.alvatix.meimiaomiao.entity.phone_maintain;

import java.util.List;

public class RepaireDealCommitBean {



    private String orderNo;
    private List<ItemsBean> items;

    public String getOrderNo() {
        return orderNo;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String serialNum;
        private boolean notRepair;
        private int type;
        /**
         * price is a double and is not worked out here from the problem ids.
         */
        private double price;
        private String problem;
        private String picturePath;
        /**
         * Named problemId, with getProblemId and setProblemId, while RepaireDealBean.ItemsBean
         * uses problemIds; a copy between them must map the names by hand, and this list stays
         * null until set.
         */
        private List<String> problemId;

        public String getSerialNum() {
            return serialNum;
        }

        public boolean isNotRepair() {
            return notRepair;
        }

        public int getType() {
            return type;
        }

        public double getPrice() {
            return price;
        }

        public String getProblem() {
            return problem;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public List<String> getProblemId() {
            return problemId;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public void setNotRepair(boolean notRepair) {
            this.notRepair = notRepair;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public void setProblemId(List<String> problemId) {
            this.problemId = problemId;
        }
    }
}
