/*
 * Configures one WebView at a time for the app's pages and carries its callbacks back to the
 * activity that shows it. setWebView stores the view and a weak reference to the activity, clears
 * the progress, title and full-screen views, and installs Client and Chrome. Those two read the
 * manager's current fields each time a callback fires, so anything added later through addProgress
 * takes effect at once. A page's file-chooser request is held in fileCallback until the camera or
 * gallery result comes back through onActivityCallBack, or until a failure answers it with null;
 * only answerFileChooser answers and clears it. Full-screen video moves between fullScreenFrame
 * and the WebView through onShowCustomView and hideCustomeView.
 */
package com.alvatix.meimiaomiao.custom;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Sets up the app's WebViews: settings, the login cookie, links (web pages stay in the view, other
 * schemes such as tel: go to Android), the loading bar and page title, full-screen video in a
 * given frame, and the page's file picker (camera or gallery). The activity hands results back
 * through {@link #onActivityCallBack} (request codes {@value #REQUEST_CAMERA} camera,
 * {@value #REQUEST_GALLERY} gallery) and, after the camera permission ({@value #REQUEST_PERMISSION_CAMERA}),
 * calls {@link #toCamera()}. One page is managed at a time: each setWebView replaces the last, and
 * the page is let go when its activity is destroyed.
 */
public class WbViewManager {

    public static final int REQUEST_PERMISSION_CAMERA = 5;
    public static final int REQUEST_CAMERA = 6;
    public static final int REQUEST_GALLERY = 7;
    /** The name under which pages reach the app's JavaScript interface. */
    public static final String JS_NAME = "mmm";

    /**
     * The one shared manager; its fields describe only the WebView last passed to setWebView.
     */
    private static WbViewManager instance;

    /**
     * Weak, so the static manager does not keep a finished activity alive; it starts empty, so
     * get() answers null before any setWebView.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private WebView webView;
    private ProgressBar progressBar;
    private TextView titleView;
    private FrameLayout fullScreenFrame;
    private boolean showTitle;
    private View customView;
    /**
     * Set while video is full screen; hideCustomeView calls onCustomViewHidden on it once and then
     * clears it.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * The page's pending file-chooser answer; the failure paths in toCamera and openGallery answer
     * it with null rather than leave the page waiting.
     */
    private ValueCallback<Uri[]> fileCallback;
    /**
     * Where the camera was told to write the photo; it must survive from toCamera until
     * onActivityCallBack reads it back.
     */
    private File cameraFile;

    /**
     * Created lazily under the class lock, so concurrent first calls still get one instance.
     */
    public static synchronized WbViewManager getInstance() {
        if (instance == null) {
            instance = new WbViewManager();
        }
        return instance;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WbViewManager setWebView(WebView webView, Activity activity) {
        this.webView = webView;
        this.activityRef = new WeakReference<>(activity);
        // Views from an earlier page are dropped so the new page's callbacks never touch them;
        // addProgress must therefore be called after setWebView, not before.
        progressBar = null;
        titleView = null;
        fullScreenFrame = null;
        showTitle = false;
        // A null view only clears the state above; no observer or settings are installed.
        if (webView == null) {
            return this;
        }
        if (activity instanceof LifecycleOwner) {
            // The page's views and callbacks are let go with the activity that shows them.
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // An observer is added on every setWebView call; this check lets an older
                    // activity's destruction leave a newer page's state alone, because by then
                    // webView points elsewhere.
                    if (WbViewManager.this.webView == webView) {
                        WbViewManager.this.webView = null;
                        progressBar = null;
                        titleView = null;
                        fullScreenFrame = null;
                        customView = null;
                        customViewCallback = null;
                        fileCallback = null;
                    }
                }
            });
        }
        // Wide view port with overview mode fits the page width to the screen; media may play
        // without a tap, and mixed-content compatibility lets an https page load some http
        // resources.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Zoom stays off here; setWebViewWithZoom turns it on after this call.
        settings.setSupportZoom(false);
        webView.setWebViewClient(new Client());
        webView.setWebChromeClient(new Chrome());
        return this;
    }

    /** As {@link #setWebView}, with pinch zoom (no zoom buttons). */
    public WbViewManager setWebViewWithZoom(WebView webView, Activity activity) {
        // Runs first because setWebView switches zoom off, and the lines below must override that.
        setWebView(webView, activity);
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
        }
        return this;
    }

    public WbViewManager addProgress(ProgressBar progressBar) {
        this.progressBar = progressBar;
        return this;
    }

    /**
     * @param title     shows the page's title when showTitle
     * @param frame     where full-screen video goes
     */
    public WbViewManager addProgress(ProgressBar progressBar, TextView title, FrameLayout frame, boolean showTitle) {
        this.progressBar = progressBar;
        this.titleView = title;
        this.fullScreenFrame = frame;
        this.showTitle = showTitle;
        return this;
    }

    @SuppressLint("JavascriptInterface")
    public WbViewManager addJsInterface(Object jsInterface) {
        // Before setWebView, or with no object, this does nothing; otherwise page scripts reach
        // the object as window.mmm.
        if (webView != null && jsInterface != null) {
            webView.addJavascriptInterface(jsInterface, JS_NAME);
        }
        return this;
    }

    /** Stores cookie (e.g. "user=<token>; Path=/") for url; an empty cookie stores nothing. */
    public WbViewManager setCookie(String url, String cookie) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(cookie)) {
            return this;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies can only be allowed for a given WebView, so that step is skipped
        // when none is set; the cookie itself is still stored.
        cookieManager.setAcceptCookie(true);
        if (webView != null) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        cookieManager.setCookie(url, cookie);
        // flush writes the cookie store to persistent storage, so the login cookie outlives the
        // process.
        cookieManager.flush();
        return this;
    }

    /** Drops the page cache (files included), so the next load fetches everything afresh. */
    public WbViewManager clearCache() {
        if (webView != null) {
            webView.clearCache(true);
        }
        return this;
    }

    public void loadUrls(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** Leaves full-screen video. */
    public void hideCustomeView() {
        if (customView == null) {
            return;
        }
        // The view may already have been detached; only a ViewGroup parent is asked to remove it.
        if (customView.getParent() instanceof ViewGroup) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        // Cleared before the callback runs, so an onHideCustomView triggered by that callback
        // stops at the null check instead of answering twice.
        customView = null;
        if (fullScreenFrame != null) {
            fullScreenFrame.setVisibility(View.GONE);
        }
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }

    /** Opens the camera for the page's file picker (the photo comes back as request {@value #REQUEST_CAMERA}). */
    public void toCamera() {
        // With no activity no camera can start, so the pending picker is answered empty.
        Activity activity = activityRef.get();
        if (activity == null) {
            answerFileChooser(null);
            return;
        }
        try {
            // Prefers the app's external cache and falls back to the internal cache when external
            // storage is unavailable.
            File dir = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "web");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IllegalStateException("no folder for the photo");
            }
            cameraFile = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
            // getUriForFile throws IllegalArgumentException when the path is not covered by that
            // provider's configured paths; the catch below handles it.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraFile);
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
            // The camera app writes through the content URI, so it needs the write grant.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (RuntimeException e) {
            cameraFile = null;
            answerFileChooser(null);
        }
    }

    /**
     * The result of the picker the page opened.
     *
     * @param fromCamera true when the camera took the photo
     * @param uri        the picked file (gallery); null with fromCamera false means cancelled
     */
    public void onActivityCallBack(boolean fromCamera, Uri uri) {
        if (fromCamera) {
            // The photo counts only if the file exists; if the camera wrote nothing, the page gets
            // null.
            answerFileChooser(cameraFile != null && cameraFile.exists() ? new Uri[]{Uri.fromFile(cameraFile)} : null);
        } else {
            answerFileChooser(uri != null ? new Uri[]{uri} : null);
        }
    }

    private void answerFileChooser(Uri[] uris) {
        // Answers at most once per request: the callback is cleared, so a later or repeated result
        // is dropped.
        if (fileCallback != null) {
            fileCallback.onReceiveValue(uris);
            fileCallback = null;
        }
    }

    private void openGallery(Activity activity) {
        // Asks for images the app can open as streams, offered through a chooser with no title.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            answerFileChooser(null);
        }
    }

    private class Client extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String scheme = uri.getScheme();
            // Web links load in the view itself (false lets WebView go on); anything else, such as
            // tel:123 or mailto:, is handed to Android.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                return false;
            }
            Activity activity = activityRef.get();
            if (activity != null) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException ignored) {
                    // no app for this link: stay on the page
                }
            }
            // True even when no app took the link or the activity is gone, so the WebView never
            // tries to load that scheme itself.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    private class Chrome extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
                // Hides at 100 as well as in onPageFinished, whichever comes first; a value of 40,
                // for example, shows 40% and keeps the bar visible.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A title beginning with http is taken to be a URL and is not shown.
            if (showTitle && titleView != null && title != null && !title.startsWith("http")) {
                titleView.setText(title);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // With no frame there is nowhere to put the video, so WebView is told at once that
            // full screen has ended.
            if (fullScreenFrame == null) {
                callback.onCustomViewHidden();
                return;
            }
            // Closes any earlier full-screen view first, so its callback is answered before the
            // new one replaces it.
            hideCustomeView();
            customView = view;
            customViewCallback = callback;
            fullScreenFrame.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fullScreenFrame.setVisibility(View.VISIBLE);
            if (webView != null) {
                webView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onHideCustomView() {
            hideCustomeView();
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            Activity activity = activityRef.get();
            // False tells WebView that no chooser was shown, so it does not wait for an answer.
            if (activity == null) {
                return false;
            }
            // An earlier request that is still open is answered empty before the new one is
            // stored, so no callback is left unanswered.
            answerFileChooser(null);
            fileCallback = callback;
            // Capture requests go to the camera, asking for the permission first (the activity's
            // permission result must then call toCamera); all others open the gallery, and params'
            // accept types are not consulted.
            if (params != null && params.isCaptureEnabled()) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    toCamera();
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
                }
            } else {
                openGallery(activity);
            }
            // True means the callback will be answered later through answerFileChooser.
            return true;
        }
    }
}
