// Stand-in for Sobot's com.sobot.chat.listener.NewHyperlinkListener (Sobot customer-service SDK, not served): the app's
// handler of links clicked in the chat; true = handled by the app.
package com.sobot.chat.listener;

import android.content.Context;

public interface NewHyperlinkListener {
    boolean onUrlClick(Context context, String url);

    boolean onEmailClick(Context context, String email);

    boolean onPhoneClick(Context context, String phone);
}
