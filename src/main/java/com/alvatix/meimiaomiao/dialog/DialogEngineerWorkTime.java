/*
 * Shows a bottom panel with two wheels, hours 00 to 23 and minutes 00 or 30, and on confirm joins
 * the two selected entries into an "HH:mm" string for the listener. The constructor fills both
 * lists before onCreate hands them to the wheels, and confirm reads the wheels' positions back
 * into those same lists. show() slides the panel up from 1000 px below. dismiss() slides it down
 * and closes the window only when that animation ends, and the hiding flag keeps one exit running
 * at a time.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogTimePickerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bottom wheel picker for an engineer's working hours: an hour wheel and a minute wheel (every
 * 30 minutes); confirm hands "HH:mm" to the listener. The panel slides in and out.
 */
public class DialogEngineerWorkTime extends Dialog {

    public interface onTimeSelectListener {
        void onTimeSelected(String time);
    }

    private final onTimeSelectListener listener;
    private final DialogTimePickerBinding binding;
    private final List<String> hours = new ArrayList<>();
    private final List<String> minutes = new ArrayList<>();
    /**
     * True from the start of an exit animation until the window really closes; show() and
     * noAnimationDismiss() reset it.
     */
    private boolean hiding;

    public DialogEngineerWorkTime(Context context, onTimeSelectListener listener) {
        super(context, R.style.mydialog);
        this.listener = listener;
        binding = DialogTimePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        for (int h = 0; h < 24; h++) {
            // Zero-padded with Locale.US, so hour 7 becomes "07" whatever the device locale.
            hours.add(String.format(Locale.US, "%02d", h));
        }
        minutes.add("00");
        minutes.add("30");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attr.gravity = Gravity.BOTTOM;
            window.setAttributes(attr);
        }
        binding.txtTitle.setText("选择时间");
        binding.wheelProvince.setData(hours);
        // Position 9 in the hour list is "09", so an untouched picker confirms "09:00".
        binding.wheelProvince.setSelectedItemPosition(9);
        binding.wheelCity.setData(minutes);
        binding.wheelCity.setSelectedItemPosition(0);
        binding.wheelCounty.setVisibility(View.GONE);
        binding.txtCancel.setOnClickListener(v -> dismiss());
        binding.txtConfirm.setOnClickListener(v -> {
            // Built before dismiss(), because dismiss() only starts the slide-out; the listener is
            // called while the panel is still moving.
            String time = hours.get(binding.wheelProvince.getCurrentItemPosition())
                    + ":" + minutes.get(binding.wheelCity.getCurrentItemPosition());
            dismiss();
            if (listener != null) {
                listener.onTimeSelected(time);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        hiding = false;
        ObjectAnimator.ofFloat(binding.linearlayout, "translationY", 1000, 0).setDuration(400).start();
    }

    /** Slides the panel out, then closes. */
    @Override
    public void dismiss() {
        // A second tap, back press or outside touch during the exit animation returns here instead
        // of starting another animation.
        if (hiding || !isShowing()) {
            return;
        }
        hiding = true;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.linearlayout, "translationY", 0, 1000).setDuration(350);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // False when show() ran again during the slide, so the old animation does not
                // close the re-shown dialog.
                if (hiding) {
                    noAnimationDismiss();
                }
            }
        });
        animator.start();
    }

    /** Closes at once, e.g. when the screen goes away. */
    public void noAnimationDismiss() {
        hiding = false;
        if (isShowing()) {
            super.dismiss();
        }
    }
}
