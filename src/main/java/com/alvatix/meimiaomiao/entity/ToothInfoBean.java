/*
 * Holds the state of one tooth position: its name, drawing position, a linkage flag, one single
 * selection and one list of several values. It is a plain mutable holder with no logic, built
 * through one of three constructors and then changed with setters.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class ToothInfoBean {
    private String name;//牙位名字
    private int originPosition;//ondraw牙位
    private boolean isRelated;//是否具备牙位联动属性
    private String selected;//今指定单一数据 如颜色
    private List<String> selectMultiValue;//临储存多数据产品信息

    /**
     * Leaves selected and selectMultiValue null until a setter fills them.
     */
    public ToothInfoBean(String name, int originPosition, boolean isRelated) {
        this.name = name;
        this.originPosition = originPosition;
        this.isRelated = isRelated;
    }

    public ToothInfoBean(String name, int originPosition, boolean isRelated, String selected) {
        this.name = name;
        this.originPosition = originPosition;
        this.isRelated = isRelated;
        this.selected = selected;
    }

    /**
     * Takes selected before isRelated, the reverse of the four-argument constructor, so positional
     * calls must follow this order.
     */
    public ToothInfoBean(String name, int originPosition, String selected, boolean isRelated, List<String> selectMultiValue) {
        this.name = name;
        this.originPosition = originPosition;
        this.selected = selected;
        this.isRelated = isRelated;
        this.selectMultiValue = selectMultiValue;
    }

    public String getName() {
        return name;
    }

    public int getOriginPosition() {
        return originPosition;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<String> getSelectMultiValue() {
        return selectMultiValue;
    }

    public String getSelected() {
        return selected;
    }

    public boolean isRelated() {
        return isRelated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPosition(int originPosition) {
        this.originPosition = originPosition;
    }

    public void setRelated(boolean related) {
        isRelated = related;
    }

    public void setSelectMultiValue(List<String> selectMultiValue) {
        this.selectMultiValue = selectMultiValue;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
