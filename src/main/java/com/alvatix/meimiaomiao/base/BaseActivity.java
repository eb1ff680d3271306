package com.alvatix.meimiaomiao.base;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alvatix.meimiaomiao.live.LiveRoomUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

/**
 * Base of the app's older screens: onCreate sets the layout named by getLayoutId() (subclasses
 * bind their views with ButterKnife after super.onCreate), and the base gives them the loading
 * dialog, toasts and a few window helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The share link of a live room, as copied from a share: ...shop.example/live/&lt;room&gt;. */
    private static final String LIVE_LINK = "shop.example/live/";

    private ProgressDialog loadingDialog;

    /** A web screen's page, for {@link #webViewBack} (null on the others: back then closes). */
    public WebView webView;
    /** A web screen's "close" button, shown beside back once the page is an inner one. */
    public TextView tvCloseParent;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets finishAll close this screen; onDestroy removes it again.
        ActivityCollector.getInstance().addActivity(this);
        setContentView(getLayoutId());
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the activity is destroyed, so its window is not
        // left attached to a dead activity.
        LoadingDialog.dismiss(loadingDialog);
        loadingDialog = null;
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void toast(String msg) {
        TT.show(msg);
    }

    public void showDialog() {
        // The current dialog is handed over and replaced by whatever comes back.
        loadingDialog = LoadingDialog.show(this, loadingDialog);
    }

    public void dismissDialog() {
        LoadingDialog.dismiss(loadingDialog);
    }

    /**
     * The back button of a web page: one page back while the web view has history, else close.
     */
    public void webViewBack(WebView webView) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Lays the content under the status bar, with dark status bar icons.
     */
    public void hideStatusUI() {
        // The light status bar flag has effect only from API 23; the layout flag lets content draw
        // under the bar, so screens must pad their own top.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * A live room's share link on the clipboard offers to open that room; the clipboard is
     * emptied once the offer is closed, so it is made only once.
     */
    public void checkClipBoard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clipboard, or none at all, means there is nothing to offer.
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return;
        }
        ClipData clip = clipboard.getPrimaryClip();
        // Only the first item is read, and only as text; other clips are ignored.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String text = clip.getItemAt(0).getText().toString();
        // The last occurrence counts, so only the part after it must be non-empty. For example,
        // "…/live/42" leaves "42". The whole copied text, not just the room, goes to getRoomInfo.
        int at = text.lastIndexOf(LIVE_LINK);
        if (at < 0 || TextUtils.isEmpty(text.substring(at + LIVE_LINK.length()))) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("您复制了苗苗直播链接")
                .setMessage("是否前去观看直播？")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> LiveRoomUtil.getRoomInfo(this, text))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> clipboard.setPrimaryClip(ClipData.newPlainText("", "")))
                .show();
    }
}
