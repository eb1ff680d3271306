// Stand-in for Sobot's copy of SmartRefreshLayout, com.sobot.chat.widget.refresh.layout.api.RefreshHeader (Sobot
// customer-service SDK, not served): the view shown above a list while pulling to refresh.
package com.sobot.chat.widget.refresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
