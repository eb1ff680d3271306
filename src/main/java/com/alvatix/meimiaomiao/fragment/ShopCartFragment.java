/*
 * Shows the shopping cart as one flat list of store-group rows and lets the user select rows,
 * change quantities, delete rows or move them to favourites, edit custom data and check out.
 * getData loads the cart through ApiClient and rebuilds the goods list that ShopCartAdapter
 * renders. The adapter callbacks and onClick change the selection flags on those rows and then
 * recompute, in one pass each, the selected price, the piece count and the exchange sums;
 * checkExchangeAble turns those into the exchange banner. Each change is a POST through
 * OkHttpManger, and a successful one posts RefreshCartEvent and usually reloads. EventBus events
 * set needRefreshData, which defers a reload until onResume.
 */
package com.alvatix.meimiaomiao.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.CofmOrderActivity;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.LoginActivity;
import com.alvatix.meimiaomiao.activity.PayErrorActivity;
import com.alvatix.meimiaomiao.activity.ShopCartActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel;
import com.alvatix.meimiaomiao.adapter.ShopCartAdapter;
import com.alvatix.meimiaomiao.adapter.ShopCartRecAdapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.bean.CanProduct;
import com.alvatix.meimiaomiao.bean.TrolleyProduct;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogDeleteShopCart;
import com.alvatix.meimiaomiao.dialog.DialogDiscount;
import com.alvatix.meimiaomiao.dialog.DialogExchangeGood;
import com.alvatix.meimiaomiao.dialog.DialogGeneral;
import com.alvatix.meimiaomiao.dialog.DialogInputMsg;
import com.alvatix.meimiaomiao.dialog.DialogSelectNum;
import com.alvatix.meimiaomiao.entity.DirectRefreshCartEvent;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.entity.OrderPlacementBean;
import com.alvatix.meimiaomiao.entity.RefreshCartEvent;
import com.alvatix.meimiaomiao.entity.RxBusMessage;
import com.alvatix.meimiaomiao.entity.ShopCart;
import com.alvatix.meimiaomiao.entity.ShopCartDeleteBean;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.ERROR;
import com.alvatix.meimiaomiao.http.ResultBean;
import com.alvatix.meimiaomiao.http.RxObserver;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosted either by MainActivity, which supplies the shared badge ViewModel, or by
 * ShopCartActivity, which gets a back arrow in the toolbar. All state below belongs to one view
 * lifetime and is cleared or rebuilt by getData.
 */
@Deprecated
public class ShopCartFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Store ID that getData writes into the header and footer rows wrapped around the invalid
     * goods. It gives that group its own key for the store-ID comparisons in the selection
     * callbacks.
     */
    public static final String INVALID_STORE_ID = "invalidStoreId";
    /**
     * Holds the ButterKnife binding made in onCreateView. onDestroyView releases it, and the bound
     * view fields must not be used after that.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.img_all)
    ImageView imgAll;
    @BindView(R.id.txt_total_price)
    TextView txtTotalPrice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.bt_shopping)
    MaterialButton btShopping;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.txt_card)
    TextView txtCard;
    @BindView(R.id.txt_delete)
    TextView txtDelete;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_empty)
    FrameLayout llEmpty;
    @BindView(R.id.txt_add_favor)
    TextView txtAddFavor;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_exchange)
    TextView txtExchange;
    @BindView(R.id.txt_exchange_act)
    TextView txtExchangeAct;
    @BindView(R.id.txt_tag_exchange)
    TextView txtTagExchange;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    /**
     * Row list that ShopCartAdapter receives by reference, so changes here take effect after a
     * notify call. It holds, for each valid store, a header row, the store's goods and a footer
     * row, then one header, invalid goods and footer block. Every selection, price and delete
     * routine walks it and filters rows with isNormal, isHeader and isFooter, and the positions
     * the adapter reports index straight into it.
     */
    private List<ShopCart.ShopCartGoodsBean> goods = new ArrayList<>();
    private List<ShopCart.EnjoyProductsBean> recs = new ArrayList<>();
    private ShopCartAdapter mAdapter;
    private ShopCartRecAdapter recAdapter;
    private DialogSelectNum dialogSelectNum;
    /**
     * Quantity step of the row whose number dialog was opened last, taken from the count argument
     * of onEditNum. The dialog callback rounds entered values to a multiple of it.
     */
    private int mSellPartCount = 1;
    /**
     * Index in goods of the row whose quantity change or deletion is pending; -1 means none.
     * changeCartNum and deleteShopCart return early while it is negative, and their response
     * handlers set it back to -1.
     */
    private int itemPosition = -1;
    private DialogDeleteShopCart dialogDelete;
    /**
     * Drives the select-all icon. Each recompute starts it at true and clears it when it meets an
     * unselected row, then picks the imgAll image from it.
     */
    private boolean allSelect = false;
    private boolean editMode = false;
    /**
     * Search product IDs that carry a selection into a reload. They are filled from the launching
     * intent, from setSelectIds, from the "exchange" bus message, or from the current selection at
     * the start of getData, and they are cleared after each successful load.
     */
    private ArrayList<String> listIds = new ArrayList<>();
    private DialogDiscount dialogDiscount;
    private boolean firstInit = true;
    /**
     * Threshold copied from the first exchange product's number. It is compared with money totals
     * when exchangeType is "0" and with piece counts when it is "1".
     */
    private double exchangePrice = 0;
    /**
     * Sum of unit price × amount over selected rows that can be exchanged and whose amount does
     * not exceed stock. It is only added up while exchangeStr is non-empty, so it stays 0 before
     * exchange data arrives.
     */
    private double tvExchangeTotalPrice = 0;
    /**
     * Piece count that goes with tvExchangeTotalPrice, built from the same rows. It is used when
     * exchangeType is "1" and the banner text has no 全部.
     */
    private int tvExchangeTotalCount = 0;
    /**
     * Total amount of the selected valid rows whose tag type is not "2". Each recompute overwrites
     * it, and the 全部 piece-count comparison and goToExchangeActivity read it.
     */
    private int count = 0;
    /**
     * Stays -1 until a load returns exchange products. initDialogExchangeGood does nothing while
     * it is negative.
     */
    private int exchangeNumber = -1;
    /**
     * Compared only with "0" and "1". The initial "-1" matches neither, so the type-dependent
     * branches in checkExchangeAble and goSettleOrder take no action until a load sets a real
     * type.
     */
    private String exchangeType = "-1";
    private String[] priceList;

    private DialogGeneral dialogMultiDelete;
    private DialogExchangeGood dialogExchangeGood;
    private MainShareViewModel shareViewModel;
    private GridLayoutManager gridLayoutManager;
    private List<CanProduct> exchangeGoods = new ArrayList<>();
    /**
     * Exchange banner text from the last load. While it is empty, the recompute loops skip the
     * exchange sums and goSettleOrder checks out without the exchange dialog. If the text contains
     * 全部, the threshold checks switch to the whole selection's price or count.
     */
    private String exchangeStr = "";
    /**
     * Set by RefreshCartEvent and by the "trolley_refresh" message. onResume reloads once while it
     * is true, and a successful load clears it.
     */
    private boolean needRefreshData = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_cart;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment inflates the layout given by getLayoutId. Binding right after that fills
        // every @BindView field from this view for the rest of its life.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(ShopCartFragment.this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in setViewAndData. onDestroyView unregisters as well, so by
        // this point the fragment is normally no longer subscribed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before getData means a second resume while the request is still in
        // flight does not start another load.
        if (needRefreshData) {
            needRefreshData = false;
            getData();
        }
    }

    @Override
    public void setViewAndData() {
        // The shared ViewModel exists only under MainActivity. The badge reset in getData checks
        // the same instanceof before using it, so the null it keeps elsewhere is never touched.
        if (getActivity() instanceof MainActivity) {
            shareViewModel = new ViewModelProvider(getActivity()).get(MainShareViewModel.class);
        }
        // EventBus rejects a subscriber that is already registered, so registration only happens
        // when this instance is not yet subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getActivity() instanceof ShopCartActivity) {
            toolbar.setNavigationIcon(R.mipmap.back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
        }
        // A product ID list passed in the launching intent becomes the pending selection for the
        // first load.
        if (getActivity().getIntent().getStringArrayListExtra(Constant.SEARCH_PRODUCT_ID_LIST) != null) {
            listIds = getActivity().getIntent().getStringArrayListExtra(Constant.SEARCH_PRODUCT_ID_LIST);
        }
        txtConfirm.setOnClickListener(this);
        llAll.setOnClickListener(this);
        edit.setOnClickListener(this);
        txtAddFavor.setOnClickListener(this);
        txtDelete.setOnClickListener(this);
        llExchange.setOnClickListener(this);
        btShopping.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        // The adapter reports every row action through these callbacks. Each callback works on the
        // goods list by index, and the ones that change selection recompute all totals themselves.
        mAdapter = new ShopCartAdapter(getContext(), goods, new ShopCartAdapter.onShopCartChangeListener() {

            // A requested quantity of 0 opens the delete dialog instead of sending 0. Its buttons
            // call deleteShopCart(false), which moves the row to favourites because isCollect
            // becomes true, or deleteShopCart(true). The dialog is built once and reused, and both
            // actions read itemPosition when pressed, which this callback has just set.
            @Override
            public void onChangeNum(int dataPosition, int count) {
                itemPosition = dataPosition;
                if (count == 0) {
                    if (dialogDelete == null) {
                        dialogDelete = new DialogDeleteShopCart(getContext(), new DialogDeleteShopCart.onDeleteCartListener() {
                            @Override
                            public void onCollect() {
                                deleteShopCart(false);
                            }

                            @Override
                            public void onDelete() {
                                deleteShopCart(true);
                            }
                        });
                    }
                    if (!dialogDelete.isShowing()) {
                        dialogDelete.show();
                    }
                } else {
                    changeCartNum(count);
                }
            }

            // Remembers the row and its quantity step, then shows the number dialog. setMaxCount
            // runs after show on every call, so the reused dialog gets the limits of the row that
            // was tapped.
            @Override
            public void onEditNum(int dataPosition, int maxCount, int count, int buyCount) {
                itemPosition = dataPosition;
                mSellPartCount = count;
                if (dialogSelectNum == null) {
                    dialogSelectNum = new DialogSelectNum(getContext(), new DialogSelectNum.onSetCountListener() {
                        @Override
                        public void onCountSet(int countSet) {
                            //传过去的商品数量非SellPartCount倍数时，强制取小的倍数且最低一个
                            if (countSet % mSellPartCount != 0) {
                                // Example with a step of 3: an entry of 7 becomes 7 / 3 × 3 = 6,
                                // and an entry of 2 becomes 0 here and is then raised to 3 below.
                                // The step comes from the field when the dialog fires, so it is
                                // the step of the row opened last.
                                countSet = countSet / mSellPartCount * mSellPartCount;
                            }
                            if (countSet < mSellPartCount) {
                                countSet = mSellPartCount;
                            }
                            changeCartNum(countSet);
                        }
                    });
                }
                if (!dialogSelectNum.isShowing()) {
                    dialogSelectNum.show();
                }
                dialogSelectNum.setMaxCount(maxCount, buyCount, mSellPartCount);
            }

            // headerPosition is only used to look up a store ID. One pass over the valid,
            // non-footer rows recomputes the select-all flag, whether every row of that store is
            // selected (selectTemp), the index of that store's header (position), the number of
            // selected rows and, for normal mode, the price, the piece count and the exchange
            // sums. Invalid rows are skipped entirely.
            @Override
            public void onChangeSelectState(int headerPosition) {
                allSelect = true;
                boolean selectTemp = true;
                double totalPrice = 0;
                int position = 0;
                int selectCount = 0;
                double tvExchange = 0;
                int tvExchangeTotalCount = 0;
                int goodsCount = 0;

                int mCount = 0;
                for (ShopCart.ShopCartGoodsBean bean : goods) {
                    if (bean.isNormal() && !bean.isFooter()) {
                        if (bean.isHeader()) {
                            if (bean.getStoreId().equals(goods.get(headerPosition).getStoreId())) {
                                position = mCount;
                            }
                        } else if (editMode) {
                            if (!bean.isSelect()) {
                                allSelect = false;
                            }
                            if (bean.getStoreId().equals(goods.get(headerPosition).getStoreId())) {
                                if (!bean.isSelect()) {
                                    selectTemp = false;
                                }
                            }
                            if (bean.isSelect()) {
                                selectCount++;
                            }

                        } else {
                            // Outside edit mode only purchasable rows take part: a row whose
                            // amount exceeds its stock, or that is pre-seckill, neither blocks
                            // select-all nor adds to the totals.
                            if (bean.getAmount() <= bean.getStock() && !bean.isPreSeckill()) {
                                if (!bean.isSelect()) {
                                    allSelect = false;
                                }
                                if (bean.getStoreId().equals(goods.get(headerPosition).getStoreId())) {
                                    if (!bean.isSelect()) {
                                        selectTemp = false;
                                    }
                                }
                                if (bean.isSelect()) {
                                    selectCount++;
                                    if (bean.isLimted()) {
                                        // Limited pricing: units up to limtedCount, counting
                                        // buyAmount already bought, cost unitPrice and the rest
                                        // cost originalPrice. Example with limit 3, bought 1,
                                        // amount 4, unit price 10 and original price 15: 1 + 4 ≥
                                        // 3, so (3 − 1) × 10 + 15 × (1 + 4 − 3) = 20 + 30 = 50.
                                        // With 3 already bought, all 4 cost 15 each (60); with an
                                        // amount of 1 the sum stays below 3 and costs 10.
                                        if (bean.getBuyAmount() >= bean.getLimtedCount()) {
                                            totalPrice = totalPrice + bean.getOriginalPrice() * bean.getAmount();
                                        } else {
                                            if ((bean.getBuyAmount() + bean.getAmount()) >= bean.getLimtedCount()) {
                                                totalPrice = totalPrice + (bean.getLimtedCount() - bean.getBuyAmount()) * bean.getUnitPrice() + bean.getOriginalPrice() * (bean.getBuyAmount() + bean.getAmount() - bean.getLimtedCount());
                                            } else {
                                                totalPrice = totalPrice + bean.getUnitPrice() * bean.getAmount();
                                            }
                                        }
                                    } else {
                                        totalPrice = totalPrice + bean.getUnitPrice() * bean.getAmount();
                                    }
                                    // Tag type "2" rows are priced but left out of the piece count
                                    // that the 全部 count threshold uses.
                                    if (!bean.getTagType().equals("2")) {
                                        goodsCount = goodsCount + bean.getAmount();
                                    }
                                    if (!exchangeStr.isEmpty()) {
                                        if (bean.isCanExchange() && bean.getAmount() <= bean.getStock()) {
                                            tvExchange = tvExchange + bean.getUnitPrice() * bean.getAmount();
                                            tvExchangeTotalCount = tvExchangeTotalCount + bean.getAmount();
                                        }
                                    }
                                    // Change products attached to a row are added at their
                                    // discount price on top of the row's own price.
                                    if (bean.getChangeProduct() != null) {
                                        if (!bean.getChangeProduct().isEmpty()) {
                                            for (TrolleyProduct trolleyProduct : bean.getChangeProduct()) {
                                                totalPrice = totalPrice + trolleyProduct.getDiscountPrice() * trolleyProduct.getAmount();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    mCount++;
                }
                // The loop uses locals, and only the finished totals are copied to the fields that
                // checkExchangeAble, goSettleOrder and goToExchangeActivity read.
                tvExchangeTotalPrice = tvExchange;
                ShopCartFragment.this.tvExchangeTotalCount = tvExchangeTotalCount;
                count = goodsCount;
                ShopCart.ShopCartGoodsBean bean = goods.get(position);
                // The store header's check state is written after the loop, because whether all of
                // the store's rows are selected is only known once every row has been seen.
                bean.setSelect(selectTemp);

                mAdapter.notifyDataSetChanged();
                if (allSelect) {
                    imgAll.setImageResource(R.mipmap.selected1);
                } else {
                    imgAll.setImageResource(R.mipmap.selected1_no);
                }
                // In edit mode only the selection counts on the delete and favourites buttons are
                // refreshed. The price label, exchange banner and checkout label change only in
                // normal mode, and checkExchangeAble runs after the price label is set because its
                // 全部 price branch parses that label.
                if (editMode) {
                    txtAddFavor.setText("加入收藏夹(" + selectCount + ")");
                    txtDelete.setText("删除(" + selectCount + ")");
                } else {
                    txtTotalPrice.setText(ToothUtil.getTwoPrice(totalPrice));
                    checkExchangeAble();
                    if (selectCount > 0) {
                        txtConfirm.setText("去结算(" + selectCount + ")");
                    } else {
                        txtConfirm.setText("去结算");
                    }
                }
            }

            // Copies the check state of the store header at headerPosition onto every row of the
            // same store, in normal mode only onto purchasable rows, and then recomputes the
            // totals over every selected valid row. Here select-all depends only on whether every
            // valid store header is selected, not on the item rows.
            @Override
            public void onChangeTotalState(int headerPosition) {
                allSelect = true;
                int selectCount = 0;
                double totalPrice = 0;
                double tvExchange = 0;
                int tvExchangeTotalCount = 0;
                int goodsCount = 0;
                for (ShopCart.ShopCartGoodsBean bean : goods) {
                    if (bean.isNormal() && !bean.isFooter()) {
                        if (!bean.isHeader()) {
                            if (bean.getStoreId().equals(goods.get(headerPosition).getStoreId())) {
                                if (editMode) {
                                    bean.setSelect(goods.get(headerPosition).isSelect());
                                } else {
                                    if (bean.getAmount() <= bean.getStock() && !bean.isPreSeckill()) {
                                        bean.setSelect(goods.get(headerPosition).isSelect());
                                    }
                                }

                            }
                            if (bean.isSelect()) {
                                selectCount++;
                                if (bean.isLimted()) {
                                    if (bean.getBuyAmount() >= bean.getLimtedCount()) {
                                        totalPrice = totalPrice + bean.getOriginalPrice() * bean.getAmount();
                                    } else {
                                        if ((bean.getBuyAmount() + bean.getAmount()) >= bean.getLimtedCount()) {
                                            totalPrice = totalPrice + (bean.getLimtedCount() - bean.getBuyAmount()) * bean.getUnitPrice() + bean.getOriginalPrice() * (bean.getBuyAmount() + bean.getAmount() - bean.getLimtedCount());
                                        } else {
                                            totalPrice = totalPrice + bean.getUnitPrice() * bean.getAmount();
                                        }
                                    }
                                } else {
                                    totalPrice = totalPrice + bean.getUnitPrice() * bean.getAmount();
                                }
                                if (!bean.getTagType().equals("2")) {
                                    goodsCount = goodsCount + bean.getAmount();
                                }
                                if (!exchangeStr.isEmpty()) {
                                    if (bean.isCanExchange() && bean.getAmount() <= bean.getStock()) {
                                        tvExchange = tvExchange + bean.getUnitPrice() * bean.getAmount();
                                        tvExchangeTotalCount = tvExchangeTotalCount + bean.getAmount();
                                    }
                                }
                                if (bean.getChangeProduct() != null) {
                                    if (!bean.getChangeProduct().isEmpty()) {
                                        for (TrolleyProduct trolleyProduct : bean.getChangeProduct()) {
                                            totalPrice = totalPrice + trolleyProduct.getDiscountPrice() * trolleyProduct.getAmount();
                                        }
                                    }
                                }

                            }
                        } else {
                            if (!bean.isSelect()) {
                                allSelect = false;
                            }
                        }
                    }
                }
                tvExchangeTotalPrice = tvExchange;
                ShopCartFragment.this.tvExchangeTotalCount = tvExchangeTotalCount;
                count = goodsCount;
                mAdapter.notifyDataSetChanged();
                if (allSelect) {
                    imgAll.setImageResource(R.mipmap.selected1);
                } else {
                    imgAll.setImageResource(R.mipmap.selected1_no);
                }
                if (editMode) {
                    txtAddFavor.setText("加入收藏夹(" + selectCount + ")");
                    txtDelete.setText("删除(" + selectCount + ")");
                } else {
                    txtTotalPrice.setText(ToothUtil.getTwoPrice(totalPrice));
                    checkExchangeAble();
                    if (selectCount > 0) {
                        txtConfirm.setText("去结算(" + selectCount + ")");
                    } else {
                        txtConfirm.setText("去结算");
                    }
                }
            }

            // Keeps the row index in mCustomDataPosition, which both the dialog listener and the
            // response in updateCustomData read later. The dialog is built once; entering text
            // equal to the current custom data sends nothing.
            @Override
            public void onChangeCustomData(int position) {
                mCustomDataPosition = position;
                if (dialogInputCustom == null) {
                    dialogInputCustom = new DialogInputMsg(getContext(), new DialogInputMsg.onMsgInputListener() {
                        @Override
                        public void onInputedMsg(String msg) {
                            if (!TextUtils.equals(msg, goods.get(mCustomDataPosition).getCustomData())) {
                                updateCustomData(goods.get(mCustomDataPosition).getSearchProductId(), msg);
                            }
                        }
                    }, "请输入定制信息");
                }
                if (!dialogInputCustom.isShowing()) {
                    dialogInputCustom.show();
                }
                dialogInputCustom.setData(goods.get(mCustomDataPosition).getCustomData());
            }

            // The adapter's clear action removes every invalid row in one request.
            @Override
            public void onClearAll() {
                deleteAllInvalids();
            }

            // The discount dialog is built once and given the tapped row's tag list every time,
            // whether or not it was already showing.
            @Override
            public void onShowDiscount(List<ShopCart.TagBean> tagBeans) {
                if (dialogDiscount == null) {
                    dialogDiscount = new DialogDiscount(getContext());
                }
                if (!dialogDiscount.isShowing()) {
                    dialogDiscount.show();
                }
                dialogDiscount.setData(tagBeans);
            }
        });
        recycler.setAdapter(mAdapter);
        recAdapter = new ShopCartRecAdapter(getContext(), recs);
        // Header positions of the recommendation adapter span both columns, and every other item
        // takes one of the two.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return recAdapter.isHeaderView(position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        // Pull-to-refresh reloads through getData, and both of its result paths call finishRefresh
        // to stop the indicator.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // First load for this view. With the intent's IDs in listIds they become the pending
        // selection; otherwise the empty goods list adds none.
        getData();
    }

    //全选（编辑后仅选中有效的）
    private void selectAll() {
        // Selects every header row, including the invalid group's because headers are not checked
        // with isNormal, and every valid row that is purchasable. Rows over stock or pre-seckill
        // stay unselected, which is what the comment above means. allSelect is never cleared in
        // this pass, so the icon always shows selected afterwards.
        allSelect = true;
        int selectCount = 0;
        double selectPrice = 0;
        int tvExchangeTotalCount = 0;
        int count = 0;
        double tvExchange = 0;
        for (ShopCart.ShopCartGoodsBean bean : goods) {
            if (bean.isHeader()) {
                bean.setSelect(true);
            }

            if (bean.isNormal() && !bean.isHeader() && !bean.isFooter()) {
                if (bean.getAmount() <= bean.getStock() && !bean.isPreSeckill()) {
                    bean.setSelect(true);
                    selectCount++;
                    if (bean.isLimted()) {
                        if (bean.getBuyAmount() >= bean.getLimtedCount()) {
                            selectPrice = selectPrice + bean.getOriginalPrice() * bean.getAmount();
                        } else {
                            if ((bean.getBuyAmount() + bean.getAmount()) >= bean.getLimtedCount()) {
                                selectPrice = selectPrice + (bean.getLimtedCount() - bean.getBuyAmount()) * bean.getUnitPrice() + bean.getOriginalPrice() * (bean.getBuyAmount() + bean.getAmount() - bean.getLimtedCount());
                            } else {
                                selectPrice = selectPrice + bean.getUnitPrice() * bean.getAmount();
                            }
                        }
                    } else {
                        selectPrice = selectPrice + bean.getUnitPrice() * bean.getAmount();
                    }
                    if (!bean.getTagType().equals("2")) {
                        count = count + bean.getAmount();
                    }
                    if (!exchangeStr.isEmpty()) {
                        if (bean.isCanExchange() && bean.getAmount() <= bean.getStock()) {
                            tvExchange = tvExchange + bean.getUnitPrice() * bean.getAmount();
                            tvExchangeTotalCount = tvExchangeTotalCount + bean.getAmount();
                        }
                    }
                    if (bean.getChangeProduct() != null) {
                        if (!bean.getChangeProduct().isEmpty()) {
                            for (TrolleyProduct trolleyProduct : bean.getChangeProduct()) {
                                selectPrice = selectPrice + trolleyProduct.getDiscountPrice() * trolleyProduct.getAmount();
                            }
                        }
                    }
                }
            }
        }


        tvExchangeTotalPrice = tvExchange;
        this.tvExchangeTotalCount = tvExchangeTotalCount;
        this.count = count;
        mAdapter.notifyDataSetChanged();
        if (allSelect) {
            imgAll.setImageResource(R.mipmap.selected1);
        } else {
            imgAll.setImageResource(R.mipmap.selected1_no);
        }
        if (editMode) {
            txtAddFavor.setText("加入收藏夹(" + selectCount + ")");
            txtDelete.setText("删除(" + selectCount + ")");
        } else {
            txtTotalPrice.setText(ToothUtil.getTwoPrice(selectPrice));
            if (selectCount > 0) {
                txtConfirm.setText("去结算(" + selectCount + ")");
            } else {
                txtConfirm.setText("去结算");
            }
            checkExchangeAble();
        }

    }

    @SuppressLint("SetTextI18n")
    private void checkExchangeAble() {

        // The banner only updates while llTop is visible. Otherwise the fields still change, but
        // the texts keep their old content.
        if (llTop.getVisibility() != View.VISIBLE) {
            return;
        }

        // When the text contains 全部, the whole selection is compared with the threshold: by piece
        // count for type "1", and otherwise by the number parsed from txtTotalPrice, so callers
        // must set that label first. Example: a threshold of 100 and a displayed total of 60.00
        // give a difference of 40, and the text gets the 还差 (still short) 40 元 suffix and the 查看换购
        // action.
        if (exchangeStr.contains("全部")) {
            if (exchangeType.equals("1")) {
                if (count >= exchangePrice) {
                    txtExchange.setText(exchangeStr);
                    txtExchangeAct.setText("去换购  >");
                } else {
                    txtExchange.setText(exchangeStr + "，还差" + ToothUtil.getPrice(exchangePrice - count) + "件");
                    txtExchangeAct.setText("查看换购  >");
                }
            } else {
                String total = txtTotalPrice.getText().toString().trim();
                if (TextUtils.isEmpty(total)) {
                    return;
                }
                // A label that does not match the numeric pattern leaves the banner unchanged, as
                // does an empty one.
                if (total.matches("^[0-9]+(.[0-9]+)?$")) {
                    double difference = exchangePrice - Double.valueOf(total);
                    if (difference > 0) {
                        txtExchange.setText(exchangeStr + "，还差" + ToothUtil.getTwoPrice(difference) + "元");
                        txtExchangeAct.setText("查看换购  >");
                    } else {
                        txtExchange.setText(exchangeStr);
                        txtExchangeAct.setText("去换购  >");
                    }
                }
            }
        } else {

            // Other texts compare only the exchangeable rows: type "0" uses tvExchangeTotalPrice
            // and also needs a positive threshold, and type "1" uses tvExchangeTotalCount. Any
            // other type leaves the banner unchanged. Example: type "1" with a threshold of 5 and
            // 3 eligible pieces shows a shortfall of 2 件.
            if (exchangeType.equals("0")) {
                if (tvExchangeTotalPrice >= exchangePrice && exchangePrice > 0) {
                    txtExchange.setText(exchangeStr);
                    txtExchangeAct.setText("去换购  >");
                } else {
                    txtExchange.setText(exchangeStr + "，还差" + ToothUtil.getTwoPrice(exchangePrice - tvExchangeTotalPrice) + "元");
                    txtExchangeAct.setText("查看换购  >");
                }
            } else if (exchangeType.equals("1")) {
                if (tvExchangeTotalCount >= exchangePrice) {
                    txtExchange.setText(exchangeStr);
                    txtExchangeAct.setText("去换购  >");
                } else {
                    txtExchange.setText(exchangeStr + "，还差" + ToothUtil.getPrice(exchangePrice - tvExchangeTotalCount) + "件");
                    txtExchangeAct.setText("查看换购  >");
                }
            }
        }


    }


    /**
     * 刷新购物车页面
     */
    public void getData() {
        // With no pending IDs, the selected valid rows are collected before the list is rebuilt.
        // listIds is then cleared only after a successful load, so IDs survive a failed request.
        if (listIds.isEmpty()) {
            for (ShopCart.ShopCartGoodsBean bean : goods) {
                if (bean.isNormal() && !bean.isHeader() && !bean.isFooter()) {
                    if (bean.isSelect()) {
                        listIds.add(bean.getSearchProductId());
                    }
                }
            }
        }
        // The progress dialog shown here is dismissed by the branches below that reach
        // dismissDialog.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("showSelected", false);
        ApiClient.INSTANCE.shoppingCart(new RxObserver<ResultBean<ShopCart>>() {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                finishRefresh();
            }

            @Override
            public void onSuccess(@NonNull ResultBean<ShopCart> responseBody) {
                finishRefresh();
                // When the result ID is 1323, the code opens LoginActivity for result with request
                // code 99. It removes the stored token, roles, user ID and video keys, resets the
                // MainActivity cart badge to 0 and logs out of chat. The cart list is left as it
                // was.
                if (responseBody.getResultID() == 1323) {
                    dismissDialog();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    ShopCartFragment.this.startActivityForResult(intent, 99);

                    MySharedPreference.remove("token", getActivity());
                    MySharedPreference.remove("roles", getActivity());
                    MySharedPreference.remove(Constant.USERID, getActivity());
                    MySharedPreference.remove(Constant.VIDEOID, getActivity());
                    MySharedPreference.remove(Constant.VIDEOTOKEN, getActivity());
                    if (getActivity() instanceof MainActivity) {
                        shareViewModel.getCartBadge().setValue(0);
                    }
                    ChatUtil.logOut();
                } else if (responseBody.isSuccess()) {
                    // A successful response without a body returns here and leaves the rows and
                    // labels unchanged.
                    if (responseBody.getResponse() == null) {
                        return;
                    }
                    ShopCart shopCart = responseBody.getResponse();
                    // The rows are replaced in full, and the adapter's own selected-ID set is
                    // cleared with them so it does not refer to rows that are gone.
                    goods.clear();

                    if (mAdapter != null) {
                        mAdapter.clearSelectIds();
                    }

                    if (shopCart.getList() != null) {
                        if (!shopCart.getList().isEmpty()) {
                            // Each valid store becomes a marker row, the store's goods and a
                            // second marker row. The two markers differ only in their second and
                            // third constructor flags, and the later code tells them apart through
                            // isHeader and isFooter.
                            for (ShopCart.ShopCartValidBean group : shopCart.getList()) {
                                ShopCart.ShopCartGoodsBean entity = new ShopCart.ShopCartGoodsBean(true, true, false, 0, group.getStoreName(), group.getStoreId());
                                goods.add(entity);
                                goods.addAll(group.getGoods());
                                //标记一个尾部
                                entity = new ShopCart.ShopCartGoodsBean(true, false, true, 0, group.getStoreName(), group.getStoreId());
                                goods.add(entity);
                                int normalSize = group.getGoods().size();
                            }
                        }
                    }


                    // Invalid goods form one extra group at the end. Its markers carry false as
                    // the first flag, the invalid count and INVALID_STORE_ID, so isNormal filters
                    // exclude them from pricing and checkout.
                    if (shopCart.getInvalidList() != null) {
                        if (!shopCart.getInvalidList().isEmpty()) {
                            ShopCart.ShopCartGoodsBean entity = new ShopCart.ShopCartGoodsBean(false, true, false, shopCart.getInvalidList().size(), "", INVALID_STORE_ID);
                            goods.add(entity);
                            goods.addAll(shopCart.getInvalidList());

                            entity = new ShopCart.ShopCartGoodsBean(false, false, true, shopCart.getInvalidList().size(), "", INVALID_STORE_ID);
                            goods.add(entity);
                            int normalSize = shopCart.getInvalidList().size();
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    // With no rows, the empty view replaces the bottom bar and exchange bar. The
                    // null check in the other branch covers a response that arrives after the
                    // views were unbound.
                    if (goods.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                        rlBottom.setVisibility(View.GONE);
                        llExchange.setVisibility(View.GONE);
                    } else {
                        if (llEmpty != null && rlBottom != null) {
                            llEmpty.setVisibility(View.INVISIBLE);
                            rlBottom.setVisibility(View.VISIBLE);
                            llExchange.setVisibility(View.VISIBLE);
                        }
                    }

                    //不管怎样还原成默认状态
                    allSelect = false;
                    // Selection flags come fresh from the response, so the select-all icon, total
                    // and checkout label return to their zero state. The count and exchange fields
                    // keep their values until the next recompute.
                    imgAll.setImageResource(R.mipmap.selected1_no);
                    txtTotalPrice.setText("0.00");
                    txtConfirm.setText("去结算");

                    // The exchange bar and its fields are only set when the response lists
                    // exchange products. Otherwise the bar is hidden and the earlier exchange
                    // values stay in the fields.
                    if (shopCart.getNscExchangeProducts() == null || shopCart.getNscExchangeProducts().isEmpty()) {
                        llExchange.setVisibility(View.GONE);
                    } else {
                        if (goods.isEmpty() || shopCart.getChangePrice() == 0) {
                            llExchange.setVisibility(View.GONE);
                        } else {
                            llExchange.setVisibility(View.VISIBLE);
                        }
                        llExchange.setVisibility(View.VISIBLE);
                        // The first exchange product alone sets the threshold, the type and the
                        // exchange number, while all of the products are kept in exchangeGoods.
                        exchangePrice = shopCart.getNscExchangeProducts().get(0).getNumber();
                        exchangeType = shopCart.getNscExchangeProducts().get(0).getType();
                        exchangeNumber = shopCart.getNscExchangeProducts().get(0).getExchangeNumber();

                        txtTagExchange.setText(shopCart.getTagName());
                        exchangeStr = shopCart.getExchangeText();
                        // Runs after exchangeStr and the threshold fields are assigned, because it
                        // reads both.
                        checkExchangeAble();
                        exchangeGoods.clear();
                        exchangeGoods.addAll(shopCart.getNscExchangeProducts());
                        priceList = shopCart.getPriceList();
                    }

                    listIds.clear();
                    dismissDialog();
                    // A successful load also clears any refresh that was requested while the
                    // request was running.
                    firstInit = false;
                    needRefreshData = false;
                }
            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicator. The null check and the catch cover
     * responses that arrive after onDestroyView has unbound the layout.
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

    //购物车数量增减
    private void changeCartNum(final int count) {
        // Sends the new amount for the row at itemPosition together with its store ID. On success
        // only that row is updated and rebound, without a reload, and initPrice recomputes the
        // totals from the unchanged selection.
        if (itemPosition < 0) {
            return;
        }
        if (TextUtils.isEmpty(goods.get(itemPosition).getSearchProductId())) return;
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchProductId", goods.get(itemPosition).getSearchProductId());
        map.put("count", count);
        map.put("storeId", goods.get(itemPosition).getStoreId());

        OkHttpManger.getInstance().postJsonRx("https://api.mall.example/authapi/shoppingcart/changeShoppingCart", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> stringBeanModels) {
                dismissDialog();
                if (stringBeanModels.isSuccess()) {
                    goods.get(itemPosition).setAmount(count);
                    mAdapter.notifyItemChanged(itemPosition);
                    // By default EventBus delivers synchronously on the posting thread, so this
                    // fragment's own onRefreshCart sets needRefreshData during the post. Clearing
                    // it right after keeps onResume from reloading a change that is already
                    // applied here.
                    EventBus.getDefault().post(new RefreshCartEvent());
                    needRefreshData = false;
                } else {
                    if (!TextUtils.isEmpty(stringBeanModels.getMessage()))
                        toast(stringBeanModels.getMessage());
                }
                // Reset on success and on server refusal alike, so another change needs a new tap.
                // initPrice runs in both cases.
                itemPosition = -1;
                initPrice();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

        }, map);
    }


    //计算总价
    private void initPrice() {
        // Recomputes the totals from the current selection without changing it. Unlike the select
        // paths, any unselected valid row clears allSelect, even one over stock, and the price and
        // checkout labels are written whatever the edit mode.
        allSelect = true;
        int selectCount = 0;
        double selectPrice = 0;
        double tvExchange = 0;
        int tvExchangeTotalCount = 0;
        int count = 0;
        for (ShopCart.ShopCartGoodsBean bean : goods) {
            if (bean.isNormal() && !bean.isFooter() && !bean.isHeader()) {
                if (bean.isSelect()) {
                    selectCount++;
                    if (bean.isLimted()) {
                        if (bean.getBuyAmount() >= bean.getLimtedCount()) {
                            selectPrice = selectPrice + bean.getOriginalPrice() * bean.getAmount();
                        } else {
                            if ((bean.getBuyAmount() + bean.getAmount()) >= bean.getLimtedCount()) {
                                selectPrice = selectPrice + (bean.getLimtedCount() - bean.getBuyAmount()) * bean.getUnitPrice() + bean.getOriginalPrice() * (bean.getBuyAmount() + bean.getAmount() - bean.getLimtedCount());
                            } else {
                                selectPrice = selectPrice + bean.getUnitPrice() * bean.getAmount();
                            }
                        }
                    } else {
                        selectPrice = selectPrice + bean.getUnitPrice() * bean.getAmount();
                    }
                    if (!bean.getTagType().equals("2")) {
                        count = count + bean.getAmount();
                    }
                    if (!exchangeStr.isEmpty()) {
                        if (bean.isCanExchange() && bean.getAmount() <= bean.getStock()) {
                            tvExchange = tvExchange + bean.getUnitPrice() * bean.getAmount();
                            tvExchangeTotalCount = tvExchangeTotalCount + bean.getAmount();
                        }
                    }
                    if (bean.getChangeProduct() != null) {
                        if (!bean.getChangeProduct().isEmpty()) {
                            for (TrolleyProduct trolleyProduct : bean.getChangeProduct()) {
                                selectPrice = selectPrice + trolleyProduct.getDiscountPrice() * trolleyProduct.getAmount();
                            }
                        }
                    }
                } else {
                    allSelect = false;
                }
            }
        }
        tvExchangeTotalPrice = tvExchange;
        this.tvExchangeTotalCount = tvExchangeTotalCount;
        this.count = count;
        txtTotalPrice.setText(ToothUtil.getTwoPrice(selectPrice));
        checkExchangeAble();
        if (allSelect) {
            imgAll.setImageResource(R.mipmap.selected1);
        } else {
            imgAll.setImageResource(R.mipmap.selected1_no);
        }
        if (selectCount > 0) {
            txtConfirm.setText("去结算(" + selectCount + ")");
        } else {
            txtConfirm.setText("去结算");
        }

    }


    //删除单个商品
    private void deleteShopCart(boolean isDelete) {
        // Guards against a cleared index and against a list that shrank through a reload after the
        // index was taken.
        if (itemPosition < 0) {
            return;
        }
        if (itemPosition >= goods.size()) return;
        if (TextUtils.isEmpty(goods.get(itemPosition).getSearchProductId())) return;
        HashMap<String, Object> map = new HashMap<>();
        // Deleting sends isCollect false, and moving to favourites sends true.
        map.put("isCollect", !isDelete);
        String url = "shoppingcart/deleteShoppingCart2";
        // Valid rows go to the second delete endpoint as product ID plus store ID pairs, and
        // invalid rows go to the first endpoint as a bare ID list.
        if (goods.get(itemPosition).isNormal()) {
            List<ShopCartDeleteBean> deleteBeanList = new ArrayList<>();
            deleteBeanList.add(new ShopCartDeleteBean(goods.get(itemPosition).getSearchProductId(), goods.get(itemPosition).getStoreId()));
            map.put("goods", deleteBeanList);
        } else {
            List<String> ids = new ArrayList<>();
            ids.add(goods.get(itemPosition).getSearchProductId());
            map.put("ids", ids);
            url = "shoppingcart/deleteShoppingCart";
        }
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.mall.example/authapi/" + url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> stringBeanModels) {
                dismissDialog();
                if (stringBeanModels.isSuccess()) {
                    // After a delete the whole cart reloads, because headers, footers and group
                    // counts have to be rebuilt.
                    EventBus.getDefault().post(new RefreshCartEvent());
                    getData();
                } else {
                    if (!TextUtils.isEmpty(stringBeanModels.getMessage()))
                        toast(stringBeanModels.getMessage());
                }
                itemPosition = -1;

            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, map);
    }

    //删除所有无效商品
    private void deleteAllInvalids() {
        // Collects the IDs of all invalid goods rows, skipping the markers, and deletes them
        // without moving them to favourites. With no invalid rows the request still goes out with
        // an empty list.
        List<String> ids = new ArrayList<>();
        for (ShopCart.ShopCartGoodsBean bean : goods) {
            if (!bean.isNormal() && !bean.isHeader() && !bean.isFooter()) {
                ids.add(bean.getSearchProductId());
            }
        }
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("isCollect", false);
        map.put("ids", ids);
        OkHttpManger.getInstance().postJsonRx("https://api.mall.example/authapi/shoppingcart/deleteShoppingCart", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> stringBeanModels) {
                dismissDialog();
                if (stringBeanModels.isSuccess()) {
                    EventBus.getDefault().post(new RefreshCartEvent());
                    getData();
                } else {
                    if (!TextUtils.isEmpty(stringBeanModels.getMessage()))
                        toast(stringBeanModels.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, map);
    }

    //删除/收藏多条商品
    private void deleteShopCarts(boolean isDelete) {
        // Collects the selected valid rows as product ID plus store ID pairs, and returns silently
        // when none are selected. isDelete picks the confirmation title and the isCollect flag.
        List<ShopCartDeleteBean> deleteBeanList = new ArrayList<>();
        for (ShopCart.ShopCartGoodsBean bean : goods) {
            if (bean.isNormal() && !bean.isHeader() && !bean.isFooter() && bean.isSelect()) {
                deleteBeanList.add(new ShopCartDeleteBean(bean.getSearchProductId(), bean.getStoreId()));
            }
        }
        if (deleteBeanList.isEmpty()) {
            return;
        }
        String title = "";
        if (isDelete) {
            title = "确认删除所选产品？";
        } else {
            title = "确认将所选产品移入收藏夹？";
        }
        // A new confirmation dialog is made on each call. The captured list is the selection at
        // tap time, so changes made while the dialog is open are not sent.
        dialogMultiDelete = new DialogGeneral(getContext(), new DialogGeneral.onConfirmCancelListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("isCollect", !isDelete);
                map.put("goods", deleteBeanList);
                showDialog();
                OkHttpManger.getInstance().postJsonRx("https://api.mall.example/authapi/shoppingcart/deleteShoppingCart2", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<String> stringBeanModels) {
                        dismissDialog();
                        if (stringBeanModels.isSuccess()) {
                            // The edit-mode counters go back to 0 right away; the reload that
                            // follows rebuilds the rows unselected.
                            txtDelete.setText("删除(0)");
                            txtAddFavor.setText("加入收藏夹(0)");
                            EventBus.getDefault().post(new RefreshCartEvent());
                            getData();
                        } else {
                            if (!TextUtils.isEmpty(stringBeanModels.getMessage()))
                                toast(stringBeanModels.getMessage());
                        }
                        itemPosition = -1;
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }
                }, map);
            }
        }, title, "");
        dialogMultiDelete.show();
    }

    //去结算
    OrderPlacementBean orderPlacement;
    /**
     * Builds the order lines from the selected valid rows and then either creates the temporary
     * order or first offers the exchange dialog. orderPlacement is kept in a field so that the
     * dialog's create-order action can send the same lines later.
     */
    private void goSettleOrder() {
        List<OrderPlacementBean.GoodsBean> goodsBeans = new ArrayList<>();
        boolean isPossible = false;
        boolean hasExchangeGood = false;
        for (ShopCart.ShopCartGoodsBean trolleyGood : goods) {
            // hasExchangeGood becomes true for any row of tag type "2", selected or not, while
            // isPossible below needs a selected one.
            if (TextUtils.equals(trolleyGood.getTagType(), "2")) {
                hasExchangeGood = true;
            }
            if (trolleyGood.isNormal() && !trolleyGood.isFooter() && !trolleyGood.isHeader() && trolleyGood.isSelect()) {
                OrderPlacementBean.GoodsBean goodsBean;
                if (TextUtils.isEmpty(trolleyGood.getStoreId())) {
                    goodsBean = new OrderPlacementBean.GoodsBean(trolleyGood.getAmount(), trolleyGood.getSearchProductId(), trolleyGood.getTagType());
                } else {
                    goodsBean = new OrderPlacementBean.GoodsBean(trolleyGood.getAmount(), trolleyGood.getSearchProductId(), trolleyGood.getStoreId(), trolleyGood.getTagType());
                }

                if (TextUtils.equals(trolleyGood.getTagType(), "2")) {
                    isPossible = true;
                    goodsBean.setTagType("2");
                }
                if (!TextUtils.isEmpty(trolleyGood.getCustomData())) {
                    goodsBean.setCustomData(trolleyGood.getCustomData());
                }
                // Each change product becomes its own line with tag type "2", placed before the
                // row it belongs to.
                if (trolleyGood.getChangeProduct() != null && !trolleyGood.getChangeProduct().isEmpty()) {
                    for (TrolleyProduct trolleyProduct : trolleyGood.getChangeProduct()) {
                        goodsBeans.add(new OrderPlacementBean.GoodsBean(trolleyProduct.getAmount(), trolleyProduct.getSearchProductId(), "2"));
                    }
                }
                goodsBeans.add(goodsBean);
            }
        }
        if (goodsBeans.isEmpty()) {
            toast("请选择至少一件商品");
            return;
        }
        orderPlacement = new OrderPlacementBean(true, false, goodsBeans);
        // With no exchange products or no banner text, checkout goes straight to the temporary
        // order.
        if (exchangeGoods.isEmpty() || exchangeStr.isEmpty()) {
            createTempOrder(orderPlacement);
            return;
        }
        // When the threshold is met (the 全部 whole-selection test or the exchangeable-rows test), a
        // selected tag type "2" row lets the order go ahead. A cart that has such rows but none
        // selected opens the dialog with hasExchange true, and a cart without them opens it with
        // false. Example: type "1", threshold 3, count 4 and no tag type "2" rows opens the
        // dialog. Below the threshold the order is created directly; any type other than "0" or
        // "1" does neither.
        if (exchangeType.equals("1")) {
            if ((count >= exchangePrice && exchangeStr.contains("全部")) || tvExchangeTotalCount >= exchangePrice) {
                if (hasExchangeGood) {
                    if (isPossible) {
                        createTempOrder(orderPlacement);
                    } else {
                        initDialogExchangeGood(true);
                    }
                } else {
                    initDialogExchangeGood(false);
                }
            } else {
                createTempOrder(orderPlacement);
            }
        } else if (exchangeType.equals("0")) {

            if ((getCurrentTotalPrice() >= exchangePrice && exchangeStr.contains("全部")) || tvExchangeTotalPrice >= exchangePrice) {
                if (hasExchangeGood) {
                    if (isPossible) {
                        createTempOrder(orderPlacement);
                    } else {
                        initDialogExchangeGood(true);
                    }
                } else {
                    initDialogExchangeGood(false);
                }
            } else {
                createTempOrder(orderPlacement);
            }
        }

    }

    /**
     * Reads the total back from the price label, so it reflects the last recompute that wrote the
     * label. Example: "128.50" gives 128.5, and empty or non-matching text gives 0, as does an
     * unbound label.
     */
    public double getCurrentTotalPrice() {
        if (txtTotalPrice == null) {
            return 0;
        }
        String total = txtTotalPrice.getText().toString().trim(); //总数 .和数字
        if (TextUtils.isEmpty(total)) {
            return 0;
        }
        if(total.matches("^[0-9]+(.[0-9]+)?$")){ //纯数字
            return Double.valueOf(total);
        }
        return 0;
    }

    //生成临时订单
    private void createTempOrder(OrderPlacementBean bean) {
        // Converts the bean to a fastjson JSONObject through a JSON string round trip and posts it
        // as the request body. A missing bean sends nothing.
        if (bean == null) {
            return;
        }
        showDialog();
        JSONObject params = JSON.parseObject(JSON.toJSONString(bean));
        OkHttpManger.getInstance().postJsonRx("https://api.mall.example/authapi/order/createTempOrder3", new OKHttpUICallback2.ResultCallback<AppResult2<OrderBean>>(this.getContext()) {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<OrderBean> res) {
                dismissDialog();
                // Only a successful result that carries data opens CofmOrderActivity, with the
                // order bean and a true status flag as extras.
                if (res.isSuccess() && res.getData() != null) {
                    Intent intent = new Intent(getContext(), CofmOrderActivity.class);
                    intent.putExtra("GOODS_INFO_BEAN", res.getData());
                    intent.putExtra(Constant.STATUS, true);
                    startActivity(intent);
                } else {
                    // The three error IDs from ERROR each open PayErrorActivity with a different
                    // type argument ("", "UPDATE" or Constant.UPDATE_INFO) and the server message.
                    // Any other failure only shows that message as a toast, if there is one.
                    if (res.getResultID() == ERROR.ERROR_1340.getError()) {
                        PayErrorActivity.ActionStart(getActivity(), "", res.getMessage());
                        TT.show(res.getMessage());
                    } else if (res.getResultID() == ERROR.ERROR_1351.getError()) {
                        PayErrorActivity.ActionStart(getActivity(), "UPDATE", res.getMessage());
                    } else if (res.getResultID() == ERROR.ERROR_1352.getError()) {
                        PayErrorActivity.ActionStart(getActivity(), Constant.UPDATE_INFO, res.getMessage());
                    } else {
                        if (!TextUtils.isEmpty(res.getMessage()))
                            toast(res.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }

        }, params, true);
    }

    /**
     * Does nothing until a load has set exchangeNumber. The dialog is built once; its create-order
     * action reads the orderPlacement field when pressed, and setExchangePrice passes the current
     * threshold, number, flag and type after every show.
     */
    private void initDialogExchangeGood(boolean hasExchange) {
        if (exchangeNumber < 0) {
            return;
        }
        if (dialogExchangeGood == null) {
            dialogExchangeGood = new DialogExchangeGood(getContext(), new DialogExchangeGood.onConfirmExchangeListener() {
                @Override
                public void onCreateOrder() {
                    createTempOrder(orderPlacement);
                }

                @Override
                public void onExchange() {
                    goToExchangeActivity();
                }
            });
        }

        dialogExchangeGood.show();
        dialogExchangeGood.setExchangePrice(exchangePrice, exchangeNumber, hasExchange, exchangeType);
    }

    /**
     * Selects valid rows whose ID is in listIds and that are purchasable, plus every tag type "2"
     * row whatever its stock, and prices them as the other recomputes do. Only rows with an empty
     * store ID take part in selectTemp, which is written to the header that has an empty store ID.
     */
    private void showSelects() {
        allSelect = true;
        int selectCount = 0;
        double selectPrice = 0;
        boolean selectTemp = true;
        double tvExchange = 0;
        int tvExchangeTotalCount = 0;
        int count = 0;
        int position = 0;
        int mCount = 0;
        for (ShopCart.ShopCartGoodsBean bean : goods) {
            // Only a header whose store ID is empty becomes the target for selectTemp; position
            // stays 0 when there is none.
            if (bean.isHeader() && bean.getStoreId().equals("")) {
                position = mCount;
            }
            if (bean.isNormal() && !bean.isHeader() && !bean.isFooter()) {
                if ((listIds.contains(bean.getSearchProductId()) && (bean.getAmount() <= bean.getStock() && !bean.isPreSeckill())) || bean.getTagType().equals("2")) {
                    bean.setSelect(true);
                    selectCount++;
                    if (bean.isLimted()) {
                        if (bean.getBuyAmount() >= bean.getLimtedCount()) {
                            selectPrice = selectPrice + bean.getOriginalPrice() * bean.getAmount();
                        } else {
                            if ((bean.getBuyAmount() + bean.getAmount()) >= bean.getLimtedCount()) {
                                selectPrice = selectPrice + (bean.getLimtedCount() - bean.getBuyAmount()) * bean.getUnitPrice() + bean.getOriginalPrice() * (bean.getBuyAmount() + bean.getAmount() - bean.getLimtedCount());
                            } else {
                                selectPrice = selectPrice + bean.getUnitPrice() * bean.getAmount();
                            }
                        }
                    } else {
                        selectPrice = selectPrice + bean.getUnitPrice() * bean.getAmount();
                    }
                    if (!bean.getTagType().equals("2")) {
                        count = count + bean.getAmount();
                    }
                    if (!exchangeStr.isEmpty()) {
                        if (bean.isCanExchange() && bean.getAmount() <= bean.getStock()) {
                            tvExchange = tvExchange + bean.getUnitPrice() * bean.getAmount();
                            tvExchangeTotalCount = tvExchangeTotalCount + bean.getAmount();
                        }
                    }
                    if (bean.getChangeProduct() != null) {
                        if (!bean.getChangeProduct().isEmpty()) {
                            for (TrolleyProduct trolleyProduct : bean.getChangeProduct()) {
                                selectPrice = selectPrice + trolleyProduct.getDiscountPrice() * trolleyProduct.getAmount();
                            }
                        }
                    }
                } else {
                    allSelect = false;
                    if (bean.getStoreId().equals("")) {
                        selectTemp = false;
                    }
                }
            }
            mCount++;
        }
        tvExchangeTotalPrice = tvExchange;
        this.tvExchangeTotalCount = tvExchangeTotalCount;
        this.count = count;
        // The size check keeps the header write inside the list bounds.
        if (goods != null) {
            if (goods.size() - 1 >= position) {
                goods.get(position).setSelect(selectTemp);
            }
        }

        mAdapter.notifyDataSetChanged();
        if (allSelect) {
            imgAll.setImageResource(R.mipmap.selected1);
        } else {
            imgAll.setImageResource(R.mipmap.selected1_no);
        }
        if (editMode) {
            txtAddFavor.setText("加入收藏夹(" + selectCount + ")");
            txtDelete.setText("删除(" + selectCount + ")");
        } else {
            txtTotalPrice.setText(ToothUtil.getTwoPrice(selectPrice));
            if (selectCount > 0) {
                txtConfirm.setText("去结算(" + selectCount + ")");
            } else {
                txtConfirm.setText("去结算");
            }
            checkExchangeAble();
        }

    }

    /**
     * Toggles between checkout mode and edit mode. Every row, headers and invalid rows included,
     * is unselected and the price label is reset before the switch, so selections never carry from
     * one mode to the other.
     */
    private void changeMode() {
        //恢复默认
        allSelect = false;
        imgAll.setImageResource(R.mipmap.selected1_no);
        txtTotalPrice.setText("0.00");
        // Runs after the label reset, because the 全部 price branch parses txtTotalPrice.
        checkExchangeAble();
        for (ShopCart.ShopCartGoodsBean bean : goods) {
            bean.setSelect(false);
        }
        mAdapter.notifyDataSetChanged();

        if (editMode) {
            edit.setText("编辑");
            txtDelete.setVisibility(View.GONE);
            txtAddFavor.setVisibility(View.GONE);
            llPrice.setVisibility(View.VISIBLE);
            txtConfirm.setVisibility(View.VISIBLE);
            txtConfirm.setText("去结算");
            editMode = false;
        } else {
            edit.setText("完成");
            txtDelete.setVisibility(View.VISIBLE);
            txtAddFavor.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.GONE);
            txtConfirm.setVisibility(View.GONE);
            txtDelete.setText("删除(0)");
            txtAddFavor.setText("加入收藏夹(0)");
            editMode = true;
        }
        // The adapter is told the new mode last, after the row flags have been cleared.
        mAdapter.setEditMode(editMode);
    }

    /**
     * An empty ID is skipped and empty text only raises a toast. On success the row at
     * mCustomDataPosition gets the new text and is rebound, without a reload.
     */
    private void updateCustomData(String id, String content) {
        if (TextUtils.isEmpty(id)) return;
        if (TextUtils.isEmpty(content)) {
            toast("请输入定制信息");
            return;
        }
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchProductId", id);
        map.put("customData", content);
        OkHttpManger.getInstance().postJsonRx("https://api.mall.example/authapi/shoppingcart/updateCustom", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> stringBeanModels) {
                dismissDialog();
                if (stringBeanModels.isSuccess()) {
                    // Uses the index at response time, which is the row last opened for custom
                    // data.
                    goods.get(mCustomDataPosition).setCustomData(content);
                    mAdapter.notifyItemChanged(mCustomDataPosition);
                } else {
                    if (!TextUtils.isEmpty(stringBeanModels.getMessage()))
                        toast(stringBeanModels.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, map);

    }

    /**
     * Routes the bottom-bar, toolbar and empty-view buttons; each case calls the matching routine,
     * and select-all recomputes inline.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_confirm:
                goSettleOrder();
                break;
            case R.id.ll_all:
                // Flips select-all and applies it to the header and item rows of valid groups;
                // invalid rows are left as they are. Outside edit mode only purchasable items take
                // the new state, so a cart holding only over-stock rows still shows a total of 0
                // after select-all.
                allSelect = !allSelect;
                if (allSelect) {
                    imgAll.setImageResource(R.mipmap.selected1);
                } else {
                    imgAll.setImageResource(R.mipmap.selected1_no);
                }
                int selectCount = 0;
                double selectPrice = 0;
                double tvExchange = 0;
                int tvExchangeTotalCount = 0;
                int count = 0;
                for (ShopCart.ShopCartGoodsBean bean : goods) {
                    if (bean.isNormal() && !bean.isFooter()) {
                        if (bean.isHeader()) {
                            bean.setSelect(allSelect);
                        } else {
                            if (editMode) {
                                bean.setSelect(allSelect);
                            } else {
                                if (bean.getAmount() <= bean.getStock() && !bean.isPreSeckill()) {
                                    bean.setSelect(allSelect);
                                }
                            }

                            // Totals are added up from the resulting flags, so unpurchasable rows
                            // that were left untouched are included only if they were already
                            // selected.
                            if (bean.isSelect()) {
                                selectCount++;
                                if (bean.isLimted()) {
                                    if (bean.getBuyAmount() >= bean.getLimtedCount()) {
                                        selectPrice = selectPrice + bean.getOriginalPrice() * bean.getAmount();
                                    } else {
                                        if ((bean.getBuyAmount() + bean.getAmount()) >= bean.getLimtedCount()) {
                                            selectPrice = selectPrice + (bean.getLimtedCount() - bean.getBuyAmount()) * bean.getUnitPrice() + bean.getOriginalPrice() * (bean.getBuyAmount() + bean.getAmount() - bean.getLimtedCount());
                                        } else {
                                            selectPrice = selectPrice + bean.getUnitPrice() * bean.getAmount();
                                        }
                                    }
                                } else {
                                    selectPrice = selectPrice + bean.getUnitPrice() * bean.getAmount();
                                }
                                if (!bean.getTagType().equals("2")) {
                                    count = count + bean.getAmount();
                                }
                                if (!exchangeStr.isEmpty()) {
                                    if (bean.isCanExchange() && bean.getAmount() <= bean.getStock()) {
                                        tvExchange = tvExchange + bean.getUnitPrice() * bean.getAmount();
                                        tvExchangeTotalCount = tvExchangeTotalCount + bean.getAmount();
                                    }
                                }
                                if (bean.getChangeProduct() != null) {
                                    if (!bean.getChangeProduct().isEmpty()) {
                                        for (TrolleyProduct trolleyProduct : bean.getChangeProduct()) {
                                            selectPrice = selectPrice + trolleyProduct.getDiscountPrice() * trolleyProduct.getAmount();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                tvExchangeTotalPrice = tvExchange;
                this.tvExchangeTotalCount = tvExchangeTotalCount;
                this.count = count;
                mAdapter.notifyDataSetChanged();
                if (allSelect) {
                    imgAll.setImageResource(R.mipmap.selected1);
                } else {
                    imgAll.setImageResource(R.mipmap.selected1_no);
                }
                if (editMode) {
                    txtAddFavor.setText("加入收藏夹(" + selectCount + ")");
                    txtDelete.setText("删除(" + selectCount + ")");
                } else {
                    txtTotalPrice.setText(ToothUtil.getTwoPrice(selectPrice));
                    checkExchangeAble();
                    if (selectCount > 0) {
                        txtConfirm.setText("去结算(" + selectCount + ")");
                    } else {
                        txtConfirm.setText("去结算");
                    }
                }
                break;
            case R.id.txt_delete:
                deleteShopCarts(true);
                break;
            case R.id.txt_add_favor:
                deleteShopCarts(false);
                break;
            case R.id.ll_exchange:
                goToExchangeActivity();
                break;
            case R.id.edit:
                changeMode();
                break;

            case R.id.bt_shopping:
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Chooses which progress value goes to the exchange page. The 全部 texts send the whole
     * selection's piece count (type "1") or parsed price (type "0"); other texts send the
     * exchangeable-row count for type "1" and otherwise the exchangeable-row price.
     */
    private void goToExchangeActivity() {
        HashMap<String, Object> bundle = new HashMap<>();
        bundle.put("type", "0");
        bundle.put("token", LumberUtils.INSTANCE.getToken(getActivity()));
        LogUtils.INSTANCE.w("LogUtils",exchangeType);
        if (exchangeStr.contains("全部") && exchangeType.equals("1")) {
            bundle.put("hasAmountAll", count);
        } else if (exchangeStr.contains("全部") && exchangeType.equals("0")) {
            bundle.put("hasPriceAll", getCurrentTotalPrice());
        } else if (exchangeType.equals("1")) {
            bundle.put("hasAmountAll", tvExchangeTotalCount);
        } else {
            bundle.put("hasPriceAll", tvExchangeTotalPrice);
        }
        // Opens FourOralActivity on the "/exchange" route with the title, a true flag and the
        // parameter map holding the type, the token and the chosen value.
        FourOralActivity.ActionStart(getActivity(), "换购活动", "/exchange", true, bundle);
    }

    /**
     * Row index for the custom-data dialog, set in onChangeCustomData and read by its listener and
     * by updateCustomData's response.
     */
    private int mCustomDataPosition;
    private DialogInputMsg dialogInputCustom;

    /**
     * Only marks the cart stale; the reload waits until onResume, so events that arrive while the
     * page is hidden cost a single load.
     */
    @Subscribe
    public void onRefreshCart(RefreshCartEvent event) {
        needRefreshData = true;
    }

    /**
     * Reloads immediately, whatever the visibility.
     */
    @Subscribe
    public void onRefreshCartE(DirectRefreshCartEvent event) {
        getData();
    }

    /**
     * The "exchange" message replaces listIds with the current selection plus the product ID in
     * the event's from field, if present, so the next load carries both. "trolley_refresh" reloads
     * at once; its flag is cleared when that load succeeds.
     */
    @Subscribe
    public void onExchange(RxBusMessage event) {
        if (event.getMessage().equals("exchange")) {
            listIds.clear();
            for (ShopCart.ShopCartGoodsBean bean : goods) {
                if (bean.isNormal() && !bean.isHeader() && !bean.isFooter()) {
                    if (bean.isSelect()) {
                        listIds.add(bean.getSearchProductId());
                    }
                }
            }
            String exchangeProductId = event.getFrom();
            if (!TextUtils.isEmpty(exchangeProductId)) {
                listIds.add(exchangeProductId);
            }
        } else if (event.getMessage().equals("trolley_refresh")) {
            needRefreshData = true;
            getData();
        }
    }

    /**
     * Replaces the pending IDs before reloading. Because listIds is then non-empty, getData does
     * not add the current selection to them.
     */
    public void setSelectIds(List<String> ids) {
        listIds.clear();
        listIds.addAll(ids);
        getData();
    }

    /**
     * Releases the adapter, cancels any dialog still showing so none outlives the view,
     * unregisters from EventBus and finally unbinds the views. Nothing may touch the bound fields
     * after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mAdapter != null) {
            mAdapter.destroy();
        }

        if (dialogDiscount != null && dialogDiscount.isShowing()) {
            dialogDiscount.cancel();
        }

        if (dialogMultiDelete != null && dialogMultiDelete.isShowing()) {
            dialogMultiDelete.cancel();
        }

        if (dialogDelete != null && dialogDelete.isShowing()) {
            dialogDelete.cancel();
        }

        if (dialogSelectNum != null && dialogSelectNum.isShowing()) {
            dialogSelectNum.cancel();
        }

        if (dialogExchangeGood != null && dialogExchangeGood.isShowing()) {
            dialogExchangeGood.cancel();
        }

        EventBus.getDefault().unregister(this);

        unbinder.unbind();

    }
}
