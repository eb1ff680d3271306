/*
 * Shows a bottom panel for picking a time slot, with one list of day labels and one list of
 * two-hour windows, each shown by a SelectAfterSaleETAAdapter. onCreate fills dates and times from
 * the fixed arrays and trims them by the current hour in GMT+8. It also wires the date listener so
 * that picking the first label shows the shorter todayTimes, while any other label brings back all
 * four windows. On confirm the chosen date and time labels are joined with a space and passed to
 * onTimeSelectListener. show() slides the panel up once the window exists.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SelectAfterSaleETAAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class DialogAfterSaleETA extends Dialog implements View.OnClickListener {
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


    /**
     * Both adapters stay null until onCreate runs; onClick returns early while either is null.
     */
    private SelectAfterSaleETAAdapter dateAdapter;
    private SelectAfterSaleETAAdapter timeAdapter;

    private Context context;
    private onTimeSelectListener listener;

    /**
     * These lists are given to the adapters and are only cleared and refilled in place, so the
     * adapters keep the same list objects.
     */
    private List<String> dates = new ArrayList<>();
    private List<String> times = new ArrayList<>();

    /**
     * Holds the windows still offered for the first date label, worked out from the hour in
     * onCreate; it stays empty at 17:00 or later.
     */
    private List<String> todayTimes = new ArrayList<>();

    private String[] dateStr = {"今天", "明天", "后天"};
    private String[] timeStr = {"9:00-11:00", "11:00-13:00", "13:00-15:00", "15:00-17:00"};

    public DialogAfterSaleETA(Context context, onTimeSelectListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    public interface onTimeSelectListener {
        void onTimeSelected(String time);
    }

    private void animationShow() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Moves linearLayout from 1000 px below its resting place up to 0 over 400 ms.
        animatorSet.playTogether(ObjectAnimator.ofFloat(linearLayout, "translationY", 1000F, 0F).setDuration(400));
        animatorSet.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_cancel:
                dismiss();
                break;
            case R.id.txt_confirm:
                // Confirm does nothing unless both adapters exist and each reports an index inside
                // its list; a negative or out-of-range index returns without dismissing.
                if (dateAdapter == null) {
                    return;
                }
                if (timeAdapter == null) {
                    return;
                }
                int datePosition = dateAdapter.getSelectPosition();
                if (datePosition < 0 || datePosition >= dates.size()) {
                    return;
                }
                int timePosition = timeAdapter.getSelectPosition();
                if (timePosition < 0 || timePosition >= times.size()) {
                    return;
                }
                // The result is the date label, a space, then the window text, for example the
                // second date label followed by " 11:00-13:00".
                listener.onTimeSelected(dates.get(datePosition) + " " + times.get(timePosition));
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_eta);

        ButterKnife.bind(this);

        txtCancel.setOnClickListener(this);
        txtConfirm.setOnClickListener(this);

        LinearLayoutManager dateLayoutManager = new LinearLayoutManager(context);
        LinearLayoutManager timeLayoutManager = new LinearLayoutManager(context);
        recyclerDate.setLayoutManager(dateLayoutManager);
        recyclerTime.setLayoutManager(timeLayoutManager);

        // Both lists are rebuilt from the fixed arrays before trimming, so earlier removals never
        // carry over.
        dates.clear();
        dates.addAll(Arrays.asList(dateStr));
        times.clear();
        times.addAll(Arrays.asList(timeStr));

        // The hour is read in GMT+8 whatever zone the device is set to.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        todayTimes.clear();
        // From 17:00 no window is left today, so the first date label is dropped and todayTimes
        // stays empty. Otherwise each boundary already passed drops the earliest window. For
        // example, hour 14 passes the 11 and 13 checks and leaves 13:00-15:00 and 15:00-17:00,
        // while hour 9 keeps all four.
        if (hour >= 17) {
            dates.remove(0);
        } else {
            todayTimes.addAll(times);
            if (hour >= 11) {
                todayTimes.remove(0);
            }
            if (hour >= 13) {
                todayTimes.remove(0);
            }
            if (hour >= 15) {
                todayTimes.remove(0);
            }
        }
        // Three labels remain only when the first was kept, so the time list then starts with
        // today's windows; after 17:00 it keeps all four.
        if (dates.size() > 2) {
            times.clear();
            times.addAll(todayTimes);
        }

        dateAdapter = new SelectAfterSaleETAAdapter(context, dates, new SelectAfterSaleETAAdapter.onItemSelectListener() {
            @Override
            public void onItemSelected(String text, int position) {
                // The text is compared with the first entry of dateStr. timeAdapter is assigned
                // just below, and this listener only reads it once an item is picked.
                if (TextUtils.equals(text, "今天")) {
                    times.clear();
                    times.addAll(todayTimes);
                    timeAdapter.notifyDataSetChanged();
                } else {
                    times.clear();
                    times.addAll(Arrays.asList(timeStr));
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });
        // Shares the times list that the date listener refills, so swapping the day changes what
        // this adapter shows.
        timeAdapter = new SelectAfterSaleETAAdapter(context, times, new SelectAfterSaleETAAdapter.onItemSelectListener() {
            @Override
            public void onItemSelected(String text, int position) {
                timeAdapter.notifyDataSetChanged();
            }
        });

        recyclerDate.setAdapter(dateAdapter);
        recyclerTime.setAdapter(timeAdapter);

        // 0.通过获取window对象，设置dimAmount实现背景透明度
        Window window = getWindow();
        // 1.设置布局文件宽度和上dialog的宽度一样(match_parent)
        if (window != null) {
            // The window is made full width and as tall as its content, sits at the bottom and
            // dims the screen behind it by half.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 4.设置显示在底部
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.5f;
            // 3.把改变后的属性设置在window中
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, which binds linearLayout, so the animation
        // must start after it.
        super.show();
        animationShow();
    }
}
