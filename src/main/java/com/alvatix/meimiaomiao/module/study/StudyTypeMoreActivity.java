/*
 * Shows a titled pager of course sub-categories under one parent category: one
 * StudyTypeMoreFragment per sub-category, a leading "all" tab, and a popup grid for jumping to a
 * tab. onCreate reads the title, parent id and live flag from the launch intent, posts them to
 * fetch the sub-categories, and registers the toolbar, tab and page listeners. When the fetch
 * succeeds, the category list, fragments and tab titles are built from the same list, and initPop
 * then creates the popup and its adapter over that list. Tab selection and page swipes both update
 * selectTabPosition, which is passed back to the adapter when the popup opens.
 */
package com.alvatix.meimiaomiao.module.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialStudyFilterTagAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.SocialStudyCate;
import com.alvatix.meimiaomiao.module.study.base.ScrollaBaseViewpagerAdapter;
import com.alvatix.meimiaomiao.module.study.fragment.StudyTypeMoreFragment;
import com.alvatix.meimiaomiao.utils.ChatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//社交学习-课程分类-更多-带数据参与
public class StudyTypeMoreActivity extends BaseActivity {


    @BindView(R.id.btn_all_sorts)
    ImageView btnAllSorts;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    private ScrollaBaseViewpagerAdapter mAdapter;

    /**
     * Overwritten in onCreate with the DRID extra, which is null if the caller did not set it.
     */
    private String parentId = "";
    /**
     * Sent to the server, passed to every fragment and handed on to the search screen; it is 0
     * when the extra is absent.
     */
    private int isLive;
    private PopupWindow mPopWindow;
    /**
     * After a successful load, index 0 holds the added "all" entry, so positions here match the
     * tab, fragment and popup item positions.
     */
    private List<SocialStudyCate> datas = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private SocialStudyFilterTagAdapter filterAdapter;
    /**
     * Starts at the first tab and tracks the last tab reached by tapping or by swiping.
     */
    private int selectTabPosition = 0;
    @BindView(R.id.btn_search)
    ImageView btnSearch;

    //跳转方法及接收参数
    public static void ActionStart(Context mContext, String title, String drId, int isLive) {
        Intent mIntent = new Intent(mContext, StudyTypeMoreActivity.class);
        mIntent.putExtra(Constant.TITLE, title);
        mIntent.putExtra(Constant.DRID, drId);
        mIntent.putExtra(Constant.ISLIVE, isLive);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_type_more;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra(Constant.TITLE);
        // A missing or empty title falls back to a fixed default label.
        txtTitle.setText(TextUtils.isEmpty(title) ? "全部课程" : title);
        parentId = getIntent().getStringExtra(Constant.DRID);
        isLive = getIntent().getIntExtra(Constant.ISLIVE, 0);
        //网络加载分类
        fetchCategories();
        //注册各种监听(包括toolbar的点击事件，tab的点击事件以及不同页面的切换事件)
        initListener();
    }

    /**
     * Posts parentId and isLive as request parameters. A success builds the tabs and the popup. A
     * failure shows the server message and passes the result to ChatUtil.checkAuth.
     */
    private void fetchCategories() {
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", parentId);
        params.put("isLive", isLive);
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/course/clickMoreIsLive", new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialStudyCate>>>() {



            @Override
            public void onSuccess(AppResult2<List<SocialStudyCate>> result) {
                if (result.isSuccess()) {
                    datas.clear();
                    if (result.getData() != null) {
                        datas.addAll(result.getData());
                    }
                    // A synthetic entry with id "-1" goes in front of the server's list. For
                    // example, 3 returned categories give 4 entries, 4 titles and 4 fragments, and
                    // tab 0 is the "all" tab.
                    SocialStudyCate tempCate = new SocialStudyCate();
                    tempCate.setTwoLevelName("全部");
                    tempCate.setTwoLevelId("-1");
                    datas.add(0, tempCate);
                    String[] tabs = new String[datas.size()];
                    for (int i = 0; i < datas.size(); i++) {
                        // Each fragment gets the parent id, its own sub-category id ("-1" for the
                        // first one) and the live flag.
                        mFragments.add(StudyTypeMoreFragment.newInstance(parentId, datas.get(i).getTwoLevelId(), isLive));
                        tabs[i] = datas.get(i).getTwoLevelName();
                    }
                    //tablayout变化设置viewpager
                    mAdapter = new ScrollaBaseViewpagerAdapter(getSupportFragmentManager());
                    vpContent.setAdapter(mAdapter);
                    tablayout.setViewPager(vpContent, tabs, StudyTypeMoreActivity.this, mFragments);

                    // The popup is built only after datas is filled, so its adapter starts with
                    // the full list. Until then, filterAdapter and mPopWindow stay null.
                    initPop();
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                    ChatUtil.checkAuth(result, StudyTypeMoreActivity.this);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
            }

            // This overload also dismisses the dialog, while the Call overload only logs.
            @Override
            public void onError(Throwable throwable) {
                Log.d("####", throwable.toString());
                dismissDialog();
            }

        }, params);
    }

    private void initListener() {
        //toolbar点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's navigation icon behaves the same as the system back action.
                onBackPressed();
            }
        });
        //tab点击事件
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab and swiping the pager both update the same position and adapter
                // selection, so either way of switching keeps the popup in step.
                selectTabPosition = position;
                filterAdapter.setSelect(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //页面切换viewPager
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTabPosition = position;
                filterAdapter.setSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initPop() {
        // Picking a popup item switches to the tab with the same index, which works because datas
        // and the tabs share their order, and then closes the popup.
        filterAdapter = new SocialStudyFilterTagAdapter(this, datas, selectTabPosition, new SocialStudyFilterTagAdapter.onItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // When the item is already the current tab, no switch is made and only the popup
                // is closed.
                if (tablayout.getCurrentTab() != position) {
                    try {
                        tablayout.setCurrentTab(position);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                mPopWindow.dismiss();
            }
        });

        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_social_study_filter, null);

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);
        // Tapping this view closes the popup, but only while it is showing.
        contentView.findViewById(R.id.vvv).setOnClickListener(v -> {
            if (mPopWindow != null && mPopWindow.isShowing()) {
                mPopWindow.dismiss();
            }
        });
        // FlexboxLayoutManager wraps the category tags into rows instead of a single list.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        recyclerView.setAdapter(filterAdapter);

        // The popup spans the full width and is as tall as its content. The final true makes it
        // focusable, so it takes key input such as back.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
    }

    @OnClick({R.id.btn_all_sorts, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_sorts:
                // These checks cover taps before the category fetch succeeds, when neither the
                // popup nor its adapter exists yet.
                if (mPopWindow != null) {
                    // The popup drops down below the tab strip, and the adapter is given the
                    // current tab so the grid matches the visible page.
                    mPopWindow.showAsDropDown(tablayout);
                }
                if (filterAdapter != null)
                    filterAdapter.setSelect(selectTabPosition);
                break;
            case R.id.btn_search:
                // The search screen opens with the same live flag this screen was started with.
                StudySearchTwoActivity.ActionStart(this, isLive);
                break;
        }
    }

}
