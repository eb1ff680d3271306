/*
 * Shows a page in a WebView with its own title bar and back button, taking the address and a close
 * flag from the launching intent. onCreate enables JavaScript and DOM storage, fixes text zoom at
 * 100, gives page scripts a bridge object, and keeps the title bar in step with the page title.
 * Links with schemes it does not handle are sent to other apps. onDestroy tears the WebView down
 * and clears the field, which onResume checks before resuming it.
 */
package com.tencent.msepay.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tencent.msepay.sdk.R;
import com.tencent.msepay.sdk.jsbridge.LiteWebViewJsBridge;
import com.tencent.msepay.sdk.result.PayResult2;
import com.tencent.msepay.sdk.utils.IntentLauncher;
import com.tencent.msepay.sdk.utils.Logger2;
import com.tencent.msepay.sdk.utils.LoggingWebChromeClient;
import com.tencent.msepay.sdk.utils.LoggingWebViewClient;

public class LiteWebViewActivity extends BaseActivity2 implements View.OnClickListener {
  private static final String TAG = "LiteWebViewActivity";
  private WebView webView;
  private TextView titleView;
  private ImageButton backButton;
  private String url;
  private boolean finishOnClose = true;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.msepay_lite_webview);

    url = getIntent().getStringExtra("url");
    // Defaults to true when the extra is absent. When true, the activity closes itself after it
    // hands a link to another app successfully.
    finishOnClose = getIntent().getBooleanExtra("isFinish", true);

    webView = findViewById(R.id.msepay_lite_webview);
    titleView = findViewById(R.id.msepay_lite_title);
    backButton = findViewById(R.id.msepay_lite_back);

    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setTextZoom(100);

    // Page scripts reach the bridge through the global name ReactNativeWebView. The bridge is
    // constructed with this activity.
    webView.addJavascriptInterface(new LiteWebViewJsBridge(this), "ReactNativeWebView");

    webView.setWebChromeClient(new LoggingWebChromeClient() {
      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Empty or null titles are ignored, so the previous title stays visible.
        if (!TextUtils.isEmpty(title)) {
          titleView.setText(title);
        }
      }
    });

    final Activity activity = this;
    webView.setWebViewClient(new LoggingWebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // These schemes go to the logging client's default handling. Anything else, such as a
        // custom app scheme, falls through to an external launch.
        if (url.startsWith("http") || url.startsWith("https") || url.startsWith("jsbridge") || url.startsWith("intent://")) {
          return super.shouldOverrideUrlLoading(view, url);
        }
        // Other schemes are handed to an external app
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          // NEW_TASK lets the target app start in its own task, since it may not belong to this
          // one.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
          PayResult2 res = IntentLauncher.startActivity(activity, intent);
          // Only a reported success closes the page. A failed launch leaves the user on the
          // current page.
          if (finishOnClose && res.getStatus() == PayResult2.ResultStatus.success) {
            activity.finish();
          }
          Logger2.info(TAG, "shouldOverrideUrlLoading, url = " + url);
        } catch (Exception e) {
          Logger2.errorWithException(TAG, e, "shouldOverrideUrlLoading exception, url = " + url);
        }
        // Returning true, even after an exception, keeps the WebView from trying to load the
        // unsupported scheme itself.
        return true;
      }
    });

    final Window window = getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.setStatusBarColor(Color.WHITE);
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    backButton.setOnClickListener(this);

    webView.loadUrl(url);
  }

  @Override
  public void onDestroy() {
    if (webView != null) {
      // The WebView is detached from its parent before destroy(), so the view hierarchy does not
      // keep a destroyed view.
      ViewParent parent = webView.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(webView);
      }

      webView.stopLoading();
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(false);
      webView.clearHistory();
      // Loading a blank page replaces the current document before the WebView is paused and
      // destroyed.
      webView.loadUrl("about:blank");
      webView.onPause();
      webView.removeAllViews();
      webView.destroyDrawingCache();
      webView.destroy();

      // Clearing the field makes onResume and any repeated teardown skip the WebView.
      webView = null;
    }

    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();

    if (webView != null) {
      // resumeTimers is process-wide, so it also resumes JavaScript timers that any other WebView
      // paused.
      webView.resumeTimers();
      webView.onResume();
    }
  }

  @Override
  public void onNewIntent(Intent newIntent) {
    super.onNewIntent(newIntent);
    this.setIntent(newIntent);
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.msepay_lite_back) {
      finish();
    }
  }
}
