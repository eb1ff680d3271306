package com.alvatix.meimiaomiao.entity.fix_time_date;

/**
 * A time slot of a day the engineer can come ({@code time}, e.g. "09:00"); {@code select} marks
 * the chosen one.
 */
public class FixTimeBean {

    private String time;
    private boolean select;

    public FixTimeBean() {
    }

    /**
     * Leaves select false, so a slot built from its time alone starts unchosen.
     */
    public FixTimeBean(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
