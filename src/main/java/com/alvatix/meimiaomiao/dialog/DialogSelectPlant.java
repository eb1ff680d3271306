/*
 * Bottom-sheet dialog that lists ToothPlant entries and reports the chosen one to an
 * onAddtoCartListener. The caller fills the shared datas list through setData, either before or
 * after onCreate, and onCreate wraps that same list in a DialogPlantAdapter, which tracks the
 * selected row. show slides the content panel up into view. Every close path (button clicks,
 * outside touch) goes through the overridden dismiss, which slides the panel down and closes the
 * dialog only when that animation ends. isEdit decides which buttons are visible, and so which
 * listener callbacks can fire.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.DialogPlantAdapter;
import com.alvatix.meimiaomiao.entity.ToothPlant;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectPlant extends Dialog implements View.OnClickListener {

    /**
     * Single list instance shared with the adapter; setData refills it in place so the adapter
     * keeps pointing at the current entries.
     */
    private List<ToothPlant> datas = new ArrayList<>();
    private Context context;
    private onAddtoCartListener listener;
    private DialogPlantAdapter adapter;
    private boolean isEdit;
    private String selectType;

    public DialogSelectPlant(Context context,onAddtoCartListener listener,boolean isEdit,String selectType) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
        this.isEdit = isEdit;
        this.selectType = selectType;
    }

    LinearLayout linearLayout;
    RecyclerView recycler;
    TextView confirm;
    TextView submit;
    TextView txtSave;
    LinearLayout llConfirm;

    /**
     * Slides the panel 1000 px down over 350 ms. The real Dialog.dismiss runs from onAnimationEnd
     * through DialogSelectPlant.super, which bypasses the override below. Calling this.dismiss()
     * there would only start animationHide again, and the dialog would never close.
     */
    private void animationHide() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000).setDuration(350)
        );
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                DialogSelectPlant.super.dismiss();
            }
            @Override
            public void onAnimationCancel(Animator animation) {

            }
            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void animationShow() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0).setDuration(400)
        );
        animatorSet.start();
    }

    /**
     * Routed through the animation so the panel slides out first. Outside-touch cancel also ends
     * up here, because Dialog.cancel calls dismiss.
     */
    @Override
    public void dismiss() {
        animationHide();
    }

    @Override
    public void onClick(View v) {
        // Each action needs a selected row. A negative getSelectPos means nothing is chosen, so a
        // message goes to TT.show and the dialog stays open. Otherwise the selected ToothPlant's
        // id goes to the listener, plus its total price for save and cart, before the dialog
        // slides out.
        switch (v.getId()) {
            case R.id.txt_save:
                {
                    if(adapter.getSelectPos()<0){
                        TT.show("请选择厂家");
                        return;
                    }else {
                        listener.onFactorySelected(datas.get(adapter.getSelectPos()).getId(),datas.get(adapter.getSelectPos()).getTotalPrice());
                        dismiss();
                    }
                }
                break;
            case R.id.submit:
                {
                    if(adapter.getSelectPos()<0){
                        TT.show("请选择厂家");
                        return;
                    }else {
                        listener.onOrderPlaced(
                                datas.get(adapter.getSelectPos()).getId());
                        dismiss();
                    }
                }
                break;
            case R.id.confirm:
                if(adapter.getSelectPos()<0){
                    TT.show("请选择厂家");
                    return;
                }else {
                    listener.onCartAdd(datas.get(adapter.getSelectPos()).getId(),
                            datas.get(adapter.getSelectPos()).getTotalPrice());
                    dismiss();
                }
            break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_plant);
        linearLayout = (LinearLayout) findViewById(R.id.linearlayout);
        recycler = findViewById(R.id.recycler);
        submit = findViewById(R.id.submit);
        txtSave = findViewById(R.id.txt_save);
        confirm = findViewById(R.id.confirm);
        llConfirm = findViewById(R.id.ll_confirm);

        // Edit mode shows only the save button; otherwise the cart/order buttons
        if(isEdit){
            txtSave.setVisibility(View.VISIBLE);
            llConfirm.setVisibility(View.GONE);
        }else {
            txtSave.setVisibility(View.GONE);
            llConfirm.setVisibility(View.VISIBLE);
        }

        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DialogPlantAdapter(context,datas,selectType);
        recycler.setAdapter(adapter);
        confirm.setOnClickListener(this);
        submit.setOnClickListener(this);
        txtSave.setOnClickListener(this);

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.BOTTOM;
            wl.dimAmount = 0.5f;
            window.setAttributes(wl);
        }
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Can be called before onCreate. The adapter is still null then, so only the list is filled,
     * and onCreate later builds the adapter over it.
     */
    public void setData(List<ToothPlant> newData){
        datas.clear();
        datas.addAll(newData);
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * onCartAdd and onOrderPlaced come from the confirm and submit buttons shown outside edit
     * mode; onFactorySelected comes from the edit-mode save button.
     */
    public interface onAddtoCartListener{
        void onCartAdd(int id,double plantPrice);
        void onOrderPlaced(int id);
        void onFactorySelected(int id,double plantPrice);
    }

    /**
     * super.show runs onCreate on the first show, so linearLayout is bound before animationShow
     * moves it from 1000 px below up to 0 over 400 ms.
     */
    @Override
    public void show() {
        super.show();
        animationShow();
    }
}
