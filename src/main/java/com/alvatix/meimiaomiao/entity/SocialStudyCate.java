/*
 * Holds one flat category row that joins a second-level entry, by id and name, to its first-level
 * parent, by id and name. All four fields are Strings set and read without checks, and each reads
 * null until set.
 */
package com.alvatix.meimiaomiao.entity;

/**
 * feature:知识库分类
 */
public class SocialStudyCate {

    /**
     * oneLevelName : 一级名
     * twoLevelId : 二级id
     * twoLevelName : 二级名
     * parentId : 一级id
     */

    private String oneLevelName;
    private String twoLevelId;
    private String twoLevelName;
    /**
     * Rows sharing a parentId belong to the same first level, and each such row repeats its
     * oneLevelName.
     */
    private String parentId;

    public String getOneLevelName() {
        return oneLevelName;
    }

    public String getTwoLevelId() {
        return twoLevelId;
    }

    public String getTwoLevelName() {
        return twoLevelName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setOneLevelName(String oneLevelName) {
        this.oneLevelName = oneLevelName;
    }

    public void setTwoLevelId(String twoLevelId) {
        this.twoLevelId = twoLevelId;
    }

    public void setTwoLevelName(String twoLevelName) {
        this.twoLevelName = twoLevelName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
