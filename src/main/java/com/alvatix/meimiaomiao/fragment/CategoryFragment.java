/*
 * Deprecated two-tab fragment with a search bar. A ViewPager holds a ProductClassification page
 * and a BrandIndexFragment page, and the sliding tab strip shows them under the titles 商品分类 and
 * 品牌索引. Tapping the search bar opens SearchActivity. Views are bound with ButterKnife in
 * onCreateView and released in onDestroyView.
 */
package com.alvatix.meimiaomiao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SearchActivity;
import com.alvatix.meimiaomiao.base.BaseFragment;

import java.util.ArrayList;

@Deprecated
public class CategoryFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.layLL_fg_home_search)
    RelativeLayout layLLFgHomeSearch;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * fragments and titles are parallel lists, with title i labelling page i. They are created
     * with the fragment, so each setViewAndData call appends to them rather than replacing them.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();
    private ArrayList<String> titles=new ArrayList<>();

    private ProductClassification mProductClassification;
    private BrandIndexFragment mBrandIndexFragment;

    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setViewAndData() {
        layLLFgHomeSearch.setOnClickListener(this);
        // Titles must be added in the same order as the fragments below, or the tabs would label
        // the wrong pages.
        titles.add("商品分类");
        titles.add("品牌索引");

        mProductClassification = new ProductClassification();
        mBrandIndexFragment = new BrandIndexFragment();
        fragments.add(mProductClassification);
        fragments.add(mBrandIndexFragment);
        // The child fragment manager nests both pages inside this fragment. getItem hands back the
        // instances created above instead of building new ones.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }
            //设置每一个条目的内容
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            //设置页面的总条目数
            @Override
            public int getCount() {
                return fragments.size();
            }
            //设置标题的内容
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        //设置ViewPager
        tab.setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        // Only the search bar registers this listener, so the clicked view is not checked.
        Intent intent=new Intent(getActivity(), SearchActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
