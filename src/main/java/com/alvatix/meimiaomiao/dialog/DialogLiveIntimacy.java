/*
 * A bottom-sheet dialog that shows a viewer's fan-intimacy level and a list of twelve daily
 * intimacy tasks for a live stream. On show, the content panel slides up, and when the slide ends
 * getData posts userId and cid to the server. A successful reply fills the total and today-limit
 * labels, the level bar (through setUpPoint) and the task list (through initTasks), then reports
 * the points to the listener. The host can call setTimeRemain and closeFollowTask afterwards to
 * patch single rows. Task clicks go from LiveTaskAdapter back to the host's
 * LiveIntimacyActionListener.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.adapter.LiveTaskAdapter;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.LiveIntimacyTask;
import com.alvatix.meimiaomiao.entity.LiveTaskEntity;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.widget.IntimacyView;
import com.alvatix.meimiaomiao.widget.ProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DialogLiveIntimacy extends Dialog implements View.OnClickListener {

    private int timeRemain;   // 看满剩余时间的分钟数

    /**
     * Stores the remaining minutes clamped to 0..40 without touching the list, so a later
     * initTasks picks the value up.
     */
    public void setTimeRemainX(int timeRemain) {
        this.timeRemain = timeRemain;
        if (this.timeRemain > 40) {
            this.timeRemain = 40;
        }
        if (this.timeRemain < 0) {
            this.timeRemain = 0;
        }
    }

    /**
     * Clamps to 0..40 (50 becomes 40, -5 becomes 0) and then rewrites the three watch-time rows at
     * indexes 6, 7 and 8. The rows are only rewritten once onCreate has built the 12-row list and
     * the adapter. Watched minutes are 40 minus the remainder: a remainder of 38 shows 2/4, and
     * anything below 36 shows the full 4/4.
     */
    public void setTimeRemain(int timeRemain) {
        this.timeRemain = timeRemain;
        if (this.timeRemain > 40) {
            this.timeRemain = 40;
        }
        if (this.timeRemain < 0) {
            this.timeRemain = 0;
        }
        if (tasks.size() != 12){
            return;
        }
        if (mAdapter == null) return;
        tasks.get(6).setDesc(this.timeRemain < 36 ? "观看满4分钟　满<font color='#FE2E5E'>4</font>/4分钟" :
                "观看满4分钟　满<font color='#FE2E5E'>" + (40 - this.timeRemain) + "</font>/4分钟");
        // With a remainder of 25, this shows 15/20; below 20 it caps at 20/20.
        tasks.get(7).setDesc(this.timeRemain < 20 ? "观看满20分钟　满<font color='#FE2E5E'>20</font>/20分钟" :
                "观看满20分钟　满<font color='#FE2E5E'>" + (40 - this.timeRemain) + "</font>/20分钟");
        // The 40-minute row has no cap, since the clamp already keeps 40 minus the remainder
        // within 0..40.
        tasks.get(8).setDesc("观看满40分钟　满<font color='#FE2E5E'>" + (40 - this.timeRemain) + "</font>/40分钟");
        mAdapter.notifyItemChanged(6);
        mAdapter.notifyItemChanged(7);
        mAdapter.notifyItemChanged(8);
    }

    @BindView(R.id.txt_intimacy_title)
    TextView txtIntimacyTitle;

    @BindView(R.id.img_doubt)
    ImageView imgDoubt;

    @BindView(R.id.txt_current_intimacy)
    TextView txtCurrentIntimacy;

    @BindView(R.id.txt_current_limit)
    TextView txtCurrentLimit;

    @BindView(R.id.left_intimacy)
    IntimacyView leftIntimacy;

    @BindView(R.id.progress_bar)
    ProgressView progressBar;

    @BindView(R.id.txt_right_num)
    TextView txtRightNum;

    @BindView(R.id.right_intimacy)
    IntimacyView rightIntimacy;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.linearlayout)
    RelativeLayout linearlayout;

    /**
     * Rows backing the adapter; the setters and closeFollowTask index into it and expect exactly
     * 12 entries.
     */
    private List<LiveTaskEntity> tasks = new ArrayList<>();
    private Context context;
    LiveTaskAdapter mAdapter;
    private String userId;
    private String cid;
    private LiveIntimacyActionListener listener;

    /**
     * Only stores arguments; views are bound later in onCreate, so no view method may be used
     * before the dialog is created.
     */
    public DialogLiveIntimacy(Context context, String userId, String cid, LiveIntimacyActionListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.userId = userId;
        this.cid = cid;
        this.listener = listener;
    }

    /**
     * Plays the slide-in after super.show(), because super.show() is what runs onCreate and binds
     * linearlayout.
     */
    @Override
    public void show() {
        super.show();
        animationShow();
    }

    /**
     * Slides the panel 1000 px down over 350 ms and only then calls the real Dialog dismiss, so
     * the window stays up while the panel moves.
     */
    private void animationHide() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator getInY = ObjectAnimator.ofFloat(linearlayout, "translationY", 0, 1000).setDuration(350);
        set.playTogether(getInY);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                DialogLiveIntimacy.super.dismiss();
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
     * Slides the panel up from 1000 px over 400 ms and starts the network fetch when the motion
     * ends. Each show therefore fetches fresh data.
     */
    private void animationShow() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator getInY = ObjectAnimator.ofFloat(linearlayout, "translationY", 1000, 0).setDuration(400);
        set.playTogether(getInY);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getData();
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
     * Closes the window at once, skipping the slide-out.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The question icon opens FourOralActivity with a page title and link as extras.
        if (v.getId() == R.id.img_doubt) {
            Intent intent = new Intent(context, FourOralActivity.class);
            intent.putExtra("title", "粉丝亲密度说明");
            intent.putExtra("link", "https://m.example/fans");
            context.startActivity(intent);
        }
    }

    /**
     * Results are handled on the UI callback type, so views are set directly. Both error callbacks
     * do nothing, leaving the placeholder rows and labels as they were.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("cid", cid);

        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/live-streaming/getTodayHistory-v2", new OKHttpUICallback2.ResultCallback<AppResult2<LiveIntimacyTask>>() {
            @Override
            public void onSuccess(AppResult2<LiveIntimacyTask> result) {
                // A reply that is unsuccessful or has null data is dropped without any change.
                if (result.isSuccess() && result.getData() != null) {
                    LiveIntimacyTask data = result.getData();
                    // The big number shows the historical total, while level, progress and the
                    // listener all use the integrate value.
                    txtCurrentIntimacy.setText(String.valueOf(data.getHisIntegrate()));
                    txtCurrentLimit.setVisibility(data.isTodayMax() ? View.VISIBLE : View.INVISIBLE);
                    setUpPoint(data.getIntegrate());
                    initTasks(data.getTaskList(), data);
                    listener.onUpdateIntimacy(data.getIntegrate());
                }
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        }, map);
    }

    /**
     * Binds the views, fills 12 placeholder rows with zero counts so the list is populated and the
     * size checks pass before data arrives, then sizes the window.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fans_level);
        ButterKnife.bind(this);
        imgDoubt.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recycler.setLayoutManager(layoutManager);

        tasks.add(new LiveTaskEntity(1, "加购心仪商品　每日上限<font color='#FE2E5E'>" + "0" + "</font>/3次", "获得+" + "5" + "亲密度", "去加购"));
        tasks.add(new LiveTaskEntity(2, "进入宝贝详情　每日上限<font color='#FE2E5E'>" + "0" + "</font>/3次", "获得+" + "5" + "亲密度", "去查看"));
        tasks.add(new LiveTaskEntity(3, "关注主播　关注后获得，仅限1次", "获得+" + "10" + "亲密度", "关注"));
        tasks.add(new LiveTaskEntity(4, "跟主播评论互动　每日上限<font color='#FE2E5E'>" + "0" + "</font>/3次", "获得+" + "4" + "亲密度", "去评论"));
        tasks.add(new LiveTaskEntity(5, "每日观看直播　仅限1次", "获得+" + "2" + "亲密度", "已完成"));
        tasks.add(new LiveTaskEntity(6, "成功分享主播间　每日上限<font color='#FE2E5E'>" + "0" + "</font>/3次", "获得+" + "20" + "亲密度", "去分享"));
        tasks.add(new LiveTaskEntity(7, "观看满4分钟　满<font color='#FE2E5E'>" + "0" + "</font>/4分钟", "获得+" + "5" + "亲密度", ""));
        // The three watch-time rows all use type 7 and are told apart only by their positions 6, 7
        // and 8.
        tasks.add(new LiveTaskEntity(7, "观看满20分钟　满<font color='#FE2E5E'>" + "0" + "</font>/20分钟", "获得+" + "5" + "亲密度", ""));
        tasks.add(new LiveTaskEntity(7, "观看满40分钟　满<font color='#FE2E5E'>" + "0" + "</font>/40分钟", "获得+" + "10" + "亲密度", ""));
        tasks.add(new LiveTaskEntity(8, "付款成功", "每10元获得+" + "1" + "亲密度", "去逛逛"));
        tasks.add(new LiveTaskEntity(9, "点赞", "每点赞" + "1" + "次获得+" + "10" + "亲密度  最高+" + "300" + "亲密度", ""));
        tasks.add(new LiveTaskEntity(10, "送礼物 每日上限<font color='#FE2E5E'>" + "10" + "</font>/" + "10" + "次", "每消耗1积分+" + "10" + "亲密度", ""));

        // Forwards the four action callbacks to the host listener; onUpdateIntimacy from the
        // adapter is ignored here, because getData reports points itself.
        mAdapter = new LiveTaskAdapter(context, tasks, new LiveIntimacyActionListener() {
            @Override
            public void onShowCart() {
                listener.onShowCart();
            }

            @Override
            public void onShowShare() {
                listener.onShowShare();
            }

            @Override
            public void onFollow() {
                listener.onFollow();
            }

            @Override
            public void onShowInput() {
                listener.onShowInput();
            }

            @Override
            public void onUpdateIntimacy(int point) {

            }
        });
        recycler.setAdapter(mAdapter);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // A full-width sheet pinned to the bottom with a half dimmed background.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            attributes.dimAmount = .5f;
            window.setAttributes(attributes);
        }
        // A tap outside closes the dialog through the normal dismiss.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Rebuilds all 12 rows from the server list in a fixed order and reads indexes 0 through 11,
     * so taskList needs at least 12 entries. Countable tasks show the server count out of 3. The
     * action text becomes the done label when the server says so. The watch rows are done when
     * watched minutes (40 minus the remainder) reach 4, 20 or 40.
     */
    private void initTasks(List<LiveIntimacyTask.LiveTask> taskList, LiveIntimacyTask data) {
        tasks.clear();
        tasks.add(new LiveTaskEntity(1, "加购心仪商品　每日上限<font color='#FE2E5E'>" + taskList.get(0).getNumTask() + "</font>/3次", "获得+" + taskList.get(0).getTaskIntimacy() + "亲密度", taskList.get(0).isHaveFinish() ? "已完成" : "去加购"));
        tasks.add(new LiveTaskEntity(2, "进入宝贝详情　每日上限<font color='#FE2E5E'>" + taskList.get(1).getNumTask() + "</font>/3次", "获得+" + taskList.get(1).getTaskIntimacy() + "亲密度", taskList.get(1).isHaveFinish() ? "已完成" : "去查看"));
        tasks.add(new LiveTaskEntity(3, "关注主播　关注后获得，仅限1次", "获得+" + taskList.get(2).getTaskIntimacy() + "亲密度", taskList.get(2).isHaveFinish() ? "已完成" : "关注"));
        tasks.add(new LiveTaskEntity(4, "跟主播评论互动　每日上限<font color='#FE2E5E'>" + taskList.get(3).getNumTask() + "</font>/3次", "获得+" + taskList.get(3).getTaskIntimacy() + "亲密度", taskList.get(3).isHaveFinish() ? "已完成" : "去评论"));
        tasks.add(new LiveTaskEntity(5, "每日观看直播　仅限1次", "获得+" + taskList.get(4).getTaskIntimacy() + "亲密度", "已完成"));
        tasks.add(new LiveTaskEntity(6, "成功分享主播间　每日上限<font color='#FE2E5E'>" + taskList.get(5).getNumTask() + "</font>/3次", "获得+" + taskList.get(5).getTaskIntimacy() + "亲密度", taskList.get(5).isHaveFinish() ? "已完成" : "去分享"));
        tasks.add(new LiveTaskEntity(7, timeRemain < 36 ? "观看满4分钟　满<font color='#FE2E5E'>4</font>/4分钟" :
                "观看满4分钟　满<font color='#FE2E5E'>" + (40 - timeRemain) + "</font>/4分钟", "获得+" + taskList.get(6).getTaskIntimacy() + "亲密度", (40 - timeRemain) >= 4 ? "已完成" : ""));
        tasks.add(new LiveTaskEntity(7, timeRemain < 20 ? "观看满20分钟　满<font color='#FE2E5E'>20</font>/20分钟" :
                "观看满20分钟　满<font color='#FE2E5E'>" + (40 - timeRemain) + "</font>/20分钟", "获得+" + taskList.get(7).getTaskIntimacy() + "亲密度", (40 - timeRemain) >= 20 ? "已完成" : ""));
        tasks.add(new LiveTaskEntity(7, "观看满40分钟　满<font color='#FE2E5E'>" + (40 - timeRemain) + "</font>/40分钟", "获得+" + taskList.get(8).getTaskIntimacy() + "亲密度", (40 - timeRemain) < 40 ? "" : "已完成"));
        tasks.add(new LiveTaskEntity(8, "付款成功", "每10元获得+" + taskList.get(9).getTaskIntimacy() + "亲密度", "去逛逛"));
        // The like and gift rows take their counts, steps and maxima from the server instead of
        // fixed numbers.
        tasks.add(new LiveTaskEntity(9, "点赞", "每点赞" + taskList.get(10).getCount() + "次获得+" + taskList.get(10).getIntimacyCount() + "亲密度  最高+" + taskList.get(10).getLikeAllIntimacy() + "亲密度", ""));
        tasks.add(new LiveTaskEntity(10, "送礼物 每日上限<font color='#FE2E5E'>" + taskList.get(11).getTodayCompleteCount() + "</font>/" + taskList.get(11).getGiftIntimacyMax() + "次", "每消耗" + taskList.get(11).getGiftCount() + "积分+" + taskList.get(11).getGiftIntimacyCount() + "亲密度", ""));
        // A full refresh is used because every row object is replaced.
        mAdapter.notifyDataSetChanged();
    }

    // 根据亲密度算出所在等级及在该等级区间内的进度
    private void setUpPoint(int point) {
        // Negative points leave the level bar unchanged.
        if (point < 0) return;
        int level = 0;
        // Level counts how many section thresholds the points have reached, stopping at the first
        // threshold above the points.
        for (int i = 0; i < IntimacyView.sections.length; i++) {
            if (point < IntimacyView.sections[i]) {
                break;
            } else {
                level++;
            }
        }
        // The percent is the progress between the current and the next threshold; with thresholds
        // of 100 and 300 and 150 points, this is (150-100)/(300-100) = 0.25. At or past the last
        // threshold, the bar stays full.
        double percent = 1;
        if (level < IntimacyView.sections.length) {
            int temp = IntimacyView.sections[level - 1];
            percent = (point - temp) * 1.0 / (IntimacyView.sections[level] - temp);
        }
        if (level < IntimacyView.sections.length) {
            // The right label shows the next threshold, or ∞ once the last one is passed.
            txtRightNum.setText(String.valueOf(IntimacyView.sections[level]));
        } else {
            txtRightNum.setText("∞");
        }
        leftIntimacy.setLevel(level);
        rightIntimacy.setLevel(level + 1);
        progressBar.setPoint(point, level, percent);
    }

    /**
     * Marks the follow row (index 2) as done, redraws the level bar from the given points, and
     * raises the displayed total by addedIntimacy if the label currently holds a number. The call
     * does nothing before onCreate, or if the list is not 12 rows long.
     */
    public void closeFollowTask(int point, int addedIntimacy) {
        if (mAdapter == null) return;
        if (tasks.size() != 12) return;

        tasks.get(2).setActionTxt("已完成");
        mAdapter.notifyItemChanged(2);
        setUpPoint(point);

        if (addedIntimacy > 0){
            String s = txtCurrentIntimacy.getText().toString().trim();
            if (ToothUtil.isNumeric(s)){
                txtCurrentIntimacy.setText(String.valueOf(Integer.valueOf(s) + addedIntimacy));
            }
        }
    }

    /**
     * Host callbacks. The first four are fired by task buttons in the adapter; onUpdateIntimacy
     * receives the points after each successful fetch.
     */
    public interface LiveIntimacyActionListener {
        void onShowCart();

        void onShowShare();

        void onFollow();

        void onShowInput();

        void onUpdateIntimacy(int intimacy);
    }

}
