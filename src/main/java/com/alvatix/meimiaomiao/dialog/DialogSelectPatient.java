/*
 * A bottom sheet that lists patient filter terms: setData fills the title and the datas list, and
 * the SearchPatientFilterAdapter created in onCreate shows that list and reports picks to the
 * listener passed to the constructor. show slides the panel up from 1000 px below. dismiss is
 * overridden to slide it back down and close the window only when that animation ends, while
 * noAnimationDismiss closes it at once. setData can run before or after onCreate: the list is kept
 * either way, but the title is only set once the views are bound.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SearchPatientFilterAdapter;
import com.alvatix.meimiaomiao.entity.SearchPatientFilterIndex;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectPatient extends Dialog implements View.OnClickListener {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.linearlayout)
    LinearLayout linearLayout;

    private Context context;
    private SearchPatientFilterAdapter.onTermSelectListener listener;
    /**
     * Filled in place by setData and given to the adapter in onCreate, so data stored before
     * onCreate still shows once the adapter exists.
     */
    private List<SearchPatientFilterIndex> datas = new ArrayList<>();
    private SearchPatientFilterAdapter mAdapter;

    public DialogSelectPatient(Context context, SearchPatientFilterAdapter.onTermSelectListener listener) {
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
        // Moves the panel down by 1000 px over 350 ms.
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
                // another slide instead of closing the window.
                DialogSelectPatient.super.dismiss();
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
        // super.show runs onCreate on the first show, so linearLayout is bound before
        // animationShow moves it.
        super.show();
        animationShow();
    }

    /**
     * Every close through dismiss, including the cancel button and an outside touch, slides down
     * first; the window closes when the 350 ms animation ends.
     */
    @Override
    public void dismiss() {
        //隐藏
        animationHide();
    }

    /**
     * Closes at once with no slide, for callers that cannot wait for the animation.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_cancel:
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_patient);
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The adapter is given the datas instance itself; setData refills that same instance and
        // then notifies.
        mAdapter = new SearchPatientFilterAdapter(context, datas, listener);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(mAdapter);

        txtCancel.setOnClickListener(this);

        //点击外部可以取消
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Anchored to the bottom at full width, so the slide starts and ends along the
            // screen's bottom edge.
            wl.gravity = Gravity.BOTTOM;
            wl.dimAmount = 0.5f;
            window.setAttributes(wl);
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * A null list empties the view. Before onCreate the title and the refresh are skipped, but the
     * items are still stored and appear once the adapter is created.
     */
    public void setData(String type, List<SearchPatientFilterIndex> list) {
        if (txtTitle != null)
            txtTitle.setText(type);

        datas.clear();
        if (list != null)
            datas.addAll(list);

        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

}
