/*
 * Shows a cash-coupon, red-envelope or points page, chosen by the "from" intent extra. It fills a
 * header with a title, a label, the "value" extra and an icon. Below the header it builds three
 * tabs in a ViewPager, each a MyCouponAndEnvolopeFragment told its tab index and the same "from"
 * value. The header and the tab titles both depend on "from". The fragment list and the title list
 * are built in the same order, so index i of each describes the same tab.
 */
package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.BaseViewpagerAdapter;
import com.alvatix.meimiaomiao.fragment.MyCouponAndEnvolopeFragment;

import java.util.ArrayList;

public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.img_mycoupon_back)
    ImageView imgBack;
    @BindView(R.id.layTl_mycoupon_title)
    TabLayout layTlTitle;
    @BindView(R.id.vp_mycoupon_fragment)
    ViewPager vpFragment;

    private ArrayList<String> mTitleList;
    private ArrayList<Fragment> mFragmentList;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_mycoupon_title)
    TextView tvTitle;

    private String from;
    String value;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @OnClick(R.id.img_mycoupon_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // If "from" is absent or matches none of COUPON, ENVELOPE or POINTS, initTitle leaves the
        // header untouched. initTitleList then uses the coupon-style tab titles.
        from = getIntent().getStringExtra("from");
        // Shown unchanged as the header count text.
        value=getIntent().getStringExtra("value");

        initTitle();
        setViewPager();
    }

    private void initTitle(){
        if(TextUtils.equals(from,"COUPON")){
            setTitleView("我的现金券","可用现金券",value,R.mipmap.icon_coupon_top);
        }else if(TextUtils.equals(from,"ENVELOPE")){
            setTitleView("我的红包","可用红包",value,R.mipmap.icon_envelope_top);
        }else if(TextUtils.equals(from,"POINTS")){
            setTitleView("我的积分","可用积分",value,R.mipmap.icon_points_top);
        }
    }

    private void initTitleList() {
        // Points get three hard-coded tab titles. Every other "from" value takes its three titles
        // from string resources.
        if(TextUtils.equals(from,"POINTS")){
            mTitleList = new ArrayList<>();
            mTitleList.add("全部");
            mTitleList.add("收入");
            mTitleList.add("支出");
        }else{
            mTitleList = new ArrayList<>();
            mTitleList.add(getResources().getString(R.string.no_use));
            mTitleList.add(getResources().getString(R.string.use_record));
            mTitleList.add(getResources().getString(R.string.expried));
        }
    }

    private void initFragment() {
        mFragmentList = new ArrayList<>();
        // Builds three fragments to match the three titles from initTitleList.
        for (int i = 0; i < 3; i++) {
            Fragment todoFragment = new MyCouponAndEnvolopeFragment();
            Bundle bundle = new Bundle();
            // The fragment receives its tab position as 0, 1 or 2.
            bundle.putInt("stype", i);//对应标签页的序号
            bundle.putString("from", from);
            todoFragment.setArguments(bundle);
            mFragmentList.add(todoFragment);
        }
    }

    private void setViewPager() {
        BaseViewpagerAdapter viewPagerAdapter = new BaseViewpagerAdapter(getSupportFragmentManager());
        vpFragment.setAdapter(viewPagerAdapter);
        layTlTitle.setTabMode(TabLayout.MODE_FIXED);//tab固定

        //实现tablayout和viewpager的连接，动态关联到一起，否则你点击切换则无反应。
        vpFragment.setOffscreenPageLimit(3);//预加载的页面数
        layTlTitle.setupWithViewPager(vpFragment);//tablayout关联viewpager
        initTitleList();
        initFragment();
        // The fragment and title lists are handed over only after the TabLayout has been linked to
        // the ViewPager.
        viewPagerAdapter.setItem(mFragmentList, mTitleList);
    }


    private void setTitleView(String tv_title,String tv_word,String count,int id){
        tvTitle.setText(tv_title);
        tvWord.setText(tv_word);
        tvCount.setText(count);
        imgTop.setImageResource(id);
    }

}
