/*
 * Shows a product's detail page in a WebView. onCreateView binds the layout's views, reads the
 * product bean passed under the "GOOD_DETAIL" argument key, and hands the WebView to the shared
 * WbViewManager, which sets zoom, adds a JavaScript interface for the host activity and loads the
 * product's page URL; the bindings are released in onDestroyView.
 */
package com.alvatix.meimiaomiao.fragment.goodsDetailFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.custom.WbViewManager;
import com.alvatix.meimiaomiao.entity.ProductDetailBean;

/**
 * 图文详情
 */
public class ImgDetailFragment extends Fragment {
    @BindView(R.id.wv_commodity_detail)
    public WebView webView;
    Unbinder unbinder;
    private ProductDetailBean productDetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.img_detail_fragment, null);
        // Binding must come before the WbViewManager call, since webView is only filled in by this
        // call.
        unbinder = ButterKnife.bind(this, inflate);
        if (getArguments() != null) {
            productDetail = getArguments().getParcelable("GOOD_DETAIL");
            WbViewManager.getInstance()
                    .setWebViewWithZoom(webView, getActivity())
                    .addJsInterface(getActivity())
                    .loadUrls(productDetail.getPage());
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references so the fragment does not hold on to the destroyed view
        // hierarchy.
        unbinder.unbind();
    }
}
