// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Payload of a non-text message; toJson gives the form it travels in. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
