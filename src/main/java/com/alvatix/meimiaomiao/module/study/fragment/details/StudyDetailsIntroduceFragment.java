/*
 * Shows a course introduction as a web page. newInstance packs a description string and an integer
 * type into the arguments, and onCreate copies them into fields. setViewAndData builds a page
 * address from both and passes the WebView through WbViewManager's setup chain to load it.
 */
package com.alvatix.meimiaomiao.module.study.fragment.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.custom.WbViewManager;
import com.alvatix.meimiaomiao.module.study.base.ScrollaBaseFragment;

public class StudyDetailsIntroduceFragment extends ScrollaBaseFragment {

    @BindView(R.id.webview)
    WebView webView;

    /**
     * Stays empty when no arguments were set, which makes setViewAndData skip loading.
     */
    private String description = "";
    private int type;

    public static final String DESCRIPTION = "description";
    public static final String TYPE = "type";

    public static StudyDetailsIntroduceFragment newInstance(String description, int type){
        StudyDetailsIntroduceFragment studyDetailsIntroduceFragment = new StudyDetailsIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DESCRIPTION, description);
        bundle.putInt(TYPE, type);
        studyDetailsIntroduceFragment.setArguments(bundle);
        return studyDetailsIntroduceFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_details_intruduce;
    }

    @Override
    public View getScrollableView() {
        return webView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString gives null if the key is absent; TextUtils.isEmpty below treats null like
            // an empty string.
            description = bundle.getString(DESCRIPTION);
            type = bundle.getInt(TYPE);
        }
    }

    @Override
    public void setViewAndData() {
        if (!TextUtils.isEmpty(description)){
            // The description goes in as the id query value and type as the type value; for
            // description 42 and type 1 the query reads id=42&type=1.
            String url = "https://m.shop.example/kcpageLive.html?id=" + description + "&type=" + type;
            WbViewManager.getInstance().setWebView(webView,getActivity()).addJsInterface(getActivity()).clearCache().loadUrls(url);
        }

    }
}
