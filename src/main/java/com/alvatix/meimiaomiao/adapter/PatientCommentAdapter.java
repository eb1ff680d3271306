/*
 * Lists patient comments, each with avatar, name, content, time, like count and like icon.
 * onBindViewHolder fills a row from the PatientCommentBean at that position and rebinds the row's
 * click handlers with the position. Tapping the like icon passes the comment's current liked
 * state, position and message id to onLikeDisLikeListener. Tapping the report icon opens a
 * ReportFragmentDialog, but only when the adapter's context is a FragmentActivity.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.PatientCommentBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.netease.nim.uikit.common.fragment.ReportFragmentDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 患者评论适配器
 */
public class PatientCommentAdapter extends RecyclerView.Adapter<PatientCommentAdapter.ViewHolder> {


    /**
     * Held by reference; the click handlers index into it by the bind-time position, so it must be
     * kept in step with notify calls.
     */
    private List<PatientCommentBean> comments;
    private Context context;
    private onLikeDisLikeListener listener;

    public PatientCommentAdapter(Context context, List<PatientCommentBean> comments, onLikeDisLikeListener listener) {
        this.context = context;
        this.listener = listener;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PatientCommentBean comment = comments.get(position);
        holder.txtContent.setText(comment.getComment());
        holder.txtTime.setText(comment.getCreateTime());
        holder.txtName.setText(comment.getName());
        // The avatar string is appended to the host prefix without an empty check; a failed load
        // falls back to the app icon drawable.
        GlideManager.getInstance().loadImgError(context, "https://image.example/upload" + comment.getAvatar(), holder.imgAvatar, R.drawable.icon_app);
        // Counts of zero or below show blank text, e.g. 0 shows "" and 7 shows "7".
        holder.txtLikeNum.setText(comment.getLikeCount() > 0 ? String.valueOf(comment.getLikeCount()) : "");
        // The icon is chosen from the liked flag on every bind, so recycled rows never keep
        // another comment's state.
        holder.imgLike.setImageResource(comment.isIsLike() ? R.mipmap.ic_social_like_s : R.mipmap.ic_patient_like);
        if (!TextUtils.isEmpty(comment.getIpPossession())) {
            holder.txtIp.setText(" · 来自" + comment.getIpPossession());
            holder.txtIp.setVisibility(View.GONE);
        } else {
            holder.txtIp.setVisibility(View.GONE);
        }
        // Handlers are reattached on every bind so the captured position matches the row now
        // shown.
        holder.onItemClick(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_patient_comment, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        CircleImageView imgAvatar;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_content)
        TextView txtContent;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.txt_like_num)
        TextView txtLikeNum;
        @BindView(R.id.img_like)
        ImageView imgLike;
        @BindView(R.id.img_report)
        ImageView imgReport;
        @BindView(R.id.txt_ip)
        TextView txtIp;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(int position) {
            imgLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter does not change the like state itself; the listener gets the
                    // current flag and decides what to do, then must update the list and notify.
                    listener.onLikeDisLike(comments.get(position).isIsLike(), position, comments.get(position).getMsgId());
                }
            });
            //举报
            imgReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.INSTANCE.w("LogUtils", (context instanceof FragmentActivity) + "");
                    // Any other kind of context makes the report tap do nothing beyond the log
                    // line.
                    if (context instanceof FragmentActivity) {
                        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                        // The dialog gets the name as currently shown on screen, and the comment
                        // text from the list entry.
                        ReportFragmentDialog dialog = new ReportFragmentDialog(txtName.getText().toString(), comments.get(position).getComment());
                        dialog.show(fragmentManager, "PatientCommentAdapter");
                    }
                }
            });
        }
    }

    /**
     * Single callback for like taps; cid receives the comment's message id.
     */
    public interface onLikeDisLikeListener {
        void onLikeDisLike(boolean isLike, int position, String cid);
    }
}
