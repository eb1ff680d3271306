/*
 * Keeps the teeth picked on the chart view in the picked list, refreshes the caption on every
 * change and hands a copy of that list to the listener on confirm. setData seeds both the list and
 * the chart, so it may be called before show. After that, the chart's own callback replaces the
 * list with each new selection.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogSelectTeethBinding;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the tooth chart to pick tooth positions ("左上3", ...): the picked teeth are
 * listed as they change; confirm hands them to the listener and closes.
 */
public class DialogSelectTeeth extends Dialog {

    public interface onTeethSelectListener {
        void onTeethSelected(List<String> teeth);
    }

    private final onTeethSelectListener listener;
    private final DialogSelectTeethBinding binding;
    /**
     * Replaced as a whole on each change and never edited item by item, so it holds the chart's
     * latest list.
     */
    private final List<String> picked = new ArrayList<>();

    public DialogSelectTeeth(Context context, onTeethSelectListener listener) {
        super(context, R.style.mydialog);
        this.listener = listener;
        binding = DialogSelectTeethBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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
        binding.teethview.setToothPickedListener(toothList -> {
            picked.clear();
            picked.addAll(toothList);
            showPicked();
        });
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // A copy, so the listener can keep or change it without touching the list the
                // dialog goes on using.
                listener.onTeethSelected(new ArrayList<>(picked));
            }
        });
    }

    /** Shows the chart with these teeth picked (an empty list clears the chart). */
    public void setData(List<String> teeth) {
        picked.clear();
        if (teeth != null) {
            picked.addAll(teeth);
        }
        // The chart gets its own copy too, so changes to the chart's list do not alter picked
        // directly; they arrive through the picked listener.
        binding.teethview.setData(new ArrayList<>(picked));
        showPicked();
    }

    private void showPicked() {
        // The caption format comes from ToothUtil.getStrFromList.
        binding.txt.setText("所选牙位：" + ToothUtil.getStrFromList(picked));
    }
}
