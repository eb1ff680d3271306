/*
 * Displays a read-only list of comments, each with avatar, name, text and creation time, and
 * handles no clicks. Every bind rewrites all four views from the comment at that position, so
 * recycled rows never show stale data. The list is held by reference, so the caller must notify
 * the adapter after appending or replacing comments.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.ItemMorningpostCommentBinding;
import com.alvatix.meimiaomiao.entity.MorningPostCommentBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

/**
 * The listeners' comments under a morning-post audio: avatar, name, text and time.
 */
public class MorningPostCommentAdapter extends RecyclerView.Adapter<MorningPostCommentAdapter.ViewHolder> {

    private final Context context;
    private final List<MorningPostCommentBean> comments;

    public MorningPostCommentAdapter(Context context, List<MorningPostCommentBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMorningpostCommentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MorningPostCommentBean comment = comments.get(position);
        // The avatar path goes through ToothUtil.fullPicUrl before loading, and
        // R.mipmap.head_default is handed to loadImgError along with the avatar view.
        GlideManager.getInstance().loadImgError(context, ToothUtil.fullPicUrl(comment.getAvatar()),
                holder.binding.imgAvatar, R.mipmap.head_default);
        holder.binding.txtName.setText(comment.getName());
        holder.binding.txtContent.setText(comment.getContent());
        // The time string is shown exactly as received; nothing here parses or formats it.
        holder.binding.txtTime.setText(comment.getCreateTime());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMorningpostCommentBinding binding;

        ViewHolder(ItemMorningpostCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
