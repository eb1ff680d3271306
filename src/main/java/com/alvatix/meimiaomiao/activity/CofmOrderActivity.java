package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.order.confirm.OrderDiscountHelper;
import com.alvatix.meimiaomiao.activity.order.confirm.OrderPriceHelper;
import com.alvatix.meimiaomiao.activity.order.confirm.OrderRequestHelper;
import com.alvatix.meimiaomiao.activity.order.confirm.OrderShareHelper;
import com.alvatix.meimiaomiao.adapter.ConfirmOrderItemAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogConfirmOrderSpec;
import com.alvatix.meimiaomiao.dialog.DialogPresellRules;
import com.alvatix.meimiaomiao.dialog.DialogPresellSwitchEarnest;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.entity.OrderTempsBean;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Order confirmation: the temporary order (GOODS_INFO_BEAN, from the cart, buy-now, flash sale or
 * the SF page) with its address, split orders, delivery, coupon, red packet, points, allowance,
 * invoice, payment way and, for a pre-sale, the deposit. The helpers in activity.order.confirm do
 * the work and write back into the fields here: OrderDiscountHelper (address and discounts),
 * OrderPriceHelper (the payable amount), OrderRequestHelper (change address/order, merge, create
 * order) and OrderShareHelper (the pre-sale share).
 */
public class CofmOrderActivity extends BaseActivity {

    private static final int REQUEST_ADDRESS = 1;
    private static final int REQUEST_COUPON = 2;
    private static final int REQUEST_RED_PACKET = 3;
    private static final int REQUEST_INVOICE = 4;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.txt_price_character)
    public TextView txtPriceCharacter;
    @BindView(R.id.txt_real_pay)
    public TextView txtRealPay;
    @BindView(R.id.txt_postage)
    public TextView txtPostage;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.txt_receiver)
    public TextView txtReceiver;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.edit_msg)
    public TextView editMsg;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.txt_invoice)
    TextView txtInvoice;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.txt_paytype)
    TextView txtPaytype;
    @BindView(R.id.rl_paytype)
    RelativeLayout rlPaytype;
    @BindView(R.id.sw_points)
    public SwitchButton swPoints;
    @BindView(R.id.rl_points)
    public RelativeLayout rlPoints;
    @BindView(R.id.txt_redpkt_num)
    public TextView txtRedpktNum;
    @BindView(R.id.txt_redpkt_price)
    public TextView txtRedpktPrice;
    @BindView(R.id.ll_redpkt)
    public LinearLayout llRedpkt;
    @BindView(R.id.txt_coupon_num)
    public TextView txtCouponNum;
    @BindView(R.id.txt_coupon_price)
    public TextView txtCouponPrice;
    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.btn_combine_ship)
    TextView btnCombineShip;
    @BindView(R.id.txt_combine_ship)
    TextView txtCombineShip;
    @BindView(R.id.rl_combine_ship)
    RelativeLayout rlCombineShip;
    @BindView(R.id.txt_allowance_price)
    public TextView txtAllowancePrice;
    @BindView(R.id.ll_allowance)
    public LinearLayout llAllowance;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.txt_points)
    public TextView txtPoints;
    @BindView(R.id.rl_no_address)
    public RelativeLayout rlNoAddress;
    @BindView(R.id.rl_address)
    public RelativeLayout rlAddress;
    @BindView(R.id.txt_address_auth)
    public TextView txtAddressAuth;
    @BindView(R.id.txt_address_default)
    public TextView txtAddressDefault;
    @BindView(R.id.recycler_cut)
    RecyclerView recyclerCut;
    @BindView(R.id.checkbox_one)
    MaterialCheckBox checkboxOne;
    @BindView(R.id.checkbox_two)
    MaterialCheckBox checkboxTwo;
    @BindView(R.id.tv_checkbox)
    public MaterialTextView tvCheckbox;
    @BindView(R.id.tv_checkbox_one)
    MaterialTextView tvCheckboxOne;
    @BindView(R.id.tv_checkbox_two)
    MaterialTextView tvCheckboxTwo;
    @BindView(R.id.tv_checkbox_three)
    MaterialTextView tvCheckboxThree;
    @BindView(R.id.bt_checkbox)
    MaterialButton btCheckbox;
    @BindView(R.id.ll_checkbox)
    LinearLayout llCheckbox;
    @BindView(R.id.nested_content)
    NestedScrollView nestedContent;
    @BindView(R.id.switch_activity_cofm_order_presell_agree)
    public SwitchButton mSwitchPresell;
    @BindView(R.id.linear_activity_cofm_order_presell_share_layout)
    public LinearLayout mLinearShareLayout;
    @BindView(R.id.linear_activity_cofm_order_layout)
    LinearLayout mLinearPresellLayout;
    @BindView(R.id.tv_activity_cofm_order_presell_earnest_money)
    TextView mTvEarnestMoney;
    @BindView(R.id.tv_activity_cofm_order_presell_final_money)
    TextView mTvFinalMoney;
    @BindView(R.id.text_presell_money)
    TextView mTvpresellMoney;
    @BindView(R.id.tv_activity_cofm_order_presell_finalMoney_payTime)
    TextView mTvFinalMoneyPayTime;
    @BindView(R.id.edti_activity_cofm_order_presell_phoneNum)
    public EditText mEditPhoneNum;
    @BindView(R.id.tv_activity_cofm_order_presell_share_txt)
    public TextView mTvDiscountInfo;
    @BindView(R.id.imageView5)
    public ImageView imageAlter;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.group_bottom_coupon)
    public Group groupBottomCoupon;
    @BindView(R.id.tv_bottom_question)
    MaterialTextView tvBottomQuestion;
    @BindView(R.id.cb_bottom_coupon)
    public MaterialCheckBox cbBottomCoupon;
    @BindView(R.id.view_bottom_cb)
    View viewBottomCb;
    @BindView(R.id.frame_bottom_coupon)
    ImageFilterView frameBottomCoupon;
    @BindView(R.id.tv_bottom_coupon)
    MaterialTextView tvBottomCoupon;

    /** The temporary order the page shows; the request helper replaces it after each change. */
    public OrderBean orderBean;
    /** The split orders of {@link #orderBean}, as the adapter and the order request use them. */
    public List<OrderBean.SplitOrdersBean> orders = new ArrayList<>();
    public ConfirmOrderItemAdapter mAdapter;

    public OrderPriceHelper priceHelper;
    public OrderDiscountHelper discountHelper;
    public OrderRequestHelper requestHelper;
    public OrderShareHelper shareHelper;

    public double couponPrice;
    public double redPktPrice;
    public double allowancePrice;
    public double pointsPrice;
    public double preferentialPrice;
    /** Added back to the payable amount (the order's cut-price entries). */
    public double cutPrice;
    /** The lowest amount to pay, in cents. */
    public int totalMinCount;
    public String mCouponId = "";
    public String mRedPktId = "";
    public String addressId = "";
    /** 1 = no invoice (BillDetailActivity's INVOICE). */
    public int invoiceType = 1;
    /** Paid by corporate transfer instead of online. */
    public boolean isRemited;
    public boolean isFromShopCart;
    public boolean isFromSf;
    public boolean isHaveDis;
    /** -1 for an ordinary order, else the pre-sale stage handed to the payment screens (0: the deposit comes first). */
    public int isPreOrder = -1;
    /** The pre-sale contact phone, filled from the user's info. */
    public String prePhone = "";
    /** The phone edit toggle of the pre-sale: true while the masked number is shown. */
    public boolean flag = true;

    public boolean shareFrieds;
    public String shareTittle;
    public String shareImg;
    public String shareUrl;
    public String shareDescription;
    public String mLink;
    public IWXAPI mWXApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cofm_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        priceHelper = new OrderPriceHelper(this);
        discountHelper = new OrderDiscountHelper(this);
        requestHelper = new OrderRequestHelper(this);
        shareHelper = new OrderShareHelper(this);
        mWXApi = WXAPIFactory.createWXAPI(this, null);

        Intent intent = getIntent();
        orderBean = intent.getParcelableExtra("GOODS_INFO_BEAN");
        isFromShopCart = intent.getBooleanExtra(Constant.STATUS, false);
        isFromSf = intent.getBooleanExtra("from_sf", false);
        if (orderBean == null) {
            finish();
            return;
        }

        toolbar.setNavigationOnClickListener(v -> finish());
        View.OnClickListener chooseAddress = v -> {
            Intent pick = new Intent(this, ChoiceReceiveAddressActivity.class);
            startActivityForResult(pick, REQUEST_ADDRESS);
        };
        rlAddress.setOnClickListener(chooseAddress);
        rlNoAddress.setOnClickListener(chooseAddress);
        llCoupon.setOnClickListener(v -> chooseDiscount("coupon", mCouponId, REQUEST_COUPON));
        llRedpkt.setOnClickListener(v -> chooseDiscount("envelope", mRedPktId, REQUEST_RED_PACKET));
        rlInvoice.setOnClickListener(v -> {
            Intent bill = new Intent(this, BillDetailActivity.class);
            bill.putExtra("INVOICE", invoiceType);
            startActivityForResult(bill, REQUEST_INVOICE);
        });
        swPoints.setOnCheckedChangeListener((button, checked) -> priceHelper.initPrice());
        btnCombineShip.setOnClickListener(v -> requestHelper.combineOrder());
        checkboxOne.setOnClickListener(v -> setRemitted(false));
        checkboxTwo.setOnClickListener(v -> setRemitted(true));
        tvCheckboxOne.setOnClickListener(v -> setRemitted(false));
        tvCheckboxTwo.setOnClickListener(v -> setRemitted(true));
        tvChange.setOnClickListener(v -> new DialogPresellRules(this).show());
        mTvDiscountInfo.setOnClickListener(v -> shareHelper.showShareWindow());
        btnPay.setOnClickListener(v -> createOrder());

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setNestedScrollingEnabled(false);
        initWholePage();
    }

    /**
     * Shows the whole page from {@link #orderBean}: the split orders, the address, the discounts,
     * the pre-sale part and the payable amount.
     */
    public void initWholePage() {
        if (orderBean == null) {
            return;
        }
        orders = orderBean.getSplitOrders() != null ? orderBean.getSplitOrders() : new ArrayList<>();
        OrderTempsBean first = orders.isEmpty() || orders.get(0).getOrderTemps() == null
                || orders.get(0).getOrderTemps().isEmpty() ? null : orders.get(0).getOrderTemps().get(0);
        isPreOrder = orderBean.getTotalDepositPrice() > 0 ? 0 : -1;
        cutPrice = 0;
        if (orderBean.getCutList() != null) {
            for (OrderBean.CutPriceBean cut : orderBean.getCutList()) {
                cutPrice += cut.getCutPrice();
            }
        }

        mAdapter = new ConfirmOrderItemAdapter(this, orderBean, orders, new ConfirmOrderItemAdapter.onItemReactListener() {
            @Override
            public void onShowAllItem(int position) {
                DialogConfirmOrderSpec spec = new DialogConfirmOrderSpec(CofmOrderActivity.this);
                spec.show();
                spec.setData(orders.get(position).getOrderTemps(), isPreOrder);
            }

            @Override
            public void onChangeOrder(int position) {
                OrderBean.SplitOrdersBean order = orders.get(position);
                requestHelper.changeOrder(order.getStoreId(), order.isSure());
            }

            @Override
            public void onSelectDeliveryType(int selectedDeliveryType) {
                priceHelper.initPrice();
            }
        });
        mAdapter.setIsPre(isPreOrder);
        recycler.setAdapter(mAdapter);

        discountHelper.initAddress();
        discountHelper.initAllowance();
        discountHelper.initCoupon();
        discountHelper.initRedPkt();
        discountHelper.initPoints();

        if (TextUtils.isEmpty(orderBean.getMergeMsg())) {
            rlCombineShip.setVisibility(View.GONE);
        } else {
            rlCombineShip.setVisibility(View.VISIBLE);
            txtCombineShip.setText(orderBean.getMergeMsg());
        }

        // Corporate transfer is offered when the order names the transfer account lines.
        List<String> remittance = orderBean.getRemittanceConf();
        if (remittance == null || remittance.isEmpty()) {
            llCheckbox.setVisibility(View.GONE);
            isRemited = false;
        } else {
            llCheckbox.setVisibility(View.VISIBLE);
            tvCheckboxThree.setText(TextUtils.join("\n", remittance));
            btCheckbox.setVisibility(View.GONE);
            setRemitted(isRemited);
        }

        OrderBean.ZjCoupon zjCoupon = orderBean.getZjCoupon();
        if (zjCoupon == null || TextUtils.isEmpty(zjCoupon.getTitle())) {
            groupBottomCoupon.setVisibility(View.GONE);
        } else {
            groupBottomCoupon.setVisibility(View.VISIBLE);
            tvBottomCoupon.setText(zjCoupon.getTitle());
            tvBottomQuestion.setText(zjCoupon.getContent());
            cbBottomCoupon.setChecked(zjCoupon.isDefaultGet());
        }

        if (isPreOrder != -1) {
            mLinearPresellLayout.setVisibility(View.VISIBLE);
            llDiscount.setVisibility(View.GONE);
            mTvEarnestMoney.setText("¥" + ToothUtil.getTwoPrice(orderBean.getTotalDepositPrice()));
            mTvFinalMoney.setText("¥" + ToothUtil.getTwoPrice(orderBean.getTotalFinishPrice()));
            mTvpresellMoney.setText("定金");
            if (first != null) {
                mTvFinalMoneyPayTime.setText(first.getFinalPayStartTime() + " - " + first.getFinalPayEndTime());
                shareTittle = first.getProductName();
                shareImg = first.getPicturePath();
                mLink = first.getProductId();
            }
            requestHelper.getInfo();
        } else {
            mLinearPresellLayout.setVisibility(View.GONE);
            mLinearShareLayout.setVisibility(View.GONE);
            llDiscount.setVisibility(View.VISIBLE);
        }

        priceHelper.initPrice();
    }

    private void setRemitted(boolean remitted) {
        isRemited = remitted;
        checkboxOne.setChecked(!remitted);
        checkboxTwo.setChecked(remitted);
        txtPaytype.setText(remitted ? "对公转账" : "在线支付");
    }

    private void chooseDiscount(String tag, String selectedId, int requestCode) {
        Intent intent = new Intent(this, UseCouponActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("data", orderBean);
        intent.putExtra("COUPON_ID", selectedId);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Submits the order: a pre-sale needs the deposit rules agreed first (the switch dialog agrees
     * and calls here again); an ordinary order first offers the full-order gifts.
     */
    public void createOrder() {
        if (orderBean == null) {
            return;
        }
        if (rlAddress.getVisibility() != View.VISIBLE || TextUtils.isEmpty(addressId)) {
            toast("请选择收货地址");
            return;
        }
        if (isPreOrder != -1) {
            if (!mSwitchPresell.isChecked()) {
                new DialogPresellSwitchEarnest(this).show();
                return;
            }
            requestHelper.commitPresellOrder();
        } else {
            requestHelper.commitOrder(true, new ArrayList<>(), false);
        }
    }

    /**
     * Offers SF delivery with the freight refund card for the split orders that allow it.
     */
    public void showSfDeliveryDialog() {
        if (orderBean == null || isFinishing()) {
            return;
        }
        OrderBean.SftkConfig config = orderBean.getSftkConfig();
        String message = config != null && !TextUtils.isEmpty(config.getOrderDefaultTip())
                ? config.getOrderDefaultTip() : "订单中有可使用顺丰运费退卡的商品，是否使用顺丰配送？";
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("使用顺丰", (dialog, which) -> {
                    for (OrderBean.SplitOrdersBean order : orders) {
                        if (order.isCanUseSftk()) {
                            order.setSelectedDeliveryType(2);
                        }
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    priceHelper.initPrice();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ADDRESS:
                String id = data.getStringExtra("addressId");
                if (!TextUtils.isEmpty(id)) {
                    addressId = id;
                    requestHelper.changeAddress();
                }
                break;
            case REQUEST_COUPON:
                mCouponId = data.getStringExtra("couponId");
                couponPrice = data.getDoubleExtra("price", 0);
                txtCouponPrice.setText(TextUtils.isEmpty(mCouponId) ? "不使用" : "- ¥ " + ToothUtil.getTwoPrice(couponPrice));
                priceHelper.initPrice();
                break;
            case REQUEST_RED_PACKET:
                mRedPktId = data.getStringExtra("couponId");
                redPktPrice = data.getDoubleExtra("price", 0);
                txtRedpktPrice.setText(TextUtils.isEmpty(mRedPktId) ? "不使用" : "- ¥ " + ToothUtil.getTwoPrice(redPktPrice));
                priceHelper.initPrice();
                break;
            case REQUEST_INVOICE:
                invoiceType = data.getIntExtra("INVOICE", 1);
                txtInvoice.setText(invoiceType == 1 ? "不开发票" : invoiceType == 2 ? "增值税专用发票" : "电子普通发票");
                break;
            default:
                break;
        }
    }
}
