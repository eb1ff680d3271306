/*
 * Pairs a topic id and name with a select flag that starts false and changes only through
 * setSelect, so each topic object carries its own chosen state.
 */
package com.alvatix.meimiaomiao.entity;

public class MomentTopic {

    private String id;
    private String topicName;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getTopicName() {
        return topicName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
