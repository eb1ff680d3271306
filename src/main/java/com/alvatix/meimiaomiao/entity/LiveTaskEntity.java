package com.alvatix.meimiaomiao.entity;

/**
 * One row of the live room's intimacy task list (DialogLiveIntimacy): {@code pic} picks the row's
 * icon (1-based), {@code desc} is HTML, {@code explanation} the reward, {@code actionTxt} the
 * button text (empty hides the button, "已完成" disables it).
 */
public class LiveTaskEntity {

    /**
     * The value is 1-based. Subtract one before indexing an array of icons, so 1 picks the first.
     */
    private int pic;
    private String desc;
    private String explanation;
    /**
     * Compared as text: empty hides the button, and exactly "已完成" disables it. Any other text
     * leaves the button active.
     */
    private String actionTxt;

    public LiveTaskEntity(int pic, String desc, String explanation, String actionTxt) {
        this.pic = pic;
        this.desc = desc;
        this.explanation = explanation;
        this.actionTxt = actionTxt;
    }

    public int getPic() {
        return pic;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Only desc and actionTxt can change after construction, as a task's progress updates. pic and
     * explanation stay as built.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getActionTxt() {
        return actionTxt;
    }

    public void setActionTxt(String actionTxt) {
        this.actionTxt = actionTxt;
    }
}
