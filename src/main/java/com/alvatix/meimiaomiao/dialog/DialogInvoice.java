/*
 * A bottom-sheet dialog that lets the user choose one of two invoice types and reports the choice
 * through onSelectInvoiceTypeListener. The first show() runs onCreate, which binds the views, and
 * then slides linearLayout in. setData then fills the authorised-company panel and the header, and
 * preselects a tab through performClick, so all selection logic stays in onClick. vatInvoice
 * carries the chosen tab to the confirm button, and isAuthed decides whether the second tab can be
 * selected.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.entity.OrderBean;

public class DialogInvoice extends Dialog implements View.OnClickListener {

    @BindView(R.id.img_cancel)
    ImageView imgCancel;
    @BindView(R.id.type_e_invoice)
    TextView typeEInvoice;
    @BindView(R.id.type_p_invoice)
    TextView typePInvoice;
    @BindView(R.id.txt_type_intro)
    TextView txtTypeIntro;
    @BindView(R.id.ll_e_invoice)
    LinearLayout llEInvoice;
    @BindView(R.id.txt_p_company_name)
    TextView txtPCompanyName;
    @BindView(R.id.txt_p_invoice_code)
    TextView txtPInvoiceCode;
    @BindView(R.id.txt_p_address)
    TextView txtPAddress;
    @BindView(R.id.txt_p_phone)
    TextView txtPPhone;
    @BindView(R.id.txt_p_bank)
    TextView txtPBank;
    @BindView(R.id.txt_p_account)
    TextView txtPAccount;
    @BindView(R.id.ll_p_invoice)
    LinearLayout llPInvoice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.gap)
    View gap;
    @BindView(R.id.linearLayout)
    RelativeLayout linearLayout;
    @BindView(R.id.txt_title_name)
    TextView txtTitleName;
    @BindView(R.id.txt_company_name)
    TextView txtCompanyName;
    @BindView(R.id.txt_tax_no)
    TextView txtTaxNo;

    private Context context;
    private onSelectInvoiceTypeListener listener;

    /**
     * Set only by setData, true when the bean's status is 1. While it is false, tapping the second
     * tab opens FourOralActivity instead of selecting the tab.
     */
    private boolean isAuthed = false;//公司发票是否认证 true(1)已认证 false(其他)

    /**
     * Sent to the listener on confirm. It becomes true after the second tab is selected and false
     * after the first, and keeps its last value (initially false) when no tab is chosen.
     */
    private boolean vatInvoice = false;//是否是增值税发票

    /**
     * Views are not bound yet at this point, so setData has to wait until show() has run onCreate.
     */
    public DialogInvoice(Context context, onSelectInvoiceTypeListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }


    /**
     * 隐藏动画
     */
    private void animationHide() {
        // Slides the sheet 1000px down over 350 ms. The window closes only in onAnimationEnd, so
        // the content stays visible while it moves.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000f).setDuration(350)
        );
        animatorSet.start();

        // Adding the listener after start() still works, because the end of a 350 ms animation is
        // reported on a later frame.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            //监听动画播放
            @Override
            public void onAnimationEnd(Animator animator) {
                // Goes straight to Dialog.dismiss, since calling the overridden dismiss() would
                // only start another slide-out.
                DialogInvoice.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }

    /**
     * 出现动画
     */
    private void animationShow() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 1000f, 0).setDuration(400)
        );
        animatorSet.start();
    }

    @Override
    public void dismiss() {
        // Dialog.cancel() from the back key also ends up here, so every close except
        // noAnimationDismiss waits for the slide-out.
        animationHide();
    }

    public void noAnimationDismiss(){
        super.dismiss();
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first call, which binds linearLayout, so the animation
        // has to start after it.
        super.show();

        animationShow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gap:
            case R.id.img_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // The listener receives the current vatInvoice before the slide-out begins. With a
                // null listener the dialog only closes.
                if (listener != null) {
                    listener.onSelectedInvoiceType(vatInvoice);
                }
                dismiss();
                break;

            // Selects the first type: its tab is highlighted, the other greyed, the panels swapped
            // and vatInvoice set to false. INVISIBLE, unlike GONE, keeps the hidden panel's space
            // in the layout.
            case R.id.type_e_invoice:
                typeEInvoice.setTextColor(context.getResources().getColor(R.color.colorAccent));
                typeEInvoice.setBackgroundResource(R.drawable.bg_white_circle_green_line);

                if (llEInvoice.getVisibility() != View.VISIBLE)
                    llEInvoice.setVisibility(View.VISIBLE);
                if (llPInvoice.getVisibility() != View.INVISIBLE)
                    llPInvoice.setVisibility(View.INVISIBLE);

                typePInvoice.setTextColor(context.getResources().getColor(R.color.text_color_282828));
                typePInvoice.setBackgroundResource(R.drawable.bg_gray_circle);

                txtTypeIntro.setText(R.string.invoice_tip);

                vatInvoice = false;
                break;
            case R.id.type_p_invoice:
                // Without authorisation the second tab is never selected. It launches
                // FourOralActivity with title and link extras and closes the dialog, leaving
                // vatInvoice unchanged.
                if (!isAuthed) {
                    Intent intent = new Intent(context, FourOralActivity.class);
                    intent.putExtra("title", "增票资质");
                    intent.putExtra("link", "/user/reviewInvoice");
                    context.startActivity(intent);
                    dismiss();
                    break;
                }

                if (llPInvoice.getVisibility() != View.VISIBLE)
                    llPInvoice.setVisibility(View.VISIBLE);

                typePInvoice.setTextColor(context.getResources().getColor(R.color.colorAccent));
                typePInvoice.setBackgroundResource(R.drawable.bg_white_circle_green_line);

                typeEInvoice.setTextColor(context.getResources().getColor(R.color.text_color_282828));
                typeEInvoice.setBackgroundResource(R.drawable.bg_gray_circle);

                if (llEInvoice.getVisibility() != View.INVISIBLE)
                    llEInvoice.setVisibility(View.INVISIBLE);

                txtTypeIntro.setText(R.string.invoice_tip_p);
                vatInvoice = true;
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to follow setContentView so that the binding finds the views in the
        // window's decor view.
        setContentView(R.layout.dialog_invoice);
        ButterKnife.bind(this);

        gap.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        typeEInvoice.setOnClickListener(this);
        typePInvoice.setOnClickListener(this);

        // The window fills the screen and is anchored to the bottom, with 50% dim behind it.
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.dimAmount = 0.5f;//设置浅色背景
            window.setAttributes(layoutParams);
        }
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * 初始化发票类型选择对话框数据
     *
     * @param invoiceBean     发票认证数据
     * @param isCompany       是否是公司发票
     * @param companyName     公司发票单位名称
     * @param taxNo           公司发票纳税人识别码
     * @param invoiceTypeFlag 发票类型id
     */
    public void setData(OrderBean.InvoiceBean invoiceBean, boolean isCompany, String companyName, String taxNo, int invoiceTypeFlag) {
        // Needs a non-null invoiceBean and bound views, so call it after show(): txtCompanyName,
        // txtTaxNo and the tabs are used without null checks. A status of 1 copies six
        // registration fields into the second panel. Any other status only clears isAuthed and
        // leaves the earlier text in place.
        if (invoiceBean.getStatus() == 1) {
            isAuthed = true;
            if (txtPCompanyName!=null)
            txtPCompanyName.setText(invoiceBean.getCompanyName());
            if (txtPInvoiceCode!=null)
            txtPInvoiceCode.setText(invoiceBean.getTaxpayerNo());
            if (txtPAddress!=null)
            txtPAddress.setText(invoiceBean.getRegisterAddr());
            if (txtPPhone!=null)
            txtPPhone.setText(invoiceBean.getRegisterPhone());
            if (txtPBank!=null)
            txtPBank.setText(invoiceBean.getBankName());
            if (txtPAccount!=null)
            txtPAccount.setText(invoiceBean.getBankAccount());
        } else
            isAuthed = false;

        // Both company lines are reset to GONE on every call, so values from an earlier call
        // disappear unless they are shown again below.
        if (txtCompanyName.getVisibility()!=View.GONE)
            txtCompanyName.setVisibility(View.GONE);
        if (txtTaxNo.getVisibility()!=View.GONE)
            txtTaxNo.setVisibility(View.GONE);

        if (txtTitleName!=null) {
            // Example: with isCompany true, an empty companyName and a non-empty taxNo, the title
            // becomes the company label, the name line stays hidden and only the tax number line
            // appears with its padded label.
            if (isCompany) {//发票抬头是公司?
                txtTitleName.setText("单位");

                if (!TextUtils.isEmpty(companyName)){
                    txtCompanyName.setVisibility(View.VISIBLE);
                    txtCompanyName.setText("单位名称　　　　"+companyName);
                }
                if (!TextUtils.isEmpty(taxNo)){
                    txtTaxNo.setVisibility(View.VISIBLE);
                    txtTaxNo.setText("纳税人识别码　　"+taxNo);
                }
            } else
                txtTitleName.setText("个人");

        }

        // Preselects by simulating a tap, so onClick does the work. Because isAuthed is set above,
        // flag 2 with a status other than 1 opens FourOralActivity and dismisses the dialog. Any
        // other flag leaves both tabs untouched.
        if (invoiceTypeFlag == 1)
            typeEInvoice.performClick();
        else if (invoiceTypeFlag == 2)
            typePInvoice.performClick();
    }

    /**
     * Called on confirm with true for the second invoice type and false for the first.
     */
    public interface onSelectInvoiceTypeListener {
        void onSelectedInvoiceType(boolean isVatInvoice);
    }
}
