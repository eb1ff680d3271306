/*
 * Sets up a screen with a toolbar, a points row and two vertical lists. In onCreate it binds the
 * views, makes the toolbar back icon act as the back button, and gives each list its own
 * SocialTaskAdapter. No data is handed to either adapter here, and none of the shown views gets a
 * click listener besides the toolbar's.
 */
package com.alvatix.meimiaomiao.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialTaskAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;

public class SocialTaskActivity extends BaseActivity {

    @BindView(R.id.question)
    ImageView question;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_points)
    TextView txtPoints;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.ll_points)
    LinearLayout llPoints;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.recycler_rookie)
    RecyclerView recyclerRookie;
    @BindView(R.id.recycler_daily)
    RecyclerView recyclerDaily;

    /**
     * Two separate adapter instances, one for each list, so the lists never share item state.
     */
    private SocialTaskAdapter rookieAdapter,dailyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window. They stay null until this call, so every
        // view access below must come after it.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Tints the arrow icon white by applying a colour filter over its drawable.
        imgArrow.setColorFilter(Color.WHITE);
        // Each RecyclerView needs a layout manager before it can lay out any rows; both lists use
        // a vertical LinearLayoutManager.
        recyclerDaily.setLayoutManager(new LinearLayoutManager(this));
        recyclerRookie.setLayoutManager(new LinearLayoutManager(this));
        rookieAdapter = new SocialTaskAdapter(this);
        dailyAdapter = new SocialTaskAdapter(this);
        recyclerRookie.setAdapter(rookieAdapter);
        recyclerDaily.setAdapter(dailyAdapter);
    }
}
