package com.alvatix.meimiaomiao.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.allenliu.versionchecklib.core.AllenChecker;
import com.allenliu.versionchecklib.core.VersionParams;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.client.android.MNScanManager;
import com.google.zxing.client.android.other.MNScanCallback;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.ArrivalNoticeActivity;
import com.alvatix.meimiaomiao.activity.BrandIndexActivity;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.MyOrderActivity;
import com.alvatix.meimiaomiao.activity.NewCommodityDetailActivity;
import com.alvatix.meimiaomiao.activity.QrCodeActivity;
import com.alvatix.meimiaomiao.activity.SearchActivity;
import com.alvatix.meimiaomiao.activity.SocialContactListActivity;
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel;
import com.alvatix.meimiaomiao.adapter.FloorsBeanAdapter;
import com.alvatix.meimiaomiao.adapter.FragmentAdapterImg;
import com.alvatix.meimiaomiao.adapter.HomeBrandAdapter;
import com.alvatix.meimiaomiao.adapter.HomeCateAdapter;
import com.alvatix.meimiaomiao.adapter.HomeFgNewUserAdapter;
import com.alvatix.meimiaomiao.adapter.HomeFgRecommentAdapter2;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.constants.SourceEnum;
import com.alvatix.meimiaomiao.custom.AutoTextView;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.dialog.DialogPermissionMsg;
import com.alvatix.meimiaomiao.dialog.DialogUnregisterAccount;
import com.alvatix.meimiaomiao.entity.FloorsBean;
import com.alvatix.meimiaomiao.entity.HomeData;
import com.alvatix.meimiaomiao.entity.NewVersionBean;
import com.alvatix.meimiaomiao.entity.ProductSearch;
import com.alvatix.meimiaomiao.entity.RecommendProductsBean;
import com.alvatix.meimiaomiao.entity.RxBusMessage;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.module.study.StudyMainActivity;
import com.alvatix.meimiaomiao.utils.DividerGridItemDecoration;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.RxBus;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@Deprecated
@RuntimePermissions
public class HomeFragment extends BaseFragment {
    private static final String TAG = "HomeFragment";

    private MainShareViewModel shareViewModel;


    private HomeCateAdapter adapter;
    private HomeData data;


    public final static int LOGIN = 99;
    public final int ScanRequltCode = 100;//扫描请求码


    @BindView(R.id.recycler_cate)
    RecyclerView recyclerCate;
    private FloorsBeanAdapter floorsBeanAdapter;
    @BindView(R.id.rv_brands)
    RecyclerView rvBrands;
    private FragmentAdapterImg imgAdapter;
    private HomeBrandAdapter brandAdapter;
    @BindView(R.id.cb_fg_home_vp)
    ConvenientBanner cbVp;
    @BindView(R.id.rv_fg_home_newUser)
    RecyclerView rvNewUser;
    @BindView(R.id.rv_fg_home_recomment)
    RecyclerView rvRecomment;
    @BindView(R.id.rv_fg_home_floors)
    RecyclerView rvFgHomeFloors;

    @BindView(R.id.ns_fg_home_scroll)
    NestedScrollView nsScroll;
    @BindView(R.id.layLL_fg_home_search)
    LinearLayout layLLSearch;//搜索框
    @BindView(R.id.tb_fg_bar)
    Toolbar tbBar;
    @BindView(R.id.img_fg_home_code)
    ImageView imgCode;
    @BindView(R.id.img_fg_home_message)
    ImageView imgMessage;

    Unbinder unbinder;
    private String token;
    @BindView(R.id.rv_special_etc)
    RecyclerView rvSpecialEtc;
    @BindView(R.id.tv_fg_home_notice)
    AutoTextView tvNotice;
    @BindView(R.id.tv_message_sum)
    TextView tvMsgSum;

    @BindView(R.id.rl_unpaid_layout)
    RelativeLayout mRlUnpaidLayout;//订单提醒

    @BindView(R.id.tv_unpaid_size)
    TextView mTvUnpaidSize;//未完成订单数量

    @BindView(R.id.cancel_unpaid)
    TextView mTvCancelUnpaid;//关闭未完成数量

    @BindView(R.id.ll_acv)
    LinearLayout llAcv;

    @BindView(R.id.rl_arrival)
    RelativeLayout rlArrival;
    @BindView(R.id.btn_arrival)
    TextView btnArrival;
    @BindView(R.id.cancel_arrival)
    TextView cancelArrival;

    HomeFgRecommentAdapter2 recommentAdapter;
    List<RecommendProductsBean> recommendProducts = new ArrayList<>();
    List<FloorsBean> floorsBeans = new ArrayList<>();
    private Disposable mSubscription;
    public List<String> mNotice = new ArrayList<>();
    private Activity activity;
    public Handler handler = new Handler();
    public Runnable runnable;
    private int mCount = 0;
    private ArrayList<HomeData.SecondIconBean> iconBeanList = new ArrayList<>();
    public int alpha;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public HomeFragment() {

        runnable = new Runnable() {
            @Override
            public void run() {
                // The next tick is rescheduled before the empty and single-notice checks, so the
                // rotation keeps polling every 3000 ms even while there are no notices; only
                // onPause stops it by removing the callback.
                handler.postDelayed(this, 3000);
                if (mNotice.size() == 0) {
                    return;
                }
                if (mNotice.size() == 1) {
                    tvNotice.setText(mNotice.get(0));
                    return;
                }
                // With two or more notices the text cycles by mCount modulo the list size, e.g. 3
                // notices show index 0, 1, 2, 0, and mCount is left one past the shown index.
                tvNotice.addAnimation();
                tvNotice.setText(mNotice.get(mCount % mNotice.size()));
                mCount++;
            }
        };
    }

    private DialogUnregisterAccount dialogUnregisterAccount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is cast to Activity here and kept for the settings intent opened from the
        // camera-denied dialog.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    GridLayoutManager cateManager;

    @Override
    public void setViewAndData() {
        shareViewModel = new ViewModelProvider(this).get(MainShareViewModel.class);

        token = MySharedPreference.get("token", "", getActivity());
        rvNewUser.setNestedScrollingEnabled(false);
        rvRecomment.setNestedScrollingEnabled(false);
        rvRecomment.setItemAnimator(null);
        rvSpecialEtc.setNestedScrollingEnabled(false);
        recyclerCate.setNestedScrollingEnabled(false);
        rvBrands.setNestedScrollingEnabled(false);
        initInterface();

        // The category grid does not scroll in either direction, so the nested scroll view is the
        // one that scrolls.
        cateManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        adapter = new HomeCateAdapter(firstIconBeans, getActivity(), new HomeCateAdapter.onCateClickListener() {
            @Override
            public void onCateClicked(int postion, String picturePath, String title,int isShow) {
                if (!TextUtils.isEmpty(picturePath)) {
                    //分类页
                    if (TextUtils.equals("category", picturePath)) {
                        //跳转到分类页面
                        int value = shareViewModel.getGoCategory().getValue();
                        // Increasing the shared counter, rather than setting a fixed value, makes
                        // every tap a new value that observers see as a change, even when tapped
                        // twice.
                        shareViewModel.getGoCategory().setValue(value + 1);
                        //品牌页
                    } else if (TextUtils.equals("brand", picturePath)) {
                        //跳转到品牌页面
                        BrandIndexActivity.ActionStart(getActivity());
                    } else {
                        // Links are matched by substring, so any path containing "login" wins over
                        // "course", and all other paths are passed on as a generic jump.
                        if (picturePath.contains("login")) {
                            QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                                @Override
                                public void onLoginSuccess() {
                                }

                                @Override
                                public void onSocialLoginSuccess() {
                                }
                            });
                        } else if (picturePath.contains("course")) {
                            String token = MySharedPreference.get("token", "", getActivity());
                            if (TextUtils.isEmpty(token)) {
                                QuickLoginUtil.quickLogin(getContext(), new QuickLoginListener() {
                                    @Override
                                    public void onLoginSuccess() {
                                    }

                                    @Override
                                    public void onSocialLoginSuccess() {
                                        Intent intent = new Intent(getContext(), StudyMainActivity.class);
                                        getContext().startActivity(intent);
                                    }
                                });
                            } else {
                                Intent intent = new Intent(getContext(), StudyMainActivity.class);
                                getContext().startActivity(intent);
                            }
                        } else {
                            //按链接跳转
                            shareViewModel.getPictureTo().setValue(new MainShareViewModel.PictureTo(picturePath, title, SourceEnum.UNKNOWN));
                        }
                    }
                } else {
                    TT.show("请稍等一下再点击");
                }
            }
        });
        recyclerCate.setAdapter(adapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvBrands.setLayoutManager(gridLayoutManager);
        brandAdapter = new HomeBrandAdapter(getContext(), brands);
        rvBrands.setAdapter(brandAdapter);
        //监听scrollview滑动事件
        nsScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int heightPixels = getResources().getDisplayMetrics().heightPixels;
                int halfHeight = heightPixels / 2;
            }
        });
        initRecommentData(recommendProducts);
        floorsBeanAdapter = new FloorsBeanAdapter(getActivity(), floorsBeans);

        // Vertical scrolling is disabled so the floor list expands in full inside the outer
        // NestedScrollView.
        WrapContentLinearLayoutManager layoutManager3 = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvFgHomeFloors.setLayoutManager(layoutManager3);
        rvFgHomeFloors.setAdapter(floorsBeanAdapter);

        String homeDataBean = MySharedPreference.get("HOME_DATA_BEAN", "", getActivity());
        if (!TextUtils.isEmpty(homeDataBean)) {
            // The cached response is parsed with the same type token the network callback uses, so
            // cached and live data go through the same setData path and render identically.
            data = ((AppResult2<HomeData>) JSON.parseObject(homeDataBean, callback.mType)).getData();
            setData();
            try {
                // Cached data is drawn first, and the live request follows 500 ms later and
                // replaces it through the callback. When no cache exists the request is sent at
                // once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initAllData();
                    }
                }, 500);
            } catch (Exception e) {
            }
        } else {
            initAllData();
        }

        //账号已注销提示弹框
        dialogUnregisterAccount = new DialogUnregisterAccount(getContext(), getActivity());

        refreshListener();

        waitRefreshData();

    }

    /**
     * 初始化数据
     */

    private void setData() {

        if (data != null) {
            try {
                String webVersion = data.getWebVersion();
                String WEBVERSION = "WEB_VERSION";
                //判断网络版本号和本地的版本号,如果不一样就清除h5缓存
                String get = MySharedPreference.get(WEBVERSION, "new version", getActivity());
                if (TextUtils.equals(webVersion, get)) {
                    MyApp.isClearWebCach = false;
                } else {
                    // The result of getAgreement is not used here.
                    getAgreement();
                    MySharedPreference.save(WEBVERSION, webVersion, getActivity());
                    MyApp.isClearWebCach = true;
                }
                //当前账号已注销，需重新注册
                if (data.isCancel()) {
                    if (!dialogUnregisterAccount.isShowing()) {
                        dialogUnregisterAccount.show();
                    }
                }


                //设置Banner
                List<HomeData.BannerBean> banner = data.getBanner();
                initHomeBanner(banner);
                rlArrival.setVisibility(data.isShowStockReg() ? View.VISIBLE : View.GONE);

                //设置公告
                List<HomeData.NoticeBean> notice = data.getNotice();
                initHomeNotice(notice);
                // The list reference is replaced by the server list before it is handed to the
                // adapter, so floorsBeans and the adapter refer to the same list.
                floorsBeans = data.getFloors();
                floorsBeanAdapter.setFloorsBeans(floorsBeans);
                floorsBeanAdapter.notifyDataSetChanged();

                //设置新客区域
                initNewUserAreaData(data.getNewProducts());
                iconBeanList.clear();
                iconBeanList.addAll(data.getSecondIcon());
                imgAdapter = new FragmentAdapterImg(iconBeanList, getContext());
                GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 6);
                layoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The grid has 6 spans. With exactly 5 icons the first two take 3 spans
                        // each (one row of two) and the other three take 2 spans each (one row of
                        // three); any other count lays out two per row.
                        return iconBeanList.size() == 5 ? (position == 0 || position == 1 ? 3 : 2) : 3;
                    }
                });
                rvSpecialEtc.setLayoutManager(layoutManager2);
                rvSpecialEtc.setAdapter(imgAdapter);

                firstIconBeans.clear();
                firstIconBeans.addAll(data.getFirstIcon());
                if (!firstIconBeans.isEmpty()) {
                    // A multiple of 4 icons fills rows of 4 exactly, e.g. 8 icons make two full
                    // rows; any other non-empty count uses 5 columns. When the list is empty the
                    // 5-column manager set up front is kept.
                    if (firstIconBeans.size() % 4 == 0) {
                        cateManager = new GridLayoutManager(getActivity(), 4) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                    } else {
                        cateManager = new GridLayoutManager(getActivity(), 5) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                    }
                    recyclerCate.setLayoutManager(cateManager);
                }
                adapter.notifyDataSetChanged();
                brands.clear();
                brands.addAll(data.getBrands());
                brandAdapter.notifyDataSetChanged();

                // recommendProducts is reassigned rather than filled, so setNewData gives the
                // adapter the server list itself.
                recommendProducts = data.getRecommendProducts();
                recommentAdapter.setAuth(data.isAuth());
                recommentAdapter.setNewData(recommendProducts);
                //保存认证状态
                MyApp.getInstance().setAuth(data.isAuth());
                finishRefresh();
                //提取订单未完成数量
                int userPreOrderNotFinishNum = data.getUserPreOrderNotFinishNum();
                // The unpaid-order bar is shown only when the count is positive and the
                // "isNeedPreOrder" flag is set. A positive count with the flag cleared leaves the
                // bar's visibility as it was.
                if (userPreOrderNotFinishNum > 0) {
                    boolean isNeedPreOrder = MySharedPreference.get("isNeedPreOrder", false, getContext());
                    if (isNeedPreOrder) {
                        mRlUnpaidLayout.setVisibility(View.VISIBLE);
                        mTvUnpaidSize.setText("" + userPreOrderNotFinishNum);
                    }

                } else {
                    mRlUnpaidLayout.setVisibility(View.GONE);
                }
                String receptionistId = data.getReceptionistId();
                // A missing receptionist id is stored as an empty string, so readers of
                // RECEPTIONID get "" rather than null.
                if (TextUtils.isEmpty(receptionistId)) {
                    receptionistId = "";
                }
                //接待人id  存入本地
                MySharedPreference.save(Constant.RECEPTIONID, receptionistId, getContext());

            } catch (Exception e) {
                MySharedPreference.remove("WEB_VERSION", getActivity());
                MySharedPreference.remove("HOME_DATA_BEAN", getActivity());
            }
        }
    }

    /**
     * 获取是否已同意协议
     *
     * @return
     */
    public boolean getAgreement() {
        SharedPreferences preferences = getActivity().getSharedPreferences("mmmAdv", Context.MODE_PRIVATE);
        boolean AGREE = preferences.getBoolean("AGREE", false);
        return AGREE;
    }

    /**
     * 监听刷新首页数据的消息
     */
    @SuppressLint("CheckResult")
    private void waitRefreshData() {
        mSubscription = RxBus.getInstance().toObservable(RxBusMessage.class)
                .subscribe(rxBusMessage -> {
                });

    }

    /**
     * 下拉刷新首页，上拉加载更多推荐商品
     */
    private void refreshListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reloads page 1 through the home request, so loading more must start
            // again from page 2.
            pageIndex = 2;
            checkMsgSum();
            initAllData();
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The search request fetches 8 products per page, newest order 1, with no coupons,
                // red packets or points and the keyword "ALL". pageIndex is the next page to
                // request.
                HashMap<String, Object> map = new HashMap<>();
                map.put("orderBy", 1);
                map.put("pageIndex", pageIndex);
                map.put("pageSize", 8);
                map.put("standard", "");
                map.put("useCoupon", 0);
                map.put("useRedPacket", 0);
                map.put("usePoints", 0);
                map.put("isInit", false);
                map.put("keyword", "ALL");
                OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/product/list4phone", new OKHttpUICallback2.ResultCallback<AppResult2<ProductSearch>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        TT.showRes(R.string.net_exception);
                        dismissDialog();
                        finishRefresh();
                    }

                    @Override
                    public void onSuccess(AppResult2<ProductSearch> response) {
                        if (response.isSuccess()) {
                            // pageIndex moves forward only on a successful response, so a failed
                            // page is asked for again on the next load-more.
                            pageIndex++;
                            ProductSearch productSearch = response.getData();
                            List<ProductSearch.ProductsBean> products = productSearch.getProducts();
                            List<RecommendProductsBean> list = new ArrayList<>();
                            for (int index = 0; index < products.size(); index++) {
                                RecommendProductsBean bean = new RecommendProductsBean();
                                ProductSearch.ProductsBean product = products.get(index);
                                bean.setLink(product.getId());
                                bean.setName(product.getName());
                                bean.setOldPrice(product.getPrice());
                                bean.setPicturePath(product.getPicturePath());
                                bean.setPrice(product.getDiscountPrice());
                                list.add(bean);
                            }
                            recommentAdapter.addData(list);
                            // pageIndex has already been increased, so this compares the next page
                            // number with the total. With 3 pages in all, loading page 2 raises
                            // pageIndex to 3, which equals the total and ends paging before page 3
                            // is requested.
                            if (productSearch.getTotalPage() == pageIndex) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                // finishRefresh also closes the load-more spinner, and it runs
                                // only while more pages remain.
                                finishRefresh();
                            }
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        finishRefresh();
                    }
                }, map);
            }
        });
    }

    /**
     * 初始化 全部数据
     */
    private void initAllData() {

        OkHttpManger.getInstance().postRx(getActivity(), "https://api.shop.example/api/index4phone?", callback, null);
    }

    private void intoActyivity(String title, String link) {
        Intent intent = new Intent(getActivity(), FourOralActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        startActivity(intent);
    }

    /**
     * 设置Banner
     *
     * @param banner 嵌套banner的信息
     */
    private void initHomeBanner(List<HomeData.BannerBean> banner) {
        List<String> bannerUrlList = new ArrayList<>();
        List<String> bannerLikeList = new ArrayList<>();
        // Links and image URLs are built in the same order, so a banner position indexes both
        // lists and also the original banner list used on click.
        for (int index = 0; index < banner.size(); index++) {
            String link = banner.get(index).getLink();
            String bannerUrls = "https://image.shop.example/upload" + banner.get(index).getPicturePath();
            bannerLikeList.add(link);
            bannerUrlList.add(bannerUrls);
        }

        cbVp.setPages(new CBViewHolderCreator<HomeFragment.LocalImageHolderView>() {
            @Override
            public HomeFragment.LocalImageHolderView createHolder() {
                return new HomeFragment.LocalImageHolderView();
            }
        }, bannerUrlList)
                .setPageIndicator(new int[]{R.mipmap.normal, R.mipmap.focused});
        cbVp.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        cbVp.setOnItemClickListener(new OnItemClickListener() {

            //跳页面
            @Override
            public void onItemClick(int position) {
                shareViewModel.getPictureTo().setValue(new MainShareViewModel.PictureTo(bannerLikeList.get(position), banner.get(position).getTitle(), SourceEnum.UNKNOWN));
            }
        });
    }


    /**
     * Banner pages are rounded images scaled with FIT_XY, and each page's data is the full image
     * URL built in initHomeBanner.
     */
    public class LocalImageHolderView implements Holder<String> {
        private RoundedImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new RoundedImageView(context);
            imageView.setCornerRadius(10);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);//设置ImageView属性
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            GlideManager.getInstance().loadImgError(context, data, imageView, R.drawable.icon_loading_text_large);
        }
    }

    /**
     * 设置公告
     */
    private void initHomeNotice(List<HomeData.NoticeBean> list) {
        getNoticeData(list);
    }

    private void getNoticeData(final List<HomeData.NoticeBean> notice) {

        // The notice titles are rebuilt from scratch on each load, so the rotation never shows
        // stale titles. mCount is not reset, so the rotation carries on from where it was.
        if (mNotice != null && mNotice.size() > 0) {
            mNotice.clear();
        }
        tvNotice.setFocusable(true);
        tvNotice.setFocusableInTouchMode(true);
        for (int i = 0; i < notice.size(); i++) {
            String title = notice.get(i).getTitle();
            mNotice.add(title);
        }

        tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notice.size() <= 0) {
                    return;
                }
                // mCount is one past the notice currently shown, so the shown one is mCount - 1;
                // before the first rotation mCount is 0 and index 0 is used. The modulo keeps the
                // index in range after the list has shrunk.
                int index = 0;
                if (mCount > 0) {
                    index = mCount - 1;
                }
                String link = notice.get(index % notice.size()).getLink();
                String title = notice.get(index % notice.size()).getTitle();
                intoActyivity(title, link);
            }
        });


    }

    /**
     * 设置新客专享和推荐区的布局管理器
     */
    private void initInterface() {
        /** 新客专享 专属布局管理器 LinearLayoutManager.HORIZONTAL     **/
        LinearLayoutManager layoutNewUser = new WrapContentLinearLayoutManager(getActivity());
        layoutNewUser.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvNewUser.setLayoutManager(layoutNewUser);
        // The recommendation grid shows two columns and has nested scrolling turned off, so it
        // grows inside the outer scroll view.
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager1.setSmoothScrollbarEnabled(true);
        manager1.setAutoMeasureEnabled(true);
        rvRecomment.setLayoutManager(manager1);

    }

    /**
     * 首页新客专区
     */
    private void initNewUserAreaData(List<HomeData.NewProductsBean> list) {
        // The adapter reads data.isAuth(), so data has to be set before this method is called,
        // which setData ensures.
        HomeFgNewUserAdapter adapter = new HomeFgNewUserAdapter(getActivity(), list);
        adapter.setAuth(data.isAuth());
        rvNewUser.setAdapter(adapter);
        //根据是否有新人专享商品显示或者隐藏活动专区的图标
        if (list.isEmpty()) {
            llAcv.setVisibility(View.GONE);
        } else {
            llAcv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 首页推荐区
     */

    private void initRecommentData(List<RecommendProductsBean> list) {
        recommentAdapter = new HomeFgRecommentAdapter2(R.layout.item_homefg_recomment,list);
        rvRecomment.setAdapter(recommentAdapter);
        rvRecomment.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        recommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RecommendProductsBean> data = adapter.getData();
                String link = data.get(position).getLink();
                Intent intent = new Intent(getActivity(), NewCommodityDetailActivity.class);
                intent.putExtra("link", link);
                getActivity().startActivity(intent);
            }
        });
    }

    //brands_list
    private ArrayList<HomeData.FirstIconBean> firstIconBeans = new ArrayList<>();
    private ArrayList<HomeData.HomeBrandBean> brands = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        cbVp.startTurning(5000);
        //开始更换首页通知栏信息
        handler.postDelayed(runnable, 2000);

        // The last time the prompt was shown is stored as a millisecond string with "0" as the
        // default, so the first run always counts as older than 24 hours.
        long lastShowVersionTime = Long.parseLong(MySharedPreference.get("SHOW_NEW_VERSION", "0", getActivity()));
        long currentTime = System.currentTimeMillis();
        //24小时显示一次新版本弹框
        if (currentTime - lastShowVersionTime > 24 * 60 * 60 * 1000) {
            showNewVersion = 0;
        }
        // Within one fragment instance the version check runs at most once until a day has passed,
        // and the save marks this showing as the new start of that 24-hour window.
        if (showNewVersion == 0) {
            //检测是否需要更新新版本
            initSearchData();
            MySharedPreference.save("SHOW_NEW_VERSION", String.valueOf(System.currentTimeMillis()), getActivity());
            showNewVersion = 1;
        }
        checkMsgSum();

    }

    private int showNewVersion = 0;
    private boolean isNeedRefreshData = false;

    @Override
    public void onPause() {
        super.onPause();
        cbVp.stopTurning();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        isNeedRefreshData = true;
    }

    /**
     * This callback is shared by the first load, pull-to-refresh and the delayed reload after
     * cached data. A response that is not a success keeps the current data and only shows the
     * message.
     */
    private OKHttpUICallback2.ResultCallback callback = new OKHttpUICallback2.ResultCallback<AppResult2<HomeData>>() {
        @Override
        public void onError(Call call, Exception e) {
            TT.showRes(R.string.net_exception);
            dismissDialog();
            finishRefresh();
        }

        @Override
        public void onSuccess(AppResult2<HomeData> response) {
            if (response.isSuccess()) {
                data = response.getData();
                setData();
            } else {
                TT.show(response.getMessage());
            }
            finishRefresh();
        }

        @Override
        public void onError(Throwable throwable) {
            // A Throwable error dismisses the dialog but does not stop the refresh spinner, unlike
            // the Call error above.
            dismissDialog();
        }
    };
    private int pageIndex=2;

    /**
     * 关闭上下拉刷新
     */
    private void finishRefresh() {
        // A null check avoids calls after the view has gone, and any exception thrown by the
        // layout is caught and logged.
        try {
            if (smartRefreshLayout!=null){
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    private void closeArrivalNotice() {
        String closeArrivalJson = "https://api.shop.example/authapi/user/cancelStockReg";
        OkHttpManger.getInstance().postJsonRx(closeArrivalJson, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onSuccess(AppResult2<String> response) {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        }, null);
    }

    //检测新版本
    private void initSearchData() {
        String getNewVersion = "https://api.shop.example/api/getVersion";
        OkHttpManger.getInstance().postJsonRx(getNewVersion, new OKHttpUICallback2.ResultCallback<NewVersionBean>() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onSuccess(NewVersionBean response) {
                if (response.isIsSuccess()) {
                    NewVersionBean.DataBean data = response.getData();
                    String version = data.getVersion();
                    // The update prompt appears only when compareVersion accepts the server
                    // version. It forces a new download and only downloads from the Android URL.
                    if (LumberUtils.INSTANCE.compareVersion(version)) {
                        VersionParams.Builder builder = new VersionParams.Builder().setForceRedownload(true);
                        List<String> msgListsList = data.getMsg();
                        StringBuffer msgStringBuffer = new StringBuffer();
                        for (int index = 0; index < msgListsList.size(); index++) {
                            // The messages are joined with "\n" between them and no newline after
                            // the last one, e.g. ["a","b"] becomes "a\nb".
                            if (index == msgListsList.size() - 1) {
                                msgStringBuffer.append(msgListsList.get(index));
                            } else {
                                msgStringBuffer.append(msgListsList.get(index) + "\n");
                            }
                        }
                        String msg = msgStringBuffer.toString();
                        builder.setOnlyDownload(true).setDownloadUrl(data.getAndroidUrl()).setTitle("检测到新版本").setUpdateMsg(msg);
                        AllenChecker.startVersionCheck(getActivity(), builder.build());
                    }
                }
            }

        }, null);
    }

    private DialogPermissionMsg mDialogPermissionCamaraMsg;
    private DialogPermissionMsg mDialogPermissionStorageMsg;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The answer is forwarded to the generated dispatcher so that the @NeedsPermission and
        // @OnPermissionDenied methods get called.
        HomeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void showToastPermission() {
        new AlertDialog.Builder(getActivity())
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mDialogPermissionCamaraMsg != null) {
                            mDialogPermissionCamaraMsg.dismiss();
                        }
                        dismissDialog();
                    }
                }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mDialogPermissionCamaraMsg != null) {
                    mDialogPermissionCamaraMsg.dismiss();
                }
                dismissDialog();
                Utils.getAppDetailSettingIntent(activity);
            }
        }).setCancelable(false)
                .setMessage("为了您的正常使用，扫描二维码需要获得“相机权限”，请在：设置->授权管理->应用权限管理->梅苗苗->相机权限进行设置").show();

    }

    @NeedsPermission(Manifest.permission.CAMERA)
    public void codeSanceListener() {
        if (mDialogPermissionCamaraMsg != null) {
            mDialogPermissionCamaraMsg.dismiss();
        }
        MNScanManager.startScan(getActivity(), new MNScanCallback() {
            @Override
            public void onScanResult(int errorcode, Intent data) {
                // Only code 0 (success) and code 2 (cancel) are handled, and any other code is
                // ignored. An empty or missing result does not open the QR page.
                switch (errorcode){
                    case 0://扫描成功
                        if (data != null) {
                            //获取扫描结果
                            String result = data.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                            if (result != null && !TextUtils.isEmpty(result)) {
                                Intent intent = new Intent(getActivity(), QrCodeActivity.class);
                                intent.putExtra("result", result);
                                startActivity(intent);
                            }
                        }
                        break;
                    case 2://取消扫描
                        TT.show("取消扫码");
                        break;

                }
            }
        });
    }

    @OnClick({R.id.btn_home_more_brand, R.id.img_fg_home_code,
            R.id.img_fg_home_message,
            R.id.layLL_fg_home_search,
            R.id.img_more,
            R.id.rl_unpaid_layout,
            R.id.cancel_unpaid,
            R.id.tv_notice_more,
            R.id.btn_arrival,
            R.id.cancel_arrival})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btn_home_more_brand:
                //跳转到品牌页面
                BrandIndexActivity.ActionStart(getActivity());
                break;
            case R.id.img_fg_home_code:
                // Without a token the scan starts only after a social login succeeds, and the
                // early return stops scanCheck from also running right away.
                if (TextUtils.isEmpty(MySharedPreference.get("token", "", getActivity()))) {
                    QuickLoginUtil.quickLogin(getActivity(), new QuickLoginListener() {
                        @Override
                        public void onLoginSuccess() {

                        }

                        @Override
                        public void onSocialLoginSuccess() {
                            scanCheck();
                        }
                    });
                    return;
                }
                scanCheck();
                break;
            case R.id.img_fg_home_message://带红点的消息
                //登录
                token = MySharedPreference.get("token", "", getActivity());
                if (TextUtils.isEmpty(token)) {
                    //跳到快速登录
                    QuickLoginUtil.quickLogin(getActivity(), new QuickLoginListener() {
                        @Override
                        public void onLoginSuccess() {
                        }

                        @Override
                        public void onSocialLoginSuccess() {
                            //跳转到聊天页面
                            SocialContactListActivity.ActionStart(getContext());
                        }
                    });
                    return;
                }
                // When the chat client is logged in, the chat list opens. Otherwise the shared
                // counter is increased so the observer of the view model can deal with the chat
                // service.
                if (NIMClient.getStatus() == StatusCode.LOGINED) {
                    //跳转到聊天页面
                    SocialContactListActivity.ActionStart(getContext());
                } else {
                    shareViewModel.getCheckChatService().setValue(shareViewModel.getCheckChatService().getValue() + 1);
                }

                break;
            case R.id.img_more://活动专区图标
                intoActyivity("活动专区", "/products/showOther?tagID=5");
                break;
            case R.id.tv_notice_more://在线公告 所有的公告 列表
                intoActyivity("在线公告", "/notice");
                break;
            case R.id.layLL_fg_home_search://搜索框
                 Intent intent = new Intent(getActivity(), SearchActivity.class);
                 startActivity(intent);
                break;
            case R.id.rl_unpaid_layout://未完成订单
                Intent intent1 = new Intent(getContext(), MyOrderActivity.class);
                intent1.putExtra("stype", 1);
                startActivity(intent1);
                // Opening the orders clears the flag, so the bar stays hidden on later loads until
                // the flag is set again.
                mRlUnpaidLayout.setVisibility(View.GONE);
                MySharedPreference.save("isNeedPreOrder", false, getContext());
                break;
            case R.id.cancel_unpaid:
                MySharedPreference.save("isNeedPreOrder", false, getContext());
                mRlUnpaidLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_arrival://有货到时通知
                ArrivalNoticeActivity.ActionStart(getContext());
                rlArrival.setVisibility(View.GONE);
                break;
            case R.id.cancel_arrival://关闭有货到了
                rlArrival.setVisibility(View.GONE);
                closeArrivalNotice();
                break;
        }
    }

    /**
     * 扫一扫 检测 所需权限
     */
    private void scanCheck() {
        // When the camera permission is missing, the explanation dialog is shown before the
        // dispatcher asks for it. The permission result or the granted handler dismisses that
        // dialog again.
        if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mDialogPermissionCamaraMsg = new DialogPermissionMsg(getContext());
            mDialogPermissionCamaraMsg.setIcon(R.mipmap.permission_takepic_icon);
            mDialogPermissionCamaraMsg.setTxt1("请求开启摄像头");
            mDialogPermissionCamaraMsg.setTxt2("为您提供扫码登录，拍摄照片或视频，用于发布牙医圈/闲置转让/病例，证件拍摄，头像更换/客服沟通功能");
            mDialogPermissionCamaraMsg.show();
        }
        // The dispatcher runs codeSanceListener directly when the camera is granted, and otherwise
        // it asks for the permission and routes the answer through onRequestPermissionsResult.
        HomeFragmentPermissionsDispatcher.codeSanceListenerWithPermissionCheck(HomeFragment.this);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // mSubscription is set in setViewAndData, which this code assumes has run before the view
        // is destroyed.
        if (!mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The unread badge is refreshed each time the fragment becomes visible again, because
        // onResume does not run on a hide/show switch.
        if (!hidden) {
            checkMsgSum();
        }
    }
    private void checkMsgSum() {
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            MsgService service = NIMClient.getService(MsgService.class);
            // The badge is capped at "99+" from 100 upward. A count of zero, or a chat client that
            // is not logged in, hides the badge and leaves "0" as its text.
            int count = service.getTotalUnreadCount();//未读消息总数
            if (count > 0) {
                tvMsgSum.setVisibility(View.VISIBLE);
                if (count < 100) {
                    tvMsgSum.setText(count + "");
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

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void useSophixDenied() {
        if (mDialogPermissionStorageMsg != null) {
            mDialogPermissionStorageMsg.dismiss();
        }
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void useSophixs() {
        if (mDialogPermissionStorageMsg != null) {
            mDialogPermissionStorageMsg.dismiss();
        }
    }

}
