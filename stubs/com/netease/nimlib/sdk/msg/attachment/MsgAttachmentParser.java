// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Turns the JSON of a custom message's payload into the app's attachment object. */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
