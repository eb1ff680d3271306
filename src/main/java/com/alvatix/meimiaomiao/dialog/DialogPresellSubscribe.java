/*
 * Shows a centered notice with the presale start time, a button that closes it and a share button
 * that hands off to a share dialog the caller supplies. The start time comes from the
 * PreSaleProduct passed in and is formatted in onCreate; without a product the time text keeps its
 * layout default. The caller builds the share dialog, so this class only shows it and then closes
 * itself.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.PreSaleProduct;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DialogPresellSubscribe extends Dialog {
    private Context context;
    Button mButtonKnow;
    Button mButtonShare;
    TextView mTvTime;
    /**
     * May be null, in which case no time is written.
     */
    private PreSaleProduct mPreSaleProduct;
    /**
     * Optional; when null, the share button only closes this dialog.
     */
    private DialogSocialShare shareDialog;
    LinearLayout linearLayout;

    public DialogPresellSubscribe(Context context, PreSaleProduct  preSaleProduct,DialogSocialShare shareDialog) {
        super(context, R.style.mydialog);
        this.context = context;
        mPreSaleProduct = preSaleProduct;
        this.shareDialog = shareDialog;

    }



    /**
     * Slides linearLayout up from 1000 px below into place over 400 ms.
     */
    private void animationShow() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnim =ObjectAnimator.ofFloat(linearLayout, "translationY",
                1000,0).setDuration(400);

        set.playTogether(transAnim);
        set.start();
    }
    /**
     * Slides linearLayout down 1000 px over 350 ms and closes the window when the slide ends.
     */
    private void animationHide() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnim =ObjectAnimator.ofFloat(linearLayout, "translationY",
                0,1000).setDuration(350);

        set.playTogether(transAnim);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Calls Dialog.dismiss directly to close the window once the slide has finished.
                DialogPresellSubscribe.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }



    @Override
    public void show() {
        super.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_presell_subscribe);
        mButtonKnow = findViewById(R.id.bt_dialog_presell_discount_know);
        mButtonShare = findViewById(R.id.bt_dialog_presell_discount_share);
        mTvTime = findViewById(R.id.tv_dialog_presell_discount_time);
        if (mPreSaleProduct!=null){
            Date time = mPreSaleProduct.getDepositPayStartTime();
            // Formats in the device's default time zone as year-month-day hours:minutes:seconds,
            // followed by the start-of-presale text.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time2 = sdf.format(time);
            mTvTime.setText(time2+"开始预售");
        }

        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            lp.dimAmount=0.5f;
            dialogWindow.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);


        mButtonKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mButtonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share dialog is opened before this one closes, and the two are separate
                // windows.
                if (shareDialog!= null){
                    shareDialog.show();
                }
                dismiss();

            }
        });


    }

    /**
     * Calls Dialog.dismiss directly; this class does not override dismiss, so the result matches
     * dismiss.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }
}
