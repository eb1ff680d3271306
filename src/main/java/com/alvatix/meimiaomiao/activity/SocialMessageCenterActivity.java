/*
 * Lists the broadcast messages in pages. load posts an anchor id and the page size. Its callback
 * replaces the shared messages list for the first page or appends to it otherwise, and the adapter
 * renders that same list. Pull-down calls load(0), load-more calls load with the last message's
 * broadcastId, and done stops both spinners on every outcome. The clear button is hidden, so
 * messages are only read here.
 */
package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.databinding.ActivityMessageCenterBinding;
import com.alvatix.meimiaomiao.databinding.ItemSocialMessageCenterBinding;
import com.alvatix.meimiaomiao.entity.SocialSysMsg;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * 系统通知: the broadcast messages of the message centre (the contact list shows only the newest),
 * newest first, PAGE_SIZE at a time: pulling down reloads, loading more asks for the messages
 * before the oldest one shown (broadcastId of the last one; 0 means from the newest).
 */
public class SocialMessageCenterActivity extends BaseActivity {

    /**
     * Rows asked for per request, sent as limit.
     */
    private static final int PAGE_SIZE = 20;

    private ActivityMessageCenterBinding binding;
    /**
     * Kept in server order, so its last entry is the oldest shown and supplies the anchor for the
     * next page; the adapter reads it directly.
     */
    private final List<SocialSysMsg> messages = new ArrayList<>();
    private MessageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageCenterBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.imgMessagecenterBack.setOnClickListener(v -> finish());
        binding.tvMessagecenterClear.setVisibility(View.GONE);
        adapter = new MessageAdapter();
        binding.rvMessagecenterNews.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMessagecenterNews.setAdapter(adapter);
        // Pull-down always starts over: beforeId 0 makes the success handler clear the list before
        // adding the page.
        binding.srlMessageCenterRefresh.setOnRefreshListener(layout -> load(0));
        // Load-more anchors on the oldest message shown, e.g. a list ending with broadcastId 517
        // asks for the page before 517; with an empty list it falls back to 0 and acts like a
        // refresh.
        binding.srlMessageCenterRefresh.setOnLoadMoreListener(layout ->
                load(messages.isEmpty() ? 0 : messages.get(messages.size() - 1).getBroadcastId()));
        load(0);
    }

    /**
     * beforeId 0 means a fresh first page that replaces the list; any other value appends the page
     * after the current rows.
     */
    private void load(long beforeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("broadcastId", beforeId);
        map.put("limit", PAGE_SIZE);
        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/im-account/query-broadcast-msg",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialSysMsg>>>() {
                    @Override
                    public void onError(Call request, Exception e) {
                        // Every callback path calls done first, otherwise the refresh layout would
                        // stay in its loading state.
                        done();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        done();
                    }

                    @Override
                    public void onSuccess(AppResult2<List<SocialSysMsg>> response) {
                        done();
                        // A failed answer leaves the list untouched and shows the server message
                        // only when there is one.
                        if (!response.isSuccess()) {
                            if (!TextUtils.isEmpty(response.getMessage()))
                                toast(response.getMessage());
                            return;
                        }
                        // The list is cleared only after a successful answer arrives, so a failed
                        // refresh keeps showing the old messages.
                        if (beforeId == 0) {
                            messages.clear();
                        }
                        // Null data counts as an empty page.
                        if (response.getData() != null) {
                            messages.addAll(response.getData());
                        }
                        adapter.notifyDataSetChanged();
                        // The empty hint shows only when nothing is listed after this page.
                        binding.tvMessagecenterEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }, map);
    }

    /**
     * The callback doesn't know whether a refresh or a load-more started the request, so it ends
     * both.
     */
    private void done() {
        binding.srlMessageCenterRefresh.finishRefresh();
        binding.srlMessageCenterRefresh.finishLoadMore();
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
        /**
         * One formatter per adapter, reused for each row; createTime is treated as epoch
         * milliseconds.
         */
        private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSocialMessageCenterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Position indexes the same list the load callback fills, so that list must only
            // change together with a notify call.
            SocialSysMsg message = messages.get(position);
            holder.item.txt.setText(message.getBody());
            holder.item.txtTime.setText(format.format(new Date(message.getCreateTime())));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemSocialMessageCenterBinding item;

            Holder(ItemSocialMessageCenterBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
