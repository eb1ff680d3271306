// Stand-in for Sobot's com.sobot.chat.widget.html.SobotHtmlLabelBean (Sobot customer-service SDK, not served): the
// resolved style of one HTML tag (values as written in the HTML).
package com.sobot.chat.widget.html;

public class SobotHtmlLabelBean {
    public String tag;
    public int startIndex;
    public int endIndex;
    public String color;
    public String fontSize;
    public String textdecoration;
    public String textdecorationline;
    public String backgroundColor;
    public String background;
    public String fontweight;
    public String fontstyle;
}
