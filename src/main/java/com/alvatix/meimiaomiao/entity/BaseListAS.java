package com.alvatix.meimiaomiao.entity;

import java.util.List;

/**
 * A page of an after-sales list: the rows of this page in {@code goods} and the total number of rows.
 */
public class BaseListAS<T> {

    private List<T> goods;
    /**
     * Counts rows over all pages, not goods.size(). Compare it with the rows loaded so far to tell
     * whether another page remains.
     */
    private int total;

    public List<T> getGoods() {
        return goods;
    }

    public void setGoods(List<T> goods) {
        this.goods = goods;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
