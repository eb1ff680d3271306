package com.alvatix.meimiaomiao.entity;

/**
 * One Huabei (Ant Credit Pay) instalment plan offered for an order: the number of periods,
 * the amount of each period, the fee text shown under it, and whether the user picked it (kept locally).
 */
public class HuabeiPayment {

    private int periods;
    /**
     * The amount of one period, not the total of the plan.
     */
    private double price;
    private String content;
    /**
     * Not sent by the server, so it reads false after parsing. Keeping a single plan selected is
     * left to whoever sets it.
     */
    private boolean select;

    public int getPeriods() {
        return periods;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
