// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.msg.constant;

/** Kind of a message. */
public enum MsgTypeEnum {
    text, image, audio, video, location, file, notification, tip, robot, custom
}
