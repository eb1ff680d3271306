/*
 * Shows one order's detail screen: it fetches the order by number, then fills the goods list, the
 * info rows, the address and the money totals. It also decides which action buttons appear and
 * what they do, based on the order status and, for presale orders, the deposit status. onCreate
 * reads the ORDER_ID extra, builds the adapters and confirm dialogs, and calls getOrderDetail. The
 * success callback of that request stores orderDetail, refills the shared orders list and then
 * runs initAddress, initInfo and initStatus in that order. initStatus leaves btnRedType and
 * overTime set, and onViewClicked reads them later to choose what btn_3 does. Actions that change
 * the order post refresh events and usually reload the details.
 */
package com.alvatix.meimiaomiao.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.aftersales.AfterSaleActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.adapter.OrderDetailAdapter;
import com.alvatix.meimiaomiao.adapter.OrderDetailInfoAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.bean.Invoice;
import com.alvatix.meimiaomiao.bean.TrolleyProduct;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.dialog.ConfirmDialog;
import com.alvatix.meimiaomiao.dialog.DialogGeneral;
import com.alvatix.meimiaomiao.dialog.DialogSocialShare;
import com.alvatix.meimiaomiao.dialog.OrderDetailBottomDialog;
import com.alvatix.meimiaomiao.dialog.SingleConfirmDialog;
import com.alvatix.meimiaomiao.entity.OrderDetail;
import com.alvatix.meimiaomiao.entity.RefreshOrderEvent;
import com.alvatix.meimiaomiao.entity.SalesListBean;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.HttpObserver;
import com.alvatix.meimiaomiao.utils.FileUtils;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.CertificateBottomDialog;
import com.alvatix.meimiaomiao.widget.InvoiceBottomDialog;
import com.alvatix.meimiaomiao.widget.mupdf.DocumentActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen activity built on BaseVideoActivity. showDialog, dismissDialog and toast are not declared
 * here, so they are inherited from that base chain. Every request below wraps its network call
 * between showDialog and dismissDialog.
 */
public class OrderDetaillActivity extends BaseVideoActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_info)
    RecyclerView recyclerInfo;


    @BindView(R.id.txt_receiver_phone)
    TextView txtReceiverPhone;
    @BindView(R.id.txt_receiver_address)
    TextView txtReceiverAddress;
    @BindView(R.id.txt_reciver)
    TextView txtReciver;


    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.txt_expire)
    TextView txtExpire;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    /**
     * btn_1 to btn_6 form the bottom action bar inside llBottom. btn1 cancels the order or the
     * corporate transfer. btn2 deletes the order. btn3 changes meaning with btnRedType. btn4 opens
     * after-sales, btn5 lists invoices and btn6 opens an existing after-sale.
     */
    @BindView(R.id.btn_1)
    TextView btn1;
    @BindView(R.id.btn_2)
    TextView btn2;
    @BindView(R.id.btn_3)
    TextView btn3;

    @BindView(R.id.btn_4)
    TextView btn4;
    @BindView(R.id.btn_5)
    TextView btn5;
    @BindView(R.id.btn_6)
    TextView btn6;

    @BindView(R.id.txt_original_total)
    TextView txtOriginalTotal;
    @BindView(R.id.txt_discount_total)
    TextView txtDiscountTotal;
    @BindView(R.id.txt_postage_total)
    TextView txtPostageTotal;
    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;
    @BindView(R.id.txt_msg)
    TextView txtMsg;
    @BindView(R.id.rl_msg)
    LinearLayout rlMsg;

    /**
     * btOne opens the certificate sheet and btTwo fetches the sales-list export. initStatus hides
     * btTwo for statuses 0, 1, 5 and 9 and shows both buttons otherwise.
     */
    @BindView(R.id.bt_one)
    MaterialButton btOne;
    @BindView(R.id.bt_two)
    MaterialButton btTwo;
    @BindView(R.id.tv_order_bottom)
    TextView tvOrderBottom;
    /**
     * Banner that opens orderDetailBottomDialog when tapped. initInfo hides it when
     * getOrthodonticsCouponStatus() is 0 and otherwise shows it with getTip() as its text.
     */
    @BindView(R.id.frame_order_bottom)
    FrameLayout frameOrderBottom;

    /**
     * carculateDiscount makes this share strip visible, and initPreView0 and initPreViewOther hide
     * it again in the paid or closed states. A tap on it goes through onViewClicked to
     * showShareWindow.
     */
    @BindView(R.id.linear_activity_detail_order_presell_share_layout)
    LinearLayout mLinearPreBottomShare;//预售分享


    /**
     * Presale-only rows for the deposit, the final payment and the ladder discount. They are made
     * visible in the presale branches of initPreView0, initPreViewOther and initInfo, and set to
     * GONE for ordinary orders.
     */
    @BindView(R.id.rl_order_detaill_earnest)
    RelativeLayout mRlPreEarnest;
    @BindView(R.id.tv_order_detaill_earnest_num)
    TextView mTvPreEarnestMoney;
    @BindView(R.id.tv_order_detaill_earnest_state)
    TextView mTvPreEarnestMoneyState;

    @BindView(R.id.rl_order_detaill_final_money)
    RelativeLayout mRlPreFinal;
    @BindView(R.id.tv_order_detaill_final_money_num)
    TextView mTvPreFinalMoney;
    @BindView(R.id.tv_order_detaill_final_money_state)
    TextView mTvPreFinalMoneyState;

    @BindView(R.id.rl_order_detaill_discount)
    RelativeLayout mRlPreDiscount;
    @BindView(R.id.rl_order_detaill_discount_num)
    TextView mTvPreDiscountMoney;

    @BindView(R.id.tv_activity_detail_order_presell_share_txt)
    TextView mTvPreShareTxt;//预售分享
    @BindView(R.id.tv_activity_detail_order_presell_balance_time)
    TextView mTvFinalMoneyTime;//预售

    @BindView(R.id.tv_order_detaill_pay_title)
    TextView mTvPrePayTitle;


    /**
     * Order number taken from the ORDER_ID extra. It is sent as orderNo, id or orderIds in every
     * request, and onNewIntent replaces it only with a non-empty value.
     */
    private String orderNo;


    /**
     * Its callbacks do nothing. initInfo copies the order's title and content into it whenever
     * they are non-empty.
     */
    private OrderDetailBottomDialog orderDetailBottomDialog;
    /**
     * Null until the first successful getOrderDetail. initInfo, initStatus, initAddress and
     * onViewClicked all return early while it is null, so taps before the load completes are
     * ignored.
     */
    private OrderDetail orderDetail;
    private OrderDetailAdapter mAdapter;
    private OrderDetailInfoAdapter infoAdapter;

    /**
     * Confirm dialogs created once in onCreate. Their confirm callbacks call confirmReceivedOrder,
     * cancelOrder and deleteOrder. onViewClicked only shows a dialog that is not already showing,
     * so a double tap cannot stack two of them.
     */
    private DialogGeneral dialogConfirmReceived;
    private DialogGeneral dialogCancel;
    private DialogGeneral dialogDelete;
    /**
     * Set only in the status 0 branch of initStatus. It is true while any of the remaining day,
     * hour or minute counts is positive. When btnRedType is 1, btn_3 pays if this is true and buys
     * again if it is false.
     */
    boolean overTime;

    /**
     * Presale ladder discount amount. Only carculateDiscount writes it, in its threshold-reached
     * branch, and initInfo subtracts it from the presale totals when hasPreDiscount is true.
     */
    private double disPrice = 0.00;//优惠价钱
    /**
     * Set by initInfo: true when the first good's startLadderOffer equals "0", false for any other
     * non-empty value. A null or empty value leaves the previous setting in place.
     */
    private boolean hasPreDiscount = false;
    /**
     * Looked up from the system service on the first copy request and reused after that.
     */
    ClipboardManager cm;
    /**
     * Created and registered in onCreate and used by shareToWx for the installed check and
     * sendReq.
     */
    IWXAPI mWXApi;
    /**
     * Share payload fields filled by initPreView0 for presale orders only. shareToWx refuses to
     * run when the title or the image is empty, and shareToMoment also needs a non-empty title.
     */
    private String shareTittle;
    private String shareImg;
    private String shareDescription;
    private String shareUrl;
    /**
     * Picks the WeChat scene: true selects the timeline and false a chat session. showShareWindow
     * sets it just before each call to shareToWx.
     */
    boolean shareFrieds = true;
    /**
     * calculatePreDisCount sets this to true once the order count reaches the lowest ladder tier.
     * Nothing here ever sets it back to false. carculateDiscount branches on it.
     */
    private boolean isHaveDis = false;//是否满足阶梯优惠门槛

    /**
     * Rows shown by infoAdapter. initInfo clears and rebuilds the list on every load. The adapter
     * holds this same list instance, so only notifyDataSetChanged is needed afterwards.
     */
    private List<OrderDetailInfoAdapter.OrderInfoBean> infoList = new ArrayList<>();
    /**
     * Sub-orders of the current order, shared by reference with OrderDetailAdapter. getOrderDetail
     * clears and refills the list in place so the adapter keeps the same object. The invoice,
     * buy-again and registration flows also iterate it.
     */
    private List<OrderDetail.ShardingPayOrderBean> orders = new ArrayList<>();

    /**
     * Action code for btn_3, written by initStatus and initPreView0: 1 means pay or buy again, 2
     * confirm receipt, 3 buy again, 4 pay deposit, 5 pay the final amount. 0 or any other value
     * makes a btn_3 tap do nothing.
     */
    private int btnRedType = 0;

    /**
     * Starts this screen for one order. onCreate finishes at once if the id passed under ORDER_ID
     * is null or empty.
     */
    public static void ActionStart(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetaillActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        context.startActivity(intent);
    }

    /**
     * Layout resource handed to the base class. It must hold every view id bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detaill;
    }

    /**
     * Setup order: bind views, check the order id, configure the lists, the WeChat API and the
     * dialogs, then start the load. The banner click listener is attached after the request
     * starts, which is fine because the response arrives asynchronously.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        orderNo = getIntent().getStringExtra("ORDER_ID");
        // A missing or empty id shows a toast and finishes the activity. The return stops the rest
        // of onCreate, so no request is ever sent.
        if (TextUtils.isEmpty(orderNo)) {
            toast("订单ID为空");
            finish();
            return;
        }


        // The paint is bolded on the total, discount, original, postage and status amounts.
        txtTotal.getPaint().setFakeBoldText(true);
        txtDiscountTotal.getPaint().setFakeBoldText(true);
        txtOriginalTotal.getPaint().setFakeBoldText(true);
        txtPostageTotal.getPaint().setFakeBoldText(true);
        txtStatus.getPaint().setFakeBoldText(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The adapter receives the shared orders list, which is still empty here; getOrderDetail
        // fills it later.
        mAdapter = new OrderDetailAdapter(this, orders,orderNo);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(mAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        // The info adapter reports two actions back: downloading registrations, which delegates to
        // this activity's method, and copying the order number.
        infoAdapter = new OrderDetailInfoAdapter(this, infoList, new OrderDetailInfoAdapter.onCopyOrderNoListener() {
            @Override
            public void downLoadRegistrations() {
                OrderDetaillActivity.this.downLoadRegistrations();
            }
            @Override
            public void onCopyOrderNo() {
                // Copy request: nothing happens without an order number. Otherwise the number goes
                // on the clipboard as plain text labelled order_num and a confirmation toast is
                // shown.
                if (TextUtils.isEmpty(orderNo))
                    return;
                if (cm == null) {
                    cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                }
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("order_num", orderNo);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                toast("订单编号已复制到剪贴板");
            }
        });
        recyclerInfo.setLayoutManager(manager1);
        recyclerInfo.setAdapter(infoAdapter);


        // The same id is used both to create the WeChat API object and to register the app.
        // sendReq in shareToWx relies on that registration.
        final String WeChat_APP_ID = "YOUR_WECHAT_APP_ID";
        mWXApi = WXAPIFactory.createWXAPI(this, WeChat_APP_ID, true);
        mWXApi.registerApp(WeChat_APP_ID);
        // The cancel callbacks of these three dialogs do nothing; only confirm starts the matching
        // request.
        dialogConfirmReceived = new DialogGeneral(this, new DialogGeneral.onConfirmCancelListener() {
            @Override
            public void onConfirm() {
                confirmReceivedOrder();
            }

            @Override
            public void onCancel() {

            }
        }, "确认您已经收到货？", "");
        dialogCancel = new DialogGeneral(this, new DialogGeneral.onConfirmCancelListener() {
            @Override
            public void onConfirm() {
                cancelOrder();
            }

            @Override
            public void onCancel() {

            }
        }, "确认取消订单？", "");
        dialogDelete = new DialogGeneral(this, new DialogGeneral.onConfirmCancelListener() {
            @Override
            public void onConfirm() {
                deleteOrder();
            }

            @Override
            public void onCancel() {

            }
        }, "确认删除订单？", "");
        // Info sheet whose buttons have no effect. initInfo fills it, and the banner click shows
        // it.
        orderDetailBottomDialog = new OrderDetailBottomDialog(this, new OrderDetailBottomDialog.Result() {
            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {

            }
        });

        // First load. Its callback fills every section of the screen.
        getOrderDetail();
        frameOrderBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderDetailBottomDialog.show();
            }
        });
    }

    /**
     * Cancels any of the three confirm dialogs that is still showing when the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialogConfirmReceived != null && dialogConfirmReceived.isShowing())
            dialogConfirmReceived.cancel();
        if (dialogCancel != null && dialogCancel.isShowing())
            dialogCancel.cancel();
        if (dialogDelete != null && dialogDelete.isShowing())
            dialogDelete.cancel();
    }

    /**
     * Reuses this instance for a new order. setIntent makes later getIntent calls see the new
     * extras. An empty ORDER_ID keeps the current order and skips the reload.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ORDER_ID"))) {
            orderNo = getIntent().getStringExtra("ORDER_ID");
            getOrderDetail();
        }
    }

    /**
     * Fills the remark row, the banner, the totals and the info rows from orderDetail. The presale
     * path returns early on incomplete data, and in that case the postage and info rows are not
     * rebuilt for this load.
     */
    @SuppressLint("SetTextI18n")
    private void initInfo() {
        if (orderDetail == null)
            return;

        // The remark row is shown only when the order carries a non-empty remark.
        if (!TextUtils.isEmpty(orderDetail.getRemark())) {
            rlMsg.setVisibility(View.VISIBLE);
            txtMsg.setText(orderDetail.getRemark());
        } else {
            rlMsg.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderDetail.getTitle())) {
            orderDetailBottomDialog.setTitle(orderDetail.getTitle());
        }

        if (!TextUtils.isEmpty(orderDetail.getContent())) {
            orderDetailBottomDialog.setText(orderDetail.getContent());
        }
        // Status 0 hides the banner. Any other value shows it with the tip text.
        if (orderDetail.getOrthodonticsCouponStatus() == 0) {
            frameOrderBottom.setVisibility(View.GONE);
        } else {
            tvOrderBottom.setText(orderDetail.getTip());
            frameOrderBottom.setVisibility(View.VISIBLE);
        }

        // Every presale value below is read from the first good of the first sub-order. The null
        // and empty checks guard each get(0), and a failure shows a toast and leaves this method.
        if (orderDetail.isPre()) {
            if (orderDetail.getShardingPayOrder() == null
                    || orderDetail.getShardingPayOrder().isEmpty()
                    || orderDetail.getShardingPayOrder().get(0).getGoods() == null
                    || orderDetail.getShardingPayOrder().get(0).getGoods().isEmpty()
                    || orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct() == null) {
                ToastUtils.showShort("订单数据异常");
                return;
            }
            // The ladder discount applies only when startLadderOffer is exactly "0". In that case
            // carculateDiscount runs before the totals below, because they read disPrice.
            String startLadderOffer = orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct().getStartLadderOffer();
            if (!TextUtils.isEmpty(startLadderOffer)) {
                if (startLadderOffer.equals("0")) {
                    hasPreDiscount = true;
                    carculateDiscount(orderDetail);
                    mRlPreDiscount.setVisibility(View.VISIBLE);//显示优惠
                } else {
                    hasPreDiscount = false;
                    mRlPreDiscount.setVisibility(View.GONE);//隐藏优惠
                }
            }

            // Deposit and final-payment amounts are always shown for presale orders, whatever
            // their status.
            mTvPreEarnestMoney.setText("¥" + ToothUtil.getTwoPrice(orderDetail.getTotalDepositPrice()));
            mTvPreFinalMoney.setText("¥" + ToothUtil.getTwoPrice(orderDetail.getTotalFinishPrice()));

            // The payable total is chosen from the status and statusDeposit pair. Example: status
            // 0 and deposit 7, totalFinishPrice 300, disPrice 30 and freight 10 gives 300 - 30 +
            // 10 = 280 before ToothUtil.getTwoPrice formats it.
            int status = orderDetail.getStatus();
            int statusDeposit = orderDetail.getStatusDeposit();

            // Status 0 with deposit 0 asks for the deposit alone. Deposit states 1 and 7 ask for
            // the final amount minus the discount, plus freight, and show when final payment
            // opens.
            if (status == 0) {//待付款
                if (statusDeposit == 0) {//未付款定金
                    txtTotal.setText("" + ToothUtil.getTwoPrice(orderDetail.getTotalDepositPrice()));
                } else if (statusDeposit == 1 || statusDeposit == 7) {//支付中和已付定金
                    // This repeats the guard from above, because the deposit branch reads the
                    // first good's presale data again.
                    if (orderDetail.getShardingPayOrder() == null
                            || orderDetail.getShardingPayOrder().isEmpty()
                            || orderDetail.getShardingPayOrder().get(0).getGoods() == null
                            || orderDetail.getShardingPayOrder().get(0).getGoods().isEmpty()
                            || orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct() == null) {
                        ToastUtils.showShort("订单数据异常");
                        return;
                    }
                    Date finalPayStartTime = orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct().getFinalPayStartTime();
                    mTvFinalMoneyTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(finalPayStartTime) + "开始");
                    double totalFinishPrice = orderDetail.getTotalFinishPrice();
                    if (hasPreDiscount) {
                        txtTotal.setText("" + ToothUtil.getTwoPrice(totalFinishPrice - disPrice + orderDetail.getFreight()));
                    } else {
                        txtTotal.setText("" + ToothUtil.getTwoPrice(totalFinishPrice + orderDetail.getFreight()));
                    }
                }
            } else if (status == 1) {//待接单
                if (statusDeposit == 1) {//支付中
                    txtTotal.setText("" + ToothUtil.getTwoPrice(orderDetail.getTotalDepositPrice()));
                } else if (statusDeposit == 7) {//已付定金
                    if (orderDetail.getShardingPayOrder() == null
                            || orderDetail.getShardingPayOrder().isEmpty()
                            || orderDetail.getShardingPayOrder().get(0).getGoods() == null
                            || orderDetail.getShardingPayOrder().get(0).getGoods().isEmpty()
                            || orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct() == null) {
                        ToastUtils.showShort("订单数据异常");
                        return;
                    }
                    Date finalPayStartTime = orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct().getFinalPayStartTime();
                    mTvFinalMoneyTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(finalPayStartTime) + "开始");
                    double totalFinishPrice = orderDetail.getTotalFinishPrice();
                    if (hasPreDiscount) {
                        txtTotal.setText("" + ToothUtil.getTwoPrice(totalFinishPrice - disPrice + orderDetail.getFreight()));
                    } else {
                        txtTotal.setText("" + ToothUtil.getTwoPrice(totalFinishPrice + orderDetail.getFreight()));
                    }
                }
            } else if (status == 5) {//已关闭
                // A closed presale order shows totalPrice plus freight, and the ladder discount is
                // not applied.
                txtTotal.setText("" + ToothUtil.getTwoPrice(orderDetail.getTotalPrice() + orderDetail.getFreight()));
            } else if (status == 8) {//待发货
                // Status 8 with the deposit paid or in payment uses totalPrice minus the discount,
                // plus freight, and hides the final-payment time line.
                if (statusDeposit == 7 || statusDeposit == 1) {//已付定金 支付中
                    double totalPrice = orderDetail.getTotalPrice();
                    mTvFinalMoneyTime.setVisibility(View.GONE);
                    if (hasPreDiscount) {
                        txtTotal.setText("" + ToothUtil.getTwoPrice(totalPrice - disPrice + orderDetail.getFreight()));
                    } else {
                        txtTotal.setText("" + ToothUtil.getTwoPrice(totalPrice + orderDetail.getFreight()));
                    }
                }
            } else if (status == 9) {//待付款
                // Status 9 shows the deposit amount only.
                txtTotal.setText("" + ToothUtil.getTwoPrice(orderDetail.getTotalDepositPrice()));
            } else {
                // Other presale statuses set the total only when the deposit is paid (7). For any
                // other deposit state txtTotal keeps whatever text it already had.
                if (statusDeposit == 7) {//已付定金
                    double totalPrice = orderDetail.getTotalPrice();
                    mTvFinalMoneyTime.setVisibility(View.GONE);
                    if (hasPreDiscount) {
                        txtTotal.setText("" + ToothUtil.getTwoPrice(totalPrice - disPrice + orderDetail.getFreight()));
                    } else {
                        txtTotal.setText("" + ToothUtil.getTwoPrice(totalPrice + orderDetail.getFreight()));
                    }
                }
            }
            LogUtils.INSTANCE.w("LogUtils", txtTotal.getText() + "   " + status);
        } else {
            // Ordinary orders show totalPrice without adding freight; freight appears only in the
            // postage row below.
            txtTotal.setText("" + ToothUtil.getTwoPrice(orderDetail.getTotalPrice()));
        }

        txtPostageTotal.setText("+ ¥ " + ToothUtil.getTwoPrice(orderDetail.getFreight()));
        txtOriginalTotal.setText("¥ " + ToothUtil.getTwoPrice(orderDetail.getProductPrice()));
        // The discount row shows only for non-presale orders with a positive discount. Its amount
        // text is still set in every case.
        if (orderDetail.getDiscountPrice() > 0 && !orderDetail.isPre())
            rlDiscount.setVisibility(View.VISIBLE);
        else
            rlDiscount.setVisibility(View.GONE);
        txtDiscountTotal.setText("- ¥ " + ToothUtil.getTwoPrice(orderDetail.getDiscountPrice()));

        // Rows are rebuilt from scratch so a reload never duplicates them. Only the order-number
        // row passes true as the third argument.
        infoList.clear();
        infoList.add(new OrderDetailInfoAdapter.OrderInfoBean("订单编号", orderNo, true));
        infoList.add(new OrderDetailInfoAdapter.OrderInfoBean("下单时间", orderDetail.getCreateTime()));

        // Payment-type codes 0 to 7 all show as online payment, 8 as remittance and 9 as balance.
        // Any other code adds no payment row. The text shown is the enum constant's name.
        switch (orderDetail.getPayType()) {
            case 0://在线支付
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                infoList.add(new OrderDetailInfoAdapter.OrderInfoBean("支付方式", payType.在线支付.toString()));
                break;
            case 8://汇款
                infoList.add(new OrderDetailInfoAdapter.OrderInfoBean("支付方式", payType.汇款支付.toString()));
                break;
            case 9://余额
                infoList.add(new OrderDetailInfoAdapter.OrderInfoBean("支付方式", payType.余额支付.toString()));
                break;
            default:
                break;
        }

        // Remittance orders get three account rows, but only when the server sends exactly three
        // values, read in order as the corporate account, the bank and the account number.
        if (orderDetail.getPayType() == 8 && orderDetail.getRemittanceConf() != null && orderDetail.getRemittanceConf().size() == 3) {
            infoList.add(new OrderDetailInfoAdapter.OrderInfoBean("对公账户", orderDetail.getRemittanceConf().get(0)));
            infoList.add(new OrderDetailInfoAdapter.OrderInfoBean("开户银行", orderDetail.getRemittanceConf().get(1)));
            infoList.add(new OrderDetailInfoAdapter.OrderInfoBean("账　　号", orderDetail.getRemittanceConf().get(2)));
        }
        // Invoice type 2 shows as a special VAT invoice. Every other value, including 0, shows as
        // an electronic ordinary invoice.
        infoList.add(new OrderDetailInfoAdapter.OrderInfoBean("发票信息", orderDetail.getInvoiceType() == 2 ? "增值税专用发票" : "电子普通发票"));
        infoList.add(new OrderDetailInfoAdapter.OrderInfoBean("下单账号", orderDetail.getBuyer()));
        infoAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the ladder tiers of the first good of the first sub-order. It returns null if any
     * link in that chain is missing, and callers treat null the same as an empty list.
     */
    private List<OrderDetail.LadderOfferInfos> getLadderOfferInfos() {//获取响应阶梯
        if (orderDetail != null && orderDetail.getShardingPayOrder() != null
                && !orderDetail.getShardingPayOrder().isEmpty()
                && orderDetail.getShardingPayOrder().get(0).getGoods() != null
                && !orderDetail.getShardingPayOrder().get(0).getGoods().isEmpty()
                && orderDetail.getShardingPayOrder().get(0).getGoods().get(0)
                .getPreSaleProduct() != null) {
            return orderDetail.getShardingPayOrder().get(0).getGoods().get(0).
                    getPreSaleProduct().getLadderOfferInfos();
        } else {
            return null;
        }
    }

    /**
     * Linear search for the tier whose num equals the given count. It returns 10 when nothing
     * matches or no tiers exist. Example: tiers {5: 9.0, 10: 8.0} give 8.0 for 10 and 10 for 7. In
     * the ratio mode of carculateDiscount a 10 means no reduction.
     */
    private double getDiscountFromNum(int num) {//根据阶梯通过购买数量获取优惠折扣
        List<OrderDetail.LadderOfferInfos> infosList = getLadderOfferInfos();
        if (infosList != null && !infosList.isEmpty()) {
            for (OrderDetail.LadderOfferInfos infos : infosList) {
                if (infos.getNum() == num) {
                    return infos.getDiscount();
                }
            }
        }
        return 10;
    }

    /**
     * Returns {current discount, next tier count, next tier discount}. -1 in the last two slots
     * marks the top tier, and all zeros means there are no tiers. It also sets isHaveDis once num
     * reaches the lowest tier count.
     */
    private double[] calculatePreDisCount(int num) {//根据提前下单数量计算优惠价格
        List<OrderDetail.LadderOfferInfos> infosList = getLadderOfferInfos();
        double[] doubles = new double[3];
        doubles[0] = 0;//折扣比例
        doubles[1] = 0;//下一档优惠的人数
        doubles[2] = 0;//下一档优惠的折扣
        if (infosList == null || infosList.isEmpty()) {
            return doubles;
        }

        // Tier counts are copied out and sorted ascending, so the tiers may arrive in any order.
        // Example: counts 10, 5 and 20 become [5, 10, 20].
        int[] sortNum = new int[infosList.size()];
        for (int i = 0; i < infosList.size(); i++) {
            sortNum[i] = infosList.get(i).getNum();
        }
        Arrays.sort(sortNum);
        if (num >= sortNum[0])
            isHaveDis = true;
        // Single tier: a count below it gets {10, tier, tier discount}, and a count at or above it
        // gets {tier discount, -1, -1}.
        if (sortNum.length == 1) {
            if (num >= sortNum[0]) {
                doubles[0] = getDiscountFromNum(sortNum[0]);
                doubles[1] = -1;
                doubles[2] = -1;
            } else {
                doubles[0] = 10;
                doubles[1] = sortNum[0];
                doubles[2] = getDiscountFromNum(sortNum[0]);
            }
            return doubles;
        }

        // The loop scans adjacent pairs of sorted counts. Example with [5, 10, 20]: num 3 gives
        // {10, 5, d(5)}; num 12 skips the pair (5, 10) and lands in (10, 20), giving {d(10), 20,
        // d(20)}; num 25 meets the top check at i = 0 and gives {d(20), -1, -1}.
        for (int i = 0; i < sortNum.length - 1; i++) {
            int first = sortNum[i];
            int second = sortNum[i + 1];
            if (num < first) {
                doubles[0] = 10;
                doubles[1] = first;
                doubles[2] = getDiscountFromNum(first);
                break;
            } else if (num >= first && num < second) {
                doubles[0] = getDiscountFromNum(first);
                doubles[1] = second;
                doubles[2] = getDiscountFromNum(second);
                break;
            } else if (num >= sortNum[sortNum.length - 1]) {
                doubles[0] = getDiscountFromNum(sortNum[sortNum.length - 1]);
                doubles[1] = -1;
                doubles[2] = -1;
                break;
            }
        }
        return doubles;
    }

    /**
     * Computes the ladder discount for the presale order and writes the discount amount and the
     * share prompt. The count used is the product's virtual order number, not this order's
     * quantity. Without the first good or its presale data it returns and changes nothing.
     */
    private void carculateDiscount(OrderDetail orderDetail) {//计算预售优惠
        if (orderDetail == null || orderDetail.getShardingPayOrder() == null || orderDetail.getShardingPayOrder().isEmpty()
                || orderDetail.getShardingPayOrder().get(0).getGoods() == null
                || orderDetail.getShardingPayOrder().get(0).getGoods().isEmpty()) {
            return;
        }

        OrderDetail.GoodsBea goodsBea = orderDetail.getShardingPayOrder().get(0).getGoods().get(0);
        if (goodsBea.getPreSaleProduct() == null)
            return;
        OrderDetail.PreSaleProduct preSaleProduct = goodsBea.getPreSaleProduct();
        int myOrderCount = preSaleProduct.getVirtualOrderNum();
        double[] discount = calculatePreDisCount(myOrderCount);
        double nowDiscount = discount[0];
        double nextNum = discount[1];
        double nextDiscount = discount[2];
        String offerType = preSaleProduct.getLadderOfferType();//0比例 1价格
        // Total quantity across all goods of the first sub-order. Only the amount offer type uses
        // it.
        int shopNum = 0;//our shop nums
        for (OrderDetail.GoodsBea goodsBea2 : orderDetail.getShardingPayOrder().get(0).getGoods()) {
            shopNum += goodsBea2.getAmount();
        }
        double totalPrevious = orderDetail.getTotalPrice();
        double nextDisNum = 0;
        // Ratio type "0": disPrice = total - discount × total × 0.1, so a total of 200 at discount
        // 8 gives 200 - 160 = 40. Amount type "1": quantity × discount, so 3 items at 5 give 15.
        // Any other type leaves disPrice unchanged.
        if (isHaveDis) {//达到门槛有优惠
            if ("0".equals(offerType)) {//0===比例
                disPrice = totalPrevious - nowDiscount * totalPrevious * 0.1; //百分比 乘以 0.1
                nextDisNum = totalPrevious - nextDiscount * totalPrevious * 0.1; //百分比 乘以 0.1
            } else if ("1".equals(offerType)) {//1===金额
                disPrice = shopNum * nowDiscount; //现在优惠
                nextDisNum = shopNum * nextDiscount;
            }
            mTvPreDiscountMoney.setText("-¥" + ToothUtil.getTwoPrice(disPrice));
            // A next-tier value of -1 means the top tier is reached, so only the current saving is
            // shown. Otherwise the prompt shows how many more orders are missing: next tier 20
            // with 12 orders shows 8.
            if (nextNum == -1) {//大于等于最大优惠价格
                mLinearPreBottomShare.setVisibility(View.VISIBLE);//显示分享
                mTvPreShareTxt.setText("恭喜您,获得最大优惠" + ToothUtil.getTwoPrice(disPrice) + "元！去");
            } else {//没有大于最大优惠价格
                mLinearPreBottomShare.setVisibility(View.VISIBLE);//显示分享
                mTvPreShareTxt.setText("当前优惠" + ToothUtil.getTwoPrice(disPrice) + "元 还差" + (int) (nextNum - myOrderCount) + "人可得" + ToothUtil.getTwoPrice(nextDisNum) + "元优惠 去");
            }
        } else {//没有达到门槛没有优惠
            if ("0".equals(offerType)) {//0===比例
                nextDisNum = totalPrevious - nextDiscount * totalPrevious * 0.1; //百分比 乘以 0.1
            } else if ("1".equals(offerType)) {//1===金额
                nextDisNum = nextDiscount;
            }
            mLinearPreBottomShare.setVisibility(View.VISIBLE);//显示分享
            mTvPreDiscountMoney.setText("-¥" + ToothUtil.getTwoPrice(disPrice));
            mTvPreShareTxt.setText("当前优惠0元 还差" + (int) (nextNum - myOrderCount) + "人可得" + ToothUtil.getTwoPrice(nextDisNum) + "元优惠 去");
        }
    }

    /**
     * The constant names double as display text: initInfo puts their toString into the
     * payment-method row.
     */
    public enum payType {
        在线支付,
        汇款支付,
        余额支付
    }


    /**
     * Used for statuses 0, 1, 8 and 9. It overrides the generic button setup with presale deposit
     * and final-payment states. It returns early for a presale order whose first good or presale
     * data is missing.
     */
    private void initPreView0(OrderDetail orderDetail) {
        // For a presale order, the deposit and final-payment rows are set here along with the
        // share fields, and btnRedType is replaced to match the deposit state. Without the first
        // good's presale data nothing changes.
        if (orderDetail.isPre()) {//预售
            if (orderDetail.getShardingPayOrder() == null
                    || orderDetail.getShardingPayOrder().isEmpty()
                    || orderDetail.getShardingPayOrder().get(0).getGoods() == null
                    || orderDetail.getShardingPayOrder().get(0).getGoods().isEmpty()
                    || orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct() == null) {
                return;
            }
            // Deposit codes follow the inline comment: 0 unpaid, 1 paying, 7 paid, 9 deposit
            // payment failed.
            int statusDeposit = orderDetail.getStatusDeposit();//0未付定金1支付中7已付定金9支付定金失败
            mRlPreEarnest.setVisibility(View.VISIBLE);//定金
            mRlPreFinal.setVisibility(View.VISIBLE);//尾款
            int status = orderDetail.getStatus();//0待付款6待成团8待发货1待接单4已完成3待收货2待发货5已关闭

            mTvPrePayTitle.setText("应付:");//付款
            // The share title, picture and link all come from the first good. The "{0}"
            // placeholder in its picture path is replaced with "200x200".
            shareTittle = orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getProductName();
            shareImg = "https://image.store.example/upload" + orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPicturePath().replace("{0}", "200x200");
            shareDescription = "我在优选商城发现一件预售好物！快来和我一起享受优惠吧！";
            shareUrl = "https://m.store.example/product/" + orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getProductId();

            // Status 0 with the deposit unpaid turns btn3 into the deposit payment (type 4),
            // overriding the type 1 that initStatus set just before.
            if (status == 0) {//待付款
                if (statusDeposit == 0) {
                    mTvFinalMoneyTime.setVisibility(View.GONE);//隐藏尾款时间
                    btn3.setVisibility(View.VISIBLE);//待付款显示支付定金
                    btn3.setText("支付定金");
                    btnRedType = 4;//未付定金
                    mTvPreEarnestMoneyState.setText("（待付款）");//定金状态
                    mTvPreFinalMoneyState.setText("（未开始）");//尾款状态
                } else if (statusDeposit == 7 || statusDeposit == 1) {//1是支付中7是已支付定金
                    shareDescription = "我在优选商城发现一件预售好物！快来和我一起享受优惠吧！";
                    mTvFinalMoneyTime.setVisibility(View.VISIBLE);//显示尾款时间
                    btn2.setVisibility(View.GONE);
                    btn1.setVisibility(View.GONE);
                    btn3.setVisibility(View.VISIBLE);//显示支付尾款
                    btn3.setText("支付尾款");
                    btnRedType = 5;//支付尾款
                    if (statusDeposit == 1)//7是已支付定金 1是支付中
                        mTvPreEarnestMoneyState.setText("（支付中）");//定金状态
                    else
                        mTvPreEarnestMoneyState.setText("（已付款）");//定金状态
                    Date finalPayStartTime = orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct().getFinalPayStartTime();
                    Date finalPayEndTime = orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct().getFinalPayEndTime();
                    // now is compared against the final-payment window. Strictly inside it the
                    // final payment is pending and the deadline is shown. Before the start it has
                    // not begun and the start time is shown. After the end it is over. When now
                    // equals the start or the end exactly, none of the three branches runs.
                    Date now = new Date(System.currentTimeMillis());
                    int nowWithStartTime = now.compareTo(finalPayStartTime);//现在是否大于开始
                    int nowWithEndTime = now.compareTo(finalPayEndTime);//现在是否小于结束
                    if (nowWithStartTime > 0 && nowWithEndTime < 0) {//在结束时间之前可支付
                        mTvPreFinalMoneyState.setText("（待付款）");//尾款状态
                        mTvFinalMoneyTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(finalPayEndTime) + "截止");
                        mLinearPreBottomShare.setVisibility(View.GONE);//隐藏分享
                    } else if (nowWithStartTime < 0) {//在支付开始时间之前
                        mTvPreFinalMoneyState.setText("（未开始）");//尾款状态
                        mTvFinalMoneyTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(finalPayStartTime) + "开始");
                    } else if (nowWithEndTime > 0) {//支付结束后
                        mTvPreFinalMoneyState.setText("（已结束）");//尾款状态
                        mTvFinalMoneyTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(finalPayStartTime) + "截止");
                    }
                }
            } else if (status == 1) {//待接单
                if (statusDeposit == 7 || statusDeposit == 1) {//1是支付中7是已支付定金
                    mTvFinalMoneyTime.setVisibility(View.VISIBLE);//显示尾款时间
                    mLinearPreBottomShare.setVisibility(View.GONE);//隐藏分享
                    btn2.setVisibility(View.GONE);
                    btn1.setVisibility(View.GONE);
                    btn3.setVisibility(View.GONE);
                    btnRedType = 5;//支付尾款
                    if (statusDeposit == 1)//7是已支付定金 1是支付中
                        mTvPreEarnestMoneyState.setText("（支付中）");//定金状态
                    else
                        mTvPreEarnestMoneyState.setText("（已付款）");//定金状态
                    mTvPreFinalMoneyState.setText("（支付中）");//尾款状态
                }
            } else if (status == 5) {//已关闭
                mTvFinalMoneyTime.setVisibility(View.GONE);//隐藏尾款时间
                mLinearPreBottomShare.setVisibility(View.GONE);//隐藏分享
                if (orderDetail.isPayFinish()) {
                    mTvPreFinalMoneyState.setText("已付款");//尾款状态
                }
                if (statusDeposit == 0) {//未付定金
                    mTvPreEarnestMoneyState.setText("（未付款）");//未付
                    mTvPreFinalMoneyState.setText("（-）");
                } else {
                    mTvPreEarnestMoneyState.setText("（已付款）");
                    mTvPreFinalMoneyState.setText("未付款");
                }
            } else if (status == 8) {//待发货
                if (statusDeposit == 7 || statusDeposit == 1) {//7是已支付定金 1是支付中
                    mTvFinalMoneyTime.setVisibility(View.GONE);//隐藏尾款时间
                    mLinearPreBottomShare.setVisibility(View.GONE);//隐藏分享
                    btn2.setVisibility(View.GONE);
                    btn1.setVisibility(View.GONE);
                    btn3.setVisibility(View.GONE);
                    btnRedType = 5;//支付尾款
                    if (statusDeposit == 1)//7是已支付定金 1是支付中
                        mTvPreEarnestMoneyState.setText("（支付中）");//定金状态
                    else
                        mTvPreEarnestMoneyState.setText("（已付款）");//定金状态
                    mTvPreFinalMoneyState.setText("（已付款）");//尾款状态
                    mTvPrePayTitle.setText("合计:");//付款
                    llBottom.setVisibility(View.VISIBLE);
                }
            } else if (status == 9) {
                if (statusDeposit == 0) {//未付定金
                    mTvFinalMoneyTime.setVisibility(View.GONE);//隐藏尾款时间
                    btn2.setVisibility(View.GONE);
                    btn1.setVisibility(View.GONE);
                    btn3.setVisibility(View.GONE);
                    btnRedType = 4;//支付定金
                    mTvPreEarnestMoneyState.setText("（未付款）");//未付
                    mTvPreFinalMoneyState.setText("（-）");
                } else if (statusDeposit == 7) {//7是已支付定金
                    mTvFinalMoneyTime.setVisibility(View.GONE);//隐藏尾款时间
                    btn2.setVisibility(View.GONE);
                    btn1.setVisibility(View.GONE);
                    btn3.setVisibility(View.GONE);
                    btnRedType = 5;//支付尾款
                    mTvPreEarnestMoneyState.setText("（已付款）");
                    mTvPreFinalMoneyState.setText("（未付款）");
                } else if (statusDeposit == 9) {//9是支付定金失败
                    mTvFinalMoneyTime.setVisibility(View.GONE);//隐藏尾款时间
                    btn2.setVisibility(View.GONE);
                    btn1.setVisibility(View.GONE);
                    btn3.setVisibility(View.GONE);
                    btnRedType = 4;//支付定金
                    mTvPreEarnestMoneyState.setText("（未付款）");//未付
                    mTvPreFinalMoneyState.setText("（-）");
                }
                txtExpire.setText(orderDetail.getDealerText());
                llBottom.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                btn1.setText("取消订单");
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                imgStatus.setImageResource(R.mipmap.icon_bg_wait_to_pay);
                // setTextAppearance resets the text color, so the white color is applied after it.
                txtExpire.setTextAppearance(R.style.TextAppearance_M3_Sys_Typescale_LabelSmall);
                txtExpire.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
        } else {
            // Ordinary order at status 9: only the cancel button shows, with the dealer text in
            // the expire line.
            if (orderDetail.getStatus() == 9) {
                txtExpire.setText(orderDetail.getDealerText());
                llBottom.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                btn1.setText("取消订单");
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                imgStatus.setImageResource(R.mipmap.icon_bg_wait_to_pay);
                txtExpire.setTextAppearance(R.style.TextAppearance_M3_Sys_Typescale_LabelSmall);
                txtExpire.setTextColor(ContextCompat.getColor(this, R.color.white));
            } else if (orderDetail.getPayType() == 8 && (orderDetail.getStatusString().equals("汇款中") || orderDetail.getStatusString().equals("待汇款"))) {
                llBottom.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.VISIBLE);
                btn1.setText("取消对公");
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                btn4.setVisibility(View.GONE);
                imgStatus.setImageResource(R.mipmap.icon_bg_wait_to_pay);
                txtExpire.setTextAppearance(R.style.TextAppearance_M3_Sys_Typescale_LabelSmall);
                txtExpire.setTextColor(ContextCompat.getColor(this, R.color.white));
            } else {
                // Any other ordinary order hides all presale rows.
                mTvFinalMoneyTime.setVisibility(View.GONE);//隐藏尾款时间
                mRlPreEarnest.setVisibility(View.GONE);//定金
                mRlPreFinal.setVisibility(View.GONE);//尾款
                mRlPreDiscount.setVisibility(View.GONE);//优惠
            }
        }
    }

    /**
     * Presale rows for statuses 2 to 6: the title switches to the total and the labels are set.
     * Closed orders depend on deposit state; the others mark both parts paid once the deposit is
     * 7. Ordinary orders hide the presale rows.
     */
    private void initPreViewOther(OrderDetail orderDetail) {
        if (orderDetail.isPre()) {//预售
            mRlPreEarnest.setVisibility(View.VISIBLE);//定金
            mRlPreFinal.setVisibility(View.VISIBLE);//尾款
            mTvPrePayTitle.setText("合计:");//付款
            int statusDeposit = orderDetail.getStatusDeposit();//0未付定金1支付中7已付定金9支付定金失败
            if (orderDetail.getStatus() == 5) {//0待付款6待成团8待发货1待接单4已完成3待收货2待发货5已关闭
                mTvFinalMoneyTime.setVisibility(View.GONE);//隐藏尾款时间
                mLinearPreBottomShare.setVisibility(View.GONE);//隐藏分享
                if (statusDeposit == 7 && orderDetail.isPayFinish())
                    mTvPreFinalMoneyState.setText("（已付款）");
                if (statusDeposit == 0) {//未付定金
                    mTvPreEarnestMoneyState.setText("（未付款）");//未付
                    mTvPreFinalMoneyState.setText("（-）");
                } else {
                    mTvPreEarnestMoneyState.setText("（已付款）");//已付
                }
            } else {
                if (statusDeposit == 7) {//7是已支付定金
                    mLinearPreBottomShare.setVisibility(View.GONE);//隐藏分享
                    mTvFinalMoneyTime.setVisibility(View.GONE);
                    mTvPreEarnestMoneyState.setText("（已付款）");
                    mTvPreFinalMoneyState.setText("（已付款）");
                }
            }
        } else {
            mTvFinalMoneyTime.setVisibility(View.GONE);//隐藏尾款时间
            mRlPreEarnest.setVisibility(View.GONE);//定金
            mRlPreFinal.setVisibility(View.GONE);//尾款
            mRlPreDiscount.setVisibility(View.GONE);//优惠
        }
    }

    /**
     * Every load resets the status text and the expire line and shows both header buttons. The
     * switch then applies the generic buttons for each status, and the presale helpers run last so
     * their choices win. A status not listed in the switch, such as 7, keeps only those resets.
     */
    private void initStatus() {
        if (orderDetail == null)
            return;

        txtStatus.setText(orderDetail.getStatusString());
        txtExpire.setText("");
        btOne.setVisibility(View.VISIBLE);
        btTwo.setVisibility(View.VISIBLE);
        switch (orderDetail.getStatus()) {
            case 0://待付款
                // The countdown reads as days, hours and minutes followed by the auto-close
                // notice. For example 1, 2 and 0 read as "1天2小时0分钟后订单自动关闭". When all three are
                // zero the line stays empty.
                if (orderDetail.getExpiredDay() > 0 || orderDetail.getExpiredHour() > 0 || orderDetail.getExpiredMinutes() > 0)
                    txtExpire.setText(orderDetail.getExpiredDay() + "天" + orderDetail.getExpiredHour() + "小时" + orderDetail.getExpiredMinutes() + "分钟后" + "订单自动关闭");
                // While time remains, btn1 is shown as cancel and btn3 as pay now. Once the time
                // is used up, btn1 is hidden and btn3 offers buy again; both cases use type 1.
                overTime = orderDetail.getExpiredDay() > 0 || orderDetail.getExpiredHour() > 0 || orderDetail.getExpiredMinutes() > 0;
                imgStatus.setImageResource(R.mipmap.icon_bg_wait_to_pay);
                llBottom.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);
                if (overTime) {
                    btn1.setVisibility(View.VISIBLE);
                    btn1.setText("取消订单");
                    btn3.setText("立即支付");
                } else {
                    btn1.setVisibility(View.GONE);
                    btn3.setText("再次购买");
                }
                btn2.setVisibility(View.VISIBLE);
                btn2.setText("删除订单");
                btTwo.setVisibility(View.GONE);
                btnRedType = 1;
                initPreView0(orderDetail);
                break;
            case 1://待接单
                if (orderDetail.getExpiredDay() > 0 || orderDetail.getExpiredHour() > 0 || orderDetail.getExpiredMinutes() > 0)
                    txtExpire.setText(orderDetail.getExpiredDay() + "天" + orderDetail.getExpiredHour() + "小时" + orderDetail.getExpiredMinutes() + "分钟后" + "订单自动关闭");
                imgStatus.setImageResource(R.mipmap.icon_bg_wait_to_pay);
                // Status 1 hides the whole bottom bar. The status 1 branch of initPreView0 only
                // hides buttons and does not show the bar again.
                llBottom.setVisibility(View.GONE);
                btTwo.setVisibility(View.GONE);
                initPreView0(orderDetail);
                break;
            case 2://待发货
                imgStatus.setImageResource(R.mipmap.icon_bg_wait_to_delivier_goods);
                llBottom.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.GONE);
                initPreViewOther(orderDetail);
                break;
            case 3://待收货
                imgStatus.setImageResource(R.mipmap.icon_bg_wait_to_take_goods);
                llBottom.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                btn3.setVisibility(View.VISIBLE);
                btn3.setText("确认收货");
                btTwo.setVisibility(View.VISIBLE);
                btnRedType = 2;
                initPreViewOther(orderDetail);
                break;
            case 4://已完成
                imgStatus.setImageResource(R.mipmap.icon_bg_finish);
                llBottom.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.VISIBLE);
                btn2.setText("删除订单");
                btn3.setVisibility(View.VISIBLE);
                btn3.setText("再次购买");
                btnRedType = 3;
                btTwo.setVisibility(View.VISIBLE);
                initPreViewOther(orderDetail);
                break;
            case 5://已关闭
                imgStatus.setImageResource(R.mipmap.icon_bg_close);
                llBottom.setVisibility(View.VISIBLE);
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.VISIBLE);
                btn2.setText("删除订单");
                btn3.setVisibility(View.VISIBLE);
                btn3.setText("再次购买");
                btnRedType = 3;
                btTwo.setVisibility(View.GONE);
                initPreViewOther(orderDetail);
                break;
            case 6://待成团
                imgStatus.setImageResource(R.mipmap.icon_bg_wait_to_delivier_goods);
                llBottom.setVisibility(View.GONE);
                initPreViewOther(orderDetail);
                break;
            // Status 8 has no generic setup. Ordinary orders only get their presale rows hidden
            // here, so the bar keeps its earlier visibility.
            case 8://待发货
                initPreView0(orderDetail);
                break;
            case 9:
                btTwo.setVisibility(View.GONE);
                initPreView0(orderDetail);
                break;
        }
    }

    /**
     * Requests the order by number and fills the screen on success. A 23-character order number
     * also sends type 1. The callback has two onError overloads; only the one taking a Call shows
     * the network error.
     */
    private void getOrderDetail() {
        if (TextUtils.isEmpty(orderNo))
            return;
        showDialog();
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderNo", orderNo);
        if (orderNo.length() == 23) {
            param.put("type", 1);
        }
        OKHttpUICallback2.ResultCallback<AppResult2<OrderDetail>> callback = new OKHttpUICallback2.ResultCallback<AppResult2<OrderDetail>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<OrderDetail> result) {
                dismissDialog();
                // A success flag without data is treated like a failure and shows the server
                // message.
                if (result.isSuccess() && result.getData() != null) {
                    orderDetail = result.getData();
                    // Refilled in place because the adapter holds this exact list. The status is
                    // set on the adapter before notifyDataSetChanged so the rows draw with it.
                    orders.clear();
                    if (orderDetail.getShardingPayOrder() != null)
                        orders.addAll(orderDetail.getShardingPayOrder());
                    mAdapter.setOrderStatus(orderDetail.getStatus());
                    mAdapter.notifyDataSetChanged();
                    boolean isInvoice = false;
                    // This loop expects each fpUrlList to be non-null.
                    for (OrderDetail.ShardingPayOrderBean bean : orders) {
                        if (!bean.getFpUrlList().isEmpty()) {
                            isInvoice = true;
                        }
                    }
                    // btn5 appears when at least one sub-order has invoice files. This method
                    // never hides it again.
                    if (isInvoice) {
                        btn5.setVisibility(View.VISIBLE);
                    }
                    // btn4 follows canBack, but an existing after-sale number forces it visible
                    // with the pending label. onViewClicked uses that same number to choose which
                    // screen to open.
                    btn4.setVisibility(orderDetail.isCanBack() ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(orderDetail.getAfterSaleNo())) {
                        btn4.setVisibility(View.VISIBLE);
                        btn4.setText("售后待处理");
                    } else {
                        btn4.setText("申请售后");
                    }

                    // initStatus must run after initInfo, because carculateDiscount inside
                    // initInfo shows the share strip and the presale branches of initStatus hide
                    // it in the paid and closed states.
                    initAddress();
                    initInfo();
                    initStatus();
                } else {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        };
        OkHttpManger.getInstance().postJsonRx("https://api.store.example/authapi/order/getOrderDetails", callback, param);
    }

    /**
     * Asks for the sales-list files of this order and gathers the file paths from every returned
     * entry. A viewer opens only when the first path contains ".pdf" or ".PDF"; any other first
     * path does nothing and shows no message.
     */
    private void getOrderReportExports() {
        if (TextUtils.isEmpty(orderNo)) return;

        HashMap<String, Object> param = new HashMap<>();
        List<String> orderId = new ArrayList<>();
        orderId.add(orderNo);
        param.put("orderIds", orderId);

        showDialog();

        OKHttpUICallback2.ResultCallback<AppResult2<List<SalesListBean>>> callback = new OKHttpUICallback2.ResultCallback<AppResult2<List<SalesListBean>>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<List<SalesListBean>> result) {
                dismissDialog();
                if (result.isSuccess() && result.getData() != null) {
                    if (result.getData().size() > 0) {
                        List<String> pathList = new ArrayList<>();
                        for (SalesListBean bean : result.getData()) {
                            pathList.addAll(bean.getFiles());
                        }

                        if (pathList.size() > 0) {
                            Intent intent = null;
                            if (pathList.get(0).contains(".PDF") || pathList.get(0).contains(".pdf")) {

                                //跳转PDF
                                intent = new Intent(OrderDetaillActivity.this, DocumentActivity.class);
                                // The viewer receives all paths, the order number and an IS_BILL
                                // value of 2.
                                intent.putStringArrayListExtra("PATHLIST", (ArrayList<String>) pathList);
                                intent.putExtra("ORDERNO", orderNo);
                                intent.putExtra("IS_BILL", 2);
                            }
                            if (intent != null) {
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showShort("暂无销售清单");
                        }
                    } else {
                        ToastUtils.showShort("暂无销售清单");
                    }
                } else {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        };
        OkHttpManger.getInstance().postJsonRx("https://api.store.example/authapi/order/getOrderReportExports", callback, param);
    }

    /**
     * Copies the consignee name, phone and address into the header. It returns early before the
     * first load.
     */
    private void initAddress() {
        if (orderDetail == null)
            return;
        txtReciver.setText("收货人：" + orderDetail.getConsignee());
        txtReceiverPhone.setText(orderDetail.getConsigneePhone());
        txtReceiverAddress.setText(orderDetail.getAddress());
    }


    /**
     * One handler for every action view. It returns while orderDetail is null, so the buttons only
     * act on loaded data.
     */
    @OnClick({R.id.bt_one, R.id.bt_two, R.id.btn_3, R.id.btn_1, R.id.btn_2, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.linear_activity_detail_order_presell_share_layout})
    public void onViewClicked(View view) {
        if (orderDetail == null)
            return;
        switch (view.getId()) {
            case R.id.bt_one:
                new CertificateBottomDialog(this, orderDetail.getStatus(), orderDetail.getOrderNo()).show();
                break;
            case R.id.bt_two:
                getOrderReportExports();
                break;
            case R.id.btn_1:
                // For a remittance order in a transfer state, btn1 cancels the corporate transfer
                // after a confirm dialog, then posts refresh events and reloads. Otherwise it
                // opens the order-cancel dialog.
                if (orderDetail.getPayType() == 8 && (orderDetail.getStatusString().equals("汇款中") || orderDetail.getStatusString().equals("待汇款"))) {
                    new ConfirmDialog(this, "确认取消对公转账？\n 取消后订单状态改变为待支付，可进行在线支付操作", new ConfirmDialog.Result() {
                        @Override
                        public void confirm() {
                            ApiClient.INSTANCE.cancelPublicOrder(orderNo, new HttpObserver<Object>(OrderDetaillActivity.this) {
                                @Override
                                public void success(Object bean) {
                                    postRefreshIntent();
                                    getOrderDetail();
                                }
                            });
                        }

                        @Override
                        public void cancel() {

                        }
                    }, "提示", "确认", "取消", false, 0, 0, 0, 0, 3).show();
                } else if (dialogCancel != null && !dialogCancel.isShowing())
                    dialogCancel.show();
                break;
            case R.id.btn_2:
                if (dialogDelete != null && !dialogDelete.isShowing())
                    dialogDelete.show();
                break;
            case R.id.btn_3:
                // btn3's meaning comes from btnRedType set during the last initStatus.
                switch (btnRedType) {
                    case 1://去支付
                        if (overTime) {
                            payOrder();
                        } else
                            buyOrderAgain();
                        break;
                    case 2://确认收货
                        if (dialogConfirmReceived != null && !dialogConfirmReceived.isShowing())
                            dialogConfirmReceived.show();
                        break;
                    case 3://再次购买
                        buyOrderAgain();
                        break;
                    case 4://支付定金
                        payPreOrder(0);
                        break;
                    // Final payment: the first good's window is checked against the current time.
                    // Inside the window (bounds included), a deposit still in payment (1) first
                    // shows a confirmation popup, and any other deposit state goes straight to the
                    // final-payment screen.
                    case 5://待支付尾款
                        if (orderDetail.getShardingPayOrder() == null
                                || orderDetail.getShardingPayOrder().isEmpty()
                                || orderDetail.getShardingPayOrder().get(0).getGoods() == null
                                || orderDetail.getShardingPayOrder().get(0).getGoods().isEmpty()
                                || orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct() == null) {
                            ToastUtils.showShort("订单数据异常");
                            return;
                        }
                        int statusDeposit = orderDetail.getStatusDeposit();
                        Date finalPayStartTime = orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct().getFinalPayStartTime();
                        Date finalPayEndTime = orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct().getFinalPayEndTime();

                        Date now = new Date(System.currentTimeMillis());
                        int nowWithStartTime = now.compareTo(finalPayStartTime);//现在是否大于开始
                        Long startTime = finalPayStartTime.getTime();
                        Long endTime = finalPayEndTime.getTime();
                        // If now is after the start but past the end, a closed toast appears. If
                        // now is before the start, payment is refused with a not-started toast.
                        // The start-equals-now case matches neither branch and does nothing.
                        if (nowWithStartTime > 0) {
                            if (startTime <= System.currentTimeMillis() && endTime >= System.currentTimeMillis()) {
                                if (statusDeposit == 1) {
                                    showBalanceWindow();
                                } else {
                                    payPreOrder(1);
                                }
                            } else {
                                ToastUtils.showShort("尾款支付已截止");
                            }
                        } else if (nowWithStartTime < 0) {
                            if (startTime < System.currentTimeMillis()) {
                                if (statusDeposit == 1) {
                                    showBalanceWindow();
                                } else {
                                    payPreOrder(1);
                                }
                            } else {
                                ToastUtils.showShort("尾款支付未开始");
                            }
                        }

                        break;
                }
                break;
            case R.id.btn_4:
                // With no after-sale number, the apply screen opens with the order status.
                // Otherwise the existing after-sale record opens.
                if (orderDetail == null) return;
                if (TextUtils.isEmpty(orderDetail.getAfterSaleNo()))
                    ApplySaleAfterActivity.ActionStart(this, orderNo, orderDetail.getStatus());
                else {
                    if (StringUtils.isEmpty(orderDetail.getAfterSaleNo())) return;
                    AfterSaleActivity.Companion.startAfterSale(this, orderDetail.getAfterSaleNo());
                }
                break;
            case R.id.btn_5:
                // One invoice entry per sub-order, each with an empty first field, the sub-order
                // number and its invoice URLs.
                ArrayList<Invoice> invoices = new ArrayList<>();
                for (OrderDetail.ShardingPayOrderBean bean : orders) {
                    invoices.add(new Invoice("", bean.getOrderNo(), bean.getFpUrlList()));
                }
                new InvoiceBottomDialog(this, invoices).show();
                break;
            case R.id.btn_6:

                // btn6 does nothing without an after-sale number.
                if (StringUtils.isEmpty(orderDetail.getAfterSaleNo()))
                    return;
                AfterSaleActivity.Companion.startAfterSale(this, orderDetail.getAfterSaleNo());

                break;
            case R.id.linear_activity_detail_order_presell_share_layout:
                showShareWindow();
                break;
        }
    }

    /**
     * Posts to the in-app moment feed with type 4. It needs both a share title and the first
     * top-level good's searchProductId; without either it does nothing.
     */
    private void shareToMoment() {
        String searchProductId = orderDetail.getGoods() != null && !orderDetail.getGoods().isEmpty() ?
                orderDetail.getGoods().get(0).getSearchProductId() : "";
        if (!TextUtils.isEmpty(shareTittle) && !StringUtils.isEmpty(searchProductId))
            SocialPostMomentActivity.ActionStart(this, 4, searchProductId, shareTittle, shareImg,"");

    }

    /**
     * Sends a webpage card to WeChat. It stops with a toast if WeChat is missing or the title or
     * image is empty. Otherwise the image is loaded at 100 by 100 as the thumbnail.
     */
    private void shareToWx() {
        if (!mWXApi.isWXAppInstalled()) {
            TT.show("微信未安装");
            return;
        }
        if (TextUtils.isEmpty(shareTittle)) {
            ToastUtils.showShort("分享标题为空");
            return;
        }

        if (TextUtils.isEmpty(shareImg)) {
            ToastUtils.showShort("分享图片为空");
            return;
        }

        Glide.with(this).asBitmap().load(shareImg).into(new SimpleTarget<Bitmap>(100, 100) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = shareTittle;
                msg.description = shareDescription;
                msg.setThumbImage(resource);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The scene follows shareFrieds, which the share dialog sets just before this
                // call. The transaction id is the current time in milliseconds.
                req.scene = shareFrieds ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                req.message = msg;
                req.transaction = String.valueOf(System.currentTimeMillis());
                mWXApi.sendReq(req);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

                // If the image fails to load, the same card is sent with the app icon as
                // thumbnail. The cast requires icon_app to resolve to a bitmap drawable.
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = shareTittle;
                msg.description = shareDescription;
                msg.setThumbImage(((BitmapDrawable) ContextCompat.getDrawable(OrderDetaillActivity.this, R.drawable.icon_app)).getBitmap());
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.scene = shareFrieds ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                req.message = msg;
                req.transaction = String.valueOf(System.currentTimeMillis());
                mWXApi.sendReq(req);
                super.onLoadFailed(errorDrawable);
            }
        });
    }

    /**
     * Share menu with three targets. Both WeChat options set shareFrieds first and then call
     * shareToWx.
     */
    private void showShareWindow() {
        new DialogSocialShare(this, new DialogSocialShare.onShareListener() {

            @Override
            public void onShareFriends() {
                shareFrieds = true;
                shareToWx();
            }

            @Override
            public void onShareWechat() {
                shareFrieds = false;
                shareToWx();
            }

            @Override
            public void onShareDentalCircle() {
                shareToMoment();
            }
        }).show();
    }


    /**
     * 显示选择框，可继续支付或取消
     */
    private void showBalanceWindow() {
        // The screen is darkened before the popup appears, and the dismiss listener lightens it
        // again. Because both buttons call dismiss, every way of closing the popup restores the
        // screen.
        ScreenDarkenAndLight.screenDarken(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_presell_balance_layout, null);
        TextView tvCancel = view.findViewById(R.id.tv_popup_presell_banlance_cancel);
        TextView tvSure = view.findViewById(R.id.tv_popup_presell_banlance_sure);
        // Focusable with outside touch turned off, so only the two buttons or the back key close
        // it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        LayoutInflater inflater = LayoutInflater.from(this);
        // The activity's decor view is used as the anchor, and showAtLocation only uses its window
        // token.
        View tempView = getWindow().getDecorView();
        popupWindow.showAtLocation(tempView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight(OrderDetaillActivity.this);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming pays the final amount and then closes the popup.
                payPreOrder(1);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens payment with the amount text currently in txtTotal, so initInfo must have set it.
     * preStatus is 0 for the deposit and 1 for the final amount. Refresh events are posted right
     * after the launch, before any payment result.
     */
    private void payPreOrder(int preStatus) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("money", txtTotal.getText().toString());
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("preStatus", preStatus);//0定金1尾款
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
        postRefreshIntent();
    }

    /**
     * Ordinary payment: same launch as the presale path but without preStatus. The amount again
     * comes from txtTotal.
     */
    private void payOrder() {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("money", txtTotal.getText().toString());
        intent.putExtra("orderNo", orderNo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
        postRefreshIntent();
    }

    /**
     * Presale orders reopen the first top-level good's product page. Other orders add every
     * sub-order's goods back to the cart; on success the cart opens with the added ids and refresh
     * events are posted.
     */
    private void buyOrderAgain() {
        if (orderDetail.isPre()) {
            if (orderDetail.getGoods() != null && !orderDetail.getGoods().isEmpty())
                ContainerActivity.Companion.startCommodity(this, orderDetail.getGoods().get(0).getSearchProductId(), true, 1);
        } else {
            showDialog();
            HashMap<String, Object> param = new HashMap<>();
            param.put("isDeleteStockRegistration", false);
            List<Object> goods = new ArrayList<>();
            List<String> listIds = new ArrayList<>();
            for (OrderDetail.ShardingPayOrderBean bean2 : orders) {
                for (OrderDetail.GoodsBea bea : bean2.getGoods()) {
                    // Goods that have a tag and a price of 0 are skipped, so only paid lines
                    // return to the cart.
                    if (!TextUtils.isEmpty(bea.getTag()) && bea.getPrice() == 0) {
                        continue;
                    } else {
                        HashMap<String, Object> goodsBean = new HashMap<>();
                        goodsBean.put("searchProductId", bea.getSearchProductId());
                        goodsBean.put("count", bea.getAmount());
                        listIds.add(bea.getSearchProductId());
                        goods.add(goodsBean);
                    }
                }
            }

            param.put("goods", goods);
            // again carries this order number together with the goods list.
            param.put("again", orderNo);

            OkHttpManger.getInstance().postJsonRx("https://api.store.example/authapi/shoppingcart/addShoppingCart?", new OKHttpUICallback2.ResultCallback<AppResult>() {
                @Override
                public void onError(Call call, Exception e) {
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult result) {
                    dismissDialog();
                    if (result.isSuccess()) {
                        Intent intent = new Intent(OrderDetaillActivity.this, ContainerActivity.class);
                        intent.putStringArrayListExtra(Constant.SEARCH_PRODUCT_ID_LIST, (ArrayList<String>) listIds);
                        ContainerActivity.Companion.startActivity(OrderDetaillActivity.this, ContainerEnum.TROLLEY.getContainerEnum(), true, intent);
                        postRefreshIntent();
                    } else
                        TT.show(result.getMessage());
                }

                @Override
                public void onError(Throwable e) {
                    dismissDialog();
                }
            }, param);
        }
    }


    /**
     * Broadcasts a change to any listeners: an EventBus RefreshOrderEvent plus two rx-bus posts
     * keyed trolley_refresh and place_order.
     */
    private void postRefreshIntent() {
        EventBus.getDefault().post(new RefreshOrderEvent());
        LumberUtils.INSTANCE.rxBusPost("trolley_refresh","","");
        LumberUtils.INSTANCE.rxBusPost("place_order","","");
    }

    /**
     * Closes the order by its number. On success it posts refresh events and reloads, so the
     * screen switches to the closed state. Failures show the exception text or the server message.
     */
    private void cancelOrder() {
        showDialog();
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", orderNo);

        OKHttpUICallback2.ResultCallback<AppResult> callback = new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                toast(e.toString());
            }

            @Override
            public void onSuccess(AppResult result) {
                dismissDialog();
                if (result.isSuccess()) {
                    toast("操作成功");
                    postRefreshIntent();
                    getOrderDetail();
                } else {
                    TT.show(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                toast(e.toString());
            }
        };
        OkHttpManger.getInstance().postJsonRx("https://api.store.example/authapi/order/closeOrder2", callback, param);
    }

    /**
     * Deletes the order. On success it posts refresh events and finishes this screen instead of
     * reloading, since the order no longer exists. An empty server message on failure shows
     * nothing.
     */
    private void deleteOrder() {
        showDialog();
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", orderNo);

        OKHttpUICallback2.ResultCallback<AppResult> callback = new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                toast(e.toString());
            }

            @Override
            public void onSuccess(AppResult result) {
                dismissDialog();
                if (result.isSuccess()) {
                    toast("操作成功");
                    postRefreshIntent();
                    finish();
                } else if (!TextUtils.isEmpty(result.getMessage()))
                    toast(result.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                toast(e.toString());
            }
        };
        OkHttpManger.getInstance().postJsonRx("https://api.store.example/authapi/order/deleteOrder2", callback, param);
    }

    /**
     * Marks the order as received. On success it posts refresh events and reloads so the buttons
     * follow the new status.
     */
    private void confirmReceivedOrder() {
        showDialog();
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", orderNo);
        OKHttpUICallback2.ResultCallback<AppResult> callback = new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                toast(e.toString());
            }

            @Override
            public void onSuccess(AppResult result) {
                dismissDialog();
                if (result.isSuccess()) {
                    toast("操作成功");
                    postRefreshIntent();
                    getOrderDetail();
                } else if (!TextUtils.isEmpty(result.getMessage()))
                    toast(result.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                toast(e.toString());
            }
        };
        OkHttpManger.getInstance().postJsonRx("https://api.store.example/authapi/order/receiptOrder", callback, param);
    }

    /**
     * Packs documents of the listed type codes for this order. With isSend the pack is emailed to
     * the address stored under bind_email, and confirming opens the download page. Otherwise an
     * empty URL means there are no documents; a non-empty URL opens the download.
     */
    private void downloadAll(boolean isSend, String ids, boolean isEnterprise) {//下载类型（0-注册证 1-厂家证件 2-报关单 3-质检报告）
        ArrayList<String> orderNos = new ArrayList<>();
        orderNos.add(orderNo);

        showDialog();
        ApiClient.INSTANCE.downloadAll(orderNos, isSend, ids, isEnterprise, new HttpObserver<String>(this) {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                dismissDialog();
            }

            @Override
            public void success(String url) {
                if (isSend) {
                    new SingleConfirmDialog(OrderDetaillActivity.this, "所需证件将在30分钟内\n发送至" + LumberUtils.INSTANCE.getSpString(OrderDetaillActivity.this, "bind_email", "", "HYKJ") + "邮箱\n请注意查收!",
                            new SingleConfirmDialog.Result() {
                                @Override
                                public void confirm() {
                                    FourOralActivity.ActionStart(OrderDetaillActivity.this, "", "https://m.store.example/documentDownload?type=2");
                                }
                            }, "提示", "确认", false, R.color.color_666666, R.dimen.sp13, 0, 0, 3).show();
                    dismissDialog();
                } else {
                    if (url.isEmpty()) {
                        toast("此商品无证件");
                        dismissDialog();
                        return;
                    }
                    toast("证件打包成功，跳转下载");
                    String text = "";
                    // The file name is the order number plus a label chosen by ids: "2,3" for
                    // quality and customs, "1" for manufacturer documents, "0" for registrations.
                    if (ids.equals("2,3")) {
                        text = orderNo + "_质检报关单";
                    } else if (ids.equals("1")) {
                        text = orderNo + "_厂家证件";
                    } else if (ids == "0") {
                        text = orderNo + "_注册证件";
                    }

                    // The loading dialog is dismissed in the completion callback of the download
                    // helper, not right after the call returns.
                    FileUtils.INSTANCE.openCertificateDownload(url, OrderDetaillActivity.this, text, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            dismissDialog();
                            return null;
                        }
                    });
                }
            }
        });

    }

    //生成质检报告
    private void downloadQuality(String orderNO, boolean isSend) {
        // Quality-report variant: an empty URL ends with the no-documents toast before the send
        // check. isSend shows the email notice; otherwise the pack downloads under the order
        // number plus the quality suffix.
        showDialog();
        ApiClient.INSTANCE.downloadQuality(orderNO, isSend, new HttpObserver<String>(this) {

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                dismissDialog();
            }

            @Override
            public void success(String url) {
                if (url.isEmpty()) {
                    toast("此商品无证件");
                    dismissDialog();
                    return;
                }
                if (isSend) {
                    new SingleConfirmDialog(OrderDetaillActivity.this, "所需证件将在30分钟内\n发送至" + LumberUtils.INSTANCE.getSpString(OrderDetaillActivity.this, "bind_email", "", "HYKJ") + "邮箱\n请注意查收!",
                            new SingleConfirmDialog.Result() {
                                @Override
                                public void confirm() {

                                    FourOralActivity.ActionStart(OrderDetaillActivity.this, "", "https://m.store.example/documentDownload");
                                }
                            }, "提示", "确认", false, R.color.color_666666, R.dimen.sp13, 0, 0, 3).show();
                    dismissDialog();
                    return;
                }
                toast("证件打包成功，跳转下载");

                FileUtils.INSTANCE.openCertificateDownload(url, OrderDetaillActivity.this, orderNO + "_质检报关单", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        dismissDialog();
                        return null;
                    }
                });

            }
        });

    }

    /**
     * Flattens every good of every sub-order into TrolleyProduct entries, copying name, picture,
     * standard, product id and the registration flag. It serializes them to JSON with Gson and
     * opens the registration selector titled with the order number. With no goods it does nothing.
     */
    private void downLoadRegistrations() {
        List<TrolleyProduct> trolleyProducts = new ArrayList<>();
        TrolleyProduct trolleyProduct;
        for (OrderDetail.ShardingPayOrderBean orderBean : orders) {
            for (OrderDetail.GoodsBea bea : orderBean.getGoods()) {
                trolleyProduct = new TrolleyProduct();
                trolleyProduct.setName(bea.getProductName());
                trolleyProduct.setPicturePath(bea.getPicturePath());
                trolleyProduct.setStandard(bea.getStandard());
                trolleyProduct.setProductId(bea.getProductId());
                trolleyProduct.setHasRegistration(bea.isHasRegistration());
                trolleyProducts.add(trolleyProduct);
            }
        }
        if (trolleyProducts.isEmpty())
            return;
        // The list crosses the activity boundary as a JSON string in the intent_parcelable extra,
        // so the receiver must parse it back with a matching shape.
        String value = new Gson().toJson(trolleyProducts);

        final Intent intentRegister = new Intent(this, ContainerActivity.class);
        intentRegister.putExtra("intent_parcelable", value);
        intentRegister.putExtra("intent_title", orderNo);
        LogUtils.INSTANCE.w("LogUtils", orderNo + "  " + value);
        ContainerActivity.Companion.startActivity(this, ContainerEnum.SELECT_REGISTRATION.getContainerEnum(), true, intentRegister);
    }
}
