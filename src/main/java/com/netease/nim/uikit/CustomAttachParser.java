/*
 * Converts custom message attachments to and from JSON with fastjson. packData writes type,
 * content, desc, icon and title into one JSON string. parse reads those keys back into a
 * CustomAttachment through fromJson, and returns null instead of throwing when the input can't be
 * handled.
 */
package com.netease.nim.uikit;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析。
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_DESC = "desc";
    private static final String KEY_ICON = "icon";
    private static final String KEY_TITLE = "title";
    private static final String KEY_LOTTERYID = "lotteryId";
    private static final String KEY_PRIZENAME = "prizeName";
    private static final String KEY_JOINWORD = "joinWord";
    private static final String KEY_CID = "cid";

    /**
     * Arguments come in the order type, content, desc, icon, title, which differs from the order
     * fromJson takes in parse.
     */
    public static String packData(String type, String content, String desc, String icon, String title) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        object.put(KEY_CONTENT, content);
        object.put(KEY_DESC, desc);
        object.put(KEY_ICON, icon);
        object.put(KEY_TITLE, title);
        return object.toJSONString();
    }


    @Override
    public MsgAttachment parse(String json) {
        // Logs every raw payload at warn level before parsing.
        AbsNimLog.w("LogUtils", json);
        CustomAttachment attachment = null;
        // Every failure here is swallowed and leaves attachment null, so callers must handle a
        // null return. Examples are malformed JSON, or a missing type key, where type is null and
        // equals throws.
        try {
            JSONObject object = JSON.parseObject(json);
            String type = object.getString(KEY_TYPE);
            if (type.equals("0")) {
                attachment = new CustomAttachment();
            } else {
                attachment = new CustomAttachment();
            }
            // Keys missing from the JSON reach fromJson as null. The argument order here is title,
            // content, type, desc, icon.
            attachment.fromJson(
                    object.getString(KEY_TITLE),
                    object.getString(KEY_CONTENT),
                    object.getString(KEY_TYPE),
                    object.getString(KEY_DESC),
                    object.getString(KEY_ICON));
        } catch (Exception e) {

        }

        return attachment;
    }
}
