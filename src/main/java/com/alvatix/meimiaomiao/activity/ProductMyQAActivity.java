/*
 * Shows the user's own product Q&A in three tabs (questions, answers, likes), each a
 * ProductMyQAFragment in a ViewPager that the TabLayout mirrors. onCreate fills the fragment and
 * title lists in matching order, attaches the adapter, then asks the server for counts. A
 * successful reply appends each count to its tab title and refreshes the adapter. The answer count
 * is also kept so that subtractCount can lower the answers tab's number without another request.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.ProductQAQuesCount;
import com.alvatix.meimiaomiao.fragment.ProductMyQAFragment;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的问答
 */
public class ProductMyQAActivity extends BaseVideoActivity {

    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Read by position together with titles, so both lists must keep the same length and order.
     */
    private List<ProductMyQAFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    public static void ActionStart(Context context) {
        Intent intent = new Intent(context, ProductMyQAActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_my_qa;
    }
    /**
     * Stays 0 until a numeric answer count arrives from the server, and is never taken below 0.
     */
    private int answerCount = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Arguments 0, 1 and 2 follow the title order below, so index 1 is the answers tab that
        // subtractCount rewrites.
        fragments.add(ProductMyQAFragment.newInstance(0));
        fragments.add(ProductMyQAFragment.newInstance(1));
        fragments.add(ProductMyQAFragment.newInstance(2));
        titles.add("提问");
        titles.add("回答");
        titles.add("点赞");

        // The adapter is set before setupWithViewPager so the tabs are built from its page titles.
        viewPager.setAdapter(mAdapter);
        tablayout.setupWithViewPager(viewPager);
        // Runs after the adapter is attached because the success callback calls
        // notifyDataSetChanged on it.
        getQuesCount();
    }

    /**
     * 回答个数减一
     */
    public void subtractCount(){
        // Example: a count of 3 gives "回答 2", and a count of 1 gives a plain "回答". A call at 0 is
        // clamped back to 0.
        answerCount -= 1;
        if (answerCount < 0){
            answerCount = 0;
        }
        if (answerCount > 0) {
            // The tab titles are rebuilt only after notifyDataSetChanged below.
            titles.set(1, "回答 " + answerCount);
        }
        else {
            titles.set(1, "回答");
        }
        mAdapter.notifyDataSetChanged();
    }
    /**
     * 获取问答相关的数量
     */
    private void getQuesCount() {
        // Both error callbacks do nothing, so a failed request leaves the plain titles without
        // counts.
        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/product-discuss/count",new OKHttpUICallback2.ResultCallback<AppResult2<ProductQAQuesCount>>(){
            @Override
            public void onSuccess(AppResult2<ProductQAQuesCount> response) {
                if (response.isSuccess()&&response.getData()!=null){
                    titles.set(0, "提问"+getDataNum(response.getData().getQuestionCount()));
                    titles.set(1, "回答"+getDataNum(response.getData().getAnswerCount()));
                    titles.set(2, "点赞"+getDataNum(response.getData().getLikeCount()));
                    mAdapter.notifyDataSetChanged();

                    // answerCount changes only for a non-empty numeric value. Otherwise it keeps
                    // its previous value, even though the title may still have been reset.
                    if (response.getData().getAnswerCount()!=null&&!TextUtils.isEmpty(response.getData().getAnswerCount())&& ToothUtil.isNumeric(response.getData().getAnswerCount()))
                        answerCount = Integer.valueOf(response.getData().getAnswerCount());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onError(Call call, Exception e) {

            }
        },null);
    }
    /**
     * 数量大于0时返回带前导空格的数量，否则返回空串
     */
    private String getDataNum(String dataNum){
        // Example: "5" returns " 5", giving "提问 5". Null, "", "0" or a non-numeric value returns
        // "", which leaves the bare label.
        if (dataNum!=null&&!TextUtils.isEmpty(dataNum)&&ToothUtil.isNumeric(dataNum)){
            if (Integer.valueOf(dataNum) > 0){
                return " " + Integer.valueOf(dataNum);
            }
        }
        return "";
    }

    /**
     * getCount and getItem read the fragments list directly, so it must be filled before
     * setAdapter.
     */
    private FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the live titles list, which is why each title change is followed by
            // notifyDataSetChanged.
            return titles.get(position);
        }
    };
}
