/*
 * A bottom dialog that shows a live-room lucky-bag draw: the prize, its count, how many have
 * joined, the join keyword and a minute and second countdown to the draw. A caller sets the
 * InputSendMsg listener and passes an id to setData, which posts it to the server. A successful
 * reply goes through setContent, which fills the views, sets the button state and starts the
 * countdown from the draw timestamp. Tapping the send button hands the join word to the listener.
 * The single CountDownTimer is shared state: it is created only while the field is null, and it is
 * cancelled and reset when the window detaches.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.live.LiveLuckBagBean;
import com.alvatix.meimiaomiao.utils.TimeTools;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 直播福袋弹窗，发送评论参与抽奖
 */

public class DialogLuckyBag extends Dialog implements View.OnClickListener {

    /**
     * Root panel; the show animation slides it up from 1000 px below its resting place.
     */
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;


    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    //商品名
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    //商品数量
    @BindView(R.id.tv_commodity_count)
    TextView tvCommodityCount;
    //参与人数
    @BindView(R.id.tv_participate_person)
    TextView tvParticipatePerson;
    //文字  发送评论（关键字）“xxxxxx”即可参与
    @BindView(R.id.tv_comment)
    TextView tvComment;
    //一键发评论参与
    @BindView(R.id.tv_send_comment)
    TextView tvSendComment;
    /**
     * Receives the join word when the send button is tapped; it is null until setReasonClick is
     * called, and taps are ignored while it is null.
     */
    private InputSendMsg inputSendMsg;


    private Context context;

    /**
     * Only one timer runs per dialog: initCountDownTimer creates it only while this is null, and
     * onDetachedFromWindow clears it so a later setContent can start a fresh one.
     */
    private CountDownTimer mCountDownTimer;

    public DialogLuckyBag(@NonNull Context context) {
        super(context, R.style.mydialog);
        this.context = context;
    }

    /**
     * Slides the panel from translationY 1000 to 0 over 400 ms; it needs linearlayout bound, so it
     * runs only after super.show() has created the dialog.
     */
    private void animationShow() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(linearlayout, "translationY", 1000, 0).setDuration(400);
        animatorSet.playTogether(mAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                getData();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    private void getData() {
    }

    /**
     * Posts the id as the JSON field cid. Only a reply whose isSuccess is true reaches setContent;
     * otherwise the views keep their previous text. A network failure logs and shows the
     * net_exception toast, while the Throwable path only logs.
     */
    private void getLuckBag(String id) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("cid", id);
        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/live/details", new OKHttpUICallback2.ResultCallback<AppResult2<LiveLuckBagBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<LiveLuckBagBean> result) {
                if (result.isSuccess()) {

                    liveLuckBagBean = result.getData();
                    setContent(liveLuckBagBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
            }
        }, maps);


    }

    private LiveLuckBagBean liveLuckBagBean;

    /**
     * Counts down from time milliseconds, ticking every 1000 ms. Each tick formats the remaining
     * time with TimeTools and splits it on ':', writing part 0 to the minute view and part 1 to
     * the second view, so that text must contain at least one colon. If a timer already exists the
     * call does nothing, even when given a new time.
     */
    public void initCountDownTimer(long time) {
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long l) {
                    String lastTime = TimeTools.getCountTimeByLong(l);
                    String[] times = lastTime.split(":");
                    tvMinute.setText(times[0]);
                    tvSecond.setText(times[1]);
                }

                @Override
                public void onFinish() {
                    // Both fields read 00 at the end; onDetachedFromWindow also calls this to
                    // reset the display.
                    tvMinute.setText("00");
                    tvSecond.setText("00");
                }
            }.start();
        }
    }

    @Override
    public void show() {
        // super.show() runs onCreate on first show, which binds the views that animationShow
        // animates, so this order matters.
        super.show();
        animationShow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_lucky_bag);
        // Must follow setContentView, because the binding looks the ids up in the content just
        // set.
        ButterKnife.bind(this);

        Window window = getWindow();
        if (window != null) { // 给window 默认设置一下参数
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width and bottom gravity make the dialog a bottom sheet, matching the slide-in
            // from below.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = 0.5f;    // 背景灰色深度

            window.setAttributes(params);
        }
        // Touching outside cancels the dialog; this class does not override dismiss, so it closes
        // without a slide-out.
        setCanceledOnTouchOutside(true);

        tvSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputSendMsg != null && liveLuckBagBean != null) {
                    // liveLuckBagBean is set only by setContent, so a tap before data arrives
                    // does nothing.
                    inputSendMsg.sendMsg(liveLuckBagBean.getJoinWord());
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // cancel() stops further ticks, onFinish() is then called by hand to show 00:00, and
        // nulling the field lets initCountDownTimer build a new timer next time.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer.onFinish();
            mCountDownTimer = null;
        }
    }

    /**
     * Calls Dialog.dismiss directly; with no dismiss override in this class it behaves the same as
     * dismiss().
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }


    @Override
    public void onClick(View v) {
    }


    /**
     * Fills the dialog from a bean and needs the views bound, so it must run after the dialog has
     * been shown once. getRepeatSending true disables the button and shows the waiting text; false
     * enables it for one-tap joining.
     */
    public void setContent(LiveLuckBagBean liveLuckBagBean) {
        this.liveLuckBagBean = liveLuckBagBean;
        //补发状态
        if (liveLuckBagBean.getRepeatSending()) {
            tvSendComment.setEnabled(false);
            tvSendComment.setText("参与成功  等待开奖");
        } else {
            tvSendComment.setEnabled(true);
            tvSendComment.setText("一键发评论参与");
        }
        tvCommodityName.setText(liveLuckBagBean.getPrizeName());
        // Example: getPrizeNum 3 gives x3份, and 12 participants gives 12人已参与.
        tvCommodityCount.setText("x" + liveLuckBagBean.getPrizeNum() + "份");
        tvParticipatePerson.setText(liveLuckBagBean.getTheNumberOfParticipants() + "人已参与");
        tvComment.setText("发送评论“" + liveLuckBagBean.getJoinWord() + "”即可参与");


        // Remaining time is the draw timestamp minus now, in ms. For example, a stamp 90,000 ms
        // ahead starts a 90 s countdown, while a stamp already passed starts no timer and leaves
        // the time views unchanged.
        long curr = System.currentTimeMillis();
        Long stamp = liveLuckBagBean.getLotteryTimeStamp();
        long duration = stamp - curr;
        if (duration > 0) {
            initCountDownTimer(duration);
        }
    }

    /**
     * Sends the id to the server; the views change only when the reply arrives.
     */
    public void setData(String id) {
        getLuckBag(id);
    }

    /**
     * Sets the listener used by the send button; it can be set before or after show.
     */
    public void setReasonClick(InputSendMsg reasonClick) {
        this.inputSendMsg = reasonClick;
    }

    /**
     * Callback through which the dialog hands the lucky bag's join word to the host.
     */
    public interface InputSendMsg {
        void sendMsg(String words);
    }

}
