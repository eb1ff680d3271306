/*
 * Bottom-sheet dialog listing topics in a RecyclerView so the user can pick one for a moment post.
 * The host supplies the topic list and a listener; picking a topic calls the host listener and
 * then the animated dismiss. dismiss is overridden to slide the panel down before closing, show
 * slides it up, and noAnimationDismiss closes at once. setSelectTopic marks entries in the shared
 * topic list so the adapter shows earlier picks.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialPostMomentActivity;
import com.alvatix.meimiaomiao.adapter.MomentTopicAdapter;
import com.alvatix.meimiaomiao.entity.MomentTopic;

import java.util.List;

/**
 * 选择话题的弹窗
 */

public class DialogMomentSelectTopic extends Dialog {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    /**
     * The same list object goes to the adapter, so selection flags set by setSelectTopic show up
     * in the list.
     */
    private List<MomentTopic> topics;
    private Context context;
    private onTopicSelectListener listener;
    private MomentTopicAdapter mAdapter;

    public DialogMomentSelectTopic(Context context, onTopicSelectListener listener, List<MomentTopic> topics) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
        this.topics = topics;
    }

    /**
     * Slides the panel from 0 to 1000 px down over 350 ms; the actual close happens in
     * onAnimationEnd.
     */
    private void animationHide() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000).setDuration(350);
        animatorSet.playTogether(mAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // super.dismiss is reached only when the context is a SocialPostMomentActivity
                // that is not both finishing and destroyed.
                if (context != null && context instanceof SocialPostMomentActivity) {
                    Activity activity = (SocialPostMomentActivity) context;
                    if (activity.isFinishing() && activity.isDestroyed())
                        return;
                    // Calls Dialog.dismiss directly, bypassing this class's override, which would
                    // start the animation again.
                    DialogMomentSelectTopic.super.dismiss();
                }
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
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0).setDuration(400);
        animatorSet.playTogether(mAnimator);
        animatorSet.start();
    }

    /**
     * Every dismiss goes through the slide-down animation, including the cancel from an outside
     * touch, since Dialog.cancel ends in dismiss.
     */
    @Override
    public void dismiss() {
        animationHide();
    }

    /**
     * Closes immediately, skipping both the animation and the activity check.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        animationShow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_moment_select_topic);
        ButterKnife.bind(this);

        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets its own listener, which forwards the topic and then closes the dialog
        // through the animated dismiss.
        mAdapter = new MomentTopicAdapter(context, topics, new onTopicSelectListener() {
            @Override
            public void onTopicSelected(String topic) {
                listener.onTopicSelected(topic);
                dismiss();
            }
        });
        recycler.setAdapter(mAdapter);

        Window window = getWindow();
        if (window != null) { // 给window 默认设置一下参数
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = 0.5f;    // 背景灰色深度

            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * A topic is marked selected when the given string contains its name, so several can match:
     * with topic AB and names A and C, A is selected and C is cleared. Before onCreate there is no
     * adapter; the flags are still set on the list, which the adapter uses when it is created.
     */
    public void setSelectTopic(String topic) { //已经选择好的话题，进来就显示的
        if (topics != null && !topics.isEmpty()) {
            for (MomentTopic topics : topics) {
                if (topic.contains(topics.getTopicName())) {
                    topics.setSelect(true);
                } else {
                    topics.setSelect(false);
                }
            }
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }

    }

    public interface onTopicSelectListener {
        void onTopicSelected(String topic);
    }
}
