/*
 * Opens a fixed web page chosen by the "tag" extra. "zs" loads the licences page under a licences
 * title; any other value, or no extra at all, loads the user agreement. Back steps through the web
 * view's history before it closes the screen.
 */
package com.alvatix.meimiaomiao.module.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;

/**
 * Shows one of the app's fixed pages in a web view, chosen by the "tag" extra: "register" the user
 * agreement, "zs" the business licences.
 */
public class AboutUsActivity extends BaseActivity {

    static final String URL_AGREEMENT = "https://m.shop.example/userAuthAgreement.html";
    static final String URL_LICENCES = "https://m.shop.example/license";

    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = getIntent().getStringExtra("tag");
        // TextUtils.equals treats a null tag as unequal to "zs", so a missing extra falls back to
        // the agreement.
        boolean licences = TextUtils.equals(tag, "zs");
        TextView title = findViewById(R.id.txt_title);
        title.setText(licences ? "证照信息" : "用户协议");
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps link taps inside this web view instead of handing them to a
        // browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(licences ? URL_LICENCES : URL_AGREEMENT);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
