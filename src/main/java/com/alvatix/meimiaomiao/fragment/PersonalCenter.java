/*
 * Drives the account screen of the shopping app. It shows the signed-in user's profile,
 * authentication state, wallet figures, order badges, unread chat count and a grid of recommended
 * products, and it routes taps to the matching activities or web pages. Most entry points first
 * check the cached token; when it is empty they open the quick-login flow instead of the target
 * screen. initInterface is the central reload. It reads the stored token and either resets the
 * view to a logged-out state and fetches generic recommendations, or calls getUserInfo, which
 * fills the view, persists user values and then loads the balance through getFindRecharge.
 * onResume, pull-to-refresh, the RxBus "refresh" message, social-login success and account
 * switching all funnel into initInterface, while data, myWallet, token and accounts are shared
 * state written by network callbacks and read by click handlers.
 */
package com.alvatix.meimiaomiao.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.AccountManageActivity;
import com.alvatix.meimiaomiao.activity.AddressAdminActivity;
import com.alvatix.meimiaomiao.activity.AfterSaleDetailListActivity;
import com.alvatix.meimiaomiao.activity.ArrivalNoticeActivity;
import com.alvatix.meimiaomiao.activity.EngineerCertificFeedbackActivityNo;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.IdentificationActivity;
import com.alvatix.meimiaomiao.activity.IdentificationActivity1;
import com.alvatix.meimiaomiao.activity.MyAllowanceActivity;
import com.alvatix.meimiaomiao.activity.MyCollectionActivity;
import com.alvatix.meimiaomiao.activity.MyCouponActivity;
import com.alvatix.meimiaomiao.activity.MyOrderActivity;
import com.alvatix.meimiaomiao.activity.MyWalletActivity;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_MyOrderActivity;
import com.alvatix.meimiaomiao.activity.QualificationCertificationActivity;
import com.alvatix.meimiaomiao.activity.SocialContactListActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel;
import com.alvatix.meimiaomiao.adapter.HomeFgRecommentAdapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.constants.AuthenticationEnum;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.custom.MyNestedScrollView;
import com.alvatix.meimiaomiao.entity.RecommendProductsBean;
import com.alvatix.meimiaomiao.entity.RxBusMessage;
import com.alvatix.meimiaomiao.entity.user.UserInfo;
import com.alvatix.meimiaomiao.fragment.adapter.CommentAdapter;
import com.alvatix.meimiaomiao.fragment.adapter.ItemBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.module.account.SettingActivity;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.DisPlayUtils;
import com.alvatix.meimiaomiao.utils.DividerGridItemDecoration;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.RxBus;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.HIndicators;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Fragment behind the personal center layout. Its view fields are injected by ButterKnife in
 * onCreateView and released in onDestroyView. The one-time wiring of lists, adapters, the refresh
 * listener and the RxBus subscription lives in setViewAndData, and the data reload runs on every
 * onResume.
 */
@Deprecated
public class PersonalCenter extends BaseFragment {
    /**
     * ButterKnife fills each annotated field with the view of the given ID during bind, which is
     * why these fields are not private. Each one holds a live view only between the bind in
     * onCreateView and the unbind in onDestroyView.
     */
    @BindView(R.id.img_fg_personal_center_head)
    CircleImageView imgHead;
    @BindView(R.id.img_fg_personal_center_test3)
    ImageView imgFgPersonalCenterTest3;

    @BindView(R.id.img_fg_personal_center_test6)
    ImageView imgFgPersonalCenterTest6;
    /**
     * Shows the user name, the company name or a placeholder, as chosen by setAuthView. It is
     * enabled and carries the switch-account arrow only when the loaded user has related accounts,
     * and tapping it opens popupSwitchAccount.
     */
    @BindView(R.id.tv_fg_personal_center_name)
    TextView tvName;
    /**
     * Login prompt, visible only while the cached token is empty. Tapping it starts quick login
     * without any token check.
     */
    @BindView(R.id.tv_fg_personal_center_login)
    TextView tvLogin;
    /**
     * Authentication status button. setAuthView sets its text, its background and whether it
     * reacts to taps, and a tap routes by the user's auth type.
     */
    @BindView(R.id.tv_fg_personal_center_userId)
    TextView tvUserId;
    @BindView(R.id.rl_fg_personal_center_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rl_fg_personal_center_loginInfo)
    RelativeLayout rlLoginInfo;
    /**
     * Wallet figures. tv1 holds the allowance, tv2 the coupon count and tv3 the points, all from
     * the user info. tv4 is filled by the separate quota request. Both logged-out resets write
     * placeholder values into all four.
     */
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;

    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.layRL_fg_personal_center_payment)
    RelativeLayout layRLPayment;
    @BindView(R.id.layRL_fg_personal_center_deliver)
    RelativeLayout layRLDeliver;
    @BindView(R.id.layRL_fg_personal_center_receive)
    RelativeLayout layRLReceive;
    @BindView(R.id.layRL_fg_personal_center_finish)
    RelativeLayout layRLFgPersonalCenterFinish;
    @BindView(R.id.layRL_fg_personal_center_allOrder)
    RelativeLayout layRLAllOrder;

    @BindView(R.id.layRL_fg_personal_center_account)
    RelativeLayout layRLAccount;
    @BindView(R.id.layRL_fg_personal_center_address)
    RelativeLayout layRLAddress;
    @BindView(R.id.layRL_fg_personal_center_service)
    RelativeLayout layRLService;
    @BindView(R.id.layRL_fg_personal_center_certification)
    RelativeLayout layRLCertification;
    @BindView(R.id.layRL_fg_personal_center_collection)
    RelativeLayout layRLCollection;

    @BindView(R.id.layRL_fg_personal_center_setting)
    RelativeLayout layRLSetting;
    @BindView(R.id.lottery_fg_personal_center_setting)
    RelativeLayout rlLottery;
    @BindView(R.id.layRL_fg_personal_center_after_sale)
    RelativeLayout layRLFgPersonalCenterAfterSale;
    @BindView(R.id.img_fg_personal_center_notice)
    ImageView imgNotice;

    /**
     * Unread chat badge. checkMsgSum sets it from the NIM unread total, and the RxBus "refreshMsg"
     * message hides it directly.
     */
    @BindView(R.id.tv_message_sum)
    TextView tvMsgSum;
    /**
     * Two-column recommendation grid. onResume shows it or hides it from the SP_PRIVACY
     * preference, together with its heading rlGuessYouNeed.
     */
    @BindView(R.id.rv_center_enjoy)
    RecyclerView rvCenterEnjoy;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.layRL_fg_personal_center_shortage)
    RelativeLayout rlShortage;
    @BindView(R.id.layRL_fg_personal_center_saleManager)
    RelativeLayout rlSaleManager;
    /**
     * Repair entry row, set VISIBLE or INVISIBLE by initInterface depending on whether the current
     * user is a repairer.
     */
    @BindView(R.id.layRL_fg_personal_center_repairer)
    RelativeLayout rlRepairer;
    @BindView(R.id.img_fg_personal_center_shortage)
    ImageView imgFgPersonalCenterShortage;
    /**
     * Order count badges for pending payment, pending shipment and shipped orders.
     * initHeaderAndNameSum shows each one only when its count is above zero.
     */
    @BindView(R.id.tv_fg_personal_center_payNum)
    TextView tvPayNum;
    @BindView(R.id.tv_fg_personal_center_deliverNum)
    TextView tvDeliverNum;
    @BindView(R.id.tv_fg_personal_center_receiveNum)
    TextView tvReceiveNum;
    @BindView(R.id.tv_fg_personal_center_finishNum)
    TextView tvFgPersonalCenterFinishNum;
    @BindView(R.id.rl_my_wallet)
    RelativeLayout rlMyWallet;
    @BindView(R.id.rl_my_red_gift)
    RelativeLayout rlMyRedGift;
    @BindView(R.id.rl_my_discount_coupon)
    RelativeLayout rlMyDiscountCoupon;
    @BindView(R.id.img_fg_welfare)
    ImageView welfare;
    @BindView(R.id.rl_test_h5)
    RelativeLayout rlTestH5;
    /**
     * Membership labels. vipName receives the VIP name from the user info.
     */
    @BindView(R.id.tv_vip)
    TextView vip;
    @BindView(R.id.tv_vip_name)
    TextView vipName;
    @BindView(R.id.rl_host_choice)
    RelativeLayout rlHostChoice;
    @BindView(R.id.rl_guess_you_need)
    RelativeLayout rlGuessYouNeed;
    @BindView(R.id.my_scroll)
    MyNestedScrollView myScroll;
    /**
     * Horizontal two-row menu grid built from mDataList. hIndicators tracks how far it has been
     * scrolled.
     */
    @BindView(R.id.rl_grid)
    RecyclerView rlGrid;
    @BindView(R.id.hIndicator)
    HIndicators hIndicators;
    /**
     * Membership entry bound to the allOrder1 ID. getUserInfo shows it only when the server sets
     * showVip, and the logged-out paths hide it.
     */
    @BindView(R.id.layRL_fg_personal_center_allOrder1)
    RelativeLayout layVip;

    /**
     * Download address from the latest user info, passed on to the settings screen by
     * clickSetting.
     */
    private String androidUrl;

    /**
     * Menu listing the related accounts. initAccountPopup builds it, so it stays null until a
     * user-info load returns at least one related user.
     */
    private PopupMenu popupSwitchAccount;
    /**
     * Related accounts of the current user, refilled on every successful user-info load. Each
     * popup menu item ID is an index into this list.
     */
    private List<UserInfo.RelatedUser> accounts = new ArrayList<>();

    /**
     * Authentication flag from the latest user info. It is also saved to preferences as the text
     * "true" or "false".
     */
    private boolean isAuth;
    /**
     * Result of comparing the server version with the app, handed to the settings screen as
     * new_version.
     */
    private boolean is_new_version;


    /**
     * RxBus subscription created in waitRefresh. It lets other screens trigger a reload or clear
     * the message badge.
     */
    private Disposable mSubsription;
    /**
     * Last successfully loaded user info, null until the first success. The certification,
     * auth-routing, welfare and settings handlers read it.
     */
    private UserInfo data;

    /**
     * Empty list handed to the recommendation adapter at creation. Later loads replace the
     * adapter's list through setmDataList and do not add to this one.
     */
    private List<RecommendProductsBean> recommendProductsBeanList = new ArrayList<>();
    private HomeFgRecommentAdapter<RecommendProductsBean> recommentAdapter;
    /**
     * Cached copy of the stored token. initInterface and the refresh listener read it again from
     * preferences. An empty value means logged out for every login check in the click handlers.
     */
    private String token;
    /**
     * Server version string from the user info, compared by LumberUtils to set is_new_version.
     */
    private String version;
    /**
     * Result ID of the latest user-info response, written on both success and failure.
     */
    int resultID;


    /**
     * View model scoped to the host activity, so the cart badge value set here is the same
     * instance other screens of that activity observe.
     */
    private MainShareViewModel shareViewModel;


    /**
     * Binds the ButterKnife fields to the root view built by the base class and keeps the Unbinder
     * for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);//返回Unbinder值进行解绑
        return rootView;
    }


    /**
     * Disposes the RxBus subscription when the fragment itself is destroyed, if onDestroyView has
     * not already done so.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!mSubsription.isDisposed()) {
            mSubsription.dispose();
        }
    }

    /**
     * The subscription is disposed before unbinding, so no RxBus message can reach its handler,
     * which writes to tvMsgSum, after the views are released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSubsription != null && !mSubsription.isDisposed()) {
            mSubsription.dispose();
        }
        unbinder.unbind();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_center;
    }


    /**
     * The privacy preference is read on every resume, defaulting to true, so a change made on
     * another screen takes effect when the user returns. After that the unread badge and the whole
     * user state are reloaded, so a logged-in user triggers a user-info request on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MySharedPreference.get("SP_PRIVACY", true, getContext())) {
            rlGuessYouNeed.setVisibility(View.VISIBLE);
            rvCenterEnjoy.setVisibility(View.VISIBLE);
        } else {
            rlGuessYouNeed.setVisibility(View.GONE);
            rvCenterEnjoy.setVisibility(View.GONE);
        }
        checkMsgSum();
        initInterface();
    }

    /**
     * The order of steps matters here. The view model and display size must exist before any
     * adapter binds, commentAdapterFenLei is created by initItemAdapter, and drawable_n must be
     * ready before a user-info load tries to attach it to tvName.
     */
    @Override
    public void setViewAndData() {

        shareViewModel = new ViewModelProvider(getActivity()).get(MainShareViewModel.class);
        // Must run before the menu grid binds, because setViewData sizes each cell from
        // DisPlayUtils.getWidthPx.
        DisPlayUtils.init(getActivity());

        refreshListener();
        // The RxBus subscription is made once per view setup. It is disposed in onDestroyView,
        // and in onDestroy only if it is not already disposed.
        waitRefresh();
        // Nested scrolling is turned off so the recommendation grid scrolls together with the
        // enclosing MyNestedScrollView and not on its own.
        rvCenterEnjoy.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 2);
        rvCenterEnjoy.setLayoutManager(layoutManager1);


        recommentAdapter = new HomeFgRecommentAdapter<>(getActivity(), recommendProductsBeanList);

        rvCenterEnjoy.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        rvCenterEnjoy.setAdapter(recommentAdapter);
        // Switch-account arrow kept in drawable_n. Its bounds are set here because
        // setCompoundDrawables draws nothing for a drawable without bounds.
        Drawable arrow = getResources().getDrawable(R.mipmap.ic_switch_account);
        drawable_n = arrow;
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());


        // Must come before rlGrid.setAdapter, because this call is what assigns
        // commentAdapterFenLei.
        initItemAdapter();
        // A horizontal grid with span 2 fills each column with two items before moving right. The
        // nine base items therefore take five columns (2+2+2+2+1), and the tenth repairer item
        // completes the fifth column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.HORIZONTAL, false);

        rlGrid.setLayoutManager(gridLayoutManager);

        rlGrid.setAdapter(commentAdapterFenLei);
        // Binds the indicator to the grid so it follows the horizontal scroll position.
        hIndicators.bindRecyclerView(rlGrid);
    }

    /**
     * 导航分类
     */
    private List<ItemBean> mDataList = new ArrayList<>();
    /**
     * Adapter for the menu grid. Its click handler dispatches on the adapter position, so it
     * depends on the order in which mDataList is filled.
     */
    private CommentAdapter<ItemBean> commentAdapterFenLei;


    /**
     * 初始化导航分类
     */
    private void initItemAdapter() {


        // Clearing the list first means a repeated call rebuilds the menu instead of appending a
        // second set of items.
        mDataList.clear();
        ItemBean itemBean0 = new ItemBean();
        itemBean0.setIcon(R.mipmap.account_number);
        itemBean0.setTitle("账号管理");
        //专票审核
        ItemBean itemBean2 = new ItemBean();
        itemBean2.setIcon(R.mipmap.ic_personal_center_invoice);
        itemBean2.setTitle("专票审核");

        ItemBean itemBean4 = new ItemBean();
        itemBean4.setIcon(R.mipmap.address);
        itemBean4.setTitle("地址管理");
        ItemBean itemBean5 = new ItemBean();
        itemBean5.setIcon(R.mipmap.authentication);
        itemBean5.setTitle("资质认证");
        ItemBean itemBean6 = new ItemBean();
        itemBean6.setIcon(R.mipmap.collection);
        itemBean6.setTitle("我的收藏");
        ItemBean itemBean7 = new ItemBean();
        itemBean7.setIcon(R.mipmap.icon_setting_lottery);
        itemBean7.setTitle("直播中奖");
        //缺货登记
        ItemBean itemBean1 = new ItemBean();
        itemBean1.setIcon(R.mipmap.shortage_record);
        itemBean1.setTitle("缺货登记");

        ItemBean itemBean3 = new ItemBean();
        itemBean3.setIcon(R.mipmap.setting);
        itemBean3.setTitle("实用小工具");
        //服务&反馈
        ItemBean itemBean = new ItemBean();
        itemBean.setIcon(R.mipmap.service);
        itemBean.setTitle("工程师主页");

        // The insertion order fixes the positions handled in setEvent: 0 account, 1 invoice review
        // page, 2 address, 3 certification, 4 collection, 5 prize record page, 6 arrival notice, 7
        // tools page, 8 engineer page. Reordering these lines requires changing the switch cases
        // to match.
        mDataList.add(itemBean0);
        mDataList.add(itemBean2);
        mDataList.add(itemBean4);
        mDataList.add(itemBean5);
        mDataList.add(itemBean6);
        mDataList.add(itemBean7);
        mDataList.add(itemBean1);
        mDataList.add(itemBean3);
        mDataList.add(itemBean);

        // Repairer users get a tenth item at position 9, which the switch routes to the repair
        // order list. Other users never see that position.
        if (Utils.isRepairerUser(getActivity())) {
            ItemBean itemBean8 = new ItemBean();
            itemBean8.setIcon(R.mipmap.icon_phonemaintain_repair);
            itemBean8.setTitle("维修管理");
            mDataList.add(itemBean8);
        }

        commentAdapterFenLei = new CommentAdapter<ItemBean>(R.layout.item_personal_grid, mDataList) {

            // Attaches one click listener per bound cell. The captured position selects the target
            // screen in the switch below.
            @Override
            public void setEvent(BaseViewHolder helper, ItemBean item, int position) {
                helper.getView(R.id.llAll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (position) {
                            case 0:
                                if (!FastClickUtil.isFastClick()) {
                                    if (TextUtils.isEmpty(token)) {
                                        // Only onSocialLoginSuccess reloads this screen. The plain
                                        // onLoginSuccess callback is empty, so after a normal
                                        // login the view updates on the next resume or through the
                                        // RxBus "refresh" message.
                                        QuickLoginUtil.quickLogin(PersonalCenter.this.getContext(), new QuickLoginListener() {
                                            @Override
                                            public void onLoginSuccess() {

                                            }

                                            @Override
                                            public void onSocialLoginSuccess() {
                                                initInterface();
                                            }
                                        });
                                    } else {
                                        Intent intent = new Intent(getActivity(), AccountManageActivity.class);
                                        startActivity(intent);
                                    }
                                }
                                break;
                            // Passes false, which opens the invoice qualification web page rather
                            // than the after-sale list.
                            case 1:
                                if (!FastClickUtil.isFastClick()) {
                                    intoAfterSale(false);
                                }
                                break;
                            case 2:
                                if (!FastClickUtil.isFastClick()) {
                                    if (TextUtils.isEmpty(token)) {
                                        QuickLoginUtil.quickLogin(PersonalCenter.this.getContext(), new QuickLoginListener() {
                                            @Override
                                            public void onLoginSuccess() {

                                            }

                                            @Override
                                            public void onSocialLoginSuccess() {
                                                initInterface();
                                            }
                                        });
                                    } else {
                                        Intent intent = new Intent(getActivity(), AddressAdminActivity.class);
                                        startActivity(intent);
                                    }
                                }
                                break;
                            case 3:
                                if (!FastClickUtil.isFastClick()) {
                                    if (TextUtils.isEmpty(token)) {
                                        QuickLoginUtil.quickLogin(PersonalCenter.this.getContext(), new QuickLoginListener() {
                                            @Override
                                            public void onLoginSuccess() {

                                            }

                                            @Override
                                            public void onSocialLoginSuccess() {
                                                initInterface();
                                            }
                                        });
                                    } else {
                                        // The screen opens only once data is loaded, because it
                                        // needs the auth type and contact phone. Before the first
                                        // successful user-info response the tap does nothing.
                                        Intent intent = new Intent(getActivity(), QualificationCertificationActivity.class);
                                        if (PersonalCenter.this.data != null) {
                                            String phone = PersonalCenter.this.data.getContactPhone();
                                            intent.putExtra("authType", PersonalCenter.this.data.getAuthType());
                                            intent.putExtra("phone", phone);
                                            startActivity(intent);
                                        }
                                    }

                                }
                                break;
                            case 4:
                                if (!FastClickUtil.isFastClick()) {
                                    if (TextUtils.isEmpty(token)) {
                                        QuickLoginUtil.quickLogin(PersonalCenter.this.getContext(), new QuickLoginListener() {
                                            @Override
                                            public void onLoginSuccess() {

                                            }

                                            @Override
                                            public void onSocialLoginSuccess() {
                                                initInterface();
                                            }
                                        });
                                    } else {
                                        Intent intent = new Intent(getActivity(), MyCollectionActivity.class);
                                        startActivity(intent);
                                    }

                                }

                                break;
                            case 5:
                                // No fast-click guard and no login check apply here. The prize
                                // record web page opens for logged-out users as well.
                                FourOralActivity.ActionStart(PersonalCenter.this.getContext(), "", "https://m.mall.example/winningRecord");

                                break;
                            case 6:
                                if (!FastClickUtil.isFastClick()) {
                                    if (TextUtils.isEmpty(token)) {
                                        QuickLoginUtil.quickLogin(PersonalCenter.this.getContext(), new QuickLoginListener() {
                                            @Override
                                            public void onLoginSuccess() {

                                            }

                                            @Override
                                            public void onSocialLoginSuccess() {
                                                initInterface();
                                            }
                                        });
                                    } else {
                                        Intent intent = new Intent(getActivity(), ArrivalNoticeActivity.class);
                                        startActivity(intent);
                                    }

                                }

                                break;
                            case 7:
                                if (!FastClickUtil.isFastClick()) {
                                    if (TextUtils.isEmpty(token)) {
                                        QuickLoginUtil.quickLogin(PersonalCenter.this.getContext(), new QuickLoginListener() {
                                            @Override
                                            public void onLoginSuccess() {

                                            }

                                            @Override
                                            public void onSocialLoginSuccess() {
                                                initInterface();
                                            }
                                        });
                                    } else {
                                        // Opens the in-app web container with a site-relative
                                        // link, the same target as the settings row in onClick.
                                        Intent intent = new Intent(getActivity(), FourOralActivity.class);
                                        intent.putExtra("title", "实用小工具");
                                        intent.putExtra("link", "/tool");
                                        startActivity(intent);
                                    }
                                }

                                break;

                            case 8:
                                if (!FastClickUtil.isFastClick()) {
                                    if (TextUtils.isEmpty(token)) {
                                        QuickLoginUtil.quickLogin(PersonalCenter.this.getContext(), new QuickLoginListener() {
                                            @Override
                                            public void onLoginSuccess() {

                                            }

                                            @Override
                                            public void onSocialLoginSuccess() {
                                                initInterface();
                                            }
                                        });
                                    } else {
                                        // Same engineer page as the service row in onClick, opened
                                        // only when a token exists.
                                        EngineerCertificFeedbackActivityNo.ActionStart(getActivity());
                                    }

                                }

                                break;
                            case 9:

                                // Repair order list, reachable only from the extra position 9
                                // item. Like position 5, it skips the fast-click and login checks.
                                PhoneMaintain_MyOrderActivity.ActionStart(getActivity(), "REPAIRE_ORDER");
                                break;
                        }

                    }
                });

            }

            @Override
            public void setViewData(BaseViewHolder helper, ItemBean itemBean, int position) {

                // Each cell is sized to a quarter of the screen width. For example, on a 1080 px
                // wide screen each cell is 270 px, so four columns are visible and the fifth
                // scrolls into view.
                LinearLayout llAll = helper.getView(R.id.llAll);
                ViewGroup.LayoutParams params = llAll.getLayoutParams();
                params.width = DisPlayUtils.getWidthPx() / 4;
                llAll.setLayoutParams(params);


                TextView tvName = (TextView) helper.getView(R.id.tvName);
                tvName.setText(itemBean.getTitle());
                ImageView imageView = (ImageView) helper.getView(R.id.ivPic);
                // The icon is a drawable resource ID, loaded through the Glide wrapper like the
                // remote images.
                GlideManager.getInstance().loadImgResource(getActivity(), itemBean.getIcon(), imageView);
            }
        };
    }

    /**
     * Shared by the grid and the row clicks. The flag chooses the target: true opens the
     * after-sale list, and false opens the invoice qualification web page. Both targets require a
     * token, otherwise quick login starts.
     */
    private void intoAfterSale(boolean isDirectAfterSale) {
        if (TextUtils.isEmpty(token)) {
            QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                @Override
                public void onLoginSuccess() {

                }

                @Override
                public void onSocialLoginSuccess() {
                    initInterface();
                }
            });
        } else {
            if (isDirectAfterSale) {
                AfterSaleDetailListActivity.ActionStart(getActivity());
            } else {
                Intent intent = new Intent(getContext(), FourOralActivity.class);
                intent.putExtra("title", "增票资质");
                intent.putExtra("link", "/user/reviewInvoice");
                startActivity(intent);
            }
        }

    }


    /**
     * Static helper that opens the coupon screen with a source tag and a display value. It is used
     * with "COUPON" and a count such as "3张", and with "POINTS" and the points number.
     */
    public static void intoCouponActivity(Context context, String from, String value) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("value", value);
        context.startActivity(intent);


    }


    /**
     * The new-version flag and download address come from the last user-info load, so they keep
     * their defaults (false and null) until one succeeds. Auth type and phone are added only when
     * data exists.
     */
    private void clickSetting() {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        intent.putExtra("from", "personal");
        intent.putExtra("new_version", is_new_version);
        intent.putExtra("android_url", androidUrl);
        if (data != null) {
            intent.putExtra("authType", data.getAuthType());
            intent.putExtra("phone", data.getPhone());
        }
        // Request code 3 is used, but onActivityResult only forwards to super, so the returned
        // result has no effect here.
        startActivityForResult(intent, 3);
    }

    private void refreshListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The token is re-read so a login or logout made elsewhere is seen. When it is
                // empty the spinner is stopped at once, because no request will stop it. When it
                // is set, getUserInfo's callbacks call finishRefresh.
                token = MySharedPreference.get("token", "", getActivity());
                if (TextUtils.isEmpty(token)) {
                    finishRefresh();

                } else {
                    checkMsgSum();

                    initInterface();
                }

            }
        });
    }

    /**
     * Only delegates to the base class. No request code, including the 3 sent by clickSetting, is
     * handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Subscribes to every RxBusMessage. The message text "refresh" reloads the whole state and
     * "refreshMsg" hides the unread badge. The two checks are separate ifs, so a message can only
     * match one of them, but neither returns early.
     */
    private void waitRefresh() {
        mSubsription = RxBus.getInstance()
                .toObservable(RxBusMessage.class)
                .subscribe(rxBusMessage -> {
                    if (TextUtils.equals(rxBusMessage.getMessage(), "refresh")) {
                        initInterface();
                    }
                    if (TextUtils.equals(rxBusMessage.getMessage(), "refreshMsg")) {
                        tvMsgSum.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Public so other screens can force a reload. Every login, logout and account-switch path ends
     * here, so the token in preferences is the single source of whether the logged-in or
     * logged-out view appears.
     */
    public void initInterface() {

        // INVISIBLE rather than GONE keeps the row's space in the layout for non-repairers.
        if (Utils.isRepairerUser(getActivity())) {
            rlRepairer.setVisibility(View.VISIBLE);
        } else {
            rlRepairer.setVisibility(View.INVISIBLE);
        }


        token = MySharedPreference.get("token", "", getActivity());
        // The logged-out branch fills in placeholders locally and never calls finishRefresh. The
        // refresh listener covers that by finishing on an empty token itself.
        if (TextUtils.isEmpty(token)) {
            layVip.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            rlLoginInfo.setVisibility(View.GONE);
            imgHead.setImageResource(R.mipmap.head_default);
            tv1.setText("0 元");
            tv2.setText("0 张");
            tv3.setText("0");
            tv4.setText("￥ 0");
            // These conditions repeat the enclosing empty-token test, so in this branch all three
            // badges become GONE.
            tvPayNum.setVisibility(TextUtils.isEmpty(token) ? View.GONE : View.VISIBLE);
            tvDeliverNum.setVisibility(TextUtils.isEmpty(token) ? View.GONE : View.VISIBLE);
            tvReceiveNum.setVisibility(TextUtils.isEmpty(token) ? View.GONE : View.VISIBLE);
            getEnjoyProducts();
        } else {
            tvLogin.setVisibility(View.GONE);
            rlLoginInfo.setVisibility(View.VISIBLE);
            // In the logged-in branch the recommendations arrive inside the user-info response, so
            // getEnjoyProducts is not called.
            getUserInfo();
        }
    }


    private void getUserInfo() {

        HashMap<String, Object> parames = new HashMap<>();
        // Posts a JSON body with type set to 1. Every callback path ends the pull-to-refresh
        // spinner.
        parames.put("type", 1);
        OkHttpManger.getInstance().postJsonRx("https://api.mall.example/authapi/user/userinfo2", new OKHttpUICallback2.ResultCallback<AppResult2<UserInfo>>() {
            // Transport failure: a network error toast is shown and the spinner stops. The
            // previous view state stays in place.
            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                finishRefresh();
            }

            @Override
            public void onError(Throwable throwable) {
                finishRefresh();
            }


            @Override
            public void onSuccess(AppResult2<UserInfo> response) {
                // The ID is stored before checking success, so it also reflects failed responses.
                resultID = response.getResultID();
                if (response.isSuccess()) {
                    data = response.getData();
                    isAuth = data.isIsAuth();
                    // Recommendations and the auth flag used for price display come from this
                    // response. The adapter is refreshed as a whole.
                    recommentAdapter.setmDataList(data.getEnjoyProducts());
                    recommentAdapter.setAuth(data.isIsAuth());
                    recommentAdapter.notifyDataSetChanged();

                    // The list is cleared and refilled, so a user who no longer has related
                    // accounts loses the arrow and the popup. A null list and an empty list are
                    // handled alike.
                    accounts.clear();
                    if (!(data.getRelatedUsers() == null || data.getRelatedUsers().isEmpty())) {
                        accounts.addAll(data.getRelatedUsers());
                    }
                    // tvName only accepts taps when there is at least one account to switch to.
                    // The arrow is attached or removed to match.
                    tvName.setEnabled(!accounts.isEmpty());

                    if (drawable_n != null) {
                        tvName.setCompoundDrawables(null, null, accounts.isEmpty() ? null : drawable_n, null);
                    }
                    if (!accounts.isEmpty()) {
                        initAccountPopup();
                    }

                    // myWallet is written only on success. The red gift, coupon and score handlers
                    // check it for null, so before the first success they do nothing.
                    myWallet = data.getMyWallet();
                    vipName.setText(data.getVipName());
                    // An allowance above zero is shown with two decimals, so 12.5 becomes
                    // "¥12.50". Zero or a negative value shows "¥ 0".
                    tv1.setText(myWallet.getAllowance() > 0 ? "¥" + String.format("%.2f", myWallet.getAllowance()) : "¥ 0");
                    tv2.setText(myWallet.getCouponCount() + " 张");
                    tv3.setText(myWallet.getPoints() + "");
                    // The balance request is made only after a successful user-info load, which
                    // guarantees a valid token for it.
                    getFindRecharge();
                    version = data.getVersion();
                    if (!TextUtils.isEmpty(data.getWelfareUrl())) {
                        welfare.setVisibility(View.VISIBLE);
                    } else {
                        welfare.setVisibility(View.GONE);

                    }
                    // The result is only forwarded to the settings screen by clickSetting.
                    is_new_version = LumberUtils.INSTANCE.compareVersion(version);


                    androidUrl = data.getAndroidUrl();
                    MySharedPreference.save("isAuth", String.valueOf(isAuth), getActivity());

                    // Updates the name, the auth button, the avatar and the order badges from the
                    // same response.
                    initHeaderAndNameSum(data);
                    MySharedPreference.save("PHONE_CONNECT", response.getData().getContactPhone(), getActivity());
                    MySharedPreference.save("phone", response.getData().getPhone(), getActivity());
                    MySharedPreference.save("sub_name", response.getData().getPhone(), getActivity());
                    // The membership entry follows the server flag on each load.
                    if (data.isShowVip()) {
                        layVip.setVisibility(View.VISIBLE);

                    } else {
                        layVip.setVisibility(View.GONE);

                    }
                } else {
                    // 登录失效，清除本地登录信息
                    if (response.getResultID() == 1323) {
                        // The cached token is cleared too, so login checks in the click handlers
                        // behave as logged out at once. The cart badge in the shared view model is
                        // set to 0, chat is logged out, and the header is returned to the
                        // logged-out look, with tv1 reading "0 个" instead of "0 元".
                        token = "";
                        MySharedPreference.remove("token", getActivity());
                        MySharedPreference.remove(Constant.USERID, getActivity());
                        MySharedPreference.remove(Constant.VIDEOID, getActivity());
                        MySharedPreference.remove(Constant.VIDEOTOKEN, getActivity());
                        shareViewModel.getCartBadge().setValue(0);
                        ChatUtil.logOut();
                        layVip.setVisibility(View.GONE);
                        tvLogin.setVisibility(View.VISIBLE);
                        rlLoginInfo.setVisibility(View.GONE);
                        imgHead.setImageResource(R.mipmap.head_default);
                        tvPayNum.setVisibility(View.GONE);
                        tvDeliverNum.setVisibility(View.GONE);
                        tvReceiveNum.setVisibility(View.GONE);
                        tv1.setText("0 个");
                        tv2.setText("0 张");
                        tv3.setText("0");
                        tv4.setText("￥ 0");
                    }
                    // Any failure message from the server is shown, whatever the result ID.
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }

                }
                // Placed after both branches so the spinner stops on every response.
                finishRefresh();
            }
        }, parames);
    }

    /**
     * Wallet section of the latest user info, read by the wallet click handlers for coupon count
     * and points.
     */
    private UserInfo.MyWallet myWallet;

    private void getFindRecharge() {
        // Fills tv4 only. Errors are ignored, and an unsuccessful response leaves tv4 unchanged.
        // No request body is sent.
        OkHttpManger.getInstance().postJsonRx("https://api.mall.example/authapi/user/quota", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onError(Throwable throwable) {

            }


            @Override
            public void onSuccess(AppResult2<String> response) {
                if (response.isSuccess()) {
                    // An empty value shows "¥ --"; otherwise the server string is shown as is,
                    // with a currency sign in front.
                    if (!TextUtils.isEmpty(response.getData())) {
                        tv4.setText("¥" + response.getData());
                    } else {
                        tv4.setText("¥ --");
                    }
                }
            }
        }, null);
    }

    /**
     * Recommendations for logged-out users, requested through postRx with the activity as context
     * and no parameters.
     */
    private void getEnjoyProducts() {

        OkHttpManger.getInstance().postRx(getActivity(), "https://api.mall.example/api/product/enjoyProducts", new OKHttpUICallback2.ResultCallback<AppResult2<List<RecommendProductsBean>>>() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onError(Throwable throwable) {

            }


            @Override
            public void onSuccess(AppResult2<List<RecommendProductsBean>> response) {
                if (response.isSuccess()) {
                    recommentAdapter.setmDataList(response.getData());
                    // With no user info loaded, the adapter's auth flag comes from the application
                    // object.
                    recommentAdapter.setAuth(MyApp.getInstance().isAuth());
                    recommentAdapter.notifyDataSetChanged();
                } else {
                    // A failed response is shown as a toast. Transport errors are ignored.
                    TT.show(response.getMessage());
                }
            }
        }, null);
    }


    /**
     * ButterKnife routes clicks from all of these IDs to this single method, which then switches
     * on the view ID. An ID that has no case below does nothing when tapped.
     */
    @OnClick({R.id.lottery_fg_personal_center_setting, R.id.img_fg_personal_center_head, R.id.img_fg_welfare, R.id.img_fg_personal_center_notice, R.id.tv_fg_personal_center_userId,
            R.id.img_fg_personal_setting,
            R.id.layRL_fg_personal_center_setting, R.id.layRL_fg_personal_center_account, R.id.layRL_fg_personal_center_address, R.id.layRL_fg_personal_center_certification,
            R.id.layRL_fg_personal_center_after_sale, R.id.tv_fg_personal_center_login,
            R.id.layRL_fg_personal_center_deliver, R.id.layRL_fg_personal_center_allOrder,
            R.id.layRL_fg_personal_center_payment, R.id.layRL_fg_personal_center_receive,
            R.id.layRL_fg_personal_center_finish, R.id.layRL_fg_personal_center_allOrder1,
            R.id.layRL_fg_personal_center_collection, R.id.layRL_fg_personal_center_service,
            R.id.layRL_fg_personal_center_shortage, R.id.layRL_fg_personal_center_saleManager,
            R.id.layRL_fg_personal_center_repairer, R.id.rl_my_wallet,
            R.id.rl_my_red_gift, R.id.tv_fg_personal_center_name, R.id.rl_my_discount_coupon,
            R.id.rl_my_credit, R.id.rl_my_score})
    public void onClick(View view) {
        switch (view.getId()) {
            // For a logged-in user tapping the avatar does nothing. It only offers login when the
            // token is empty.
            case R.id.img_fg_personal_center_head:
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    }
                }

                break;
            case R.id.img_fg_personal_center_notice:
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        SocialContactListActivity.ActionStart(getContext());
                    }
                }

                break;
            // The settings icon opens settings without any login or fast-click check.
            case R.id.img_fg_personal_setting:
                clickSetting();
                break;
            // Passes true, which opens the after-sale list.
            case R.id.layRL_fg_personal_center_after_sale:
                if (!FastClickUtil.isFastClick()) {
                    intoAfterSale(true);
                }

                break;
            // The order screens share MyOrderActivity, and the stype extra picks the tab: 0 all, 1
            // pending payment, 2 pending shipment, 3 shipped, 4 finished.
            case R.id.layRL_fg_personal_center_allOrder:
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                        intent.putExtra("stype", 0);
                        startActivity(intent);
                    }
                }
                break;
            // Membership web page, opened without a login check. The entry is visible only when
            // showVip was set.
            case R.id.layRL_fg_personal_center_allOrder1:
                Intent intent1 = new Intent(getActivity(), FourOralActivity.class);
                intent1.putExtra("title", "苗苗会员");
                intent1.putExtra("link", "/userLevel");
                startActivity(intent1);

                break;
            case R.id.layRL_fg_personal_center_collection:
                if (!FastClickUtil.isFastClick()) {

                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), MyCollectionActivity.class);
                        startActivity(intent);
                    }
                }

                break;
            // Same target as grid position 1: the invoice qualification web page.
            case R.id.layRL_fg_personal_center_saleManager:
                if (!FastClickUtil.isFastClick()) {
                    intoAfterSale(false);

                }

                break;
            case R.id.layRL_fg_personal_center_shortage:
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), ArrivalNoticeActivity.class);
                        startActivity(intent);
                    }

                }

                break;
            case R.id.layRL_fg_personal_center_service:
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        EngineerCertificFeedbackActivityNo.ActionStart(getActivity());
                    }

                }

                break;
            case R.id.layRL_fg_personal_center_address:
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), AddressAdminActivity.class);
                        startActivity(intent);
                    }

                }

                break;
            // Despite the ID, this row opens the tools web page, the same target as grid position
            // 7.
            case R.id.layRL_fg_personal_center_setting:

                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), FourOralActivity.class);
                        intent.putExtra("title", "实用小工具");
                        intent.putExtra("link", "/tool");
                        startActivity(intent);
                    }
                }

                break;
            case R.id.layRL_fg_personal_center_account:
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), AccountManageActivity.class);
                        startActivity(intent);
                    }

                }

                break;
            case R.id.layRL_fg_personal_center_certification:
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), QualificationCertificationActivity.class);
                        if (data != null) {
                            String phone = data.getContactPhone();
                            intent.putExtra("authType", data.getAuthType());
                            intent.putExtra("phone", phone);
                            startActivity(intent);
                        }
                    }

                }

                break;
            // Routes by auth type once data is loaded. A null auth type opens
            // IdentificationActivity1. A type equal to the dealer enum value, compared as a
            // string, opens the authentication fragment in ContainerActivity. Any other type opens
            // IdentificationActivity with the type passed along. Without data the tap does
            // nothing.
            case R.id.tv_fg_personal_center_userId:

                if (data != null) {
                    if(data.getAuthType()==null){
                        IdentificationActivity1.ActionStart(getActivity());
                    }else if (data.getAuthType().equals(String.valueOf(AuthenticationEnum.DEALER.getAuthentication()))) {
                        Intent intent = new Intent(getContext(), ContainerActivity.class);
                        intent.putExtra("intent_int", ContainerEnum.AUTHENTICATION_FRAGMENT.getContainerEnum());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), IdentificationActivity.class);
                        intent.putExtra("authType", data.getAuthType());
                        startActivity(intent);
                    }
                }

                break;
            // Skips the token check because the view is visible only when logged out.
            case R.id.tv_fg_personal_center_login:

                if (!FastClickUtil.isFastClick()) {

                    QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                        @Override
                        public void onLoginSuccess() {

                        }

                        @Override
                        public void onSocialLoginSuccess() {
                            initInterface();
                        }
                    });
                }

                break;
            // stype 1 selects the pending payment tab.
            case R.id.layRL_fg_personal_center_payment:
                if (!FastClickUtil.isFastClick()) {


                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                        intent.putExtra("stype", 1);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.layRL_fg_personal_center_deliver:

                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {

                                initInterface();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                        intent.putExtra("stype", 2);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.layRL_fg_personal_center_receive:

                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                        intent.putExtra("stype", 3);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.layRL_fg_personal_center_finish:

                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                        intent.putExtra("stype", 4);
                        startActivity(intent);
                    }
                }

                break;
            // Opens the welfare web page at the URL from the loaded user info. getUserInfo shows
            // this image only when that URL is non-empty.
            case R.id.img_fg_welfare:
                Intent intentWelfare = new Intent(getActivity(), FourOralActivity.class);
                intentWelfare.putExtra("title", "福利中心");
                intentWelfare.putExtra("link", data.getWelfareUrl());
                startActivity(intentWelfare);
                break;
            case R.id.lottery_fg_personal_center_setting:

                // Same prize record page as grid position 5, with no checks.
                FourOralActivity.ActionStart(getContext(), "", "https://m.mall.example/winningRecord");

                break;
            case R.id.rl_my_wallet:
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        MyWalletActivity.ActionStart(getActivity());

                    }
                }

                break;
            // Needs both a token and loaded wallet data before opening the allowance screen.
            case R.id.rl_my_red_gift:
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        if (myWallet != null) {
                            MyAllowanceActivity.ActionStart(getActivity());
                        }
                    }
                }

                break;
            case R.id.rl_my_discount_coupon:
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        if (myWallet != null) {
                            // The coupon count is passed as display text; for example, 3 coupons
                            // gives "3张".
                            intoCouponActivity(getActivity(), "COUPON", myWallet.getCouponCount() + "张");
                        }
                    }
                }

                break;
            case R.id.rl_my_credit:
                if (!FastClickUtil.isFastClick()) {
                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        // Balance history web page, opened for logged-in users.
                        Intent intent = new Intent(getActivity(), FourOralActivity.class);
                        intent.putExtra("title", "余额");
                        intent.putExtra("link", "/balanceList");
                        startActivity(intent);
                    }

                }

                break;

            case R.id.rl_my_score:
                if (!FastClickUtil.isFastClick()) {

                    if (TextUtils.isEmpty(token)) {
                        QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                initInterface();
                            }
                        });
                    } else {
                        if (myWallet != null) {
                            // Reuses the coupon screen with the "POINTS" tag and the points number
                            // as text.
                            intoCouponActivity(getActivity(), "POINTS", myWallet.getPoints() + "");
                        }
                    }

                }

                break;
            case R.id.tv_fg_personal_center_name:
                // Both guards are needed: the popup does not exist until a load returns related
                // accounts, and the list can be emptied by a later load.
                if (popupSwitchAccount == null) return;
                if (accounts == null || accounts.isEmpty()) return;
                popupSwitchAccount.show();
                break;
        }
    }


    /**
     * The name falls back from user name to company name to a placeholder. For example, an empty
     * user name with company "Acme" shows "Acme". The enabled flag, background and text of the
     * auth button come from the caller.
     */
    private void setAuthView(UserInfo data, boolean enabled, int backgroud, String content) {
        if (TextUtils.isEmpty(data.getUserName())) {
            if (TextUtils.isEmpty(data.getCompanyName())) {
                tvName.setText("暂无用户名");
            } else {
                tvName.setText(data.getCompanyName());
            }
        } else {
            tvName.setText(data.getUserName());
        }
        tvUserId.setEnabled(enabled);
        // Resource ID 0, passed for the authenticated state, removes the background.
        tvUserId.setBackgroundResource(backgroud);
        tvUserId.setText(content);
    }

    private void initHeaderAndNameSum(UserInfo data) {
        // Status 0 and 2 leave the button tappable with a call to action, and 1 disables it. Any
        // other status skips setAuthView, so the name and button keep their previous content.
        switch (data.getAuthStatus()) {
            case 0:
                setAuthView(data, true, R.mipmap.icon_identification_right_now, "立即认证  >");
                break;
            case 1:
                setAuthView(data, false, 0, "已认证");
                break;
            case 2:
                setAuthView(data, true, R.mipmap.icon_identification_right_now, "立即更新  >");
                break;
        }
        String avatar = data.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            // The avatar field is a path appended to the image host. If loading fails, the default
            // head image is shown.
            GlideManager.getInstance().loadImgError(getActivity(), "https://image.mall.example/upload" + avatar, imgHead, R.mipmap.head_default);
        }
        MySharedPreference.save("companyName", data.getCompanyName(), getActivity());

        // Each badge shows its count only when it is positive. For example, 3 pending payments
        // shows "3", and 0 hides the badge. tvFgPersonalCenterFinishNum is never set here.
        int rbPay = data.getPendingPayCount();
        if (rbPay > 0) {
            tvPayNum.setText(String.valueOf(rbPay));
            tvPayNum.setVisibility(View.VISIBLE);
        } else {
            tvPayNum.setVisibility(View.GONE);
        }
        int rbSend = data.getPendingShipCount();
        if (rbSend > 0) {
            tvDeliverNum.setText(String.valueOf(rbSend));
            tvDeliverNum.setVisibility(View.VISIBLE);
        } else {
            tvDeliverNum.setVisibility(View.GONE);
        }
        int rbGet = data.getShipedCount();
        if (rbGet > 0) {
            tvReceiveNum.setText(String.valueOf(rbGet));
            tvReceiveNum.setVisibility(View.VISIBLE);
        } else {
            tvReceiveNum.setVisibility(View.GONE);
        }
    }

    /**
     * Switch-account arrow prepared in setViewAndData with its bounds set. It is attached to
     * tvName only when related accounts exist.
     */
    Drawable drawable_n;

    /**
     * A new popup is built on every successful load, so its items always match the current
     * accounts list.
     */
    private void initAccountPopup() {
        if (accounts.isEmpty()) return;
        popupSwitchAccount = new PopupMenu(getContext(),
                tvName, Gravity.BOTTOM);
        for (int i = 0; i < accounts.size(); i++) {
            // The menu item ID is the list index, so the click handler can look up the account
            // without searching.
            popupSwitchAccount.getMenu().add(Menu.NONE, i, Menu.NONE, accounts.get(i).getCompanyName());
        }
        popupSwitchAccount.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int index = menuItem.getItemId();
                // The range check protects against the accounts list having changed size since
                // this popup was built.
                if (index >= 0 && index < accounts.size()) {
                    switchAccount(accounts.get(index).getUserId());
                }
                // Returning false reports the click as not consumed. The popup still closes after
                // the selection.
                return false;
            }
        });
    }

    /**
     * Asks the server to switch to the selected related account. An empty user ID returns before
     * the dialog is shown. The dialog is dismissed in every callback.
     */
    private void switchAccount(String userId) {
        if (TextUtils.isEmpty(userId)) return;
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);

        OkHttpManger.getInstance().postJsonRx("https://api.mall.example/authapi/user/ChangeUser", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult response) {
                dismissDialog();
                if (response.isSuccess()) {
                    Map<String, Object> mapObject = response.getMapObject();
                    // This local token shadows the field. The field picks up the new value when
                    // initInterface reads it back from preferences below.
                    String token = (String) mapObject.get("token");
                    String connectPhone = (String) mapObject.get("contactPhone");
                    String roles = (String) mapObject.get("roles");
                    String receptionistId = (String) mapObject.get("receptionistId");
                    // A missing receptionist ID is stored as an empty string rather than null.
                    if (TextUtils.isEmpty(receptionistId)) {
                        receptionistId = "";
                    }
                    MySharedPreference.save(Constant.RECEPTIONID, receptionistId, getActivity());
                    MySharedPreference.save("token", token, getActivity());
                    MySharedPreference.save("roles", roles, getActivity());
                    MySharedPreference.save("PHONE_CONNECT", connectPhone, getActivity());
                    // String.valueOf turns the cart amount object into text before it is stored.
                    MySharedPreference.save("shoppingSum", String.valueOf(mapObject.get("cartAmount")), getActivity());

                    // Reloading after the preferences are written makes the header, wallet and
                    // badges reflect the switched account.
                    initInterface();
                } else {
                    TT.show(response.getMessage());
                }

            }
        }, params);
    }

    /**
     * The badge reflects NIM only when that client reports a logged-in status; otherwise it is
     * reset. For example, 7 unread messages show "7", 150 show "99+", and 0 sets the text "0" and
     * makes the badge INVISIBLE.
     */
    private void checkMsgSum() {
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            int msgSum = NIMClient.getService(MsgService.class).getTotalUnreadCount();
            if (msgSum > 0) {
                tvMsgSum.setVisibility(View.VISIBLE);
                if (msgSum < 100) {
                    tvMsgSum.setText("" + msgSum);
                } else {
                    tvMsgSum.setText("99+");
                }
            } else {
                tvMsgSum.setText("0");
                tvMsgSum.setVisibility(View.INVISIBLE);
            }
        } else {
            tvMsgSum.setText("0");
            tvMsgSum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Stops both the refresh and the load-more animations. The null check and the catch let late
     * network callbacks call this after the layout has gone, without crashing.
     */
    private void finishRefresh() {
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
