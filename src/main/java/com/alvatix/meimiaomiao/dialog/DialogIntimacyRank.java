/*
 * A bottom sheet that shows ranked users for one userId in three tabs: rank_day, rank_week and
 * rank_month. show() slides the panel up, and when the slide ends it posts userId to a ranking
 * endpoint and caches the whole successful result in mData. switchData copies the list for
 * mCurrentType into datas, the list the adapter holds, and switches between the recycler and the
 * empty label. A tab click only recolors the tabs, scrolls to the top and refilters the cached
 * result, with no new request. Failures and null data show the empty label.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.IntimacyRankAdapter;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.LiveIntimacyRank;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DialogIntimacyRank extends Dialog implements View.OnClickListener{
    @BindView(R.id.rank_day)
    TextView rankDay;
    @BindView(R.id.rank_week)
    TextView rankWeek;
    @BindView(R.id.rank_month)
    TextView rankMonth;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    private Context context;
    private IntimacyRankAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<LiveIntimacyRank.LiveRankUser> datas = new ArrayList<>();

    /**
     * Null until the first successful response; until then switchData returns without doing
     * anything.
     */
    LiveIntimacyRank mData;
    private String userId;
    /**
     * 0, 1 and 2 select getListRankToday, getListRankToWeek and getToMonth; the first tab is the
     * default.
     */
    private int mCurrentType = 0;

    public DialogIntimacyRank(Context context, String userId) {
        super(context,R.style.mydialog);
        this.context = context;
        this.userId = userId;
    }

    private void animationShow(){
        AnimatorSet set = new AnimatorSet();
        // Moves the panel from 1000 px below its place up to 0 over 400 ms.
        set.playTogether(
                ObjectAnimator.ofFloat(linearlayout,
                        "translationY", new float[]{1000f, 0f}).
                        setDuration(400)
        );
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // The rank request starts only once the slide-in has finished.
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

    private void getData(){
        Map<String,Object> params = new HashMap<>();
        // The request body carries only the userId given to the constructor.
        params.put("userId",userId);
        OkHttpManger.getInstance().postJsonRx("https://service.api.example/authapi/live-streaming/todayList", new OKHttpUICallback2.ResultCallback<AppResult2<LiveIntimacyRank>>(){
            @Override public void onError(Call request, Exception e) {
                recycler.setVisibility(View.INVISIBLE);
                txtEmpty.setVisibility(View.VISIBLE);
            }
            @Override public void onSuccess(AppResult2<LiveIntimacyRank> response) {
                // On an unsuccessful result or null data, mData keeps its earlier value and only
                // the empty label is shown.
                if(response.isSuccess())
                {
                    if (response.getData() != null){
                        mData = response.getData();
                        switchData();
                    }else {
                        recycler.setVisibility(View.INVISIBLE);
                        txtEmpty.setVisibility(View.VISIBLE);
                    }
                }else {
                    recycler.setVisibility(View.INVISIBLE);
                    txtEmpty.setVisibility(View.VISIBLE);
                }
            }
            @Override public void onError(Throwable e) {
                recycler.setVisibility(View.INVISIBLE);
                txtEmpty.setVisibility(View.VISIBLE);
            }
        }, params);
    }

    @Override
    public void onClick(View v) {
        // The chosen tab gets the primary color and the other two get grey; the list scrolls to
        // the top and mCurrentType records the choice.
        switch (v.getId()){
            case R.id.rank_day:
                rankDay.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                rankWeek.setTextColor(context.getResources().getColor(R.color.text_color_656565));
                rankMonth.setTextColor(context.getResources().getColor(R.color.text_color_656565));
                recycler.scrollToPosition(0);
                mCurrentType = 0;
                break;
            case R.id.rank_week:
                rankDay.setTextColor(context.getResources().getColor(R.color.text_color_656565));
                rankWeek.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                rankMonth.setTextColor(context.getResources().getColor(R.color.text_color_656565));
                recycler.scrollToPosition(0);
                mCurrentType = 1;
                break;
            case R.id.rank_month:
                rankDay.setTextColor(context.getResources().getColor(R.color.text_color_656565));
                rankWeek.setTextColor(context.getResources().getColor(R.color.text_color_656565));
                rankMonth.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                recycler.scrollToPosition(0);
                mCurrentType = 2;
                break;
        }
        // Refilters the cached data; if the request is still pending this does nothing, and the
        // later response uses the tab chosen here.
        switchData();
    }

    private void switchData(){
        if (mData == null){
            return;
        }
        // Clearing first means a null or empty list for the tab leaves datas empty, so the empty
        // label shows.
        datas.clear();
        switch (mCurrentType){
            case 0:
                if (mData.getListRankToday() != null && !mData.getListRankToday().isEmpty()){
                    datas.addAll(mData.getListRankToday());
                }
                break;
            case 1:
                if (mData.getListRankToWeek() != null && !mData.getListRankToWeek().isEmpty()){
                    datas.addAll(mData.getListRankToWeek());
                }
            break;
            case 2:
                if (mData.getToMonth() != null && !mData.getToMonth().isEmpty()){
                    datas.addAll(mData.getToMonth());
                }
                break;
        }
        mAdapter.notifyDataSetChanged();
        // Exactly one of the recycler and the empty label is visible, depending on whether datas
        // has entries.
        recycler.setVisibility(datas.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        txtEmpty.setVisibility(datas.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_intimacy_rank);
        ButterKnife.bind(this);

        rankDay.setOnClickListener(this);
        rankWeek.setOnClickListener(this);
        rankMonth.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycler.setLayoutManager(manager);
        // The adapter keeps a reference to datas, which switchData refills.
        mAdapter = new IntimacyRankAdapter(context,datas);
        recycler.setAdapter(mAdapter);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attr.gravity = Gravity.BOTTOM;
            attr.dimAmount = 0.5f;
            window.setAttributes(attr);
        }
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        // super.show runs first so onCreate has bound linearlayout before the animation uses it.
        super.show();
        animationShow();
    }

    /**
     * Closes straight away, without the slide-out.
     */
    public void noAnimationDismiss(){
        super.dismiss();
    }


    /**
     * Slides the panel 1000 px down over 350 ms and closes the dialog when the slide ends.
     */
    private void animationHide() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(linearlayout,
                        "translationY", new float[]{0f, 1000f}).
                        setDuration(350)
        );
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Calls Dialog's own dismiss from inside the listener, after the slide-out has
                // finished.
                DialogIntimacyRank.super.dismiss();
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

}
