/*
 * Pays an order from the account balance once the user confirms a pay password. onCreate reads the
 * order, amount, balance, password flag and presell type that ActionStart puts in the intent,
 * fills the order and amount lines, and shows either the pay button or the no-password panel.
 * Tapping pay opens PayPwdDialogFragment. Its confirmation stores the password and posts the
 * ordinary or the presell payment request. Success opens PayResultActivity and finishes this
 * screen. EventBus registration lasts from onCreate to onDestroy so a ChangePwdEvent can reveal
 * the pay button.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.order.result.PayResultActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.PayPwdDialogFragment;
import com.alvatix.meimiaomiao.entity.ChangePwdEvent;
import com.alvatix.meimiaomiao.entity.PaySuccessEvent;
import com.alvatix.meimiaomiao.entity.SimpleOrderBean;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PamentBalanceActivity extends BaseActivity
{
  /**
   * Balance available to the user, from the BALANCE_PRICE extra (0.0 when absent); it feeds the
   * balance and remaining-balance lines.
   */
  double balancePrice;
  private boolean isHasPayPwd;

  @BindView(R.id.ll_have_no_pwd)
  LinearLayout llHaveNoPwd;
  private String orderNo;
  private double orderPrice;
  /**
   * Password from the latest dialog confirmation, set just before either payment request reads it.
   */
  private String payPwd;
  private String phone;
  /**
   * -1 marks an ordinary order and is also the value when IS_PRESELL_ORDER is absent; other values
   * go to the presell endpoint and on to the result screen.
   */
  private int presellStatus = -1;
  private String strOrderPrice;

  @BindView(R.id.tv_have_balance)
  TextView tvHaveBalance;

  @BindView(R.id.tv_order)
  TextView tvOrder;

  @BindView(R.id.tv_order_price)
  TextView tvOrderPrice;

  @BindView(R.id.tv_pay_now)
  TextView tvPayNow;

  @BindView(R.id.tv_remain_balance)
  TextView tvRemainBalance;

  @BindView(R.id.tv_use_balance)
  TextView tvUseBalance;

  @BindView(R.id.tv_use_pay_pwd)
  TextView tvUsePayPwd;

  /**
   * Posts the order number and password as JSON to the ordinary payment endpoint while a loading
   * dialog shows. On success it announces the payment through EventBus and the "pay_success" bus
   * event, opens the result screen with -1 as presell type, and finishes. A failed result only
   * toasts its message, and only when the message is non-empty.
   */
  private void balancePayOrder()
  {
    showDialog();
    HashMap<String, Object> map = new HashMap<>();
    map.put("orderNo", this.orderNo);
    map.put("payPwd", this.payPwd);
    OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/pay/payOrderByPwd?", new OKHttpUICallback2.ResultCallback<AppResult2<SimpleOrderBean>>()
    {
      // Errors on this path dismiss the loading dialog.
      @Override
      public void onError(Throwable e)
      {
        PamentBalanceActivity.this.dismissDialog();
        if (!TextUtils.isEmpty(e.getMessage()))
          PamentBalanceActivity.this.toast(e.getMessage());
      }

      @Override
      public void onError(Call call, Exception e)
      {
        // The loading dialog is dismissed on a network error too.
        PamentBalanceActivity.this.dismissDialog();
        TT.showRes(R.string.net_exception);
      }

      @Override
      public void onSuccess(AppResult2<SimpleOrderBean> result)
      {
        PamentBalanceActivity.this.dismissDialog();
        if (result.isSuccess())
        {
          EventBus.getDefault().post(new PaySuccessEvent());
          LumberUtils.INSTANCE.rxBusPost("pay_success", "", "");
          PayResultActivity.Companion.startActivity(PamentBalanceActivity.this, PamentBalanceActivity.this.orderNo, -1);
          PamentBalanceActivity.this.finish();
          return;
        }
        if (!TextUtils.isEmpty(result.getMessage()))
          PamentBalanceActivity.this.toast(result.getMessage());
      }
    }
    , map);
  }

  /**
   * Same flow as balancePayOrder, but to the presell endpoint with preType added. On success it
   * posts no payment events and passes presellStatus to the result screen.
   */
  private void balancePayPreOrder()
  {
    showDialog();
    HashMap<String, Object> map = new HashMap<>();
    map.put("orderNo", this.orderNo);
    map.put("payPwd", this.payPwd);
    // Taken from the field, not from the preType the dialog reported.
    map.put("preType", Integer.valueOf(this.presellStatus));
    OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/pay/payOrderPre", new OKHttpUICallback2.ResultCallback<AppResult2<SimpleOrderBean>>()
    {
      @Override
      public void onError(Throwable e)
      {
        PamentBalanceActivity.this.dismissDialog();
        if (!TextUtils.isEmpty(e.getMessage()))
          PamentBalanceActivity.this.toast(e.getMessage());
      }

      @Override
      public void onError(Call call, Exception e)
      {
        PamentBalanceActivity.this.dismissDialog();
        TT.showRes(R.string.net_exception);
      }

      @Override
      public void onSuccess(AppResult2<SimpleOrderBean> result)
      {
        PamentBalanceActivity.this.dismissDialog();
        if (result.isSuccess())
        {
          PayResultActivity.Companion.startActivity(PamentBalanceActivity.this, PamentBalanceActivity.this.orderNo, PamentBalanceActivity.this.presellStatus);
          PamentBalanceActivity.this.finish();
          return;
        }
        if (!TextUtils.isEmpty(result.getMessage()))
          PamentBalanceActivity.this.toast(result.getMessage());
      }
    }
    , map);
  }

  /**
   * Colours everything after the first full-width colon red. For "订单号：123", parts[0] is "订单号"
   * (length 3), so the span runs from index 4 to the end and covers "123". The text must contain
   * that colon; without it the start index lies past the end and setSpan throws.
   */
  private SpannableString setSpan(String text)
  {
    SpannableString spannable = new SpannableString(text);
    String[] parts = text.split("：");
    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#F53737")), 1 + parts[0].length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    return spannable;
  }

  /**
   * Fills the three amount lines with two decimals. The remaining balance is clamped at zero: a
   * balance of 50.00 against a price of 80.00 shows ¥0.00, and 100.00 against 30.00 shows ¥70.00.
   */
  private void setView(double price)
  {
    String.format("%.2f", new Object[] { Double.valueOf(price) });
    String.format("%.2f", new Object[] { Double.valueOf(this.balancePrice) });
    String.format("%.2f", new Object[] { Double.valueOf(price) });
    String.format("%.2f", new Object[] { Double.valueOf(this.balancePrice - price > 0.0D ? this.balancePrice - price : 0.0D) });
    this.tvOrderPrice.setText(String.format("¥%.2f", new Object[] { Double.valueOf(price) }));
    this.tvHaveBalance.setText(String.format("¥%.2f", new Object[] { Double.valueOf(this.balancePrice) }));
    Object[] args = new Object[1];
    double remain;
    if (this.balancePrice - price > 0.0D)
      remain = this.balancePrice - price;
    else
      remain = 0.0D;
    args[0] = Double.valueOf(remain);
    this.tvRemainBalance.setText(String.format("¥%.2f", args));
  }

  /**
   * The dialog gets the order amount and presell status. The preType it reports back decides the
   * endpoint, and -1 selects the ordinary one.
   */
  private void showPopPwdWindow()
  {
    PayPwdDialogFragment fragment = PayPwdDialogFragment.newInstance(this.orderPrice, this.presellStatus);
    fragment.setOnPayListener(new PayPwdDialogFragment.OnPayListener()
    {
      @Override
      public void onForgetPwd()
      {
        AuthenticationActivity.ActionStart(PamentBalanceActivity.this);
      }

      @Override
      public void onPayConfirm(String pwd, int preType)
      {
        // Stored before the call because both request methods read the field rather than take a
        // parameter.
        PamentBalanceActivity.this.payPwd = pwd;
        if (preType == -1)
          PamentBalanceActivity.this.balancePayOrder();
        else
          PamentBalanceActivity.this.balancePayPreOrder();
      }
    });
    fragment.show(getSupportFragmentManager(), "PayPwdDialog");
  }

  /**
   * The extra keys written here must match the ones onCreate reads. presellType -1 means an
   * ordinary order.
   */
  public static void ActionStart(Context context, String orderId, double orderMoney, double balance, String phone, boolean hasPayPwd, int presellType)
  {
    Intent intent = new Intent(context, PamentBalanceActivity.class);
    intent.putExtra("ORDER_ID", orderId);
    intent.putExtra("ORDER_MONEY", orderMoney);
    intent.putExtra("BALANCE_PRICE", balance);
    intent.putExtra("phone", phone);
    intent.putExtra("IS_HAS_PAY_PWD", hasPayPwd);
    intent.putExtra("IS_PRESELL_ORDER", presellType);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId()
  {
    return R.layout.activity_payment_balance;
  }

  /**
   * Switches to the has-password state when a password change is announced. It only runs while the
   * activity is registered, between onCreate and onDestroy.
   */
  @Subscribe
  public void onChangePwd(ChangePwdEvent event)
  {
    this.tvPayNow.setVisibility(View.VISIBLE);
    this.llHaveNoPwd.setVisibility(View.GONE);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // Matched by the unregister in onDestroy.
    EventBus.getDefault().register(this);
    Intent intent = getIntent();
    this.orderNo = intent.getStringExtra("ORDER_ID");
    this.orderPrice = intent.getDoubleExtra("ORDER_MONEY", 0.0D);
    this.balancePrice = intent.getDoubleExtra("BALANCE_PRICE", 0.0D);
    this.phone = intent.getStringExtra("phone");
    StringBuilder builder = new StringBuilder();
    builder.append("¥");
    // Locale.CHINA keeps a dot as the decimal separator whatever the device locale, so 12.5
    // becomes "¥12.50".
    builder.append(String.format(Locale.CHINA, "%.2f", new Object[] { Double.valueOf(this.orderPrice) }));
    this.strOrderPrice = builder.toString();
    this.isHasPayPwd = intent.getBooleanExtra("IS_HAS_PAY_PWD", false);
    this.presellStatus = intent.getIntExtra("IS_PRESELL_ORDER", -1);
    // Without a pay password the pay button is hidden and the no-password panel shown; onChangePwd
    // later reverses this.
    if (this.isHasPayPwd)
    {
      this.llHaveNoPwd.setVisibility(View.GONE);
      this.tvPayNow.setVisibility(View.VISIBLE);
    }
    else
    {
      this.tvPayNow.setVisibility(View.GONE);
      this.llHaveNoPwd.setVisibility(View.VISIBLE);
    }
    this.tvOrder.setText("订单号："+this.orderNo);
    setView(this.orderPrice);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @OnClick({2131366073, 2131363136, 2131366358})
  public void onViewClicked(View view)
  {
    // The pay-now case has no statement and leaves the switch, so only it reaches
    // showPopPwdWindow; default and the other cases return first.
    switch (view.getId())
    {
    default:
      return;
    case R.id.img_payment_back:
      finish();
      return;
    case R.id.tv_use_pay_pwd:
      AuthenticationActivity.ActionStart(this);
      return;
    case R.id.tv_pay_now:
    }
    showPopPwdWindow();
  }
}
