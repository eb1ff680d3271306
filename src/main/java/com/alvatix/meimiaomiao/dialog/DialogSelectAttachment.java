/*
 * A bottom sheet dialog for picking several values from a three-column grid and returning the
 * picked names. setMultiList fills the SelectbleVal list from a ToothContentBean, marking as
 * selected the values already in its multi-select list, and stores two position numbers that are
 * passed back unchanged. SelectAttachmentAdapter is given this same list, so changes here only
 * need a notify to show. Reset clears every mark, and confirm gathers the marked names in list
 * order and reports them with the positions. Each dismissal runs the slide-out animation first and
 * closes the window only when it ends.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SelectAttachmentAdapter;
import com.alvatix.meimiaomiao.entity.ToothContentBean;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectAttachment extends Dialog implements View.OnClickListener {
    private Context context;
    private onAttachmentSelectListener listener;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced; a new list would leave the adapter showing the old one.
     */
    private List<SelectbleVal> datas = new ArrayList<>();
    private SelectAttachmentAdapter adapter;
    TextView txtTitle;
    RecyclerView recycler;
    TextView reset;
    TextView confirm;
    LinearLayout linearLayout;
    private int originPos = 0;
    private int position = 0;
    /**
     * Default title. setMultiList replaces it with the bean name, and onCreate applies it to
     * txtTitle if it was set earlier.
     */
    private String name = "附件";

    public DialogSelectAttachment(@NonNull Context context, onAttachmentSelectListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        super.show();
        animationShow();
    }

    @Override
    public void dismiss() {
        // Every dismiss, including a touch outside, only starts the exit animation; the real close
        // happens in the animation's end callback.
        animationHide();
    }

    /**
     * 进入动画
     */
    private void animationShow() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 1000f, 0f)
                        .setDuration(400)
        );
        set.start();
    }

    /**
     * 退出动画
     */
    private void animationHide() {
        // Slides the panel from its resting place to 1000 px down over 350 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000f)
                        .setDuration(350)
        );
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Calls Dialog.dismiss through super, because this class's dismiss would start the
                // animation again and never close.
                DialogSelectAttachment.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset:
                // adapter is null until onCreate has run, so a click before that does nothing.
                if (adapter != null) {
                    for (SelectbleVal data : datas)
                        data.setSelect(false);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.confirm:
                if (adapter != null) {
                    // Only marked entries are kept, in grid order; if none are marked, the
                    // listener gets an empty list.
                    List<String> strings = new ArrayList<>();
                    for (SelectbleVal data : datas)
                        if (data.isSelect())
                            strings.add(data.getName());
                    listener.onAttachmentSelected(strings, position, originPos);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_attachment);

        linearLayout = (LinearLayout) findViewById(R.id.linearlayout);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        reset = (TextView) findViewById(R.id.reset);
        confirm = (TextView) findViewById(R.id.confirm);
        txtTitle = (TextView) findViewById(R.id.txt_title);

        txtTitle.setText(name);
        recycler.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new SelectAttachmentAdapter(context, datas);
        recycler.setAdapter(adapter);

        confirm.setOnClickListener(DialogSelectAttachment.this);
        reset.setOnClickListener(DialogSelectAttachment.this);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.5f;
            dialogWindow.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    public class SelectbleVal {
        private boolean select;
        private String name;

        public SelectbleVal(String name, boolean select) {
            this.select = select;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * May be called before or after the dialog is first shown. Before, adapter and txtTitle are
     * null, and onCreate later picks up datas and name. After, the adapter and the title are
     * refreshed here. Example: values a, b, c with b in the selected list give b marked and a and
     * c unmarked.
     */
    public void setMultiList(ToothContentBean data, int position, int originPos) {
        this.originPos = originPos;
        this.position = position;
        datas.clear();
        for (String val : data.getValue()) {
            if (data.getSelectMultiValue().contains(val))
                datas.add(new SelectbleVal(val, true));
            else
                datas.add(new SelectbleVal(val, false));
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
        name = data.getName();
        if (txtTitle != null) {
            txtTitle.setText(name);
        }
    }

    public interface onAttachmentSelectListener {
        void onAttachmentSelected(List<String> listString, int position, int originPos);
    }

}
