package com.alvatix.meimiaomiao.entity.fix_time_date;

/**
 * A day the engineer can come: the date ({@code dateStr}, "yyyy-MM-dd"), its weekday text, and the
 * {@code reason} it is closed, if any; a closed day can't be chosen ({@code cantSelect}).
 * {@code select} marks the chosen day.
 */
public class FixDateBean {

    /**
     * Expected as "yyyy-MM-dd", for example "2020-01-31". It is not checked here.
     */
    private String dateStr;
    private String weekStr;
    private String reason;
    /**
     * Not derived from reason: the three-argument constructor leaves it false, so the caller sets
     * it for a closed day.
     */
    private boolean cantSelect;
    private boolean select;

    public FixDateBean() {
    }

    /**
     * select and cantSelect both start false here.
     */
    public FixDateBean(String dateStr, String weekStr, String reason) {
        this.dateStr = dateStr;
        this.weekStr = weekStr;
        this.reason = reason;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isCantSelect() {
        return cantSelect;
    }

    public void setCantSelect(boolean cantSelect) {
        this.cantSelect = cantSelect;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
