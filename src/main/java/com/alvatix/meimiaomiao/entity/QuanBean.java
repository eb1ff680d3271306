/*
 * Holds one entry with an id, a name and an isGet flag that starts as false and is read through
 * isIsGet. Every value is stored and returned unchanged.
 */
package com.alvatix.meimiaomiao.entity;

public class QuanBean {

    private String id;
    private boolean isGet;
    private String name;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isIsGet() {
        return isGet;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsGet(boolean isGet) {
        this.isGet = isGet;
    }

    public void setName(String name) {
        this.name = name;
    }

}
