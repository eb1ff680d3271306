/*
 * Represents a tag with a name, an int id, a selection flag and a status flag. Identity in equals
 * depends on name and id alone, so changing isSelect or status keeps a tag equal to its earlier
 * self.
 */
package com.alvatix.meimiaomiao.entity;

/**
 * 人气的工程师标签
 */

public class EngineerTag {
    private String name;
    private boolean isSelect;
    private int id;
    private boolean status;


    public EngineerTag(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    @Override
    public boolean equals(Object obj) {//判断是否相同的依据
        if (!(obj instanceof EngineerTag))//对象类型不同
        {
            return false;
        }
        EngineerTag oa = (EngineerTag) obj;
        if (this == oa)//地址相同
        {
            return true;
        }
        // id defaults to 0 when a name-only constructor is used, so two such tags with the same
        // name are equal.
        return oa.name.equals(name) && oa.getId() == id;//属性都是要判断是否相等才能使用String类的equals()
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Appends the enumeration comma "、", so a tag named "A" prints as "A、".
        return name + "、";
    }

    public EngineerTag(String name) {
        this.name = name;
    }

    public EngineerTag() {

    }
}
