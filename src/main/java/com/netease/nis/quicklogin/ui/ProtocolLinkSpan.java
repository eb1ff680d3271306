/*
 * A clickable text span that, when tapped, reports event 1 with its type to an optional
 * ClickEventListener and then opens ProtocolDetailActivity with its url and title as extras.
 * Repeated taps are filtered through a tag on the host widget, and the link is drawn without
 * underline or shadow.
 */
package com.netease.nis.quicklogin.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.listener.ClickEventListener;

public class ProtocolLinkSpan extends ClickableSpan {
    private final ClickEventListener listener;
    private final String url;
    private final String title;
    private final int type;

    public ProtocolLinkSpan(ClickEventListener listener,
                            String url, String title, int type) {
        this.listener = listener;
        this.url = url;
        this.title = title;
        this.type = type;
    }

    @Override
    public void onClick(@NonNull View widget) {
        long now = System.currentTimeMillis();
        // The last click time is kept as a tag on the widget to drop repeated clicks
        long lastClickTime = widget.getTag(widget.getId()) != null
                ? (long) widget.getTag(widget.getId()) : 0;
        // Only accepted taps write the tag, so dropped taps don't extend the window: after a tap
        // accepted at 1000 ms, a tap at 2400 (gap 1400) is dropped and one at 2600 (gap 1600) goes
        // through.
        if (lastClickTime != 0 && (now - lastClickTime) <= 1500) {
            Logger.d("本次点击丢弃");
            return;
        }
        if (listener != null) {
            listener.onClick(1, type);
        }
        Context context = widget.getContext();
        Intent intent = new Intent(context, ProtocolDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
        widget.setTag(widget.getId(), now);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }

}
