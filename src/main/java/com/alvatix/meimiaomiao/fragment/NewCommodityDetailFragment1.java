/*
 * Shows the goods-info tab of a product detail screen. The product comes from the arguments and
 * later from local broadcasts, and each one fills the price, coupon, flash-sale, presale-ladder,
 * Q&A, brand, recommendation and description sections. It also sets up an image/video banner, a
 * picture carousel and a WebView for the long description. The host NewCommodityDetailActivity
 * works in both directions: the fragment reads its state, calls it for popups, navigation, tab
 * selection and refresh, and is rebuilt by it through broadcasts. Views are bound by ButterKnife
 * in onCreateView and unbound in onDestroyView, so every init method runs between those two
 * points.
 */
package com.alvatix.meimiaomiao.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.NewCommodityDetailActivity;
import com.alvatix.meimiaomiao.activity.SearchResultActivity;
import com.alvatix.meimiaomiao.adapter.ClothingBrandAdapter;
import com.alvatix.meimiaomiao.adapter.CommodityDetailCodeAdapter;
import com.alvatix.meimiaomiao.adapter.CommodityDetailPaymentAdapter;
import com.alvatix.meimiaomiao.adapter.DetailLessonDesAdapter;
import com.alvatix.meimiaomiao.adapter.GoodsDetailRecAdapter;
import com.alvatix.meimiaomiao.adapter.HomeFgRecommentAdapter;
import com.alvatix.meimiaomiao.adapter.TagFlowAdapter;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.custom.ClothingColorPopupWindow;
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.OrderDetail;
import com.alvatix.meimiaomiao.entity.PictureBean;
import com.alvatix.meimiaomiao.entity.PreSaleProduct;
import com.alvatix.meimiaomiao.entity.ProductDetailBean;
import com.alvatix.meimiaomiao.entity.ProductDetailPromote;
import com.alvatix.meimiaomiao.entity.QuanBean;
import com.alvatix.meimiaomiao.entity.RecommendProductsBean;
import com.alvatix.meimiaomiao.entity.VideoMultyItem;
import com.alvatix.meimiaomiao.fragment.adapter.ShopBannerAdapter;
import com.alvatix.meimiaomiao.gsyvideoplayer.GSYVideoManager;
import com.alvatix.meimiaomiao.gsyvideoplayer.listener.GSYSampleCallBack;
import com.alvatix.meimiaomiao.gsyvideoplayer.utils.CommonUtil;
import com.alvatix.meimiaomiao.gsyvideoplayer.utils.GSYVideoHelper;
import com.alvatix.meimiaomiao.live.ToastHelper;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.module.NormalGSYVideoPlayer;
import com.alvatix.meimiaomiao.utils.DividerGridItemDecoration;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.TimeTools;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.ViewUtils;
import com.alvatix.meimiaomiao.utils.ZoomOutPageTransformer;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.mupdf.DocumentActivity;
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgNoScanActivity;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

import okhttp3.Call;

/**
 * Must be hosted by NewCommodityDetailActivity, because onAttach and most click handlers cast the
 * host to that class without checking its type.
 */
public class NewCommodityDetailFragment1 extends Fragment {

    /**
     * Host activity cached in onAttach; later code reads presellSate, tvCarSum and runOnUiThread
     * through it, including from the presale countdown thread.
     */
    public NewCommodityDetailActivity activity;
    private ClothingColorPopupWindow clothingColorPopupWindow;
    /**
     * Search product id of the brand confirmed in the brand popup; it is passed with mode 1 to the
     * activity's initAllData to load that product.
     */
    String procuctId;
    /**
     * Index into productDetail.getBrandList(). setBrandID sets it to the entry whose brand id
     * matches, and the popup adapter sets it when the user taps a row. The popup's confirm button
     * reads it.
     */
    int brandPosition;
    /**
     * Cart popup created in onCreate, so it already exists when initVisible runs from onCreateView
     * for products without extensions.
     */
    private ShoppingCarPopupWindow pwCar;
    @BindView(R.id.cb_vp_img)
    ConvenientBanner cbVpImg;
    @BindView(R.id.indicator_2)
    CircleIndicator2 circleIndicator2;
    @BindView(R.id.shop_banner)
    RecyclerView shopBanner;
    @BindView(R.id.wv_commodity_detail)
    WebView wvCommodityDetail;
    @BindView(R.id.txt_desc)
    TextView txtDesc;
    @BindView(R.id.tv_commodity_detail_stock_sum)
    TextView tvCommodityDetailStockSum;
    @BindView(R.id.tv_commodity_detail_title)
    TextView tvCommodityDetailTitle;
    @BindView(R.id.tv_commodity_detail_clothing_brand)
    TextView tvCommodityDetailClothingBrand;
    @BindView(R.id.tv_commodity_detail_clothing_color)
    TextView tvCommodityDetailClothingColor;
    @BindView(R.id.tv_commodity_detail_price)
    public TextView tvCommodityDetailPrice;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.tv_commodity_detail_pieceNext)
    TextView tvCommodityDetailPieceNext;
    @BindView(R.id.rl_commodity_detail_spec)
    RelativeLayout rlCommodityDetailSpec;
    @BindView(R.id.img_commodity_detail_code)
    ImageView imgCommodityDetailCode;
    @BindView(R.id.rv_commodity_detail_code)
    RecyclerView rvCommodityDetailCode;
    @BindView(R.id.ll_visible)
    LinearLayout llVisible;
    @BindView(R.id.sv_goods_info)
    NestedScrollView svGoodsInfo;


    Unbinder unbinder;
    @BindView(R.id.rv_commodity_detail_pay)
    RecyclerView rvPay;
    @BindView(R.id.rv_commodity_detail_recomment)
    RecyclerView rvCommodityDetailRecomment;
    @BindView(R.id.rl_commodity_detail_clothing_brand)
    RelativeLayout rlCommodityDetailClothingBrand;
    @BindView(R.id.rl_commodity_detail_clothing_color)
    RelativeLayout rlCommodityDetailClothingColor;

    @BindView(R.id.rl_sec_kill)
    RelativeLayout rlSecKill;
    @BindView(R.id.recycler_lesson)
    RecyclerView recyclerLesson;
    @BindView(R.id.ll_lesson)
    LinearLayout llLesson;
    @BindView(R.id.ll_lesson2)
    LinearLayout llLesson1;
    private View view;
    private View contentVieiw;
    PopupWindow popupWindowClithing;
    ClothingBrandAdapter clothingBrandAdapter;
    @BindView(R.id.r2)
    RelativeLayout r2;
    @BindView(R.id.tv_lowest_price)
    TextView tvLowestPrice;
    @BindView(R.id.r3)
    LinearLayout r3;
    /**
     * Product currently shown. It is set from the arguments in onCreateView and replaced by the
     * PRODUCT_DETAIL_BC receiver. Several methods read this field instead of their parameter, so
     * the field and the parameter are expected to be the same object.
     */
    ProductDetailBean productDetail;
    @BindView(R.id.tv_miaosha_shi)
    TextView tvHour;
    @BindView(R.id.tv_miaosha_minter)
    TextView tvMin;
    @BindView(R.id.tv_miaosha_second)
    TextView tvSec;
    /**
     * Flash-sale countdown. initView cancels the old timer before building a new one, and
     * onDestroyView cancels it so no tick runs after the views are unbound.
     */
    CountDownTimer timer;
    @BindView(R.id.tv_old_price)
    TextView oldPrice;
    @BindView(R.id.tv_kill_price)
    TextView killPrice;
    @BindView(R.id.tv_quan_1)
    TextView tvQuan1;
    @BindView(R.id.tv_quan_2)
    TextView tvQuan2;
    @BindView(R.id.rl_quan)
    RelativeLayout rlQuan;
    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;
    @BindView(R.id.ll_sell_point)
    LinearLayout llSellPoint;
    @BindView(R.id.txt_sell_point)
    TextView txtSellPoint;
    @BindView(R.id.tv_commoditydetail_spec)
    TextView tvCommoditydetailSpec;
    @BindView(R.id.payTag)
    LinearLayout payTag;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.recycler_rec)
    RecyclerView recyclerRec;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll_rec)
    LinearLayout llRec;


    @BindView(R.id.txt_select_standard)
    TextView txtSelectStandard;
    @BindView(R.id.txt_show_all_rec)
    TextView txtShowAllRec;
    @BindView(R.id.ll_root_frag)
    SmartRefreshLayout llRootFrag;
    /**
     * Option builder shared with the banner adapter. The video URL is set on it just before each
     * startPlay, so it always holds the URL of the last play request.
     */
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    @BindView(R.id.iv_volume_state)
    ImageView ivVolumeState;

    private List<RecommendProductsBean> recommendProducts = new ArrayList<>();
    private List<String> lessonDes = new ArrayList<>();

    GoodsDetailRecAdapter recommentAdapter;
    String brandId;

    @BindView(R.id.img_brand)
    ImageView imgBrand;

    @BindView(R.id.txt_brand_name)
    TextView txtBrandName;
    @BindView(R.id.txt_brand_sale)
    TextView txtBrandSale;

    @BindView(R.id.rl_brand)
    RelativeLayout rlBrand;

    @BindView(R.id.gap_discount)
    View gapDiscount;

    @BindView(R.id.gap_brand)
    View gapBrand;

    private String quanId1;
    private String quanId2;

    @BindView(R.id.txt_discount_name)
    TextView txtDiscountName;

    @BindView(R.id.txt_discount_tag)
    TextView txtDiscountTag;

    @BindView(R.id.tfl_commodity_detail_color)
    TagFlowLayout tflCommodityDetailColor;

    /**
     * True only for the first build of the fragment. The broadcast rebuild sets it to false and
     * nothing sets it back, so automatic video start in initBanner can only happen on the first
     * build.
     */
    private boolean isAuthPlayer = true;
    //region 预售商品数据
    @BindView(R.id.iv_presell_rules_detail)
    ImageView mIvRulesQuestion;
    @BindView(R.id.linear_commodity_detail_subscribe_layout)
    LinearLayout mLinearSubscribeLayout;
    @BindView(R.id.tv_commodity_detail_subscribe_txt)
    TextView mTvPresellTxt;
    @BindView(R.id.tv_commodity_detail_subscribe_money)
    TextView mTvSubscribeMoney;
    //领取定金
    @BindView(R.id.linear_presell_rules_getDiscount)
    LinearLayout mLinerGetDiscount;

    @BindView(R.id.tv_presell_rules_discount)
    TextView mTvDisRuleCount;

    @BindView(R.id.tv_presell_rules_discount_title)
    TextView mTvDisRuleCountTitle;

    @BindView(R.id.tv_presell_rules_deadline)
    TextView mTvDisRuleDeadline;

    @BindView(R.id.tv_presell_rules_begintime)
    TextView mTvDisRuleBeginTime;

    @BindView(R.id.tv_presell_rules_earnest_people_size)
    TextView mTvDisRulePeople;

    @BindView(R.id.tv_presell_rules_sendTime)
    TextView mTvSendGoodTime;
    //预购时间
    @BindView(R.id.tv_presell_bannerbottom_begin_time)
    TextView mTvPresellBeginTime;

    @BindView(R.id.iv_presell_bannerbottom_icon)
    ImageView mIvPresellIcon;

    @BindView(R.id.rl_presell_detail_bottom)
    RelativeLayout mRlPresellBannerBottom;

    @BindView(R.id.tv_presell_bannerbottom_people_size)
    TextView mTvPresellPeopleSize;
    //楼层折扣CardView
    @BindView(R.id.cardView_presell_rules_discount_layout)
    CardView mCvDisLayout;
    //距离结束时间
    @BindView(R.id.tv_presell_bannerbottom_time_day)
    TextView mTvPresellDayTime;
    @BindView(R.id.tv_presell_bannerbottom_time_hour)
    TextView mTvPresellHourTime;
    @BindView(R.id.tv_presell_bannerbottom_time_minutes)
    TextView mTvPresellMinTime;
    @BindView(R.id.tv_presell_bannerbottom_time_seconds)
    TextView mTvPresellSecTime;
    @BindView(R.id.linear_presell_detail_rules)
    LinearLayout mLinearPresellRules;
    @BindView(R.id.linear_presell_bannerbottom_people_size)
    LinearLayout mLinearPresellPeopleLayout;
    @BindView(R.id.linear_presell_bannerbottom_time_layout)
    LinearLayout mLinearPresellTimeLayout;
    @BindView(R.id.v_presell_detail_rules_line)
    View vPresellDetailRulesLine;
    private PagerSnapHelper mSnapHelper;
    private LinearLayoutManager mLayoutManager;
    private ShopBannerAdapter mShopBannerAdapter;
    /**
     * Current ladder discount computed by carculateDiscount. The discount card click passes it to
     * the activity. It stays 0 until a presale product with a ladder type has been processed, and
     * also while the order count is below the first tier.
     */
    private double mCurrentDiscount;
    //endregion


    @BindView(R.id.txt_qa_q_1)
    TextView txtQaQ1;
    @BindView(R.id.txt_qa_a_1)
    TextView txtQaA1;
    @BindView(R.id.rl_qa_1)
    RelativeLayout rlQa1;
    @BindView(R.id.txt_qa_q_2)
    TextView txtQaQ2;
    @BindView(R.id.txt_qa_a_2)
    TextView txtQaA2;
    @BindView(R.id.rl_qa_2)
    RelativeLayout rlQa2;
    @BindView(R.id.txt_no_qa)
    TextView txtNoQa;
    @BindView(R.id.txt_check_qa)
    TextView txtCheckQa;
    @BindView(R.id.tv_coupon_tag)
    TextView tvCouponTag;

    /**
     * Created in initBanner, which onCreateView runs before any scroll, pause or banner listener
     * can fire. Those listeners rely on that order and use it directly.
     */
    GSYVideoHelper smallVideoHelper;

    /**
     * Rebuilds the page for a product sent by the activity. It scrolls to the top and tears down
     * any playing video first, so the old player does not keep running over the new banner. Only
     * initView runs again. The web page, payment tags and presale/recommendation sections built in
     * onCreateView keep showing the earlier data.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            svGoodsInfo.scrollTo(0, 0);
            if (smallVideoHelper != null) {
                //主动释放视频播放器
                smallVideoHelper.releaseVideoPlayer();
                GSYVideoManager.releaseAllVideos();
            }
            productDetail = intent.getParcelableExtra("PRODUCT_DETAIL");
            // LocalBroadcastManager delivers on the main thread, so this Handler posts back to it.
            // The rebuild runs 50 ms later, after the release calls above have returned, with
            // autoplay turned off.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isAuthPlayer = false;
                    initView(productDetail);
                }
            }, 50);
        }
    };

    /**
     * Swaps the picture carousel to the pictures of a newly chosen variant and shows that
     * variant's colour/size text in the "selected" row.
     */
    private BroadcastReceiver broadcastReceiver1 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PictureBean pictureBean = intent.getParcelableExtra("PRODUCT_DETAIL_PICTURE");
            toChangeView(pictureBean);
        }
    };
    private LocalBroadcastManager broadcastManager;

    //判断NestedScrollView的内容是否超出自身高度
    private boolean canScroll() {
        if (svGoodsInfo == null) {
            return false;
        }
        View childAt = svGoodsInfo.getChildAt(0);
        if (childAt != null) {
            int childHeight = childAt.getHeight();
            return svGoodsInfo.getHeight() < childHeight;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not taken from the container.
        View view = inflater.inflate(R.layout.fragment_goods_info, null);
        unbinder = ButterKnife.bind(this, view);
        // The arguments must carry a PRODUCT_DETAIL parcelable. It is used right away with no null
        // check, so a missing argument fails here.
        productDetail = getArguments().getParcelable("PRODUCT_DETAIL");
        //推荐商品
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerRec.setLayoutManager(gridLayoutManager);
        recommentAdapter = new GoodsDetailRecAdapter(getContext(), recommendProducts);
        recyclerRec.setAdapter(recommentAdapter);

        // The order matters. initView runs initTitleAndPrice, which stores selectStandard, and
        // setDetailData later reads selectStandard to choose the presale price, so setDetailData
        // must come after initView.
        initWeb(productDetail.getPage());
        initView(productDetail);
        initPaymentData(productDetail);
        setDetailData(productDetail);

        // Pull-to-refresh closes its spinner at once, stops any video, and leaves the reload to
        // the activity's refreshData. The cast assumes the fragment is still attached.
        llRootFrag.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Failures while closing the spinner or releasing the player are only logged, so
                // refreshData is still called.
                try {
                    if (null != llRootFrag) {
                        if (llRootFrag.getState().isOpening) {
                            llRootFrag.finishRefresh();
                        }
                    }
                    if (smallVideoHelper != null) {
                        //主动释放视频播放器
                        smallVideoHelper.releaseVideoPlayer();
                        GSYVideoManager.releaseAllVideos();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((NewCommodityDetailActivity) (getActivity())).refreshData();

            }
        });

        // Both listeners depend on the bound views, so they are attached only when binding
        // produced them.
        if (null != svGoodsInfo && null != llRootFrag) {
            // Pull-to-refresh is allowed only when the content fits without scrolling, or when it
            // scrolls but is at the very top. For example, at scrollY 0 refresh is enabled; at
            // scrollY 40 on a long page it is disabled. enableRefresh can turn refresh off in
            // every case.
            svGoodsInfo.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (canScroll()) {
                        //这里是说内容够多，已经在滚动了，这个时候不能让下拉刷新控件执行刷新动作
                        if (enableRefresh) {
                            //当NestedScrollView位于顶部时，启用下拉刷新
                            if (svGoodsInfo.getScrollY() == 0) {
                                llRootFrag.setEnabled(true);
                            } else {
                                llRootFrag.setEnabled(false);
                            }
                        } else {
                            //不能刷新的情况下无论如何都不能刷新
                            llRootFrag.setEnabled(false);
                        }
                    } else {
                        //这里是说，内容并不够多，不需要滚动，这个时候还是可以让下啦刷新控件执行刷新动作
                        if (enableRefresh) {
                            if (null != llRootFrag) {
                                llRootFrag.setEnabled(true);
                            }
                        } else {
                            //不能刷新的情况下无论如何都不能刷新
                            if (null != llRootFrag) {
                                llRootFrag.setEnabled(false);
                            }
                        }
                    }
                }
            });

            // Drives three things from one scroll position: the title-bar style, the selected tab,
            // and whether the playing banner video shrinks to a floating window.
            svGoodsInfo.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (getActivity() == null) return;
                    // Past 10 px of scroll the activity switches to its scrolled title bar; at 10
                    // px or less it switches back.
                    if (scrollY > 10) {
                        ((NewCommodityDetailActivity)getActivity()).changeTitleBar(true);
                    } else {
                        ((NewCommodityDetailActivity)getActivity()).changeTitleBar(false);
                    }
                    // The tab is recomputed only on jumps larger than 20 px per callback, so small
                    // scrolls do not recompute the tab. Sections are tested from the bottom up
                    // with a 100 px lead. For example, if the WebView top is at 1200 and the code
                    // list top at 3000, scrollY 1150 gives tab 1 and scrollY 2950 gives tab 2.
                    if (Math.abs(scrollY - oldScrollY) > 20) {
                        if (scrollY > rvCommodityDetailRecomment.getTop() - 100) {
                            currentShowPage = 3;
                        } else if (scrollY > rvCommodityDetailCode.getTop() - 100) {
                            currentShowPage = 2;
                        } else if (scrollY > wvCommodityDetail.getTop() - 100) {
                            currentShowPage = 1;
                        } else {
                            currentShowPage = 0;
                        }
                        ((NewCommodityDetailActivity)getActivity()).changeTabPage(currentShowPage);
                    }

                    // A play position of 0 or more means a banner video was started. Past 310 dp
                    // of scroll the video moves into a 100 dp by 100 dp floating window, unless it
                    // is already small or full screen. Scrolling back above 310 dp returns it to
                    // the banner.
                    if (smallVideoHelper.getPlayPosition() >= 0) {
                        //对应的播放列表TAG
                        if (smallVideoHelper.getPlayTAG().equals(ShopBannerAdapter.TAG)) {
                            if (scrollY > CommonUtil.dip2px(getActivity(), 310)) {
                                //大于310隐藏滑出去了的
                                if (!smallVideoHelper.isSmall() && !smallVideoHelper.isFull()) {
                                    int size = CommonUtil.dip2px(getActivity(), 100);
                                    smallVideoHelper.showSmallVideo(new Point(size, size), true, true);
                                }
                            } else {
                                if (smallVideoHelper.isSmall()) {
                                    smallVideoHelper.smallVideoToNormal();
                                }
                            }
                        }
                    }
                }
            });
        }

        return view;
    }

    /**
     * Last tab index sent to the activity: 0 top, 1 web detail, 2 code list, 3 recommendations.
     * scrollToPosition uses the same numbering.
     */
    int currentShowPage = 0;

    @Override
    public void onStart() {
        super.onStart();
        // Both receivers are registered here and removed in onDestroy. While the fragment is
        // started, the activity's broadcasts reach it.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        broadcastManager.registerReceiver(broadcastReceiver, new IntentFilter("PRODUCT_DETAIL_BC"));
        broadcastManager.registerReceiver(broadcastReceiver1, new IntentFilter("PRODUCT_DETAIL_PICTURE_BC"));
    }

    private void toChangeView(PictureBean pictureBean) {
        // Reloads only the carousel; the video banner built by initBanner is left as it is.
        String colorAndSize = pictureBean.getColorAndSize();
        initCBIcon(pictureBean.getPics());
        tvCommodityDetailClothingColor.setText("已选        " + colorAndSize);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other activity.
        activity = ((NewCommodityDetailActivity) context);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner player whenever the fragment pauses, so video audio stops when the
        // screen goes to the background.
        smallVideoHelper.getGsyVideoPlayer().onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Gate read by the scroll observer; while false, pull-to-refresh stays disabled whatever the
     * scroll position.
     */
    private boolean enableRefresh = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onCreateView, because initVisible calls initPopUpView on it during
        // the first build.
        pwCar = new ShoppingCarPopupWindow(getActivity());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presale countdown thread to leave its loop; it sees the flag at its next
        // check, within about one second.
        isCount = false;

        try {
            broadcastManager.unregisterReceiver(broadcastReceiver);
            broadcastManager.unregisterReceiver(broadcastReceiver1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The timer is stopped before unbinding. onTick still null-checks the text views, because
        // ButterKnife clears them on unbind.
        if (timer != null) {
            timer.cancel();
        }
        // After this call every @BindView field is null, so no init method may run again until the
        // view is recreated.
        unbinder.unbind();

        if (smallVideoHelper != null) {
            //主动释放视频播放器
            smallVideoHelper.releaseVideoPlayer();
            GSYVideoManager.releaseAllVideos();
        }
    }

    /**
     * Fills every product-dependent section in a fixed order, then starts the flash-sale countdown
     * when the product is in a flash sale. The same method serves the first build and the
     * broadcast rebuild.
     */
    private void initView(ProductDetailBean productDetail) {
        initTitleAndPrice(productDetail);
        initBanner(productDetail.getAllPicture(), productDetail.getMp4Url());
        initCBIcon(productDetail.getAllPicture());
        initColorTextView(productDetail);
        initVisible(productDetail);
        initQA(productDetail);
        initBrandInfo(productDetail);
        initRec(productDetail);
        initDiscountInfo(productDetail);
        if (productDetail.isCanSecKill()) {
            if (timer != null) {
                timer.cancel();
            }
            // Length in milliseconds from the server's remaining hours, minutes and seconds,
            // ticking every second. For example, 1 h 2 min 3 s gives (3600 + 120 + 3) * 1000 =
            // 3,723,000 ms.
            timer = new CountDownTimer((productDetail.getKillHour() * 60 * 60 +
                    productDetail.getKillMin() * 60 + productDetail.getKillSec()) * 1000, 1000) {
                @Override
                public void onFinish() {
                    // When the sale ends, the current detail screen is closed and a new one is
                    // opened for the same goods id from the arguments, so prices are loaded fresh
                    // from the server.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    Intent intent = new Intent(getActivity(), NewCommodityDetailActivity.class);
                    intent.putExtra("link", getArguments().getString("GOODS_ID"));
                    getActivity().startActivity(intent);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    //计算出小时数
                    long hours = millisUntilFinished / (1000 * 60 * 60);
                    //计算出分钟
                    long minutes = (millisUntilFinished - hours * (1000 * 60 * 60))
                            / (1000 * 60);
                    //计算出秒
                    long sec = Math.round((millisUntilFinished % (1000 * 60)) / 1000f);
                    // Values below 10 get a leading zero so each field always has two digits.
                    if (hours >= 10) {
                        if (tvHour != null) {
                            tvHour.setText(hours + "");
                        }
                    } else {
                        if (tvHour != null) {
                            tvHour.setText("0" + hours);
                        }
                    }
                    if (minutes >= 10) {
                        if (tvMin != null) {
                            tvMin.setText(minutes + "");
                        }
                    } else {
                        if (tvMin != null) {
                            tvMin.setText("0" + minutes);
                        }
                    }
                    if (sec >= 10) {
                        if (tvSec != null) {
                            tvSec.setText(sec + "");
                        }
                    } else {
                        if (tvSec != null) {
                            tvSec.setText("0" + sec);
                        }
                    }
                }
            };
            timer.start();
        }
    }

    /**
     * Standard chosen by the server. It is stored by initTitleAndPrice and read by setDetailData
     * to decide whether the presale price comes from the standard or from the presale record.
     */
    private ProductDetailBean.SelectStandardBean selectStandard;
    /**
     * Stock count from the last build; only its sign decides the in-stock or out-of-stock label.
     */
    private int stock;
    /**
     * Starts false and is only ever set to true, by calculatePreDisCount when the order count
     * reaches the lowest ladder tier. carculateDiscount reads it to decide between showing the
     * reached tier and showing the first tier.
     */
    private boolean isHaveDis = false;

    /**
     * Fills the header area: coupons, coupon tag, title, price, original price, selling point,
     * lowest retail price, flash-sale block, description and stock. It returns early when no
     * standard is selected, so the sections after that check keep their earlier state.
     */
    private void initTitleAndPrice(ProductDetailBean productDetail) {
        if (productDetail != null && productDetail.getCanGetCous() != null && productDetail.getCanGetCous().size() > 0) {
            PreSaleProduct preSaleProduct = this.productDetail.getPreSaleProduct();
            // The coupon row shows only for non-presale products, marked by a presale product id
            // of 0. With no presale record its visibility is left unchanged.
            if (preSaleProduct != null) {
                if (preSaleProduct.getProductId() == 0) {
                    rlQuan.setVisibility(View.VISIBLE);
                } else {
                    rlQuan.setVisibility(View.GONE);
                }
            }

            // The first coupon's background shows whether it was already taken. The click reads
            // quanId1 when tapped, so ids refreshed by gotoTakeQuan are used.
            tvQuan1.setText(productDetail.getCanGetCous().get(0).getName());
            tvQuan1.setBackgroundResource(productDetail.getCanGetCous().get(0).isGet() ? R.mipmap.icon_quan_taked : R.mipmap.icon_quan_totake);
            quanId1 = productDetail.getCanGetCous().get(0).getId();
            tvQuan1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoTakeQuan(quanId1);
                }
            });
            // A second coupon chip shows only when the server sends at least two coupons; any
            // further coupons are not shown here.
            if (productDetail.getCanGetCous().size() > 1) {
                tvQuan2.setVisibility(View.VISIBLE);
                tvQuan2.setBackgroundResource(productDetail.getCanGetCous().get(1).isGet() ? R.mipmap.icon_quan_taked : R.mipmap.icon_quan_totake);
                tvQuan2.setText(productDetail.getCanGetCous().get(1).getName());
                quanId2 = productDetail.getCanGetCous().get(1).getId();
                tvQuan2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoTakeQuan(quanId2);
                    }
                });
            } else {
                tvQuan2.setVisibility(View.GONE);
            }
        } else {
            // With no claimable coupons, both the lesson coupon row and the coupon row are hidden.
            llLesson1.setVisibility(View.GONE);
            rlQuan.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(this.productDetail.getCouponTag())) {
            tvCouponTag.setVisibility(View.GONE);
        } else {
            tvCouponTag.setVisibility(View.VISIBLE);
            tvCouponTag.setText(this.productDetail.getCouponTag());
        }
        tvCommodityDetailTitle.setText(productDetail.getProductName());
        // Hides or shows the price fields for unverified or verified users. The price branch below
        // sets them visible again whenever a non-zero price exists.
        ifSeePrice(productDetail.isAuth());

        selectStandard = productDetail.getSelectStandard();

        // Without a selected standard none of the remaining header fields can be filled, so the
        // user gets a notice and the method stops.
        if (selectStandard == null) {
            ToastHelper.showToast(getContext(), "当前未选择规格");
            return;
        }

        // An empty standard name hides the spec row and pay tags, so a product without a
        // selectable standard shows no spec chooser.
        if (!TextUtils.isEmpty(selectStandard.getName())) {
            txtSelectStandard.setText(selectStandard.getName());
            rlCommodityDetailSpec.setVisibility(View.VISIBLE);
            payTag.setVisibility(View.VISIBLE);
        } else {
            txtSelectStandard.setText("");
            rlCommodityDetailSpec.setVisibility(View.GONE);
            payTag.setVisibility(View.GONE);
        }

        // The discounted price is the displayed price. The plain price is shown struck through
        // beside it.
        double price = productDetail.getSelectStandard().getDiscountPrice();

        // When both prices are 0, the price and its currency mark are made INVISIBLE rather than
        // GONE, so the header keeps its layout height.
        if (productDetail.getSelectStandard().getDiscountPrice() == 0 && productDetail.getSelectStandard().getPrice() == 0) {
            tvCommodityDetailPrice.setVisibility(View.INVISIBLE);
            t1.setVisibility(View.INVISIBLE);
        } else {
            tvCommodityDetailPrice.setVisibility(View.VISIBLE);
            t1.setVisibility(View.VISIBLE);
            // The price text is written here only for presale state 0. For other states
            // setDetailData writes it from the presale rules.
            if (activity.presellSate == 0) {
                tvCommodityDetailPrice.setText(String.format("%.2f", price));
            }
            tvCommodityDetailPieceNext.setText("¥" + String.format("%.2f", productDetail.getSelectStandard().getPrice()));
            // Strike-through plus anti-aliasing marks the original price. The flag set replaces
            // the paint's existing flags.
            tvCommodityDetailPieceNext.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线滤镜
            // The original price is shown only when it differs from the discounted one. For
            // example, 12.00 and 9.90 show both, while 9.90 and 9.90 show one.
            if (productDetail.getSelectStandard().getPrice() != productDetail.getSelectStandard().getDiscountPrice()) {
                tvCommodityDetailPieceNext.setVisibility(View.VISIBLE);
            } else {
                tvCommodityDetailPieceNext.setVisibility(View.GONE);
            }
        }

        // The selling-point block and its container row are shown together only when the product
        // has a selling point.
        boolean isSellPoint = false;
        if (TextUtils.isEmpty(productDetail.getSellingPoint())) {
            llSellPoint.setVisibility(View.INVISIBLE);
        } else {
            isSellPoint = true;
            llSellPoint.setVisibility(View.VISIBLE);
        }
        if (isSellPoint) {
            r3.setVisibility(View.VISIBLE);
        } else {
            r3.setVisibility(View.GONE);
        }
        txtSellPoint.setText("特点：" + productDetail.getSellingPoint());

        // The lowest retail price line is shown only for positive values; otherwise the text is
        // emptied but the view stays.
        if (productDetail.getSelectStandard().getLowestPrice() > 0) {
            tvLowestPrice.setText("最低零售价：¥" + String.format("%.2f", productDetail.getSelectStandard().getLowestPrice()));
        } else {
            tvLowestPrice.setText("");
        }

        // A price of exactly 1000000 replaces the price with the inquiry label and hides the
        // currency mark, pay tags and spec row. The price click handler looks for that label to
        // open the chat.
        if (productDetail.getSelectStandard().getPrice() == 1000000) {
            tvCommodityDetailPrice.setText(" 询价");
            t1.setVisibility(View.GONE);
            payTag.setVisibility(View.GONE);
            rlCommodityDetailSpec.setVisibility(View.GONE);
        }

        // Forbidden, after-sale-only or verification-required products keep the spec row visible,
        // but it can no longer be tapped.
        if (productDetail.isForbid() || productDetail.isCanApplySale() || productDetail.isShouldAuth()) {
            rlCommodityDetailSpec.setEnabled(false);
        }

        // Flash-sale products show the flash-sale banner with discounted and original prices and
        // swap the normal price row for the countdown row.
        if (productDetail.isCanSecKill()) {
            rlSecKill.setVisibility(View.VISIBLE);
            killPrice.setText("¥" + String.format("%.2f", price));
            oldPrice.setText("原价: ¥" + String.format("%.2f", productDetail.getSelectStandard().getPrice()));
            rl.setVisibility(View.GONE);
            r2.setVisibility(View.VISIBLE);
        } else {
            rlSecKill.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            r2.setVisibility(View.GONE);

        }
        if (productDetail.getDes() != null && productDetail.getDes().size() > 0) {
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            for (int j = 0; j < productDetail.getDes().size(); j++) {
                if (productDetail.getDes().get(j).contains("生产日期") || productDetail.getDes().get(j).contains("有效期至") || productDetail.getDes().get(j).contains("医保代码")) {
                    if (productDetail.getDes().get(j).contains("有效期至")) {
                        sb2.append("　　");
                    } else if (productDetail.getDes().get(j).contains("医保代码")) {
                        sb2.append("\n");
                    }
                    sb2.append(productDetail.getDes().get(j));
                } else {
                    if (!TextUtils.isEmpty(productDetail.getDes().get(j))) {
                        // Empty ordinary lines are skipped, and each kept line ends with a
                        // newline.
                        sb.append(productDetail.getDes().get(j) + "\n");
                    }
                }
            }
            sb.append(sb2);
            // When no held-back line was added, the text ends with the newline of the last
            // ordinary line, so that one character is trimmed.
            if (sb.toString().endsWith("\n")) {
                txtDesc.setText(sb.substring(0, sb.length() - 1));
            } else {
                txtDesc.setText(sb.toString());
            }
        } else {
            // Without any description lines the block is hidden. Nothing here makes it visible
            // again; initVisible does that for normal products.
            txtDesc.setVisibility(View.GONE);
        }

        stock = productDetail.getStock();
        // Stock of zero or less shows the out-of-stock label; any positive stock shows "in stock"
        // without a number.
        if (stock <= 0) {
            tvCommodityDetailStockSum.setText("库存：缺货");
        } else {
            tvCommodityDetailStockSum.setText("库存：有货");
        }

    }

    /**
     * The tag flow is hidden when there are no tags, but the adapter is still set, even with a
     * null list.
     */
    private void initColorTextView(ProductDetailBean productDetail) {
        List<ProductDetailBean.TagsBean> tags = productDetail.getTags();
        if (tags != null && !tags.isEmpty()) {
            tflCommodityDetailColor.setVisibility(View.VISIBLE);
        } else {
            tflCommodityDetailColor.setVisibility(View.GONE);
        }
        tflCommodityDetailColor.setAdapter(new TagFlowAdapter(tags, activity));
    }

    /**
     * Shows only the first promotion's tag and name. The row is hidden for no promotions and for
     * presale products, and left unchanged when there is no presale record.
     */
    private void initDiscountInfo(ProductDetailBean productDetail) {
        if (productDetail == null || productDetail.getPromotes() == null || productDetail.getPromotes().isEmpty()) {
            rlDiscount.setVisibility(View.GONE);
            gapDiscount.setVisibility(View.GONE);
        } else {
            PreSaleProduct preSaleProduct = productDetail.getPreSaleProduct();
            if (preSaleProduct != null) {
                if (preSaleProduct.getProductId() == 0) {
                    rlDiscount.setVisibility(View.VISIBLE);
                } else {
                    rlDiscount.setVisibility(View.GONE);
                }
            }
            gapDiscount.setVisibility(View.VISIBLE);
            ProductDetailPromote productDetailPromote = productDetail.getPromotes().get(0);
            txtDiscountTag.setText(productDetailPromote.getTag());
            txtDiscountName.setText(productDetailPromote.getName());
        }
    }

    /**
     * Claims a coupon by id. A logged-out user gets the quick-login flow and nothing is claimed,
     * because both login callbacks are empty and the user must tap again.
     */
    private void gotoTakeQuan(String id) {
        if (!Utils.isLogin(getActivity())) {
            QuickLoginUtil.quickLogin(getActivity(), new QuickLoginListener() {
                @Override
                public void onLoginSuccess() {

                }

                @Override
                public void onSocialLoginSuccess() {

                }
            });
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Both error callbacks are empty, so a failed request leaves the coupon chips unchanged
        // and shows nothing to the user.
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/takeCoupon", new OKHttpUICallback2.ResultCallback<AppResult2<List<QuanBean>>>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onSuccess(AppResult2<List<QuanBean>> s) {
                // A successful response carries the updated coupon list. It refreshes each chip's
                // taken state, name and id, and the chip click listeners read the new ids. The
                // first element is read directly, so a successful response is expected to contain
                // at least one coupon.
                if (s.isSuccess()) {
                    List<QuanBean> data = s.getData();
                    if (data.get(0).isIsGet()) {
                        tvQuan1.setBackgroundResource(R.mipmap.icon_quan_taked);
                    } else {
                        tvQuan1.setBackgroundResource(R.mipmap.icon_quan_totake);
                    }
                    if (data.size() > 1) {
                        if (data.get(1).isIsGet()) {
                            tvQuan2.setBackgroundResource(R.mipmap.icon_quan_taked);
                        } else {
                            tvQuan2.setBackgroundResource(R.mipmap.icon_quan_totake);
                        }
                        tvQuan2.setText(data.get(1).getName());
                        quanId2 = data.get(1).getId();
                    }
                    tvQuan1.setText(data.get(0).getName());
                    quanId1 = data.get(0).getId();
                } else {
                    // A rejected claim shows the server's message, if any.
                    if (s.getMessage() != null) {
                        TT.show(s.getMessage());
                    }
                }
            }
        }, map);
    }

    /**
     * Shows at most the first two questions. With none, the header changes to "no Q&A" and the
     * link to "ask a question".
     */
    private void initQA(ProductDetailBean productDetail) {
        if (productDetail.getQa() == null || productDetail.getQa().isEmpty()) {
            txtNoQa.setText("暂无问答");
            txtCheckQa.setText("去提问");
            rlQa1.setVisibility(View.GONE);
            rlQa2.setVisibility(View.GONE);
        } else {
            txtNoQa.setText("苗苗问答");
            txtCheckQa.setText("查看全部");
            if (productDetail.getQa().size() > 0) {
                rlQa1.setVisibility(View.VISIBLE);
                // An empty question leaves the question view's earlier text in place, while the
                // answer count is always updated.
                if (!TextUtils.isEmpty(productDetail.getQa().get(0).getQuestion())) {
                    txtQaQ1.setText(productDetail.getQa().get(0).getQuestion());
                }
                txtQaA1.setText(productDetail.getQa().get(0).getAnswerCount() + "个回答");
            }
            if (productDetail.getQa().size() > 1) {
                rlQa2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(productDetail.getQa().get(1).getQuestion())) {
                    txtQaQ2.setText(productDetail.getQa().get(1).getQuestion());
                }
                txtQaA2.setText(productDetail.getQa().get(1).getAnswerCount() + "个回答");
            }
        }
    }


    /**
     * Verified users see the price, original price and currency mark; others keep the layout space
     * but see nothing.
     */
    private void ifSeePrice(boolean bool) {
        if (bool) {
            tvCommodityDetailPieceNext.setVisibility(View.VISIBLE);
            tvCommodityDetailPrice.setVisibility(View.VISIBLE);
            t1.setVisibility(View.VISIBLE);
        } else {
            tvCommodityDetailPieceNext.setVisibility(View.INVISIBLE);
            tvCommodityDetailPrice.setVisibility(View.INVISIBLE);
            t1.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Carousel image URLs with the image host prefix and the 400x400 size; filled only by
     * initCBIcon.
     */
    public List<String> mIcon = new ArrayList<>();
    /**
     * Full-size 1024x1024 picture paths opened by the viewer. initBanner and initCBIcon both clear
     * and refill it, so the last caller decides which list the banner and carousel clicks open.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Loop flag for the presale countdown thread. onDestroy sets it to false, and the thread
     * clears it itself when the countdown reaches zero.
     */
    private boolean isCount = true;

    /**
     * Builds the horizontal banner of picture and video items and its video player. With a video
     * URL, the first picture appears twice, once as the video cover item and once as a plain
     * picture, so every later item is one position further along than its picture index.
     */
    private void initBanner(final List<String> imgUrl, String urlMp4) {
        if (mIcon.size() > 0) mIcon.clear();
        if (pathList.size() > 0) pathList.clear();
        List<VideoMultyItem> multyItems = new ArrayList<>();
        for (int i = 0; i < imgUrl.size(); i++) {
            String icon = imgUrl.get(i);
            // The "{0}" placeholder in each stored path is replaced by the size needed: 400x400
            // for banner thumbnails and 1024x1024 for the full-screen viewer.
            String imgIcon = icon.replace("{0}", "400x400");
            String path = imgUrl.get(i).replace("{0}", "1024x1024");
            this.pathList.add(path);

            if (i == 0) {
                if (!TextUtils.isEmpty(urlMp4)) {
                    multyItems.add(new VideoMultyItem(urlMp4,productDetail.getAutoplay(), 1, "https://image.shop.example/upload" + imgIcon));
                    multyItems.add(new VideoMultyItem(null,false, 2, "https://image.shop.example/upload" + imgIcon));
                }else {
                    multyItems.add(new VideoMultyItem(null,false, 2, "https://image.shop.example/upload" + imgIcon));
                }
            }else {
                multyItems.add(new VideoMultyItem(null, false, 2, "https://image.shop.example/upload" + imgIcon));
            }
        }

        // A horizontal list with PagerSnapHelper shows one banner item per swipe.
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        shopBanner.setLayoutManager(mLayoutManager);
        mShopBannerAdapter = new ShopBannerAdapter(multyItems);
        mSnapHelper = new PagerSnapHelper();
        // The fling listener is cleared first because attachToRecyclerView throws
        // IllegalStateException when the RecyclerView already has one, as it does from an earlier
        // initBanner call.
        shopBanner.setOnFlingListener(null);
        mSnapHelper.attachToRecyclerView(shopBanner);
        shopBanner.setAdapter(mShopBannerAdapter);
        shopBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) shopBanner.getLayoutManager();
                int position = manager.findFirstVisibleItemPosition();

            }
        });

        // When a swipe settles on an item, autoPlay decides whether to pause. While the list is
        // still moving by itself, the player is paused at once.
        shopBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //此时停止在一页上
                        autoPlay(recyclerView);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //被用户拖拽，正在拖动
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //自动滚动开始
                        if (smallVideoHelper != null)
                            smallVideoHelper.getGsyVideoPlayer().onVideoPause();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // The dot indicator follows the snap helper's current page and redraws itself when the
        // adapter's data changes.
        circleIndicator2.attachToRecyclerView(shopBanner, mSnapHelper);
        mShopBannerAdapter.registerAdapterDataObserver(circleIndicator2.getAdapterDataObserver());

        mShopBannerAdapter.setOnImgClickListener(new ShopBannerAdapter.OnImgClickListener() {
            @Override
            public void onClick(int pos) {
                if (pathList == null || pathList.isEmpty()) {
                    return;
                }
                // Converts a banner position into a picture index. With a video, item 0 is the
                // video, so for three pictures tapping item 2 opens picture 1. Without a video the
                // position is used as is.
                CheckImgNoScanActivity.ActionStart(getContext(), pathList, !TextUtils.isEmpty(urlMp4) ? (pos - 1) : pos);
            }
        });

        // Player built for each banner rebuild. Tapping its cover warns about mobile data when not
        // on Wi-Fi, marks position 0 as playing, rebinds the adapter so the player is placed in
        // that item, then starts the video URL.
        final NormalGSYVideoPlayer gsyVideoPlayer = new NormalGSYVideoPlayer(getActivity());
        if (imgUrl.size() > 0) {
            gsyVideoPlayer.loadCoverImage("https://image.shop.example/upload" + imgUrl.get(0).replace("{0}", "400x400"), () -> {
                if (!NetworkUtil.isWifi(getContext())) {
                    Toast toast = Toast.makeText(getContext(), "当前非Wi-Fi播放，请注意流量消耗", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 0);
                    toast.show();
                }
                // The lambda reads smallVideoHelper when tapped, so the helper created below is
                // the one used.
                smallVideoHelper.setPlayPositionAndTag(0, ShopBannerAdapter.TAG);
                mShopBannerAdapter.notifyDataSetChanged();
                gsySmallVideoHelperBuilder.setUrl(urlMp4);
                smallVideoHelper.startPlay();
            });

        }

        // The helper wraps the new player. The builder options hide the bars, lock landscape in
        // full screen, cache while playing, and pick full-screen orientation from the video size.
        smallVideoHelper = new GSYVideoHelper(getActivity(), gsyVideoPlayer);
        //配置
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideActionBar(true)
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setLockLand(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // At the end of playback the floating window, if shown, is closed and all
                        // players are released, so the banner goes back to showing its cover.
                        super.onAutoComplete(url, objects);
                        //列表返回的样式判断
                        if (smallVideoHelper.isSmall()) {
                            smallVideoHelper.getGsyVideoPlayer().hideSmallVideo();
                        }
                        GSYVideoManager.releaseAllVideos();

                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        // The adapter receives both the helper and the builder so it can place the player in the
        // video item and start it from its own play button.
        mShopBannerAdapter.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);

        // Automatic play happens only on the first build and only when the product asks for it,
        // with the same mobile-data warning as a manual start.
        if (productDetail.getAutoplay() && isAuthPlayer) {
            if (!NetworkUtil.isWifi(getContext())) {
                Toast toast = Toast.makeText(getContext(), "当前非Wi-Fi播放，请注意流量消耗", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP, 0, 0);
                toast.show();
            }
            smallVideoHelper.setPlayPositionAndTag(0, ShopBannerAdapter.TAG);
            mShopBannerAdapter.notifyDataSetChanged();
            gsySmallVideoHelperBuilder.setUrl(urlMp4);
            smallVideoHelper.startPlay();
        }

    }

    /**
     * Rebuilds the picture carousel from the given picture paths, shown at 400x400 and opened at
     * 1024x1024. Calling it again replaces both lists entirely.
     */
    private void initCBIcon(List<String> imgUrl) {
        if (mIcon.size() > 0) mIcon.clear();
        if (pathList.size() > 0) pathList.clear();
        for (int i = 0; i < imgUrl.size(); i++) {
            String icon = imgUrl.get(i);
            String imgIcon = icon.replace("{0}", "400x400");
            String path = icon.replace("{0}", "1024x1024");
            this.pathList.add(path);
            mIcon.add("https://image.shop.example/upload" + imgIcon);
        }
        // The carousel view is optional in the layout, so the URL lists are still filled when it
        // is absent.
        if (cbVpImg != null) {
            cbVpImg.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, mIcon);
            cbVpImg.setPageIndicator(new int[]{R.drawable.point_normal_m5, R.drawable.point_focus_m5});
            cbVpImg.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            cbVpImg.setPageTransformer(new ZoomOutPageTransformer());
            // Page dots are shown only when there is more than one picture.
            cbVpImg.setPointViewVisible(mIcon.size() > 1);
            cbVpImg.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // A click opens the viewer only when the position is inside the full-size
                    // list, which another method may have refilled since the carousel was built.
                    if (pathList != null && !pathList.isEmpty() && position < pathList.size() && position >= 0) {
                        CheckImgNoScanActivity.ActionStart(getContext(), pathList, position);
                    }
                }
            });
        }
    }


    /**
     * Called when a banner swipe settles. If the item in view is a plain-picture layout (a
     * RelativeLayout), the video is paused so it does not play off screen.
     */
    private void autoPlay(RecyclerView recyclerView) {
        View snapView = mSnapHelper.findSnapView(mLayoutManager);
        if (snapView != null) {
            // 切换视频
            if (snapView instanceof RelativeLayout) {
                smallVideoHelper.getGsyVideoPlayer().onVideoPause();
            } else {
                BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(snapView);
            }
        }
    }

    /**
     * Builds the brand chooser popup for products with extensions. It must run before
     * showBrandPopup, which uses the popup and its adapter. It first marks the current brand as
     * checked so the list opens on it.
     */
    private void initBrandPopWindow(ProductDetailBean productDetail) {
        brandId = productDetail.getBrandId();
        setBrandID(productDetail);
        view = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.activity_new_commodity_detail, null);
        contentVieiw = LayoutInflater.from(getActivity()).inflate(R.layout.popup_clothing_brand, null);
        // The popup takes 70 percent of the screen height, for example 1400 px on a 2000 px
        // screen.
        int popupHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
        popupWindowClithing = new PopupWindow(contentVieiw, ViewGroup.LayoutParams.MATCH_PARENT
                , popupHeight);
        popupWindowClithing.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        ImageView imgCancel = contentVieiw.findViewById(R.id.img_cancel);
        RecyclerView rvBrand = contentVieiw.findViewById(R.id.rv_brand);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowClithing.dismiss();
            }
        });
        TextView tvSure = contentVieiw.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming loads the product of the brand at brandPosition through the activity,
                // so the brand highlighted last is the one used.
                procuctId = productDetail.getBrandList().get(brandPosition).getSearchProductId();
                popupWindowClithing.dismiss();
                ((NewCommodityDetailActivity) getActivity()).initAllData(procuctId, 1);
            }
        });
        rvBrand.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        clothingBrandAdapter = new ClothingBrandAdapter(getActivity(), productDetail.getBrandList(), new ClothingBrandAdapter.OnSendPosition() {
            @Override
            public void onClick(int position) {
                brandPosition = position;
            }
        });
        rvBrand.setAdapter(clothingBrandAdapter);
        popupWindowClithing.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Whenever the popup closes, the screen dimming applied by showBrandPopup is
                // removed.
                ScreenDarkenAndLight.screenLight(getActivity());
            }
        });
        popupWindowClithing.setFocusable(true);
        // A background drawable with focusable and outside-touchable lets a tap outside the popup
        // or the back key close it.
        popupWindowClithing.setBackgroundDrawable(new ColorDrawable());
        popupWindowClithing.setOutsideTouchable(true);
        popupWindowClithing.setAnimationStyle(R.style.pw_bottom_animation);
    }

    //初始化文档数据
    @SuppressLint("JavascriptInterface")
    private void initWeb(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        } else {
            wvCommodityDetail.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Two seconds after each page finishes, the WebView height is fixed to its
                    // content height so the outer NestedScrollView scrolls the whole page.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onGetWebContentHeight();
                        }
                    }, 2000);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    if (url.toLowerCase().endsWith(".pdf")) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(url);
                        Intent intent = new Intent(getContext(), DocumentActivity.class);
                        intent.putStringArrayListExtra("PATHLIST", list);
                        intent.putExtra("title", productDetail.getProductName());
                        getContext().startActivity(intent);
                    } else {
                        // The activity is exposed to page scripts as "mmm" only while the target
                        // has the same host and scheme as the first page; any other target gets
                        // the interface removed before loading.
                        if (isSameSite(url, data) && getActivity() != null) {
                            view.addJavascriptInterface(getActivity(), "mmm");
                        } else {
                            view.removeJavascriptInterface("mmm");
                        }
                        view.loadUrl(url);
                    }
                    return true;
                }

            });

            // Tells a tap apart from a drag so that tapping an image in the page, without
            // dragging, sends its URL to the activity. For example, DOWN then UP checks the hit
            // test, while DOWN, MOVE and UP only resets the state. It returns false so the WebView
            // still scrolls and zooms.
            wvCommodityDetail.setOnTouchListener(new View.OnTouchListener() {
                public static final int FINGER_DRAGGING = 2;//拖着走
                public static final int FINGER_RELEASED = 0;//抬起来了
                public static final int FINGER_TOUCHED = 1;//按住了
                public static final int FINGER_UNDEFINED = 3;//未定义状态

                private int fingerState = FINGER_RELEASED;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // A DOWN is a clean touch only after a full release; any other earlier
                            // state becomes undefined.
                            if (fingerState == FINGER_RELEASED) fingerState = FINGER_TOUCHED;
                            else fingerState = FINGER_UNDEFINED;
                            break;

                        case MotionEvent.ACTION_MOVE:
                            if (fingerState == FINGER_TOUCHED || fingerState == FINGER_DRAGGING) {
                                fingerState = FINGER_DRAGGING;
                            } else {
                                fingerState = FINGER_UNDEFINED;
                            }
                            break;

                        case MotionEvent.ACTION_UP:
                            // 不是正在拖动状态
                            if (fingerState != FINGER_DRAGGING) {
                                // The hit test reflects the last element the WebView registered
                                // under the finger; only image hits with a non-empty URL are
                                // forwarded.
                                fingerState = FINGER_RELEASED;
                                WebView.HitTestResult result = wvCommodityDetail.getHitTestResult();
                                if (result == null) {
                                    break;
                                }
                                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                                    // 获取被点击的图片 url
                                    String imageUrl = result.getExtra();
                                    if (!TextUtils.isEmpty(imageUrl)) {
                                        ((NewCommodityDetailActivity) getActivity()).setImageUrl(imageUrl);
                                    }
                                }
                            }// 正在拖动状态
                            else if (fingerState == FINGER_DRAGGING) {
                                fingerState = FINGER_RELEASED;
                            } else {
                                fingerState = FINGER_UNDEFINED;
                            }
                            break;

                        default:
                            // CANCEL, pointer and other actions make the state undefined. An UP
                            // from undefined still counts as a tap and resets to released.
                            fingerState = FINGER_UNDEFINED;
                    }
                    return false;
                }
            });

            WebSettings webSettings = wvCommodityDetail.getSettings();
            // A wide viewport with overview mode fits the page to the screen width. Pinch zoom
            // works while the on-screen zoom buttons are hidden.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptEnabled(true);
            // " MMMMessenger" is appended to the platform user agent rather than replacing it.
            webSettings.setUserAgentString(webSettings.getUserAgentString() + " MMMMessenger");
            // The first page gets the "mmm" interface before loading; shouldOverrideUrlLoading
            // adds or removes it for later navigation.
            wvCommodityDetail.addJavascriptInterface(getActivity(), "mmm");
            wvCommodityDetail.setVerticalScrollBarEnabled(false);
            wvCommodityDetail.setVerticalScrollbarOverlay(false);
            wvCommodityDetail.setHorizontalScrollBarEnabled(false);
            wvCommodityDetail.setHorizontalScrollbarOverlay(false);
            wvCommodityDetail.loadUrl(data);
        }
    }

    private boolean isSameSite(String url, String base) {
        Uri target = Uri.parse(url);
        Uri origin = Uri.parse(base);
        return origin.getHost() != null
                && origin.getHost().equalsIgnoreCase(target.getHost())
                && origin.getScheme() != null
                && origin.getScheme().equalsIgnoreCase(target.getScheme());
    }

    /**
     * Measuring with 0,0 means UNSPECIFIED in both directions, so the measured height is the
     * page's full content height. Setting it as a fixed height makes the WebView stop scrolling on
     * its own. The work is posted to the view's queue so it runs on the UI thread after pending
     * layout.
     */
    private void onGetWebContentHeight() {
        if (wvCommodityDetail == null) return;
        wvCommodityDetail.post(new Runnable() {
            @Override
            public void run() {
                try {
                    wvCommodityDetail.measure(0, 0);
                    int measureHeight = wvCommodityDetail.getMeasuredHeight();
                    ViewGroup.LayoutParams params = wvCommodityDetail.getLayoutParams();
                    params.height = measureHeight;
                    wvCommodityDetail.setLayoutParams(params);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies at most the first three recommendations into the list the grid adapter already holds,
     * and passes the price-visibility flag on to the adapter.
     */
    private void initRec(ProductDetailBean productDetail) {
        if (productDetail == null) {
            return;
        } else {
            //最多展示3个推荐商品
            recommendProducts.clear();
            if (productDetail.getRecommendProducts() != null) {
                if (productDetail.getRecommendProducts().size() < 3) {
                    recommendProducts.addAll(productDetail.getRecommendProducts());
                } else {
                    recommendProducts.addAll(productDetail.getRecommendProducts().subList(0, 3));
                }
            }
            if (recommentAdapter != null) {
                recommentAdapter.setAuth(productDetail.isAuth());
            }
        }
    }

    /**
     * Shows the payment tags in a horizontal row, hidden when there are none. The tags are copied
     * into a new list so the adapter does not share the bean's list.
     */
    private void initPaymentData(ProductDetailBean productDetail) {
        List<String> tags = productDetail.getDetailTags();
        List<String> tags1 = new ArrayList<>();
        tags1.addAll(tags);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        rvPay.setLayoutManager(layoutManager);
        CommodityDetailPaymentAdapter paymentAdapter = new CommodityDetailPaymentAdapter(activity, tags1);
        rvPay.setAdapter(paymentAdapter);
        if (tags1.isEmpty()) {
            llPay.setVisibility(View.GONE);
        } else {
            llPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The brand row appears only when a brand id exists. The brand logo uses the image host prefix
     * and falls back to a default icon when loading fails.
     */
    private void initBrandInfo(ProductDetailBean productDetail) {
        brandId = productDetail.getBrandId();
        if (TextUtils.isEmpty(brandId)) {
            rlBrand.setVisibility(View.GONE);
            gapBrand.setVisibility(View.GONE);
        } else {
            rlBrand.setVisibility(View.VISIBLE);
            gapBrand.setVisibility(View.VISIBLE);
            txtBrandName.setText(productDetail.getBrandName());
            txtBrandSale.setText(productDetail.getBrandSales() + "个在售商品");
            GlideManager.getInstance().loadImgError(getContext(), "https://image.shop.example/upload" + productDetail.getBrandPic(), imgBrand, R.mipmap.icon_new);
        }
    }

    /**
     * Picks one of three layouts. Render type 1 shows the lesson list. Products with extensions
     * show the brand and colour rows with their popups. All other products show the plain
     * description, recommendations and cart popup.
     */
    private void initVisible(ProductDetailBean productDetail) {
        if (productDetail.getRenderType() == 1) {
            llLesson.setVisibility(View.VISIBLE);
            llVisible.setVisibility(View.GONE);
            txtDesc.setVisibility(View.GONE);
            llRec.setVisibility(View.GONE);
            rlCommodityDetailClothingBrand.setVisibility(View.GONE);
            rlCommodityDetailClothingColor.setVisibility(View.GONE);
            // Lesson lines come from the same description list that initTitleAndPrice uses for the
            // text block.
            if (productDetail.getDes() != null && productDetail.getDes().size() > 0) {
                recyclerLesson.setHasFixedSize(true);
                lessonDes.clear();
                lessonDes.addAll(productDetail.getDes());
                DetailLessonDesAdapter adapter = new DetailLessonDesAdapter(lessonDes, getContext());
                recyclerLesson.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerLesson.setAdapter(adapter);
            }
        } else {
            llLesson.setVisibility(View.GONE);
            if (productDetail.isHasExt()) {
                llVisible.setVisibility(View.GONE);
                txtDesc.setVisibility(View.GONE);
                llRec.setVisibility(View.GONE);
                if (productDetail.getBrandList() != null && !productDetail.getBrandList().isEmpty()) {
                    rlCommodityDetailClothingBrand.setVisibility(View.VISIBLE);
                } else {
                    rlCommodityDetailClothingBrand.setVisibility(View.GONE);
                }
                rlCommodityDetailClothingColor.setVisibility(View.VISIBLE);
                // A new colour popup is built for every rebuild, so it always reflects the current
                // product's extensions.
                clothingColorPopupWindow = new ClothingColorPopupWindow(getActivity(), productDetail);
                clothingColorPopupWindow.initPopUpView();
                tvCommodityDetailClothingBrand.setText("品牌        " + productDetail.getBrandName());
                StringBuilder sb = new StringBuilder();
                // Selected extension values are joined with a trailing space each. For example,
                // red and XL give "red XL ".
                for (int i = 0; i < productDetail.getSelectExtensions().size(); i++) {
                    sb.append(productDetail.getSelectExtensions().get(i).getValue() + " ");
                }
                tvCommodityDetailClothingColor.setText("已选        " + sb.toString());
                clothingColorPopupWindow.setOnCarShoppingCount(new ClothingColorPopupWindow.OnCarShoppingCount() {
                    @Override
                    public void shoppingCarCount(int count) {
                        // Both popups report the cart count back to the activity's badge, which is
                        // hidden at 0.
                        activity.tvCarSum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                        activity.tvCarSum.setText(String.valueOf(count));
                    }
                });
                initBrandPopWindow(productDetail);
            } else {
                pwCar.initPopUpView();
                pwCar.setOnCarShoppingCount(new ShoppingCarPopupWindow.OnCarShoppingCount() {
                    @Override
                    public void shoppingCarCount(int count) {
                        activity.tvCarSum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                        activity.tvCarSum.setText(String.valueOf(count));
                    }
                });
                llVisible.setVisibility(View.VISIBLE);
                llRec.setVisibility(View.VISIBLE);
                if (productDetail.getDes() != null && !productDetail.getDes().isEmpty()) {
                    txtDesc.setVisibility(View.VISIBLE);
                }
                rlCommodityDetailClothingBrand.setVisibility(View.GONE);
                rlCommodityDetailClothingColor.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Opens the brand chooser from the bottom with the current brand re-checked and the screen
     * dimmed; initBrandPopWindow must have run already.
     */
    private void showBrandPopup() {
        setBrandID(productDetail);
        clothingBrandAdapter.notifyDataSetChanged();
        ScreenDarkenAndLight.screenDarken(getActivity());
        popupWindowClithing.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindowClithing.showAtLocation(rlCommodityDetailClothingBrand, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Marks every brand entry as checked or unchecked against brandId. If nothing matches,
     * brandPosition keeps its earlier value.
     */
    private void setBrandID(ProductDetailBean productDetail) {
        for (int i = 0; i < productDetail.getBrandList().size(); i++) {
            if (TextUtils.equals(brandId, productDetail.getBrandList().get(i).getBrandId())) {
                productDetail.getBrandList().get(i).setCheck(true);
                brandPosition = i;
            } else {
                productDetail.getBrandList().get(i).setCheck(false);
            }
        }
    }

    /**
     * Single handler for all clickable rows. Most cases ignore a second tap that comes too soon
     * after the last one, so popups and screens are not opened twice.
     */
    @OnClick({R.id.rl_brand, R.id.rl_look_price, R.id.tv_commodity_detail_price, R.id.rl_commodity_detail_spec, R.id.ll_qa, R.id.rl_commodity_detail_clothing_brand, R.id.rl_commodity_detail_clothing_color, R.id.rl_quan, R.id.rl_discount, R.id.txt_show_all_rec, R.id.iv_presell_rules_detail, R.id.cardView_presell_rules_discount_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_presell_rules_detail:
                //预售商品
                if (!FastClickUtil.isFastClick()) {
                    if (getActivity() != null) {
                        ((NewCommodityDetailActivity) getActivity()).showPresellRulesWindow();
                    }
                }
                break;
            case R.id.cardView_presell_rules_discount_layout:
                //预售商品
                if (!FastClickUtil.isFastClick()) {
                    if (getActivity() != null) {
                        ((NewCommodityDetailActivity) getActivity()).showPresellDiscountWindow(productDetail.getPreSaleProduct(), mCurrentDiscount);
                    }
                }
                break;
            case R.id.rl_brand:
                if (!FastClickUtil.isFastClick()) {
                    if (getActivity() == null) return;
                    // Without a brand id there is nothing to search, so the tap is ignored.
                    if (TextUtils.isEmpty(brandId)) return;
                    Intent intent = new Intent(getActivity(), SearchResultActivity.class);
                    intent.putExtra("brandId", brandId);
                    intent.putExtra("status", true);
                    intent.putExtra(Constant.STOREID, ((NewCommodityDetailActivity) getActivity()).storeId);
                    intent.putExtra(Constant.STORENAME, ((NewCommodityDetailActivity) getActivity()).storeName);
                    startActivity(intent);
                }
                break;
            case R.id.rl_quan:
                // The coupon centre opens without the fast-click check, so quick double taps can
                // start it twice.
                Intent intent = new Intent(getActivity(), FourOralActivity.class);
                intent.putExtra("title", "领券中心");
                intent.putExtra("link", "/getCoupons");
                getActivity().startActivity(intent);
                break;
            case R.id.rl_look_price:
                if (!FastClickUtil.isFastClick()) {
                    ViewUtils.showPopupWindow_identification(getActivity());
                }
                break;
            case R.id.tv_commodity_detail_price:
                if (!FastClickUtil.isFastClick()) {
                    // Only the inquiry label set for the price 1000000 turns the price into a chat
                    // link.
                    if (tvCommodityDetailPrice.getText().toString().trim().contains("询价")) {
                        ((NewCommodityDetailActivity) getActivity()).gotoChat();
                    }
                }
                break;
            case R.id.rl_commodity_detail_spec:
                if (!FastClickUtil.isFastClick()) {
                    if (activity != null) {
                        activity.showPopup();
                    }

                }
                break;
            case R.id.rl_discount:
                if (!FastClickUtil.isFastClick()) {
                    if (getActivity() != null) {
                        ((NewCommodityDetailActivity) getActivity()).showProductDiscount();
                    }
                }
                break;
            case R.id.ll_qa:
                //问答详情
                if (!FastClickUtil.isFastClick()) {
                    if (getActivity() == null) return;
                    if (!Utils.isLogin(getActivity())) {
                        // After a social login the Q&A screen opens straight away; after a normal
                        // login nothing follows.
                        QuickLoginUtil.quickLogin(getActivity(), new QuickLoginListener() {
                            @Override
                            public void onLoginSuccess() {

                            }

                            @Override
                            public void onSocialLoginSuccess() {
                                if (getActivity() != null) {
                                    ((NewCommodityDetailActivity) getActivity()).goProductQA();
                                }
                            }
                        });
                    } else {
                        ((NewCommodityDetailActivity) getActivity()).goProductQA();
                    }
                }
                break;
            case R.id.rl_commodity_detail_clothing_brand:
                if (!FastClickUtil.isFastClick()) {
                    showBrandPopup();
                }
                break;
            case R.id.rl_commodity_detail_clothing_color:
                if (!FastClickUtil.isFastClick()) {
                    clothingColorPopupWindow.show();
                }
                break;
            case R.id.txt_show_all_rec:
                // Jumps to the recommendation section, the same as selecting tab 3.
                scrollToPosition(3);
            default:
                break;
        }
    }

    /**
     * Scrolls the page so a section sits 80 px below the top, using the same numbering as the
     * tabs. For example, a code list top of 2500 scrolls to 2420. Negative offsets are clamped to
     * 0, and unknown indexes scroll to the top.
     */
    public void scrollToPosition(int position) {
        int offset = 0;
        switch (position) {
            case 3:
                offset = rvCommodityDetailRecomment.getTop();
                offset = offset - 80;
                break;
            case 2:
                offset = rvCommodityDetailCode.getTop();
                offset = offset - 80;
                break;
            case 1:
                offset = wvCommodityDetail.getTop();
                offset = offset - 80;
                break;
            default:
                offset = 0;
                break;
        }
        if (offset < 0) {
            offset = 0;
        }
        svGoodsInfo.scrollTo(0, offset);
    }

    /**
     * Carousel page holder; each page is a plain ImageView loaded with a placeholder that stays on
     * error.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            GlideManager.getInstance().loadImgError(context, data, imageView, R.drawable.icon_loading_text_large);
        }
    }

    /**
     * Fills the presale block and, for products without extensions, the two-column
     * recommendations, code list and document image. It reads this.productDetail rather than its
     * parameter, and it expects initView to have stored selectStandard.
     */
    public void setDetailData(ProductDetailBean productDetail) {
        if (this.productDetail == null) return;
        PreSaleProduct bean = this.productDetail.getPreSaleProduct();
        if (bean != null) {
            // A presale product id of 0 marks a normal product, and every presale view is hidden.
            if (bean.getProductId() == 0) {
                mRlPresellBannerBottom.setVisibility(View.GONE);
                mCvDisLayout.setVisibility(View.GONE);
                vPresellDetailRulesLine.setVisibility(View.GONE);//折扣价格布局中间间隔线条
                mLinearPresellRules.setVisibility(View.GONE);
                mTvPresellTxt.setVisibility(View.GONE);
                mLinearSubscribeLayout.setVisibility(View.GONE);
            } else {
                mRlPresellBannerBottom.setVisibility(View.VISIBLE);
                vPresellDetailRulesLine.setVisibility(View.VISIBLE);
                mLinearPresellRules.setVisibility(View.VISIBLE);
                mTvPresellTxt.setVisibility(View.VISIBLE);
                mLinearSubscribeLayout.setVisibility(View.VISIBLE);

                Date depositPayStartTime = bean.getDepositPayStartTime();
                Date depositPayEndTime = bean.getDepositPayEndTime();
                Date finalPayStartTime = bean.getFinalPayStartTime();

                // Presale dates shown as month-day hour:minute. All three dates must be present,
                // since each is formatted without a null check.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
                String endTime2 = simpleDateFormat.format(finalPayStartTime);
                String endTime1 = simpleDateFormat.format(depositPayEndTime);
                String endTime = simpleDateFormat.format(depositPayStartTime);
                mTvDisRuleDeadline.setText(endTime1 + "截止");
                mTvDisRuleBeginTime.setText(endTime2 + "开始");
                //折扣判断
                setDiscountView(bean);

                mTvSubscribeMoney.setText(String.format("%.2f", bean.getDepositNum()));
                //区分预售商品 预售商品分多规格展示价格
                if (selectStandard != null && selectStandard.getPrice() != selectStandard.getDiscountPrice()) {
                    tvCommodityDetailPrice.setText(String.format("%.2f", selectStandard.getDiscountPrice()));
                    tvCommodityDetailPieceNext.setVisibility(View.VISIBLE);
                } else {
                    tvCommodityDetailPieceNext.setVisibility(View.GONE);
                    tvCommodityDetailPrice.setText(String.format("%.2f", bean.getPrice()));
                }

                // In state 2 the presale has not started. The full deposit window is shown with
                // seconds, and the countdown and buyer count are hidden. In other states the
                // deposit deadline, buyer count and a live countdown are shown.
                if (activity.presellSate == 2) {
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String endTime3 = simpleDateFormat1.format(depositPayStartTime);
                    String endTime4 = simpleDateFormat1.format(depositPayEndTime);
                    //未开始
                    mIvPresellIcon.setImageResource(R.mipmap.presell_begin_time_icon);
                    mTvPresellBeginTime.setVisibility(View.VISIBLE);
                    mTvPresellBeginTime.setText(endTime3 + "~" + endTime4);//定金支付时间段
                    mLinearPresellPeopleLayout.setVisibility(View.GONE);
                    mLinearPresellTimeLayout.setVisibility(View.GONE);
                    mTvDisRuleDeadline.setText(endTime + "开始");
                } else {
                    mIvPresellIcon.setImageResource(R.mipmap.presell_finish_time_icon);
                    //定金支付中
                    mTvPresellBeginTime.setVisibility(View.GONE);
                    mLinearPresellPeopleLayout.setVisibility(View.VISIBLE);
                    mTvPresellPeopleSize.setText("" + bean.getVirtualOrderNum());
                    mLinearPresellTimeLayout.setVisibility(View.VISIBLE);
                    mTvDisRuleDeadline.setText(endTime1 + "截止");
                    //定金支付中
                    long payEndTime = (bean.getDepositPayEndTime().getTime()) / 1000;

                    // A background thread recomputes days, hours, minutes and seconds to the
                    // deadline every second and posts them to the UI thread. It stops when all
                    // four reach 0 or when isCount is cleared. Every call starts another thread,
                    // and all of them share that one flag.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            while (isCount) {
                                long time = System.currentTimeMillis() / 1000;
                                long[] sec = TimeTools.getDistanceTimes(String.valueOf(time), String.valueOf(payEndTime));
                                // The result is used only when it has at least four parts;
                                // otherwise this pass skips the update and sleeps.
                                if (sec.length >= 4) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //更新界面
                                            if (!activity.isFinishing()) {
                                                mTvPresellDayTime.setText(sec[0] + "");
                                                mTvPresellHourTime.setText(sec[1] + "");
                                                mTvPresellMinTime.setText(sec[2] + "");
                                                mTvPresellSecTime.setText(sec[3] + "");
                                            }
                                        }
                                    });

                                    if (sec[0] == 0 && sec[1] == 0 && sec[2] == 0 && sec[3] == 0) {

                                        isCount = false;
                                    }
                                }
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();

                }
            }
        }


        // Products with extensions skip this block, so their recommendations and code list are not
        // built here.
        if (!this.productDetail.isHasExt()) {
            HomeFgRecommentAdapter adapter = new HomeFgRecommentAdapter<>(getActivity(), this.productDetail.getRecommendProducts());
            adapter.setAuth(this.productDetail.isAuth());
            rvCommodityDetailRecomment.addItemDecoration(new DividerGridItemDecoration(getActivity()));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            rvCommodityDetailRecomment.setLayoutManager(gridLayoutManager);
            rvCommodityDetailRecomment.setAdapter(adapter);
            // The code list and document image are built only for non-lesson products; a lesson
            // product leaves these views empty.
            if (productDetail.getRenderType() != 1) {
                // The code list comes from the activity and is shown only after the activity has
                // loaded it.
                if (((NewCommodityDetailActivity) getActivity()).codeList != null) {
                    List<String> codedList = ((NewCommodityDetailActivity) getActivity()).codeList;
                    WrapContentLinearLayoutManager layoutManagerCode = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rvCommodityDetailCode.setLayoutManager(layoutManagerCode);
                    CommodityDetailCodeAdapter codeAdapter = new CommodityDetailCodeAdapter(getActivity(), codedList);
                    rvCommodityDetailCode.setAdapter(codeAdapter);
                }
                if (!TextUtils.isEmpty(this.productDetail.getDoc())) {
                    GlideManager.getInstance().loadImg(getContext(), "https://image.shop.example/upload" + this.productDetail.getDoc(), imgCommodityDetailCode);
                }
                imgCommodityDetailCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NewCommodityDetailFragment1.this.productDetail == null) return;
                        // Tapping the document image opens it full size. The click re-reads the
                        // current product, so a product replaced by broadcast opens its own
                        // document.
                        if (TextUtils.isEmpty(NewCommodityDetailFragment1.this.productDetail.getDoc())) return;
                        List<String> list = new ArrayList<>();
                        list.add(NewCommodityDetailFragment1.this.productDetail.getDoc());
                        CheckImgNoScanActivity.ActionStart(getContext(), list, 0);
                    }
                });
            }
        }
    }

    /**
     * 初始化折扣
     */
    private void setDiscountView(PreSaleProduct bean) {
        // The discount card is shown, and its values calculated, only when the start-ladder flag
        // is the string "0"; any other value or no value hides it.
        String StartLadderOffer = bean.getStartLadderOffer();
        if (!TextUtils.isEmpty(StartLadderOffer)) {
            String discountType = StartLadderOffer;
            if (discountType.equals("0")) {
                mCvDisLayout.setVisibility(View.VISIBLE);
                carculateDiscount(bean);
            } else {
                mCvDisLayout.setVisibility(View.GONE);
            }
        } else {
            mCvDisLayout.setVisibility(View.GONE);
        }
    }


    /**
     * @return {当前折扣, 下一档人数, 下一档折扣}
     */
    private double[] calculatePreDisCount(int num, PreSaleProduct preSaleProduct) {
        List<OrderDetail.LadderOfferInfos> ladderOfferInfos = preSaleProduct.getLadderOfferInfos();
        int[] ints = new int[ladderOfferInfos.size()];
        for (int i = 0; i < ladderOfferInfos.size(); i++) {
            ints[i] = ladderOfferInfos.get(i).getNum();
        }
        //进行冒泡排序
        for (int i = 0; i < ints.length - 1; i++)//外层循环控制排序趟数
        {
            // Each pass swaps neighbouring thresholds that are out of order; after length - 1
            // passes the array is in ascending order.
            for (int j = 0; j < ints.length - 1; j++)//内层循环控制每一趟排序多少次
            {
                if (ints[j] > ints[j + 1]) {
                    int temp = ints[j];
                    ints[j] = ints[j + 1];
                    ints[j + 1] = temp;
                }
            }
        }
        int oneNum = ints[0];
        // Reaching the lowest threshold means some discount applies, which changes what
        // carculateDiscount displays.
        if (num >= oneNum) {
            isHaveDis = true;
        }
        double curDiscount = 0;
        double nextNum = -1;
        double nextDiscount = -1;

        // With a single tier, a count below its threshold returns the tier as the next target with
        // a current discount of 0. A count at or above it returns that tier's discount as current
        // with no next tier.
        if (ladderOfferInfos.size() == 1) {
            if (num < oneNum) {
                nextNum = oneNum;
                nextDiscount = getDiscountFromNum(oneNum, preSaleProduct);//下一个档人数为oneNum时的打折率
            } else {
                curDiscount = getDiscountFromNum(oneNum, preSaleProduct); //当前折扣为oneNum对应的折扣
            }
        } else {
            for (int i = 0; i < ints.length - 1; i++) {
                if (num < ints[i]) {
                    nextNum = ints[i];
                    nextDiscount = ladderOfferInfos.get(i).getDiscount();
                    break;
                } else if (num >= ints[i] && num < ints[i + 1]) {
                    curDiscount = getDiscountFromNum(ints[i], preSaleProduct);
                    nextNum = ints[i + 1];
                    nextDiscount = getDiscountFromNum(ints[i + 1], preSaleProduct);
                    break;
                }
                // Checked on each pass: a count at or above the highest threshold takes the top
                // tier's discount and stops the search.
                int i1 = ints[ints.length - 1];
                if (num >= i1) {
                    curDiscount = getDiscountFromNum(i1, preSaleProduct);
                    break;
                }
            }
        }
        return new double[]{curDiscount, nextNum, nextDiscount};
    }

    /**
     * 根据人数获取折扣值
     */
    private double getDiscountFromNum(int num, PreSaleProduct preSaleProduct) {
        double nextDiscount = 10;
        List<OrderDetail.LadderOfferInfos> ladderOfferInfos1 = preSaleProduct.getLadderOfferInfos();
        for (OrderDetail.LadderOfferInfos ladderOfferInfo : ladderOfferInfos1) {
            if (ladderOfferInfo.getNum() == num) {
                nextDiscount = ladderOfferInfo.getDiscount();
                return nextDiscount;
            }
        }
        return nextDiscount;
    }

    /**
     * Fills the discount card from the presale record's order count. With no ladder type it stops
     * before changing any text, leaving mCurrentDiscount as before.
     */
    private void carculateDiscount(PreSaleProduct preSaleProduct) {
        int num = preSaleProduct.getVirtualOrderNum();
        //根据档人数算档折扣  num小于最小人数不给优惠
        String discountType = preSaleProduct.getLadderOfferType();
        if (discountType == null) return;

        List<OrderDetail.LadderOfferInfos> ladderOfferInfos = preSaleProduct.getLadderOfferInfos();
        int curNum = 0;
        //拿到当前的折扣率
        double[] doubles = calculatePreDisCount(num, preSaleProduct);
        mCurrentDiscount = doubles[0];

        // Once a tier is reached, the tier whose discount equals the current discount supplies the
        // people count. Type "0" shows it as a discount in tenths; any other type shows it as an
        // amount taken off.
        if (isHaveDis) {
            mLinerGetDiscount.setVisibility(View.VISIBLE);
            for (OrderDetail.LadderOfferInfos ladderOfferInfo : ladderOfferInfos) {
                if (ladderOfferInfo.getDiscount() == mCurrentDiscount) {
                    curNum = ladderOfferInfo.getNum();
                    if (discountType.equals("0")) {
                        mTvDisRuleCount.setText(ladderOfferInfo.getDiscount() + "折");
                        mTvDisRuleCountTitle.setText("商品金额享折扣");
                    } else {
                        mTvDisRuleCount.setText(ladderOfferInfo.getDiscount() + "元");
                        mTvDisRuleCountTitle.setText("商品金额立减");
                    }
                }
            }
            mTvDisRulePeople.setText(curNum + "人");
            mTvSendGoodTime.setText("付尾款后" + preSaleProduct.getSendGoodsDayNum() + "天左右");
        } else {
            // Below every tier the card shows the first tier in server order, since the sorted
            // thresholds are not used here, so the user sees what the first step offers.
            mLinerGetDiscount.setVisibility(View.GONE);

            if (discountType.equals("0")) {
                //显示第一档
                mTvDisRuleCount.setText(ladderOfferInfos.get(0).getDiscount() + "折");
                mTvDisRuleCountTitle.setText("商品金额享折扣");
            } else {
                mTvDisRuleCount.setText(ladderOfferInfos.get(0).getDiscount() + "元");
                mTvDisRuleCountTitle.setText("商品金额立减");
            }
            mTvDisRulePeople.setText(ladderOfferInfos.get(0).getNum() + "人");
            mTvSendGoodTime.setText("付尾款后" + preSaleProduct.getSendGoodsDayNum() + "天左右");
        }

        double nextNum = doubles[1];
        double nextDiscount = doubles[2];

    }
}
