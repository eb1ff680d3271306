/*
 * Holds the visitor-side display configuration for the chat UI as a mutable bean: top bar layout
 * and texts, robot bubble theme, chat background, queue-page visibility switches, document texts
 * and two lists of extension-field models. The no-argument constructor seeds a handful of
 * defaults. Everything else is read and written through plain getters and setters with no
 * validation or cross-field logic. Show/hide switches are stored as ints rather than booleans, so
 * callers compare against numeric values.
 */
package com.sobot.chat.api.model;

import java.io.Serializable;
import java.util.List;

/********* 访客端配置  *******/
public class SobotCusVisitorSchemePlan implements Serializable {
    /**
     * A fixed serial version lets Java serialization keep reading older streams when fields are
     * added, but changing a field's type breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Both extension lists start null and nothing here creates an empty list, so readers must
     * handle null as well as empty.
     */
    private List<SobotVisitorSchemeExtModel> appExtModelList;               //扩展字段访客
    private List<SobotVisitorSchemeExtModel> appExtModelManList;            //扩展字段管理端
    /**
     * The constructor leaves this at 0, unlike the queue-page and top-bar staff switches that
     * default to 1.
     */
    private int chatBackPhotoFlag;                          //会话背景配置【是否展示背景图】
    private String chatBackPhotoUrl;                        //会话背景配置【背景图URL】
    private String customDoc;                               //文档页面自定义配置
    private String msgClickColor;                           //聊天消息[点击]颜色
    private String rebotTheme;                              //机器人气泡主题色
    private String rebotThemeBack;                          //机器人气泡背景色
    private int rebotThemeStyle;                            //机器人气泡主题样式
    private String robotDoc;                                //机器人设置(文本格式)
    private int showFace;                                   //排队界面客服头像是否展示
    private int showStaffNick;                              //排队界面客服名称是否展示
    /**
     * A numeric style code with no default set here, so a fresh instance reports 0.
     */
    private int topBarBackStyle;                            //顶底栏配置-头部背景图配置
    private String topBarColor;                             //顶底栏配置-顶底栏色值
    private int topBarCompanyLogoFlag;                      //顶底栏配置-公司logo是否显示
    private String topBarCompanyLogoUrl;                    //顶底栏配置-公司logo图片链接
    private String topBarCompanyName;                       //顶底栏配置-公司简称
    private String topBarNoStaffDescribe;                   //顶底栏配置-titleBar客服信息 客服描述-高级版本
    private int topBarNoStaffDescribeFlag;                //顶底栏配置-titleBar客服信息 客服描述是否展示 高级版本
    private String topBarNoStaffNickname;                 //顶底栏配置-titleBar客服信息 客服昵称-高级版本
    private int topBarNoStaffNicknameFlag;                //顶底栏配置-titleBar客服信息 客服昵称是否展示 高级版本
    private int topBarNoStaffPhotoFlag;                      //顶底栏配置-排队组头像是否显示 高级版本
    private int topBarNoStaffShowFlag;                      //顶底栏配置-是否显示当前客服信息
    private String topBarNoStaffUrl;                        //顶底栏配置-会话界面客服头像
    private int topBarReceptionFlag;                        //顶底栏配置-是否显示顶底栏接待组标题栏
    private String topBarReceptionText;                     //顶底栏配置-接待组名称 高级版本
    private String topBarStaffDescribe;                     //顶底栏配置-titleBar客服信息 客服描述
    private int topBarStaffDescribeFlag;                  //顶底栏配置-titleBar客服信息 客服描述是否展示
    private int topBarStaffNickFlag;                        //顶底栏配置-titleBar客服信息 客服昵称是否显示
    private int topBarStaffPhotoFlag;                       //顶底栏配置-titleBar客服信息 客服头像是否显示
    /**
     * The constructor sets this to 1; this class never checks which values are valid.
     */
    private int topBarType;                                 //顶底栏配置-选择顶部导航栏类型
    private String waitDoc;                                 //排队界面-等待时显示文档


    /**
     * Seeds defaults for a fresh instance; any field not assigned here keeps Java's default of 0
     * or null. Java deserialization of this Serializable class does not run this constructor, so
     * fields missing from a serialized stream come back as 0 or null rather than these defaults.
     */
    public SobotCusVisitorSchemePlan() {
        // On a fresh instance the queue page shows both the agent avatar and the agent nickname.
        this.showFace = 1;
        this.showStaffNick = 1;
        // The value 2 is a preset style code taken as-is; the setter accepts any int.
        this.rebotThemeStyle = 2;
        // The bubble background defaults to a white hex color string, while rebotTheme itself
        // stays null.
        this.rebotThemeBack = "#ffffff";
        // topBarFlag, topBarFontIconColor and topBarCompanyNameFlag are declared further down,
        // after this constructor. Declaration order does not matter because they have no
        // initializers, and even if one were added, field initializers run before the constructor
        // body, so these assignments would still win.
        this.topBarFlag = 1;
        this.topBarFontIconColor = "#FFFFFF";
        this.topBarType = 1;
        // Explicitly 0, the same as the int default, so the company name switch is off unless a
        // setter turns it on.
        this.topBarCompanyNameFlag = 0;
        // The top bar nickname and photo switches start at 1, while topBarStaffDescribeFlag stays
        // at 0.
        this.topBarStaffNickFlag = 1;
        this.topBarStaffPhotoFlag = 1;
    }


    /**
     * Returns 1 for a fresh instance because of the constructor.
     */
    public int getTopBarFlag() {
        return topBarFlag;
    }

    public void setTopBarFlag(int topBarFlag) {
        this.topBarFlag = topBarFlag;
    }

    /**
     * Declared between accessors rather than with the other fields, yet it is an ordinary instance
     * field set to 1 by the constructor.
     */
    private int topBarFlag;                          //顶部导航栏是否显示

    public String getTopBarFontIconColor() {
        return topBarFontIconColor;
    }

    public void setTopBarFontIconColor(String topBarFontIconColor) {
        this.topBarFontIconColor = topBarFontIconColor;
    }

    /**
     * Defaults to an uppercase white hex string; values are stored exactly as given, with no
     * format check.
     */
    private String topBarFontIconColor;                          //顶部导航栏图标颜色

    public int getTopBarCompanyNameFlag() {
        return topBarCompanyNameFlag;
    }

    public void setTopBarCompanyNameFlag(int topBarCompanyNameFlag) {
        this.topBarCompanyNameFlag = topBarCompanyNameFlag;
    }

    private int topBarCompanyNameFlag;                  //顶部导航栏公司名称是否显示

    public int getTopBarStaffNickFlag() {
        return topBarStaffNickFlag;
    }

    public void setTopBarStaffNickFlag(int topBarStaffNickFlag) {
        this.topBarStaffNickFlag = topBarStaffNickFlag;
    }

    public int getTopBarStaffPhotoFlag() {
        return topBarStaffPhotoFlag;
    }

    public void setTopBarStaffPhotoFlag(int topBarStaffPhotoFlag) {
        this.topBarStaffPhotoFlag = topBarStaffPhotoFlag;
    }

    public int getTopBarStaffDescribeFlag() {
        return topBarStaffDescribeFlag;
    }

    public void setTopBarStaffDescribeFlag(int topBarStaffDescribeFlag) {
        this.topBarStaffDescribeFlag = topBarStaffDescribeFlag;
    }

    public int getTopBarReceptionFlag() {
        return topBarReceptionFlag;
    }

    public void setTopBarReceptionFlag(int topBarReceptionFlag) {
        this.topBarReceptionFlag = topBarReceptionFlag;
    }

    public String getTopBarNoStaffDescribe() {
        return topBarNoStaffDescribe;
    }

    public void setTopBarNoStaffDescribe(String topBarNoStaffDescribe) {
        this.topBarNoStaffDescribe = topBarNoStaffDescribe;
    }

    public String getTopBarNoStaffNickname() {
        return topBarNoStaffNickname;
    }

    public void setTopBarNoStaffNickname(String topBarNoStaffNickname) {
        this.topBarNoStaffNickname = topBarNoStaffNickname;
    }

    public String getTopBarNoStaffUrl() {
        return topBarNoStaffUrl;
    }

    public void setTopBarNoStaffUrl(String topBarNoStaffUrl) {
        this.topBarNoStaffUrl = topBarNoStaffUrl;
    }


    /**
     * All NoStaff switches read 0 on a fresh instance because the constructor does not touch them.
     */
    public int getTopBarNoStaffNicknameFlag() {
        return topBarNoStaffNicknameFlag;
    }

    public void setTopBarNoStaffNicknameFlag(int topBarNoStaffNicknameFlag) {
        this.topBarNoStaffNicknameFlag = topBarNoStaffNicknameFlag;
    }

    public int getTopBarNoStaffDescribeFlag() {
        return topBarNoStaffDescribeFlag;
    }

    public void setTopBarNoStaffDescribeFlag(int topBarNoStaffDescribeFlag) {
        this.topBarNoStaffDescribeFlag = topBarNoStaffDescribeFlag;
    }

    public int getTopBarNoStaffPhotoFlag() {
        return topBarNoStaffPhotoFlag;
    }

    public void setTopBarNoStaffPhotoFlag(int topBarNoStaffPhotoFlag) {
        this.topBarNoStaffPhotoFlag = topBarNoStaffPhotoFlag;
    }


    public int getTopBarNoStaffShowFlag() {
        return topBarNoStaffShowFlag;
    }

    public void setTopBarNoStaffShowFlag(int topBarNoStaffShowFlag) {
        this.topBarNoStaffShowFlag = topBarNoStaffShowFlag;
    }


    public String getTopBarStaffDescribe() {
        return topBarStaffDescribe;
    }

    public void setTopBarStaffDescribe(String topBarStaffDescribe) {
        this.topBarStaffDescribe = topBarStaffDescribe;
    }


    /**
     * Returns the stored list itself, so changes a caller makes to it are visible to every holder
     * of this object.
     */
    public List<SobotVisitorSchemeExtModel> getAppExtModelList() {
        return appExtModelList;
    }

    /**
     * Stores the caller's list reference without copying, so later edits by the caller show up
     * here.
     */
    public void setAppExtModelList(List<SobotVisitorSchemeExtModel> appExtModelList) {
        this.appExtModelList = appExtModelList;
    }

    public List<SobotVisitorSchemeExtModel> getAppExtModelManList() {
        return appExtModelManList;
    }

    public void setAppExtModelManList(List<SobotVisitorSchemeExtModel> appExtModelManList) {
        this.appExtModelManList = appExtModelManList;
    }

    /**
     * Returns 0 for a fresh instance; chatBackPhotoUrl is kept independently and may be set while
     * this flag is 0.
     */
    public int getChatBackPhotoFlag() {
        return chatBackPhotoFlag;
    }

    public void setChatBackPhotoFlag(int chatBackPhotoFlag) {
        this.chatBackPhotoFlag = chatBackPhotoFlag;
    }

    public String getChatBackPhotoUrl() {
        return chatBackPhotoUrl;
    }

    public void setChatBackPhotoUrl(String chatBackPhotoUrl) {
        this.chatBackPhotoUrl = chatBackPhotoUrl;
    }

    public String getCustomDoc() {
        return customDoc;
    }

    public void setCustomDoc(String customDoc) {
        this.customDoc = customDoc;
    }

    public String getMsgClickColor() {
        return msgClickColor;
    }

    public void setMsgClickColor(String msgClickColor) {
        this.msgClickColor = msgClickColor;
    }

    public String getRebotTheme() {
        return rebotTheme;
    }

    public void setRebotTheme(String rebotTheme) {
        this.rebotTheme = rebotTheme;
    }

    /**
     * Returns "#ffffff" until a setter replaces it; a null passed to the setter is stored as null
     * and does not restore the default.
     */
    public String getRebotThemeBack() {
        return rebotThemeBack;
    }

    public void setRebotThemeBack(String rebotThemeBack) {
        this.rebotThemeBack = rebotThemeBack;
    }

    /**
     * Returns 2 unless a setter has changed it.
     */
    public int getRebotThemeStyle() {
        return rebotThemeStyle;
    }

    public void setRebotThemeStyle(int rebotThemeStyle) {
        this.rebotThemeStyle = rebotThemeStyle;
    }

    public String getRobotDoc() {
        return robotDoc;
    }

    public void setRobotDoc(String robotDoc) {
        this.robotDoc = robotDoc;
    }

    /**
     * Both queue-page switches, showFace and showStaffNick, read 1 on a fresh instance.
     */
    public int getShowFace() {
        return showFace;
    }

    public void setShowFace(int showFace) {
        this.showFace = showFace;
    }

    public int getShowStaffNick() {
        return showStaffNick;
    }

    public void setShowStaffNick(int showStaffNick) {
        this.showStaffNick = showStaffNick;
    }

    public int getTopBarBackStyle() {
        return topBarBackStyle;
    }

    public void setTopBarBackStyle(int topBarBackStyle) {
        this.topBarBackStyle = topBarBackStyle;
    }

    public String getTopBarColor() {
        return topBarColor;
    }

    public void setTopBarColor(String topBarColor) {
        this.topBarColor = topBarColor;
    }

    /**
     * The logo switch and the logo URL are independent fields; nothing here ties one to the other.
     */
    public int getTopBarCompanyLogoFlag() {
        return topBarCompanyLogoFlag;
    }

    public void setTopBarCompanyLogoFlag(int topBarCompanyLogoFlag) {
        this.topBarCompanyLogoFlag = topBarCompanyLogoFlag;
    }

    public String getTopBarCompanyLogoUrl() {
        return topBarCompanyLogoUrl;
    }

    public void setTopBarCompanyLogoUrl(String topBarCompanyLogoUrl) {
        this.topBarCompanyLogoUrl = topBarCompanyLogoUrl;
    }

    public String getTopBarCompanyName() {
        return topBarCompanyName;
    }

    public void setTopBarCompanyName(String topBarCompanyName) {
        this.topBarCompanyName = topBarCompanyName;
    }

    public String getTopBarReceptionText() {
        return topBarReceptionText;
    }

    public void setTopBarReceptionText(String topBarReceptionText) {
        this.topBarReceptionText = topBarReceptionText;
    }

    /**
     * Defaults to 1 from the constructor.
     */
    public int getTopBarType() {
        return topBarType;
    }

    public void setTopBarType(int topBarType) {
        this.topBarType = topBarType;
    }

    /**
     * Null until set; the class never supplies default document texts.
     */
    public String getWaitDoc() {
        return waitDoc;
    }

    public void setWaitDoc(String waitDoc) {
        this.waitDoc = waitDoc;
    }


}
