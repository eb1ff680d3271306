// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/** Public profile of an IM account. */
public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
