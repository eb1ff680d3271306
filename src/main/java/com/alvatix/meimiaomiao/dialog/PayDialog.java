/*
 * Shows a bottom sheet for choosing among five payment rows and reports the choice as an integer
 * code. Callers configure it with chained calls before show(): the have* flags, setData for the
 * amount and balance, and setListener. This order matters because onCreate writes the amounts into
 * the labels only once. Tapping a row makes it the only checked radio button and the only visible
 * amount label, and records its code in payType. The pay button passes payType to the listener and
 * closes. show() sizes the window and closes it at once when all three have* flags are false.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvatix.meimiaomiao.R;

import java.text.DecimalFormat;

public class PayDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Stays 0 until a row is tapped, so pressing pay first reports 0; the rows set codes 2 to 6.
     */
    private int             payType    = 0;
    private double payMoney  = 0;
    private double balance   = 0;
    private ImageView       ivCancel;
    private TextView        tvBalanceMoney;
    private RadioButton rbUnionPay;
    private RadioButton rbWxPay;
    private RadioButton rbAliPay;
    private RadioButton rbHuabeiPay;
    private RadioButton rbPfoPay;
    private RelativeLayout rlUnionPay;
    private RelativeLayout rlWxPay;
    private RelativeLayout rlAliPay;
    private RelativeLayout rlHuabeiPay;
    private RelativeLayout rlPfoPay;

    private Button          btnPay;
    /**
     * Read only in show(), where all three being false closes the dialog immediately.
     */
    private Boolean haveBalance = true, haveAliPay = true, haveWXPay = true;
    private OnPayClickListener listener;
    private TextView        txt_remain_0;
    private TextView        txt_remain_1;
    private TextView        txt_remain_2;
    private TextView        txt_remain_3;
    private TextView        txt_remain_4;

    public PayDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    /**
     * Each setter returns this so the calls can be chained before show().
     */
    public PayDialog haveAliPay(Boolean haveAliPay) {
        this.haveAliPay = haveAliPay;
        return PayDialog.this;
    }
    public PayDialog haveBalance(Boolean haveBalance) {
        this.haveBalance = haveBalance;
        return PayDialog.this;
    }
    public PayDialog haveWXPay(Boolean haveWXPay) {
        this.haveWXPay = haveWXPay;
        return PayDialog.this;
    }
    /**
     * The ids are tested one after another. Each row checks its own radio button, unchecks the
     * other four, shows only its own amount label and sets payType: union 2, wx 3, ali 4, huabei
     * 5, pfo 6.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_unionpay_pay) {
            rbUnionPay.setChecked(true);
            rbWxPay.setChecked(false);
            rbAliPay.setChecked(false);
            rbHuabeiPay.setChecked(false);
            rbPfoPay.setChecked(false);

            txt_remain_0.setVisibility(View.VISIBLE);
            txt_remain_1.setVisibility(View.GONE);
            txt_remain_2.setVisibility(View.GONE);
            txt_remain_3.setVisibility(View.GONE);
            txt_remain_4.setVisibility(View.GONE);

            payType = 2;
        }
        if (v.getId() == R.id.rl_wx_pay) {
            rbUnionPay.setChecked(false);
            rbWxPay.setChecked(true);
            rbAliPay.setChecked(false);
            rbHuabeiPay.setChecked(false);
            rbPfoPay.setChecked(false);

            txt_remain_0.setVisibility(View.GONE);
            txt_remain_1.setVisibility(View.VISIBLE);
            txt_remain_2.setVisibility(View.GONE);
            txt_remain_3.setVisibility(View.GONE);
            txt_remain_4.setVisibility(View.GONE);

            payType = 3;
        }
        if (v.getId() == R.id.rl_ali_pay) {
            rbUnionPay.setChecked(false);
            rbWxPay.setChecked(false);
            rbAliPay.setChecked(true);
            rbHuabeiPay.setChecked(false);
            rbPfoPay.setChecked(false);

            txt_remain_0.setVisibility(View.GONE);
            txt_remain_1.setVisibility(View.GONE);
            txt_remain_2.setVisibility(View.VISIBLE);
            txt_remain_3.setVisibility(View.GONE);
            txt_remain_4.setVisibility(View.GONE);

            payType = 4;
        }
        if (v.getId() == R.id.rl_huabei_pay) {
            rbUnionPay.setChecked(false);
            rbWxPay.setChecked(false);
            rbAliPay.setChecked(false);
            rbHuabeiPay.setChecked(true);
            rbPfoPay.setChecked(false);

            txt_remain_0.setVisibility(View.GONE);
            txt_remain_1.setVisibility(View.GONE);
            txt_remain_2.setVisibility(View.GONE);
            txt_remain_3.setVisibility(View.VISIBLE);
            txt_remain_4.setVisibility(View.GONE);

            payType = 5;
        }

        if (v.getId() == R.id.rl_pfo_pay) {
            rbUnionPay.setChecked(false);
            rbWxPay.setChecked(false);
            rbAliPay.setChecked(false);
            rbHuabeiPay.setChecked(false);
            rbPfoPay.setChecked(true);
            txt_remain_0.setVisibility(View.GONE);
            txt_remain_1.setVisibility(View.GONE);
            txt_remain_2.setVisibility(View.GONE);
            txt_remain_3.setVisibility(View.GONE);
            txt_remain_4.setVisibility(View.VISIBLE);
            payType = 6;
        }
        // Reports the current payType, which is 0 if no row was chosen, then closes.
        if (v.getId() == R.id.btn_pay) {
            listener.onPayClick(payType);
            dismiss();
        }
        if (v.getId() == R.id.iv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_dialog_layout);

        ivCancel = (ImageView) findViewById(R.id.iv_cancel);
        tvBalanceMoney = (TextView) findViewById(R.id.tv_balance_money);
        rbUnionPay = (RadioButton) findViewById(R.id.rb_unionpay_pay);
        rbWxPay = (RadioButton) findViewById(R.id.rb_wx_pay);
        rbAliPay = (RadioButton) findViewById(R.id.rb_ali_pay);
        rbHuabeiPay = (RadioButton) findViewById(R.id.rb_huabei_pay);
        rbPfoPay = (RadioButton) findViewById(R.id.rb_pfo_pay);
        rlUnionPay = (RelativeLayout) findViewById(R.id.rl_unionpay_pay);
        rlWxPay = (RelativeLayout) findViewById(R.id.rl_wx_pay);
        rlAliPay = (RelativeLayout) findViewById(R.id.rl_ali_pay);
        rlHuabeiPay = (RelativeLayout) findViewById(R.id.rl_huabei_pay);
        rlPfoPay = (RelativeLayout) findViewById(R.id.rl_pfo_pay);

        btnPay = (Button) findViewById(R.id.btn_pay);
        txt_remain_0 =  (TextView)findViewById(R.id.txt_remain_0);
        txt_remain_1 =  (TextView)findViewById(R.id.txt_remain_1);
        txt_remain_2 =  (TextView)findViewById(R.id.txt_remain_2);
        txt_remain_3 =  (TextView)findViewById(R.id.txt_remain_3);
        txt_remain_4 =  (TextView)findViewById(R.id.txt_remain_4);

        rlUnionPay.setOnClickListener(this);
        rlWxPay.setOnClickListener(this);
        rlAliPay.setOnClickListener(this);
        rlHuabeiPay.setOnClickListener(this);
        rlPfoPay.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        // The balance always shows two decimals, so 5 becomes ¥5.00. The amount labels below use
        // the double's own string form, so 20.0 shows as ¥20.0.
        DecimalFormat df = new DecimalFormat("0.00");
        tvBalanceMoney.setText("(¥" + df.format(balance) + ")");

        txt_remain_0.setText("(¥" + payMoney + ")");
        txt_remain_1.setText("(¥" + payMoney + ")");
        txt_remain_2.setText("(¥" + payMoney + ")");
        txt_remain_3.setText("(¥" + payMoney + ")");
        txt_remain_4.setText("(¥" + payMoney + ")");
        // All amount labels start hidden, and a row tap reveals exactly one.
        txt_remain_0.setVisibility(View.GONE);
        txt_remain_1.setVisibility(View.GONE);
        txt_remain_2.setVisibility(View.GONE);
        txt_remain_3.setVisibility(View.GONE);
        txt_remain_4.setVisibility(View.GONE);
    }

    /**
     * Rounds the amount to two decimals by formatting and parsing it back: 19.999 becomes "20.00",
     * then 20.0. balance is stored as given and is formatted only for display.
     */
    public PayDialog setData(double payMoney, double balance) {
        this.payMoney = Double.valueOf(String.format("%.2f", payMoney));
        this.balance = balance;
        return this;
    }

    public PayDialog setListener(OnPayClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        // Makes the sheet full width and content height and anchors it at the bottom; a tap
        // outside closes it.
        super.show();
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
            getWindow().setGravity(Gravity.BOTTOM);
            setCanceledOnTouchOutside(true);
        }

        // With no payment source enabled, the dialog closes right after it appears.
        if(!haveWXPay && !haveAliPay && !haveBalance){
            dismiss();
        }
    }

    /**
     * Receives the payType code of the chosen row, or 0 when none was chosen.
     */
    public interface OnPayClickListener {
        void onPayClick(int payType);
    }
}
