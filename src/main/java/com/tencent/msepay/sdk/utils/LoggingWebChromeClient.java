/*
 * WebChromeClient that reports page problems to the SDK log. Console messages at error level are
 * logged with their line number, text and source, and each time a page reports full progress an
 * info entry is logged one second later.
 */
package com.tencent.msepay.sdk.utils;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class LoggingWebChromeClient extends WebChromeClient {
    private static final String TAG = "a";

    public static String getTag() {
        return TAG;
    }

    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    /**
     * Per-client handle to the pending delayed log entry, kept so a new entry replaces it instead
     * of stacking up.
     */
    private ScheduledFuture<?> scheduledTask = null;

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        super.onConsoleMessage(consoleMessage);

        switch (consoleMessage.messageLevel()) {
            case ERROR:
                // 仅记录error级别console日志
                Logger2.error(TAG, "lineNumber: " + consoleMessage.lineNumber(), ",  message: " + consoleMessage.message(), ",  sourceId: " + consoleMessage.sourceId());
                break;
            case DEBUG:
            case TIP:
            case WARNING:
            case LOG:
            // 其他级别的前端日志不做处理
            default:
                break;
        }
        // Returning false leaves console handling to the WebView's default behaviour.
        return false;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            // Cancelling the earlier task means several 100% reports within one second produce a
            // single log entry for this client.
            if (scheduledTask != null) {
                scheduledTask.cancel(true);
                scheduledTask = null;
            }
            // The single scheduler thread is shared by all clients and is never shut down.
            scheduledTask = executor.schedule(new Runnable() {
                @Override
                public void run() {
                    Logger2.info(getTag(), "onProgressChanged, newProgress = 100");
                }
            }, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Only delegates; titles are not logged.
        super.onReceivedTitle(view, title);
    }
}
