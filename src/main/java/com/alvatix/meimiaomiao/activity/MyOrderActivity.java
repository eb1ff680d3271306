/*
 * Shows the user's orders as five tabbed pages, one MyOrderFragment per order state, with a
 * floating menu offering two service shortcuts. onCreate binds the views, registers with EventBus,
 * reads the starting tab from the intent, builds the fragments, attaches them to the pager with
 * tab titles and wires the floating buttons. Building the fragments also starts a request for the
 * digital service settings that one button checks. A RefreshOrderEvent only sets a flag; the next
 * onResume clears it and refreshes the page being shown.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.BaseViewpagerAdapter;
import com.alvatix.meimiaomiao.constants.SourceEnum;
import com.alvatix.meimiaomiao.entity.DigitalService;
import com.alvatix.meimiaomiao.entity.RefreshOrderEvent;
import com.alvatix.meimiaomiao.fragment.MyOrderFragment;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.ResultBean;
import com.alvatix.meimiaomiao.http.RxObserver;
import com.alvatix.meimiaomiao.utils.LinkGotoExt;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.widget.fab.FloatingActionButton;
import com.alvatix.meimiaomiao.widget.fab.FloatingActionMenu;
import com.zhouwei.mzbanner.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.img_myorder_back)
    ImageView imgBack;//返回按钮
    @BindView(R.id.tab_layout_title)
    TabLayout tabLayoutTitle;
    @BindView(R.id.vp_phone_maintain_order)
    public CustomViewPager viewPager;
    private static final String TAG = "MyOrderActivity";
    public int pageIndex = 1;
    private ArrayList<Fragment> mFragmentList;
    @BindView(R.id.rl_change_order)
    RelativeLayout rlChangeOrder;
    @BindView(R.id.rl_search_order)
    RelativeLayout rlSearchOrder;
    @BindView(R.id.fab1)
    FloatingActionButton fab1;
    @BindView(R.id.fab2)
    FloatingActionButton fab2;
    @BindView(R.id.fab_menu)
    FloatingActionMenu fabMenu;
    /**
     * Index of the tab to select first, taken from the "stype" intent extra. It is -1 when the
     * extra is absent.
     */
    public int stype;
    /**
     * Set by handleRefreshEvent and cleared in onResume. Several events arriving before one resume
     * therefore cause a single refresh.
     */
    private boolean needRefreshData = false;

    /**
     * Only records that a refresh is due. The refresh itself waits until the activity resumes,
     * when the current page is known.
     */
    @Subscribe
    public void handleRefreshEvent(RefreshOrderEvent event){
        needRefreshData = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Without this call handleRefreshEvent is never
        // invoked.
        EventBus.getDefault().register(this);
        stype = getIntent().getIntExtra("stype",-1);
        // initFragment has to run before initTitleList, because initTitleList hands mFragmentList
        // to the pager.
        initFragment();
        initTitleList();
        initFab();
    }

    /**
     * Filled asynchronously by the request in initFragment. It stays null until that request
     * succeeds, and fab2 treats null as having no digital service.
     */
    private DigitalService digitalService;

    private void initFab() {
        fabMenu.setClosedOnTouchOutside(true);
        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabMenu.close(false);
                FixSelectTypeActivity.ActionStart(MyOrderActivity.this);
            }
        });
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fabMenu.close(false);
                // Opens the digital service link only when the service exists, is flagged new and
                // has a non-empty URL. Otherwise, including before the request returns, it opens
                // EditToothActivity.
                if (digitalService != null && digitalService.isNewDigital()&& digitalService.getDigitalServiceUrl()!=null&&!digitalService.getDigitalServiceUrl().isEmpty()){
                    LinkGotoExt.INSTANCE.linkGoto(MyOrderActivity.this, digitalService.getDigitalServiceUrl(), "数字化服务", SourceEnum.UNKNOWN);
                }else {
                    startActivity(new Intent(MyOrderActivity.this, EditToothActivity.class));
                }
            }
        });
    }

    /**
     * 初始化订单碎片
     */
    private void initFragment() {
        // Creates five fragments whose FRAGMENT_TYPE values 0 to 4 line up by position with the
        // five titles added in initTitleList. For example, index 1 pairs with wait_payment.
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            MyOrderFragment myOrderFragment = new MyOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("FRAGMENT_TYPE", i);
            myOrderFragment.setArguments(bundle);
            mFragmentList.add(myOrderFragment);
        }

        // Its only effect is storing the response for fab2. No failure handler is overridden here,
        // so a failed request leaves digitalService null.
        ApiClient.INSTANCE.getNewDigitalService(new RxObserver<ResultBean<DigitalService>>() {
            @Override
            public void onSuccess(@NonNull ResultBean<DigitalService> digitalServiceResultBean) {
                digitalService = digitalServiceResultBean.getResponse();
            }
        });
    }

    /**
     * 查看几种订单类型的滚动条目
     */
    private void initTitleList() {
        // The title order must match the fragment order, because the adapter pairs them by index.
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.all_order));
        list.add(getResources().getString(R.string.wait_payment));
        list.add(getResources().getString(R.string.wait_to_send_goods));
        list.add(getResources().getString(R.string.wait_to_received_goods));
        list.add(getResources().getString(R.string.finished));
        setViewPager(5, list, mFragmentList);
    }

    /**
     * 初始化滚动视图
     */
    private void setViewPager(int pageLimit, List<String> list, ArrayList<Fragment> fragmentArrayList) {
        BaseViewpagerAdapter adapter = new BaseViewpagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayoutTitle.setTabMode(TabLayout.MODE_FIXED);
        // With five pages, a limit of 5 keeps every fragment attached while switching tabs.
        // onResume relies on the entries of mFragmentList being the live pages it refreshes.
        viewPager.setOffscreenPageLimit(pageLimit);
        tabLayoutTitle.setupWithViewPager(viewPager);
        adapter.setItem(fragmentArrayList, list);
        // Selects the tab given by stype. It runs after setItem so the pages exist when the tab is
        // chosen.
        viewPager.setCurrentItem(stype);
    }

    @OnClick({R.id.img_myorder_back, R.id.rl_change_order, R.id.rl_search_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each case opens a different screen, chosen by the id of the clicked view.
            case R.id.img_myorder_back:
                finish();
                break;
            case R.id.rl_change_order:
                //更换订单
                PhoneMaintain_MyOrderActivity.ActionStart(this, "SELLES_ORDER");
                break;

            case R.id.rl_search_order:
                startActivity(new Intent(this, SearchOrderActivity.class));
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void onDestroy() {
        LumberUtils.INSTANCE.rxBusPost("place_order","","");
        super.onDestroy();
        // Unregisters after super.onDestroy, so no refresh event is delivered to this activity
        // once it is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefreshData){
            needRefreshData = false;
            int currentPage = viewPager.getCurrentItem();
            // Checks that the current index is within the five fragments before casting it to
            // MyOrderFragment and calling refreshData.
            if (currentPage>=0&&currentPage<mFragmentList.size()){
                ((MyOrderFragment)mFragmentList.get(currentPage)).refreshData();
            }
        }
    }
}
