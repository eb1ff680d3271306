/*
 * Shows the likes and comments left on the user's moments. onCreate sets up the toolbar and a list
 * backed by the news field, then getNews posts one request with no body parameters. On success it
 * replaces the whole list and toggles an empty hint. There is no paging or refresh; the list loads
 * once per opening.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialMomentNewsAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.SocialMomentNews;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 消息: the likes and comments others left on the user's moments, newest first (opened from the
 * news header of the moments list, which then drops the header).
 */
public class SocialMomentsNewsActivity extends BaseActivity {

    /**
     * Handed to SocialMomentNewsAdapter by reference, so getNews changes it in place and then
     * notifies the adapter.
     */
    private final List<SocialMomentNews> news = new ArrayList<>();
    private SocialMomentNewsAdapter adapter;
    private TextView txtEmpty;

    /**
     * Needs no extras; everything shown comes from the request.
     */
    public static void ActionStart(Context context) {
        context.startActivity(new Intent(context, SocialMomentsNewsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_moments_news;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("消息");
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(v -> finish());
        txtEmpty = findViewById(R.id.txt_empty);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SocialMomentNewsAdapter(this, news);
        recycler.setAdapter(adapter);
        getNews();
    }

    private void getNews() {
        // The progress dialog covers the request and is dismissed in each of the three callbacks.
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/discovery-dynamic/list-news",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialMomentNews>>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<List<SocialMomentNews>> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            // Replaces rather than appends, so each call shows exactly the latest
                            // answer; null data empties the list.
                            news.clear();
                            if (result.getData() != null) {
                                news.addAll(result.getData());
                            }
                            adapter.notifyDataSetChanged();
                            txtEmpty.setVisibility(news.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage()))
                                toast(result.getMessage());
                            // A failed answer also goes to ChatUtil.checkAuth with this activity,
                            // and the list keeps what it had.
                            ChatUtil.checkAuth(result, SocialMomentsNewsActivity.this);
                        }
                    }
                }, null);
    }
}
