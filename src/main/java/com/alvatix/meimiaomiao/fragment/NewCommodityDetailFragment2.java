/*
 * Shows a product's detail as tabbed pages. onAttach keeps the hosting NewCommodityDetailActivity,
 * and onCreate builds the pager adapter once. onCreateView binds the views, reads the product from
 * the arguments under "PRODUCT_DETAIL", and passes it to setDetailData. setDetailData creates the
 * page fragments, gives each the product under "GOOD_DETAIL", and hands them to the adapter
 * together with a matching list of tab titles. When the product's render type is 1, the attribute
 * page and its title are both left out, giving two pages instead of three.
 */
package com.alvatix.meimiaomiao.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.NewCommodityDetailActivity;
import com.alvatix.meimiaomiao.adapter.ViewPagerAdapter;
import com.alvatix.meimiaomiao.entity.ProductDetailBean;
import com.alvatix.meimiaomiao.fragment.goodsDetailFragment.GoodsAttributeFragment;
import com.alvatix.meimiaomiao.fragment.goodsDetailFragment.ImgDetailFragment;
import com.alvatix.meimiaomiao.fragment.goodsDetailFragment.RecommendGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class NewCommodityDetailFragment2 extends Fragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager_content)
    ViewPager viewpagerContent;
    Unbinder unbinder;
    public NewCommodityDetailActivity activity;

    private ViewPagerAdapter viewPagerAdapter;

    private GoodsAttributeFragment goodsAttributeFragment;
    private ImgDetailFragment imgDetailFragment;
    private RecommendGoodsFragment recommendGoodsFragment;
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Titles follow the same order and the same render-type test as the page list in
     * setDetailData. Changing one without the other misaligns tab labels and pages. For example,
     * render type 1 gives two titles, the first and the last.
     */
    private List<String> addTittles(ProductDetailBean productDetail) {
        List<String> textList = new ArrayList<>();
        textList.add("图文详情");
        if (productDetail.getRenderType() != 1) {
            textList.add("产品属性");
        }
        textList.add("推荐商品");
        return textList;
    }


    private ProductDetailBean productDetail;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException under any other host activity. setDetailData later
        // reads its resources.
        activity = (NewCommodityDetailActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here rather than in onCreateView, so each new view reuses the
        // same adapter instance.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_detail, null);
        unbinder = ButterKnife.bind(this, view);
        viewpagerContent.setAdapter(viewPagerAdapter);
        // A limit of 3 covers every page (at most three), so none is destroyed when the user
        // switches tabs.
        viewpagerContent.setOffscreenPageLimit(3);
        // The arguments must be present and must hold the product. Otherwise getRenderType in
        // setDetailData throws NullPointerException.
        productDetail = getArguments().getParcelable("PRODUCT_DETAIL");
        setDetailData(productDetail);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, tabLayout and viewpagerContent are null. setDetailData uses both, so it
        // must not be called until the next onCreateView.
        unbinder.unbind();
    }

    /**
     * Clears fragmentList before adding to it. A second call, such as a later onCreateView,
     * rebuilds the pages so their count matches the titles list of two or three.
     */
    public void setDetailData(ProductDetailBean productDetail) {
        fragmentList.clear();
        goodsAttributeFragment = new GoodsAttributeFragment();
        recommendGoodsFragment = new RecommendGoodsFragment();
        imgDetailFragment = new ImgDetailFragment();
        // One Bundle is shared by all three fragments. The attribute fragment is created and given
        // it even when it is not added as a page.
        Bundle bundle = new Bundle();
        bundle.putParcelable("GOOD_DETAIL", productDetail);
        goodsAttributeFragment.setArguments(bundle);
        recommendGoodsFragment.setArguments(bundle);
        imgDetailFragment.setArguments(bundle);
        fragmentList.add(imgDetailFragment);
        if (productDetail.getRenderType() != 1) {
            fragmentList.add(goodsAttributeFragment);
        }
        fragmentList.add(recommendGoodsFragment);
        tabLayout.setupWithViewPager(viewpagerContent);
        // Reads the color through the attached activity, so this needs onAttach to have run.
        tabLayout.setSelectedTabIndicatorColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        viewPagerAdapter.setItems(fragmentList, addTittles(productDetail));
    }
}
