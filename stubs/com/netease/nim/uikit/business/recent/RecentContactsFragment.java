// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.business.recent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.event.MessageCenterEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list: a system-notice entry at the top (setSysMsg; a tap posts
 * MessageCenterEvent), then the recent conversations, latest first, each with its last message,
 * its time and its unread count (a tap opens the chat, see NimUIKit.startP2PSession, and marks it read). It follows MsgServiceObserve's
 * recent-contact changes while its view exists.
 */
public class RecentContactsFragment extends TFragment {
    private final List<RecentContact> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private LinearLayout sysEntry;
    private TextView sysBody;
    private TextView sysTime;
    private TextView emptyHint;
    private String sysMsg;
    private long sysMsgTime;

    private final Observer<List<RecentContact>> recentObserver = contacts -> refresh();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);

        sysEntry = row(ctx);
        TextView sysTitle = new TextView(ctx);
        sysTitle.setText("系统通知");
        sysTitle.setTypeface(Typeface.DEFAULT_BOLD);
        sysBody = new TextView(ctx);
        sysBody.setSingleLine(true);
        sysTime = new TextView(ctx);
        sysTime.setTextSize(11);
        LinearLayout sysTexts = column(ctx, sysTitle, sysBody);
        sysEntry.addView(sysTexts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sysEntry.addView(sysTime);
        sysEntry.setOnClickListener(v -> EventBus.getDefault().post(new MessageCenterEvent()));
        sysEntry.setVisibility(View.GONE);
        root.addView(sysEntry);

        emptyHint = new TextView(ctx);
        emptyHint.setText("暂无会话");
        emptyHint.setGravity(Gravity.CENTER);
        emptyHint.setPadding(0, dp(ctx, 24), 0, dp(ctx, 24));
        root.addView(emptyHint);

        RecyclerView list = new RecyclerView(ctx);
        list.setLayoutManager(new LinearLayoutManager(ctx));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        showSysMsg();
        refresh();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroyView();
    }

    /** Shows the latest system notice (its text and time) in the entry at the top. */
    public void setSysMsg(String body, long createTime) {
        sysMsg = body;
        sysMsgTime = createTime;
        showSysMsg();
    }

    private void showSysMsg() {
        if (sysEntry == null || sysMsg == null) return;
        sysEntry.setVisibility(View.VISIBLE);
        sysBody.setText(sysMsg);
        sysTime.setText(sysMsgTime > 0 ? TimeUtil.getDateTimeString(sysMsgTime, "MM-dd HH:mm") : "");
    }

    private void refresh() {
        items.clear();
        items.addAll(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
        adapter.notifyDataSetChanged();
        if (emptyHint != null) emptyHint.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The text a conversation shows for its last message. */
    static String summary(RecentContact c) {
        if (c.getMsgType() == MsgTypeEnum.custom) return "[卡片]";
        return c.getContent() == null ? "" : c.getContent();
    }

    private static String nameOf(String account) {
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : account;
    }

    private static int dp(Context ctx, int v) {
        return Math.round(v * ctx.getResources().getDisplayMetrics().density);
    }

    private static LinearLayout row(Context ctx) {
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int p = dp(ctx, 12);
        row.setPadding(p, p, p, p);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private static LinearLayout column(Context ctx, View... views) {
        LinearLayout col = new LinearLayout(ctx);
        col.setOrientation(LinearLayout.VERTICAL);
        for (View v : views) col.addView(v);
        return col;
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;
        final TextView time;
        final DropFake unread;

        Holder(LinearLayout row, TextView name, TextView content, TextView time, DropFake unread) {
            super(row);
            this.name = name;
            this.content = content;
            this.time = time;
            this.unread = unread;
        }
    }

    private final class Adapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context ctx = parent.getContext();
            LinearLayout row = row(ctx);
            TextView name = new TextView(ctx);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            TextView content = new TextView(ctx);
            content.setSingleLine(true);
            content.setTextColor(Color.GRAY);
            TextView time = new TextView(ctx);
            time.setTextSize(11);
            DropFake unread = new DropFake(ctx);
            row.addView(column(ctx, name, content), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(column(ctx, time, unread));
            return new Holder(row, name, content, time, unread);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder h, int position) {
            final RecentContact c = items.get(position);
            h.name.setText(nameOf(c.getContactId()));
            h.content.setText(summary(c));
            h.time.setText(c.getTime() > 0 ? TimeUtil.getDateTimeString(c.getTime(), "MM-dd HH:mm") : "");
            int n = c.getUnreadCount();
            h.unread.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
            h.unread.setText(n > 99 ? "99+" : String.valueOf(n));
            h.itemView.setOnClickListener(v -> {
                NimUIKit.startP2PSession(v.getContext(), c.getContactId());
                NIMClient.getService(MsgService.class).clearUnreadCount(c.getContactId(), c.getSessionType());
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
