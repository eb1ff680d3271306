/*
 * Shows a web page in an AgentWeb view under a title bar, taking its address, title and extra
 * query parameters from the launching intent. onCreate finishes at once when no link is given;
 * otherwise it turns the link into an absolute address, appends the parameters and loads it. The
 * back and close buttons both set result code 1 carrying the "_type" extra before going back or
 * finishing. The activity's destroy, pause and resume calls are passed on to AgentWeb's lifecycle.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.custom.CustomSettings;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class FilingsActivity extends BaseActivity {
    /**
     * Built in onCreate from the intent's link before the page is loaded.
     */
    String url = "";
    private String type;
    private String _type;
    private final static String TAG = "FilingsActivity";

    private AgentWeb mAgentWeb;
    @BindView(R.id.container)
    LinearLayout container_framelayout;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.img_fouroral_back)
    ImageView imgBack;
    private String link;
    private boolean isShowTitle;
    @BindView(R.id.tv_fouroral_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    MaterialButton materialButton;

    @BindView(R.id.tv_close)
    TextView tvClose;

    @Override
    public int getLayoutId() {
        return R.layout.activity_filings;
    }


    @OnClick({R.id.tv_close, R.id.img_fouroral_back})
    public void onClick(View view) {
        // The result is set before the switch, so the caller receives _type whichever button was
        // used.
        final Intent intent = new Intent();
        intent.putExtra("type", _type);
        setResult(1, intent);

        switch (view.getId()) {
            case R.id.img_fouroral_back://返回
                webViewBack(webView);
                LogUtils.INSTANCE.w("LogUtils", "img_fouroral_back");
                break;

            case R.id.tv_close:
                LogUtils.INSTANCE.w("LogUtils", "tv_close");
                finish();
                break;
        }
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }


    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    @Override
    public void onDestroy() {
        // onCreate may finish before the web view is created
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        isShowTitle = intent.getBooleanExtra("isShowTitle", false);
        _type = intent.getStringExtra("_type");
        type = intent.getStringExtra("title");
        link = intent.getStringExtra("link");
        tvTitle.setText(type);

        if(TextUtils.isEmpty(link)){

          finish();
          return;
        }
        // Links starting with http are used as they are; other links are joined to the site root,
        // with a slash added only when the link lacks one, so "help" and "/help" give the same
        // address.
        if (link.startsWith("http")) {
            url = link;
        } else if (!link.startsWith("/")) {
            url = "https://m.shop.example/" + link;
        } else {
            url = "https://m.shop.example" + link;
        }
        // Encoding "#" keeps it as part of the path or query sent to the server instead of
        // starting a fragment; it runs before the intent parameters are appended.
        url = url.replace("#", "%23");

        // Absent when the caller passed no parameters, in which case the block below is skipped.
        HashMap<String, Object> map = (HashMap) intent.getSerializableExtra("intent_parcelable");
        if (url.contains("goodsCategory")) {
            // Appended with "&", after any "#" was already encoded.
            url += "&isPhone=true";
        }
        if (null != map) {
            // Each map entry becomes key=value followed by "&" after a "?" (or "&" if the url
            // already has a query), and the final "&" is cut off. For example, {id=5} gives
            // url?id=5, and an empty map leaves just url.
            StringBuilder sb = new StringBuilder(url);
            // Picks "?" or "&" depending on whether the url already has a query.
            sb.append(url.contains("?") ? "&" : "?");
            for (Map.Entry<String, Object> entry : map.entrySet()
            ) {
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                sb.append("&");
            }
            String s = sb.substring(0, sb.length() - 1);
            url = s;
        }

        // The web view fills the container (-1 is match_parent for both sizes), gets a thin
        // default progress indicator, and starts loading url at once.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(container_framelayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(new CustomSettings(this))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(url);

        //设置webview自适应
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        // Wide viewport together with overview mode scales the page to fit the screen width.
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);

    }


}
