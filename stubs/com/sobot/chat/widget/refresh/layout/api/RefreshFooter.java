// Stand-in for Sobot's copy of SmartRefreshLayout, com.sobot.chat.widget.refresh.layout.api.RefreshFooter (Sobot
// customer-service SDK, not served): the view shown below a list while loading more.
package com.sobot.chat.widget.refresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
