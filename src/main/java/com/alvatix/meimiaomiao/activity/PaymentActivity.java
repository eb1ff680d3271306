/*
 * Runs checkout for one order. It loads the payable amounts, balance and allowed methods from the
 * server, lets the user pick a method, and passes the payment to a balance-with-password, WeChat,
 * MSE pay, Alipay, UnionPay, PFO or corporate transfer flow. onCreate reads orderNo and preStatus
 * from the intent and calls getPayOrder; its response fills the price fields and preselects a
 * method through checkType and setPayCheckBox. A pay press runs choosePay, which either routes
 * balance payment through setOrderPay or maps checkType to a server payType for paymentOrder.
 * paymentOrder sends the server's reply to the matching SDK; success paths open PayResultActivity
 * and finish, as do the EventBus subscriber and the local broadcast receiver.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.order.MyOrderActivity;
import com.alvatix.meimiaomiao.activity.order.result.PayResultActivity;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.PayPwdDialogFragment;
import com.alvatix.meimiaomiao.dialog.DialogLeavePay;
import com.alvatix.meimiaomiao.dialog.DialogPaymentAgreement;
import com.alvatix.meimiaomiao.dialog.DialogSelectHuabei;
import com.alvatix.meimiaomiao.dialog.PayDialog;
import com.alvatix.meimiaomiao.entity.ChangePwdEvent;
import com.alvatix.meimiaomiao.entity.HuabeiPayment;
import com.alvatix.meimiaomiao.entity.PaySuccessEvent;
import com.alvatix.meimiaomiao.entity.PaymentInfo;
import com.alvatix.meimiaomiao.entity.SimpleOrderBean;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.HttpObserver;
import com.alvatix.meimiaomiao.utils.AlipayUtils;
import com.alvatix.meimiaomiao.utils.DialogExtKt;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.msepay.sdk.openapi.IMSEPayAPI;
import com.tencent.msepay.sdk.openapi.MSEPayAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen state lives in plain fields that the network callbacks overwrite. Callers pass orderNo,
 * and may pass preStatus and intent_boolean.
 */
public class PaymentActivity extends BaseVideoActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_payment_amount)
    TextView tvAmount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.btn_pay_immediate)
    Button btnPayImmediate;
    @BindView(R.id.rl_payment_unionpay)
    RelativeLayout rlPaymentUnionpay;
    @BindView(R.id.rb_unionpay_pay)
    RadioButton cbPaymentUnionpay;
    @BindView(R.id.rl_payment_balance)
    RelativeLayout rlPaymentBalance;
    @BindView(R.id.rb_balance_pay)
    RadioButton cbPaymentBalance;
    @BindView(R.id.rl_payment_wechat)
    RelativeLayout rlPaymentWechat;
    @BindView(R.id.rb_wx_pay)
    RadioButton cbPaymentWechat;
    @BindView(R.id.rl_payment_zfb)
    RelativeLayout rlPaymentZfb;
    @BindView(R.id.rb_ali_pay)
    RadioButton cbPaymentZfb;
    @BindView(R.id.rl_payment_arrow)
    RelativeLayout rlPaymentArrow;
    @BindView(R.id.txt_unionpay_info)
    TextView txtUnionPayInfo;
    @BindView(R.id.img_unionpay_rec)
    ImageView imgUnionpayRec;
    /**
     * Code of the selected method, set by onClick and getPayOrder: 1 balance, 2 unionpay row, 3
     * wechat row, 4 zfb row, 5 Huabei instalments, 6 pfo row, 8 corporate transfer, 14 the
     * wx_relative row. It stays 0 until something is chosen, and choosePay then only asks the user
     * to pick a method.
     */
    private int checkType;
    /**
     * orderPrice starts as the order total, but getPayOrder replaces it with the deposit or
     * final-stage amount when preStatus is 0 or 1, so later checks and labels use the stage
     * amount. remainPrice is set only when the balance is positive but smaller: a total of 100
     * with a balance of 30 gives 70.
     */
    private double orderPrice, balancePrice, remainPrice,orderPreDepositPrice,orderPreFinishPrice;
    private String orderNo, phone;
    /**
     * True only while a method picked in the shortfall PayDialog is being paid. It sends mixFlag 1
     * and makes the instalment lookup and PFO use remainPrice instead of orderPrice. Every pay
     * press clears it, and so do the transfer and wx rows.
     */
    private boolean hasRemain;
    private boolean isHasPwd;
    /**
     * When non-empty, this server message blocks balance payment: choosePay shows it as a toast
     * instead of paying.
     */
    private String checkXKZGQMessage = "";
    @BindView(R.id.rl_huabei)
    RelativeLayout rlHuabei;
    @BindView(R.id.rl_payment_pfo)
    RelativeLayout rlPFO;
    private boolean isPreOrder;
    /**
     * Time left before the order expires, as reported by the server; onBackPressed shows it in the
     * leave dialog.
     */
    private int expiredDay;
    private int expiredHour;
    private int expiredMinute;
    private DialogLeavePay dialogLeavePay;
    LocalBroadcastManager localBroadcastManager;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    private IWXAPI wxapi;
    @BindView(R.id.wx_relative)
    RelativeLayout rbWx;
    @BindView(R.id.wx_rb)
    RadioButton cbWx;
    @BindView(R.id.tv_wx_red)
    TextView tvRed;
    @BindView(R.id.wx_number)
    TextView txtWxNumber;
    private IMSEPayAPI msePayAPI;
    @BindView(R.id.rl_payment_corporate_transfer)
    RelativeLayout rlPaymentCorporateTransfer;
    @BindView(R.id.rb_corporate_transfer_pay)
    RadioButton rbPaymentCorporateTransfer;
    @BindView(R.id.rb_pfo_pay)
    RadioButton cbPaymentPfo;
    @BindView(R.id.tv_click)
    TextView tvClick;
    private boolean isWeb;
    /**
     * Read from the intent. It is -1 for a normal order, and 0 or 1 to pay the deposit or final
     * stage of a pre-order. It picks the amount getPayOrder shows and is sent as preType.
     */
    private int preStatus = -1;
    /**
     * Copy of the preType handed to setOrderPay, read later by balancePayPreOrder for its request
     * and its result page.
     */
    private int presellStatus=-1;
    private DialogSelectHuabei dialogSelectHuabei;
    /**
     * Instalment count sent as periods. Only values above 0 are sent, so every non-instalment
     * branch of choosePay resets it to 0 before requesting.
     */
    private int selectPeriods = 0;
    @BindView(R.id.txt_remain_0)
    TextView txtRemain0;
    @BindView(R.id.txt_remain_1)
    TextView txtRemain1;
    @BindView(R.id.txt_remain_2)
    TextView txtRemain2;
    @BindView(R.id.txt_remain_3)
    TextView txtRemain3;
    @BindView(R.id.txt_remain_4)
    TextView txtRemain4;
    @BindView(R.id.txt_remain_5)
    TextView txtRemain5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    /**
     * Closes the flow when a local broadcast with action WX_PAY_SUCCESS arrives. registerBroadcast
     * adds this receiver and onDestroy removes it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            toPayResultActivity("微信支付");
            finish();
        }
    };


    /**
     * The EventBus registration and ButterKnife binding come before anything that touches bound
     * views. Until getPayOrder returns, checkType is 0, so a pay press only shows the
     * pick-a-method toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        preStatus = intent.getIntExtra("preStatus",-1);
        // intent_boolean set to true makes the toolbar back arrow finish at once instead of
        // showing the leave dialog.
        isWeb = intent.getBooleanExtra("intent_boolean",false);
        // The Huabei row is shown by default; getPayOrder hides it again for transfer-type
        // pre-order stages.
        rlHuabei.setVisibility(View.VISIBLE);

        getPayOrder();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWeb) finish();
                else onBackPressed();
            }
        });

        // Confirming the leave dialog opens MyOrderActivity with index 0 and closes this screen.
        // Because onBackPressed only shows this dialog, a non-web exit by back goes through here.
        dialogLeavePay = new DialogLeavePay(PaymentActivity.this, new DialogLeavePay.onLeaveAndGoOrderListListener() {
            @Override
            public void onConfirmLeave() {
                MyOrderActivity.Companion.startActivity(PaymentActivity.this, 0);
                finish();
            }
        });

        registerBroadcast();
        setListener();
    }

    /**
     * The manager is kept in a field because onDestroy must unregister the same receiver from it.
     */
    private void registerBroadcast(){
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(receiver,new IntentFilter("WX_PAY_SUCCESS"));
    }

    private void setListener() {
        // 设置APP跳转协议
        SpannableStringBuilder clickString = new SpannableStringBuilder()
                .append("已阅读并同意《云商城（代）支付协议》");
        // Indices 6 to 18 run from the opening title bracket to the end of the 18-character
        // sentence, so only the agreement title is coloured and clickable. The lambda returns null
        // to satisfy the Kotlin Unit-returning function type.
        tvClick.setText(ViewExtKt.clickSpan(clickString, Color.parseColor("#3491FA"), 6, 18, () -> {
            FourOralActivity.ActionStart(this, "", "paymentAgreement");
            return null;
        }));

        // A tap on the text outside the span also opens the agreement, this time with a title
        // passed in.
        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FourOralActivity.ActionStart(PaymentActivity.this, "云商城（代）支付协议", "paymentAgreement");
            }
        });
    }

    /**
     * Row taps only record the method in checkType and refresh the radio state. Payment starts
     * only from btn_pay_immediate, which needs the agreement checkbox ticked and otherwise shows
     * the agreement dialog.
     */
    @OnClick({R.id.rl_payment_balance, R.id.rl_payment_unionpay, R.id.rl_payment_wechat, R.id.rl_payment_zfb,
            R.id.btn_pay_immediate, R.id.rl_huabei, R.id.rl_payment_pfo, R.id.rl_payment_corporate_transfer,R.id.wx_relative})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_payment_unionpay:
                checkType = 2;
                setPayCheckBox(false, true, false, false, false, false, false,false);
                break;
            case R.id.rl_huabei://花呗分期
                checkType = 5;
                setPayCheckBox(false, false, false, false, true, false, false,false);
                break;
            case R.id.rl_payment_balance:
                checkType = 1;
                setPayCheckBox(true, false, false, false, false, false, false,false);
                break;
            case R.id.rl_payment_pfo:
                checkType = 6;
                setPayCheckBox(false, false, false, false, false, true, false,false);
                break;
            case R.id.rl_payment_wechat:
                checkType = 3;
                setPayCheckBox(false, false, true, false, false, false, false,false);
                break;
            case R.id.rl_payment_zfb:
                checkType = 4;
                setPayCheckBox(false, false, false, true, false, false, false,false);
                break;
            case R.id.rl_payment_corporate_transfer://对公转账
                checkType = 8;
                // Transfer and wx payments never take part in mixed payment, so any pending mixed
                // flag is cleared here.
                hasRemain = false;
                setPayCheckBox(false, false, false, false, false, false, true,false);
                break;
            case R.id.wx_relative:
                checkType = 14;
                hasRemain = false;
                setPayCheckBox(false, false, false, false,false,false, false,true);
                break;
            case R.id.btn_pay_immediate:
                // A direct pay press always pays the full amount; only PayDialog sets hasRemain
                // back to true.
                hasRemain = false;
                if (!cbAgreement.isChecked()) {
                    showAgreementDialog();
                } else {
                    choosePay(checkType);
                }
                break;
        }
    }

    /**
     * Sets all eight radio buttons at once so that only the passed ones are checked. It rewrites
     * every amount label with orderPrice to two decimals (88.5 becomes 88.50), hides them all,
     * then shows only the label for the current checkType. Callers must set checkType first,
     * because the switch reads the field, not the arguments.
     */
    public void setPayCheckBox(boolean pBalance, boolean pUnionpay, boolean pWechat, boolean pZfb,
                               boolean pHuabei, boolean pPfo, boolean pCorporateTransfer,boolean pWx) {
        cbPaymentBalance.setChecked(pBalance);
        cbPaymentUnionpay.setChecked(pUnionpay);
        cbPaymentWechat.setChecked(pWechat);
        cbPaymentZfb.setChecked(pZfb);
        cbPaymentHuabei.setChecked(pHuabei);
        cbPaymentPfo.setChecked(pPfo);
        rbPaymentCorporateTransfer.setChecked(pCorporateTransfer);
        cbWx.setChecked(pWx);

        String format = "(支付 ¥" + String.format("%.2f", orderPrice) + ")";
        txtRemain0.setText(format);
        txtRemain1.setText(format);
        txtRemain2.setText(format);
        txtRemain3.setText(format);
        txtRemain4.setText(format);
        txtRemain5.setText(format);
        txtWxNumber.setText(format);

        txtRemain0.setVisibility(View.GONE);
        txtRemain1.setVisibility(View.GONE);
        txtRemain2.setVisibility(View.GONE);
        txtRemain3.setVisibility(View.GONE);
        txtRemain4.setVisibility(View.GONE);
        txtRemain5.setVisibility(View.GONE);
        txtWxNumber.setVisibility(View.GONE);

        switch (checkType) {
            case 14:
                txtWxNumber.setVisibility(View.VISIBLE);
                break;
            case 1:
                // If the balance cannot cover the amount, PayDialog opens for the shortfall: a
                // price of 100 and a balance of 30 pass 70 and 30. The method picked there goes
                // straight to choosePay with hasRemain set to true, so the request is marked as
                // mixed.
                if (balancePrice < orderPrice) {
                    new PayDialog(this)
                            .setData(orderPrice - balancePrice, balancePrice)
                            .haveWXPay(true)
                            .haveAliPay(true)
                            .haveBalance(true)
                            .setListener(new PayDialog.OnPayClickListener() {
                                @Override
                                public void onPayClick(int payMethod) {
                                    hasRemain = true;
                                    choosePay(payMethod);
                                }
                            })
                            .show();
                }
                break;

            case 2:
                txtRemain0.setVisibility(View.VISIBLE);
                break;
            case 3:
                txtRemain1.setVisibility(View.VISIBLE);
                break;
            case 4:
                txtRemain2.setVisibility(View.VISIBLE);
                break;
            case 5:
                txtRemain3.setVisibility(View.VISIBLE);
                break;
            case 6:
                txtRemain4.setVisibility(View.VISIBLE);
                break;
            case 8:
                txtRemain5.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Server payment code sent by paymentOrder and read again in its callback to pick the flow: 13
     * UnionPay, 4 WeChat app pay, 7 Alipay (also used for instalments), 12 PFO, 8 transfer, 14
     * wxPay.
     */
    private int payType;

    /**
     * Maps a method code to an action. Every branch except instalments first drops rapid repeat
     * taps through FastClickUtil. The server-request branches also skip the request when orderNo
     * is empty, so after a failed order load they do nothing visible.
     */
    public void choosePay(int product) {
        switch (product) {
            case 1:
                if(FastClickUtil.isFastClick()) break;
                if (!TextUtils.isEmpty(checkXKZGQMessage)) {
                    toast(checkXKZGQMessage);
                    break;
                }

                // The balance must cover the amount, and an amount of zero also counts as
                // insufficient. For pre-orders orderPrice already holds the stage amount, so the
                // stage price passed below equals it. A preStatus other than -1, 0 or 1 does
                // nothing here.
                if (orderPrice <= 0 || orderPrice > balancePrice) {
                    TT.show("余额不足,请选择其他支付方式");
                } else if (preStatus != -1) {
                    if(preStatus == 0){
                        setOrderPay(this, orderNo, orderPreDepositPrice,  balancePrice, phone, isHasPwd,preStatus);
                    }else if(preStatus == 1){
                        setOrderPay(this, orderNo, orderPreFinishPrice,  balancePrice, phone, isHasPwd,preStatus);
                    }

                } else {
                    setOrderPay(this, orderNo, orderPrice, balancePrice, phone, isHasPwd,preStatus);
                }
                break;
            case 2:
                selectPeriods = 0;
                if(FastClickUtil.isFastClick()) break;
                payType = 13;
                if (!TextUtils.isEmpty(orderNo))
                    paymentOrder();
                break;
            case 3:
                selectPeriods = 0;
                if(FastClickUtil.isFastClick()) break;
                payType = 4;
                if (!TextUtils.isEmpty(orderNo))
                    paymentOrder();
                break;
            case 4:
                selectPeriods = 0;
                if(FastClickUtil.isFastClick()) break;
                payType = 7;
                if (!TextUtils.isEmpty(orderNo))
                    paymentOrder();
                break;
            case 5:
                // Instalments fetch the available plans first; choosing a plan later sets
                // selectPeriods and pays with payType 7.
                findHuabeiPay();
                break;
            case 6:
                selectPeriods = 0;
                if(FastClickUtil.isFastClick()) break;
                payType = 12;
                if (!TextUtils.isEmpty(orderNo))
                    paymentOrder();
                break;
            case 8://对公转账
                selectPeriods = 0;
                if(FastClickUtil.isFastClick()) break;
                payType = 8;
                if (!TextUtils.isEmpty(orderNo))
                    paymentOrder();
                break;
            case 14://微信
                selectPeriods = 0;
                if(FastClickUtil.isFastClick()) break;
                payType = 14;
                if (!TextUtils.isEmpty(orderNo))
                    paymentOrder();
                break;
            default:
                TT.show("请选择一种支付方式！");
                break;
        }
    }

    /**
     * Any PaySuccessEvent on the default bus closes this screen, including the one balancePayOrder
     * posts.
     */
    @Subscribe
    public void paySuccess(PaySuccessEvent event) {
        finish();
    }

    /**
     * Handles the pay_result extra returned to this activity, compared without case. success opens
     * the result page and finishes; fail and cancel show a toast; a missing intent, bundle or
     * extra, or any other value, is ignored. The UnionPay flow started in paymentOrder reports
     * back this way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }


        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        String payResult = bundle.getString("pay_result");
        if (TextUtils.isEmpty(payResult)) {
            return;
        }
        if (payResult.equalsIgnoreCase("success")) {
            toPayResultActivity("银联支付");
            finish();
        } else if (payResult.equalsIgnoreCase("fail"))
            toast("支付失败!");
        else if (payResult.equalsIgnoreCase("cancel"))
            toast("你已取消了本次订单的支付!");
    }

    /**
     * Bound by ButterKnife in onCreate like the other views; setPayCheckBox needs it.
     */
    @BindView(R.id.rb_huabei_pay)
    RadioButton cbPaymentHuabei;

    /**
     * Back never leaves directly. It opens the leave dialog, whose confirm goes to the order list,
     * and a press while the dialog is up is ignored. The message includes days only when
     * expiredDay is above 0: 0 days, 2 hours and 5 minutes uses the hours-and-minutes sentence,
     * and all zeros clear the message.
     */
    @Override
    public void onBackPressed() {
        if (dialogLeavePay != null && !dialogLeavePay.isShowing()) {
            dialogLeavePay.show();
            if (expiredDay > 0 || expiredHour > 0 || expiredMinute > 0) {
                if (expiredDay > 0) {
                    dialogLeavePay.setMSg("该订单需在" + expiredDay + "天" + expiredHour + "小时" + expiredMinute + "分钟内完成支付，超时将自动取消");
                } else {
                    dialogLeavePay.setMSg("该订单需在" + expiredHour + "小时" + expiredMinute + "分钟内完成支付，超时将自动取消");
                }
            } else
                dialogLeavePay.setMSg("");
        }
    }

    /**
     * Set after the user creates a payment password, so the next balance payment uses the password
     * dialog instead of opening PamentBalanceActivity.
     */
    @Subscribe
    public void onChangePwd(ChangePwdEvent event) {
        isHasPwd = true;
    }


    /**
     * Loads the payable order by id and rebuilds the screen state from the reply. Every payment
     * path depends on it, since it sets orderNo, the prices, the balance, the password flag and
     * the preselected method.
     */
    private void getPayOrder() {
        showDialog();
        final HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderNo);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/pay/getPayOrder?",
                new OKHttpUICallback2.ResultCallback<AppResult2<PaymentInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<PaymentInfo> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            PaymentInfo info = result.getData();
                            // The server's order number replaces the one from the intent, and all
                            // later requests use it.
                            orderNo = info.getOrderNo();
                            checkXKZGQMessage = info.getCheckXKZGQMessage();
                            balancePrice = info.getQuota();
                            orderPrice = info.getTotalPrice();
                            orderPreDepositPrice = info.getTotalDepositPrice();
                            orderPreFinishPrice = info.getTotalFinishPrice();
                            if (info.getCompanyName() == null || info.getCompanyName().isEmpty())
                                tvDetail.setText("个人账户");
                            else
                                tvDetail.setText("诊所账户：" + info.getCompanyName());

                            // For a pre-order stage, the displayed amount and orderPrice both
                            // become that stage's total, so balance checks compare against the
                            // stage amount.
                            if(preStatus != -1){
                                if(preStatus==0){
                                    tvAmount.setText("¥" + String.format("%.2f", orderPreDepositPrice));
                                    orderPrice = orderPreDepositPrice;
                                }else if(preStatus==1){
                                    tvAmount.setText("¥" + String.format("%.2f", orderPreFinishPrice));
                                    orderPrice = orderPreFinishPrice;
                                }
                            }else
                                tvAmount.setText("¥" + String.format("%.2f", orderPrice));

                            phone = info.getPhone();
                            isHasPwd = info.isHasPayPwd();
                            isPreOrder = info.isPreOrder();
                            expiredDay = info.getExpiredDay();
                            expiredHour = info.getExpiredHour();
                            expiredMinute = info.getExpiredMinutes();


                            // Balance is preselected only when it is strictly greater than the
                            // amount; an equal or smaller balance shows the arrow and hides the
                            // radio. For example, a balance of 30 against 100 gives the arrow, a
                            // label with 30.00 and a remainPrice of 70.
                            if (info.isCanUseQuota()) {
                                rlPaymentBalance.setVisibility(View.VISIBLE);
                                if (balancePrice > orderPrice) {
                                    rlPaymentArrow.setVisibility(View.GONE);
                                    cbPaymentBalance.setVisibility(View.VISIBLE);
                                    checkType = 1;
                                    setPayCheckBox(true, false, false, false, false, false, false,false);
                                } else {
                                    rlPaymentArrow.setVisibility(View.VISIBLE);
                                    cbPaymentBalance.setVisibility(View.GONE);
                                }
                                if (balancePrice > 0) {
                                    String balanceTxt = "(剩余¥" + String.format("%.2f", info.getQuota()) + ")";
                                    tvBalance.setText(balanceTxt);
                                    if (balancePrice < orderPrice) {
                                        remainPrice = orderPrice - balancePrice;
                                    }
                                } else {
                                    tvBalance.setText("余额不足");
                                }
                            } else {
                                // When the balance cannot be used at all, its row is hidden and
                                // WeChat is preselected.
                                rlPaymentBalance.setVisibility(View.GONE);
                                checkType = 3;
                                setPayCheckBox(false, false, true, false, false, false, false,false);
                            }

                            String tag = info.getTag();
                            // A non-empty server tag shows the recommendation icon and text on the
                            // UnionPay row; an empty or null tag hides both.
                            imgUnionpayRec.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
                            txtUnionPayInfo.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
                            txtUnionPayInfo.setText(TextUtils.isEmpty(tag) ? "" : tag);

                            // Only the exact string 1 shows the badge with its server name; null
                            // or any other value hides it.
                            if(info.getWqfIconShow() != null && info.getWqfIconShow().equals("1")){
                                tvRed.setText(info.getWqfIconName());
                                tvRed.setVisibility(View.VISIBLE);
                            }else {
                                tvRed.setVisibility(View.GONE);
                            }

                            // The wx_relative row follows the same rule: visible only for the
                            // string 1.
                            if(info.getWqfIsshow() != null && info.getWqfIsshow().equals("1")){
                                rbWx.setVisibility(View.VISIBLE);
                            }else {
                                rbWx.setVisibility(View.GONE);
                            }

                            // A transfer-type pre-order stage leaves the corporate transfer row
                            // and hides the balance, wechat, zfb, unionpay, Huabei and pfo rows.
                            // Otherwise those rows keep the visibility set above or in the layout.
                            if(info.getPayType() == 8 && preStatus != -1){
                                rlPaymentCorporateTransfer.setVisibility(View.VISIBLE);
                                rlPaymentBalance.setVisibility(View.GONE);
                                rlPaymentWechat.setVisibility(View.GONE);
                                rlPaymentZfb.setVisibility(View.GONE);
                                rlPaymentUnionpay.setVisibility(View.GONE);
                                rlHuabei.setVisibility(View.GONE);
                                rlPFO.setVisibility(View.GONE);
                            }

                            LogUtils.INSTANCE.w("LogUtils",info.getCheckXKZGQState() );
                            // States 2 and 1 choose between two authentication dialogs, each given
                            // three callbacks that do nothing; other states show neither. The same
                            // message was stored above and blocks balance payment.
                            if(info.getCheckXKZGQState().equals("2")){
                                DialogExtKt.oldAuthenticationShow(PaymentActivity.this, info.getCheckXKZGQMessage(), new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        return null;
                                    }
                                }, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        return null;
                                    }
                                }, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        return null;
                                    }
                                });
                            }else if(info.getCheckXKZGQState().equals("1")){
                                DialogExtKt.authenticationShow(PaymentActivity.this, info.getCheckXKZGQMessage(), new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        return null;
                                    }
                                }, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        return null;
                                    }
                                }, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        return null;
                                    }
                                });
                            }
                        } else {
                            // Result 1350 carries a replacement order: its number is taken from
                            // the data and the load runs again with it. Other failures only show
                            // the message.
                            if (result.getResultID() == 1350) {
                                TT.show(result.getMessage());
                                orderNo = result.getData().getOrderNo();
                                getPayOrder();
                            } else {
                                TT.show(result.getMessage());
                            }
                        }
                    }
                }, map);
    }

    /**
     * With a payment password set, the password dialog collects it, and the preType it reports
     * routes to balancePayOrder for -1 or balancePayPreOrder otherwise. Without a password,
     * PamentBalanceActivity takes over and receives the price, balance and phone. presellStatus is
     * saved first because balancePayPreOrder reads it.
     */
    public void setOrderPay(Context context, String orderNo, double price, double balance, String phone, boolean hasPayPwd,int preType) {
        presellStatus = preType;
        if (hasPayPwd) {
            PayPwdDialogFragment dialog = PayPwdDialogFragment.newInstance(price,preType);
            dialog.setOnPayListener(new PayPwdDialogFragment.OnPayListener() {
                @Override
                public void onPayConfirm(String pwd, int preType) {
                    if(preType == -1)
                        balancePayOrder(pwd);
                    else
                        balancePayPreOrder(pwd);
                }

                @Override
                public void onForgetPwd() {
                    // A forgotten password leads to AuthenticationActivity; ChangePwdEvent later
                    // updates isHasPwd.
                    AuthenticationActivity.ActionStart(PaymentActivity.this);
                }
            });
            dialog.show(getSupportFragmentManager(), "PayPwdDialog");
        } else {
            PamentBalanceActivity.ActionStart(context, orderNo, price, balance, phone, hasPayPwd,preType);
        }
    }

    /**
     * Pays a normal order from the balance using the password. On success it posts PaySuccessEvent
     * (which this activity also receives), sends pay_success through LumberUtils and opens the
     * result page with stage -1. A non-empty failure message is shown as a toast.
     */
    private void balancePayOrder(String payPwd) {
        showDialog();
        final HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("payPwd", payPwd);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/pay/payOrderByPwd?",
                new OKHttpUICallback2.ResultCallback<AppResult2<SimpleOrderBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<SimpleOrderBean> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            EventBus.getDefault().post(new PaySuccessEvent());
                            LumberUtils.INSTANCE.rxBusPost("pay_success", "", "");
                            PayResultActivity.Companion.startActivity(PaymentActivity.this,orderNo,-1);
                            finish();
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                        }
                    }
                }, map);
    }

    /**
     * Like balancePayOrder, but for a pre-order stage: it adds preType from presellStatus, posts
     * no success events and passes that stage to the result page.
     */
    private void balancePayPreOrder(String payPwd) {
        showDialog();
        final HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("payPwd", payPwd);
        map.put("preType",presellStatus);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/pay/payOrderPre",
                new OKHttpUICallback2.ResultCallback<AppResult2<SimpleOrderBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<SimpleOrderBean> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            PayResultActivity.Companion.startActivity(PaymentActivity.this,orderNo, presellStatus);
                            finish();
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                        }
                    }
                }, map);
    }

    /**
     * Asks the server to create a payment for payType and passes the reply to the matching flow.
     * bank is always empty, preType is sent only for pre-orders, mixFlag is 1 while hasRemain
     * holds, and periods only when an instalment count was chosen. For example, Alipay on a normal
     * order sends orderNo, payType 7, bank and mixFlag 0.
     */
    private void paymentOrder() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("payType", payType);
        if (preStatus != -1){
            map.put("preType",preStatus);
        }
        map.put("bank", "");
        map.put("mixFlag", hasRemain ? 1: 0);
        if (selectPeriods > 0) map.put("periods",selectPeriods);

        OkHttpManger.getInstance().postOne("https://api.shop.example/authapi/pay/payOrder2",
                new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            Object data = result.getData();
                            // Instalments also use payType 7, so they finish through the Alipay
                            // flow with the server's order string.
                            if (payType == 7) {//支付宝
                                alipay(data);
                            } else if (payType == 4) {//微信
                                Map<String, Object> dataMap = result.getMapObject();
                                wechatPay(dataMap);
                            } else if(payType == 12){
                                if (preStatus != -1){
                                    // PFOActivity gets the shortfall in a mixed payment and the
                                    // full amount otherwise; pre-orders also pass the stage.
                                    PFOActivity.ActionStart(PaymentActivity.this, hasRemain ? remainPrice:orderPrice, data.toString(),orderNo,preStatus,hasRemain);
                                } else
                                    PFOActivity.ActionStart(PaymentActivity.this, hasRemain ? remainPrice:orderPrice, data.toString(),orderNo,hasRemain);
                            } else if (payType == 13) {//银联
                                String tn = data.toString();
                                // The reply data is the transaction number handed to the UnionPay
                                // SDK; its outcome comes back through onActivityResult.
                                UPPayAssistEx.startPay(PaymentActivity.this, null, null, tn, "00");
                            } else if(payType == 8){//对公转账
                                // A transfer needs no client payment step, so the result page
                                // opens at once.
                                PayResultActivity.Companion.startActivity(PaymentActivity.this,orderNo, preStatus);
                                finish();
                            } else if(payType == 14){//微信
                                wxPay(result.getData().toString());
                            }
                        } else {
                            // Failure handling is posted to the UI thread because it updates views
                            // and starts activities.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // 1340 opens the error screen. 1350 means the order changed:
                                    // the new price and number are parsed from the data and shown,
                                    // and the user has to press pay again.
                                    if (result.getResultID() == 1340) {
                                        PayErrorActivity.ActionStart(PaymentActivity.this, "", result.getMessage());
                                    } else if (result.getResultID() == 1350) {
                                        TT.show(result.getMessage());
                                        SimpleOrderBean simpleOrderBean = new Gson().fromJson(result.getData().toString(), SimpleOrderBean.class);
                                        orderPrice = simpleOrderBean.getPrice();
                                        tvAmount.setText("¥" + String.format("%.2f", orderPrice));
                                        orderNo = simpleOrderBean.getOrderNo();
                                    } else {
                                        TT.show(result.getMessage());
                                    }
                                }
                            });
                        }
                    }
                }, map);
    }

    /**
     * Starts the MSE pay SDK with the server's JSON. A client pay_status of SUCCEEDED is checked
     * again through pollWqfStatus, and only a server result of SUCCEEDED opens the result page.
     * Any other status at either step shows the failure toast.
     */
    private void wxPay(String json){
        msePayAPI = MSEPayAPIFactory.createMSEPayAPI(this, "YOUR_WQF_APP_ID",false);
        LogUtils.INSTANCE.w("LogUtils",json);
        msePayAPI.start(json, (status, innerResult) -> {
            LogUtils.INSTANCE.w("LogUtils",status+"  "+innerResult);
            if(innerResult.get("pay_status").toString().equals("SUCCEEDED")){
                ApiClient.INSTANCE.pollWqfStatus(orderNo,new HttpObserver<String>(PaymentActivity.this) {
                    @Override
                    public void success(String result) {
                        if(result.equals("SUCCEEDED")){
                            PayResultActivity.Companion.startActivity(PaymentActivity.this,orderNo,-1);
                            finish();
                        }else {
                            toast("支付失败!");
                        }
                    }
                });
            }else {
                toast("支付失败!");
            }
        });
    }

    /**
     * Fetches instalment options for the amount in whole cents, with any fraction dropped by
     * longValue: 200.5 becomes 20050. A mixed payment uses remainPrice. On success the plans fill
     * DialogSelectHuabei; picking one sets selectPeriods and requests payment with payType 7.
     * Errors show the exception text.
     */
    private void findHuabeiPay() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "al");//al 花呗
        double price = hasRemain ? (remainPrice * 100) : (orderPrice * 100);
        map.put("price",  Double.valueOf(price).longValue());
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/findPayment",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<HuabeiPayment>>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        toast(e.toString());
                    }

                    @Override
                    public void onSuccess(AppResult2<List<HuabeiPayment>> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            dialogSelectHuabei = new DialogSelectHuabei(PaymentActivity.this, new DialogSelectHuabei.onSelectPaymentListener() {
                                @Override
                                public void onPaymentSelected(int paymentNum) {
                                    selectPeriods = paymentNum;
                                    payType = 7;
                                    if (!TextUtils.isEmpty(orderNo))
                                        paymentOrder();
                                }
                            });
                            dialogSelectHuabei.show();
                            dialogSelectHuabei.setDatas(result.getData());
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage()))
                                toast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        toast(e.toString());
                    }
                }, map);
    }

    /**
     * Registers the app id from the reply, fills PayReq from the appId, partnerid, prepayid,
     * nonceStr, timeStamp and sign keys plus a fixed package value, and sends it on a new thread.
     * The outcome is not handled here: the screen closes on the WX_PAY_SUCCESS broadcast.
     */
    private void wechatPay(Map<String, Object> dataMap) {
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp(dataMap.get("appId").toString());
        new Thread(new Runnable() {
            @Override
            public void run() {

                PayReq request = new PayReq();
                request.appId = dataMap.get("appId").toString();
                request.partnerId = dataMap.get("partnerid").toString();
                request.prepayId = dataMap.get("prepayid").toString();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = dataMap.get("nonceStr").toString();
                request.timeStamp = dataMap.get("timeStamp").toString();
                request.sign = dataMap.get("sign").toString();

                wxapi.sendReq(request);
            }

        }).start();
    }

    /**
     * Only success is handled here: it opens the result page with the current stage and closes the
     * screen.
     */
    private void alipay(Object result) {
        AlipayUtils aliPayUtil = new AlipayUtils(this, new AlipayUtils.PaySuccessResult() {
            @Override
            public void successResult() {
                PayResultActivity.Companion.startActivity(PaymentActivity.this,orderNo, preStatus);
                finish();
            }
        });
        aliPayUtil.alipay(result.toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Agreeing ticks the checkbox and pays at once with the current checkType, so the user does
     * not need to press pay again.
     */
    private void showAgreementDialog() {
        new DialogPaymentAgreement(PaymentActivity.this, new DialogPaymentAgreement.OnAgreementListener() {
            @Override
            public void onAgree() {
                cbAgreement.setChecked(true);
                choosePay(checkType);
            }

            @Override
            public void onAgreementClick() {
                FourOralActivity.ActionStart(PaymentActivity.this, "云商城（代）支付协议", "paymentAgreement");
            }

        }).show();
    }

    /**
     * Opens the result page for the current order and stage.
     */
    private void toPayResultActivity(String payMethod) {
        PayResultActivity.Companion.startActivity(this, orderNo, preStatus);
    }

    /**
     * Unregisters from the bus and removes the local receiver added in onCreate, then cancels any
     * dialogs still showing so they do not outlive the window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        localBroadcastManager.unregisterReceiver(receiver);
        if (dialogSelectHuabei != null && dialogSelectHuabei.isShowing())
            dialogSelectHuabei.cancel();
        if (dialogLeavePay != null && dialogLeavePay.isShowing())
            dialogLeavePay.cancel();
    }
}
