package com.alvatix.meimiaomiao.fragment.adapter;

/**
 * An entry of the personal centre's tool grid: its icon (a drawable or mipmap resource) and title.
 */
public class ItemBean {

    /**
     * 0 until set, and 0 is never a valid resource id.
     */
    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
