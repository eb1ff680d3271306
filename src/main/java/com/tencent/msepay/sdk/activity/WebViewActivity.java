/*
 * Hosts a payment web page in a WebView. onCreate reads appId, url, callbackId and navigation
 * styling from the launching intent, validates them, registers the IWXAPI handle, exposes a
 * WebViewJsBridge to the page as ReactNativeWebView, then loads the url. onResume and onPause
 * dispatch a pagevisibilitychange event into the page so its scripts learn when the screen is
 * shown or hidden. callJSMethod and onPayComplete are public so objects holding this activity,
 * such as the bridge it is handed, can call into the page or report the payment result and close
 * the screen. onDestroy releases the WebView, the IWXAPI registration and the broadcast receiver
 * before calling the superclass.
 */
package com.tencent.msepay.sdk.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.msepay.sdk.R;
import com.tencent.msepay.sdk.jsbridge.WebViewJsBridge;
import com.tencent.msepay.sdk.openapi.MSEPayAPIImpl;
import com.tencent.msepay.sdk.openapi.MSEPayCallback;
import com.tencent.msepay.sdk.utils.IntentLauncher;
import com.tencent.msepay.sdk.utils.Logger2;
import com.tencent.msepay.sdk.utils.LoggingWebChromeClient;
import com.tencent.msepay.sdk.utils.LoggingWebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONObject;

public class WebViewActivity extends BaseActivity2 implements View.OnClickListener {
  private static final String TAG = "WebViewActivity";
  private WebView webView;
  private ImageButton backButton;
  private FrameLayout navigationBar;
  private String appId;
  private String url;
  private String callbackId;
  private Bitmap navigationIcon;
  private String navigationBackground;
  private IWXAPI wxApi;
  private BroadcastReceiver refreshReceiver;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.msepay_webview);

    try {

      appId = getIntent().getStringExtra("appId");
      url = getIntent().getStringExtra("url");
      callbackId = getIntent().getStringExtra("callbackId");
      navigationIcon = getIntent().getParcelableExtra("navigationIcon");
      navigationBackground = getIntent().getStringExtra("navigationBackground");
      // Returning here leaves webView, wxApi and refreshReceiver null, so onResume, onPause and
      // onDestroy skip all WebView and cleanup work for this instance.
      if (!validateParams()) {
        return;
      }
      registerWx();

      webView = findViewById(R.id.webview);
      backButton = findViewById(R.id.back);
      navigationBar = findViewById(R.id.navigation_bar);

      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setTextZoom(100);

      // The bridge is added before any page loads, so the first page's scripts can already find
      // ReactNativeWebView.
      webView.addJavascriptInterface(new WebViewJsBridge(this, wxApi), "ReactNativeWebView");

      webView.setWebChromeClient(new LoggingWebChromeClient());

      webView.setWebViewClient(new LoggingWebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
          // This runs after every finished load, so the property is reset for each page the
          // WebView shows, not only for the first url.
          webView.evaluateJavascript("document.on" + VisibilityEvent.pagevisibilitychange + " = null;", null);
          super.onPageFinished(view, url);
        }
      });

      final Window window = getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.setStatusBarColor(Color.WHITE);
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

      if (navigationIcon != null) {
        backButton.setImageBitmap(navigationIcon);
      }
      if (navigationBackground != null) {
        // Color.parseColor accepts values such as "#RRGGBB" or named colours and throws
        // IllegalArgumentException otherwise; the outer catch then logs the error and loadUrl is
        // never reached.
        backButton.setBackgroundColor(Color.parseColor(navigationBackground));
        navigationBar.setBackgroundColor(Color.parseColor(navigationBackground));
      }
      backButton.setOnClickListener(this);

      loadUrl();
    } catch (Exception e) {
      // Errors are only logged; the activity stays open with whatever setup finished before the
      // failure.
      Logger2.errorWithException(TAG, e, "WebViewActivity onCreate");
    }
  }

  @Override
  public void onDestroy() {
    if (webView != null) {
      // The WebView is detached from its parent first, then stopped, blanked and paused, and
      // destroyed only after that.
      ViewParent parent = webView.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(webView);
      }

      webView.stopLoading();
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(false);
      webView.clearHistory();
      webView.loadUrl("about:blank");
      webView.onPause();
      webView.removeAllViews();
      webView.destroyDrawingCache();
      webView.destroy();

      webView = null;
    }

    if (wxApi != null) {
      wxApi.unregisterApp();
    }
    if (refreshReceiver != null) {
      unregisterReceiver(refreshReceiver);
    }

    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();

    if (webView != null) {
      // resumeTimers acts on every WebView in the process, not just this one.
      webView.resumeTimers();
      webView.onResume();
      // The dispatched event carries hidden=false, matching the hidden=true event sent from
      // onPause.
      webView.evaluateJavascript("var event=new Event('" + VisibilityEvent.pagevisibilitychange + "');event.hidden=false;document.dispatchEvent(event);", null);
    }
  }

  @Override
  public void onNewIntent(Intent newIntent) {
    super.onNewIntent(newIntent);
    // This only updates what getIntent returns; the extras are read in onCreate alone, so a new
    // intent does not reload the page.
    this.setIntent(newIntent);
  }

  @Override
  public void onPause() {
    if (webView != null) {
      // The event is sent before super.onPause so the page can still react while the WebView is
      // active.
      webView.evaluateJavascript("var event=new Event('" + VisibilityEvent.pagevisibilitychange + "');event.hidden=true;document.dispatchEvent(event);", null);
    }

    super.onPause();
  }

  /**
   * Reads 1024-byte chunks until read returns -1 and returns null on an IOException, which
   * readAsset then passes on.
   */
  private String readStream(InputStream is) {
    try {
      StringBuilder builder = new StringBuilder();
      byte[] buffer = new byte[1024];
      while (true) {
        int read = is.read(buffer);
        if (read == -1) {
          return builder.toString();
        }
        builder.append(new String(buffer, 0, read));
      }
    } catch (IOException e) {
      Logger2.errorWithException(TAG, e, "readFromStream");
      return null;
    }
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.back) {
      finish();
    }
  }

  private void registerWx() {
    Logger2.debug(TAG, "regToWx" + ", appId = " + appId);
    // The third argument disables the signature check when the handle is created.
    wxApi = WXAPIFactory.createWXAPI(this, appId, false);
    wxApi.registerApp(appId);
    // Register again whenever WeChat asks apps to refresh
    refreshReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        wxApi.registerApp(appId);
      }
    };
    // From API 33, receivers registered at runtime need an explicit export flag; it is exported
    // because the refresh broadcast comes from another app.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(refreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);
    } else {
      registerReceiver(refreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
  }

  public enum VisibilityEvent {
    pagevisibilitychange,
  }

  public void loadUrl() {
    Logger2.info(TAG, "loadUrl, url = " + url);
    // url is non-null here because validateParams rejected a null url. The value "debug" turns on
    // content debugging for all WebViews and shows the bundled mse-test.html asset instead.
    if (!url.equals("debug")) {
      webView.loadUrl(url);
    } else {
      WebView.setWebContentsDebuggingEnabled(true);
      webView.loadData(readAsset("mse-test.html"), "text/html; charset=UTF-8", null);
    }
  }

  private String readAsset(String fileName) {
    // Returns "" if the asset cannot be opened, and null if reading it fails.
    String result = "";
    InputStream inputStream;
    try {
      inputStream = getAssets().open(fileName);
      result = readStream(inputStream);
      inputStream.close();
    } catch (Exception e) {
      Logger2.errorWithException(TAG, e, "getHtmlData");
    }
    return result;
  }

  public void callJSMethod(final String method, final String params) {
    Logger2.info(TAG, "callJSMethod, method = " + method + ", params = " + params);
    if (webView != null) {
      // Posting to the view queues the script on the UI thread, so callers on other threads can
      // use this method.
      webView.post(new Runnable() {
        @Override
        public void run() {
          // params is inserted verbatim as the argument list. For example, method "onResult" with
          // params {"a":1} runs onResult({"a":1}).
          webView.evaluateJavascript("javascript:" + method + "(" + params + ");", null);
        }
      });
    }
  }

  public void onPayComplete(final JSONObject data) {
    Logger2.info(TAG, "onPayComplete, data = " + data);
    MSEPayCallback callback = MSEPayAPIImpl.getCallback(callbackId);
    if (callback != null) {
      try {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Missing keys become empty strings. For example, {"order_no":"A1"} gives order_no "A1"
        // and pay_status "".
        map.put("order_no", data.optString("order_no", ""));
        map.put("pay_status", data.optString("pay_status", ""));
        // The result goes to the callback registered under callbackId, with -1 as the first
        // argument.
        callback.onReceiveResult(-1, map);
      } catch (Exception e) {
        Logger2.errorWithException(TAG, e, "onPayComplete");
      }
    } else {
      Logger2.error(TAG, "onPayComplete callback is null");
    }
    // The screen closes in every case, even when no callback is found or the callback throws.
    finish();
  }

  private boolean validateParams() {
    // appId and url are both required. If either is missing, the app's main activity is started
    // and this one finishes.
    if (appId == null || url == null) {
      IntentLauncher.startMainActivity(this);
      finish();
      return false;
    }
    return true;
  }
}
