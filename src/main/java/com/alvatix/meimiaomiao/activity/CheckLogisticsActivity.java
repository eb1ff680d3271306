/*
 * Shows an order's logistics page inside a WebView. onCreate builds the page path from two intent
 * extras joined by a comma. It sets a cookie holding the saved token for that URL through
 * WbViewManager, which also attaches the progress bar and registers this activity as a JavaScript
 * interface. The page then loads 50 ms later.
 */
package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.custom.WbViewManager;
import com.alvatix.meimiaomiao.utils.MySharedPreference;

public class CheckLogisticsActivity extends BaseVideoActivity {

    @BindView(R.id.web_look_logistics)
    WebView webLookLogistics;

    /**
     * Public alias of webLookLogistics; it is null until onCreate assigns it.
     */
    public WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.img_checklogistic_back)
    ImageView imgBack;
    private String link;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_logistic;
    }

    @OnClick({R.id.img_checklogistic_back})
    public void onClick() {
        onBackPressed();
    }

    /**
     * Back closes the screen directly instead of stepping back through the page's history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        webView = webLookLogistics;
        // Example: extras "A" and "B" give "/order/logistics/A,B"; a missing extra is concatenated
        // as the text "null".
        link = "/order/logistics/" + getIntent().getStringExtra("link_order_1") + "," + getIntent().getStringExtra("link_order_2");
        String cookie = "user=" + MySharedPreference.get("token", "", this);
        String url = "https://m.shop.example" + link;
        WbViewManager wbViewManager = WbViewManager.getInstance();
        wbViewManager.setWebView(webLookLogistics, this)
                .addProgress(progressBar)
                .addJsInterface(this);
        // The cookie is set before the delayed load below, so the first request for the page can
        // carry it.
        wbViewManager.setCookie(url, cookie);
        webLookLogistics.postDelayed(() -> wbViewManager.loadUrls(url), 50);

    }

}
