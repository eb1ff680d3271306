/*
 * Shows a bottom sheet with one wheel of strings and reports the chosen string to an
 * onDataSelectListener. setData may be called before or after the dialog is first shown. Before,
 * the list and preselected item are stored and applied in onCreate; after, they are pushed to the
 * wheel directly. show() slides the panel up, and the overridden dismiss() slides it down before
 * closing the window, so confirm, cancel and outside taps all animate out.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alvatix.meimiaomiao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 公共选择器
 */
public class DialogWheelPicker extends Dialog implements View.OnClickListener {

    TextView txtCancel;
    TextView txtConfirm;
    TextView txtTitle;
    LinearLayout linearLayout;
    private onDataSelectListener listener;
    WheelPicker wheelPicker;
    /**
     * The dialog's own copy of the items. setData fills it even before onCreate, so the wheel
     * receives the items once the views exist.
     */
    private List<String> datas = new ArrayList<>();
    private String selected;

    public interface onDataSelectListener {
        void onDataSelected(String data);
    }

    public DialogWheelPicker(Context context, onDataSelectListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;

    }


    /**
     * Slides the panel 1000 px down over 300 ms and closes the window only when the slide ends.
     * The end listener reaches Dialog's dismiss through super, because this class's dismiss()
     * starts this animation and would otherwise start it again in a loop.
     */
    private void animationHide() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000).setDuration(300));
        set.start();

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                DialogWheelPicker.super.dismiss();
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
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0).setDuration(350));
        set.start();
    }

    /**
     * Every close path, whether cancel, confirm or a tap outside, comes through here, so the
     * window stays up for the 300 ms slide.
     */
    @Override
    public void dismiss() {
        animationHide();
    }

    private Context context;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wheel_picker);
        linearLayout = findViewById(R.id.linearlayout);
        wheelPicker = findViewById(R.id.wheel_picker);
        txtCancel = findViewById(R.id.txt_cancel);
        txtConfirm = findViewById(R.id.txt_confirm);
        txtTitle = findViewById(R.id.txt_title);

        txtConfirm.setOnClickListener(this);
        txtCancel.setOnClickListener(this);

        // Applies the data and preselection stored by an earlier setData. indexOf returns -1 for
        // an absent item, which leaves the wheel at its default position; with items A, B, C and
        // selected B, position 1 is chosen.
        wheelPicker.setData(datas);

        if (!TextUtils.isEmpty(selected)) {
            int index = datas.indexOf(selected);
            if (index >= 0 && index < datas.size()) wheelPicker.setSelectedItemPosition(index);
        }


        Window w = getWindow();
        if (w != null) {
            WindowManager.LayoutParams p = w.getAttributes();
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            p.gravity = Gravity.BOTTOM;
            p.dimAmount = 0.5f;//设置背景阴影
            w.setAttributes(p);
        }

        setCanceledOnTouchOutside(true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_cancel:
                dismiss();

                break;

            case R.id.txt_confirm:

                //防止下标越界
                try {
                    listener.onDataSelected(datas.get(wheelPicker.getCurrentItemPosition()));
                }catch (IndexOutOfBoundsException e){
                    e.printStackTrace();
                }

                dismiss();
                break;
        }
    }


    /**
     * Copies the given list, so later changes to the caller's list do not reach the wheel. Before
     * onCreate the wheel is null and the values are only stored; after it, the wheel is refreshed
     * at once with the same preselection rule as onCreate.
     */
    public void setData(List<String> datas, String selectedItem) {
        this.datas.clear();
        this.datas.addAll(datas);
        this.selected = selectedItem;
        if (wheelPicker != null) {
            wheelPicker.setData(this.datas);
            if (!TextUtils.isEmpty(selectedItem)) {
                int index = this.datas.indexOf(selectedItem);
                if (index >= 0 && index < this.datas.size())
                    wheelPicker.setSelectedItemPosition(index);
            }
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so linearLayout exists before the slide from
        // 1000 px to 0 over 350 ms starts.
        super.show();
        animationShow();
    }
}
