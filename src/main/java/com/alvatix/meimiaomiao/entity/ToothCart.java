/*
 * Holds one item record with a model name, a factory name, an id, a price, a canCustom flag with a
 * customName, a select flag and a toothPos list of strings, all as plain fields with accessors.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class ToothCart {
    /**
     * canCustom and customName are set separately; customName can be set while canCustom is false,
     * since nothing here links them.
     */
    private boolean canCustom;
    private String customName;
    private String factoryName;
    private String id;
    private String modelName;
    private double price;
    private boolean select;
    private List<String> toothPos;

    public String getCustomName() {
        return customName;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Returns the stored list itself, which is null until setToothPos is called; edits made
     * through it change this object.
     */
    public List<String> getToothPos() {
        return toothPos;
    }

    public boolean isCanCustom() {
        return canCustom;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCanCustom(boolean canCustom) {
        this.canCustom = canCustom;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setToothPos(List<String> toothPos) {
        this.toothPos = toothPos;
    }
}
