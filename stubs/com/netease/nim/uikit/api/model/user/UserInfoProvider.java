// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** Looks up an account's profile; null when it is not known. */
public interface UserInfoProvider {
    UserInfo getUserInfo(String account);
}
