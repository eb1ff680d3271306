/*
 * A bottom sheet for choosing between online payment and offline remittance: tapping either row
 * moves the check icon and flips isRemit, and the confirm button passes isRemit to
 * onPaymentSelectListener and dismisses. Views are looked up by hand in onCreate, and setInfo
 * fills the three account lines only after that. show slides the panel up from 1000 px below, and
 * dismiss slides it down, closing the window only when the animation ends, while
 * noAnimationDismiss closes it at once.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;

import java.util.List;

public class DialogSelectPayType extends Dialog implements View.OnClickListener {
    private Context context;
    private onPaymentSelectListener listener;

    ImageView imgOline;
    RelativeLayout rlOnline;
    ImageView imgCompany;
    RelativeLayout rlCompany;
    TextView tvBankName;
    TextView tvBankType;
    TextView tvBankNum;
    Button confirm;
    LinearLayout linearLayout;
    /**
     * Starts false, so online payment counts as chosen until the remittance row is tapped.
     */
    private boolean isRemit = false; //true 线下汇款 false 线上支付

    public DialogSelectPayType(Context context, onPaymentSelectListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * 动画隐藏
     */
    private void animationHide() {
        AnimatorSet ans = new AnimatorSet();
        ans.setDuration(350);
        ans.playTogether(ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000));
        ans.start();
        ans.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Calls the superclass dismiss, because this class's dismiss would only start
                // another slide.
                DialogSelectPayType.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    /**
     * 动画显示
     */
    private void animationShow() {
        AnimatorSet ans = new AnimatorSet();
        ans.setDuration(400);
        ans.playTogether(ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0));
        ans.start();
    }


    @Override
    public void show() {
        super.show();
        animationShow();
    }

    @Override
    public void dismiss() {
        //隐藏
        animationHide();
    }

    public void noAnimationDismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_payment_online:
                // 线上支付
                if (isRemit) {
                    imgOline.setImageResource(R.mipmap.icon_choose);
                    imgCompany.setImageResource(R.mipmap.icon_not_choose);
                    isRemit = false;
                }
                break;
            case R.id.rl_payment_company:
                // 线下汇款
                if (!isRemit) {
                    imgOline.setImageResource(R.mipmap.icon_not_choose);
                    imgCompany.setImageResource(R.mipmap.icon_choose);
                    isRemit = true;
                }
                break;
            case R.id.tv_sure:
                // The listener gets true for offline remittance and false for online payment; the
                // dialog then slides closed.
                listener.onPaymentSelected(isRemit);
                dismiss();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_type);

        // All views come from dialog_pay_type; setInfo and the click handler depend on these
        // lookups having run.
        linearLayout = (LinearLayout) findViewById(R.id.linearlayout);
        imgOline = (ImageView) findViewById(R.id.img_choose_online);
        rlOnline = (RelativeLayout) findViewById(R.id.rl_payment_online);
        imgCompany = (ImageView) findViewById(R.id.img_choose_company);
        rlCompany = (RelativeLayout) findViewById(R.id.rl_payment_company);
        tvBankName = (TextView) findViewById(R.id.tv_bank_name);
        tvBankType = (TextView) findViewById(R.id.tv_bank_type);
        tvBankNum = (TextView) findViewById(R.id.tv_bank_num);
        confirm = (Button) findViewById(R.id.tv_sure);

        rlOnline.setOnClickListener(this);
        rlCompany.setOnClickListener(this);
        confirm.setOnClickListener(this);

        //点击外部可以取消
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.BOTTOM;
            wl.dimAmount = 0.5f;
            window.setAttributes(wl);
        }
        // An outside touch cancels the dialog, which goes through the overridden dismiss and so
        // slides down without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    /**
     * 收款信息框
     */
    public void setInfo(List<String> info) {
        // Expects exactly three entries, in the order account name, bank and account number; any
        // other size, a null list, or a call before onCreate leaves the lines unchanged.
        if (null == info || info.size() != 3)
            return;

        if (tvBankName == null || tvBankType == null || tvBankNum == null)
            return;

        tvBankName.setText("账户名称：" + info.get(0));
        tvBankType.setText("开户银行：" + info.get(1));
        tvBankNum.setText("账　　号：" + info.get(2));
    }

    //支付方式的选择接口
    public interface onPaymentSelectListener {
        /**
         * Called once per confirm tap, just before the dialog starts to slide closed.
         */
        void onPaymentSelected(boolean isOffline);  //true 线下汇款 false 线上支付
    }
}
