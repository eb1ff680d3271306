/*
 * A bottom sheet dialog for picking visit dates from one list and time slots from another, then
 * returning both as one line of text. Date rows come from fixDates through SelectETADateAdapter,
 * which calls onChangeRight to say whether the chosen day is special; the time list then shows
 * either the special or the ordinary slots. fixTimes is the only list the time adapter holds, so
 * it is refilled in place. On confirm, the selected dates and the first and last selected slots
 * are joined as dates, a space, then the time, and passed to the listener. Dismissal runs a
 * slide-out animation and closes the dialog when it ends.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SelectETADateAdapter;
import com.alvatix.meimiaomiao.adapter.SelectETATimeAdapter;
import com.alvatix.meimiaomiao.entity.fix_time_date.FixDateBean;
import com.alvatix.meimiaomiao.entity.fix_time_date.FixTimeBean;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectETA extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * Backing list of the time adapter. It holds the entries of either fixOrdinaryTimes or
     * fixSpecialTimes, and the beans are the same objects as in that source list.
     */
    private List<FixTimeBean> fixTimes = new ArrayList<>();
    private List<FixDateBean> fixDates;
    private List<FixTimeBean> fixOrdinaryTimes;
    private List<FixTimeBean> fixSpecialTimes;
    private onTimeSelectListener listener;
    private SelectETADateAdapter dateAdapter;
    private SelectETATimeAdapter timeAdapter;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;
    @BindView(R.id.recycler_date)
    RecyclerView recyclerDate;
    @BindView(R.id.recycler_time)
    RecyclerView recyclerTime;
    @BindView(R.id.linearlayout)
    LinearLayout linearLayout;

    public interface onTimeSelectListener {
        void onTimeSelected(String time);
    }

    /**
     * The three lists are stored, not copied, and must not be null: onCreate reads
     * fixOrdinaryTimes and confirm reads fixDates.
     */
    public DialogSelectETA(@NonNull Context context, onTimeSelectListener listener,
                           List<FixDateBean> fixDates, List<FixTimeBean> fixOrdinaryTimes, List<FixTimeBean> fixSpecialTimes) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
        this.fixDates = fixDates;
        this.fixOrdinaryTimes = fixOrdinaryTimes;
        this.fixSpecialTimes = fixSpecialTimes;
    }

    public void show() {
        super.show();
        animationShow();

    }

    @Override
    public void dismiss() {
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
                // Goes to Dialog.dismiss, since this class's dismiss only starts the 350 ms
                // slide-out.
                DialogSelectETA.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_eta);
        // Fills the five @BindView fields from the dialog window through
        // DialogSelectETA_ViewBinding, so it must follow setContentView.
        ButterKnife.bind(this);
        txtCancel.setOnClickListener(this);
        txtConfirm.setOnClickListener(this);

        LinearLayoutManager managerDate = new LinearLayoutManager(context);
        LinearLayoutManager managerTime = new LinearLayoutManager(context);
        recyclerDate.setLayoutManager(managerDate);
        recyclerTime.setLayoutManager(managerTime);

        dateAdapter = new SelectETADateAdapter(context, fixDates, new SelectETADateAdapter.onSelectDateListener() {
            @Override
            public void onChangeRight(boolean isSpecialDay) {
                if (isSpecialDay) {

                    // Equal contents mean the right list is already shown, so the switch and reset
                    // are skipped.
                    if (fixTimes.equals(fixSpecialTimes)) {

                    } else {
                        // Clearing every slot's mark on a switch stops a time chosen for one kind
                        // of day from carrying over to the other.
                        for (FixTimeBean fixTimeBean : fixSpecialTimes) {
                            fixTimeBean.setSelect(false);
                        }
                        fixTimes.clear();
                        fixTimes.addAll(fixSpecialTimes);
                        timeAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (fixTimes.equals(fixOrdinaryTimes)) {

                    } else {
                        for (FixTimeBean fixTimeBean : fixOrdinaryTimes) {
                            fixTimeBean.setSelect(false);
                        }
                        fixTimes.clear();
                        fixTimes.addAll(fixOrdinaryTimes);
                        timeAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onToast(FixDateBean bean) {
                ToastMessage(bean.getDateStr());
            }
        });
        // The time list starts with the ordinary slots. timeAdapter is assigned here, and the
        // onChangeRight callback above depends on it.
        fixTimes.clear();
        fixTimes.addAll(fixOrdinaryTimes);
        timeAdapter = new SelectETATimeAdapter(context, fixTimes);
        recyclerDate.setAdapter(dateAdapter);
        recyclerTime.setAdapter(timeAdapter);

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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_cancel:
                dismiss();
                break;
            case R.id.txt_confirm:
                // With no dates, a confirm tap does nothing, not even a toast.
                if (fixDates.isEmpty())
                    return;
                int dateSelectedCount = 0;
                String datesInfo = "";
                for (FixDateBean fixDate : fixDates) {
                    if (fixDate.isSelect()) {
                        String dateStr = fixDate.getDateStr();
                        // A date string of 10 or more characters keeps only the part from index 5
                        // on, so a 10-character string keeps its last 5. Each date is followed by
                        // a comma.
                        if (fixDate.getDateStr().length() >= 10)
                            dateStr = dateStr.substring(5);
                        datesInfo = datesInfo + dateStr + ",";
                        dateSelectedCount++;
                    }
                }

                int timeSelectedCount = 0;
                String startTime = "";
                String endTime = "";
                for (FixTimeBean fixTime : fixTimes) {
                    if (fixTime.isSelect()) {
                        // The first selected slot in list order becomes startTime, and each later
                        // one overwrites endTime. If slots A, B and C are selected, A is the start
                        // and C is the end.
                        if (TextUtils.isEmpty(startTime))
                            startTime = fixTime.getTime();
                        else
                            endTime = fixTime.getTime();
                        timeSelectedCount++;
                    }
                }
                if (TextUtils.isEmpty(datesInfo)) {
                    Toast.makeText(context, "请选择上门日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Drops the trailing comma, so x,y, becomes x,y.
                if (datesInfo.length() > 1 && datesInfo.endsWith(","))
                    datesInfo = datesInfo.substring(0, datesInfo.length() - 1);
                // A time is required only when exactly one date is selected. With two or more
                // dates, no slot is needed, and timeInfo stays empty, so the result is the dates
                // followed by a space.
                if (dateSelectedCount > 1 || timeSelectedCount >= 1) {
                } else {
                    Toast.makeText(context, "请选择上门时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // One selected slot gives just its time; two or more give start-end.
                String timeInfo = startTime;
                if (!TextUtils.isEmpty(endTime)) {
                    timeInfo = startTime + "-" + endTime;
                }

                // Example: dates x and y with slots A and C selected produce x,y A-C.
                listener.onTimeSelected(datesInfo + " " + timeInfo);
                dismiss();
                break;
        }
    }

    /**
     * 提示信息
     */
    View view;
    private TextView txt;
    private Toast toast;

    /**
     * Builds the warning once and reuses the inflated view, its text view and the Toast on later
     * calls. The date string is wrapped in a red font tag and rendered through Html.fromHtml.
     * Empty or null text shows nothing.
     */
    private void ToastMessage(String data) {
        if (TextUtils.isEmpty(data))
            return;
        if (view == null)
            view = getLayoutInflater().inflate(R.layout.toast_fix_select_time, null);
        if (txt == null)
            txt = (TextView) view.findViewById(R.id.txt);
        txt.setText(Html.fromHtml("非常抱歉，当前选定的【<font color='#ff0000'>" + data + "</font>】" +
                "暂无法提供服务，您可以再另选其他时间噢！"));
        if (toast == null) {
            toast = new Toast(context);
            //设置toast位置
            toast.setGravity(Gravity.CENTER, 0, 0);
            //设置toast显示时长
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.setView(view);
        toast.show();
    }
}
