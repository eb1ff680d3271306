/*
 * Puts an optional header view in front of the review rows. While mHeaderView is set, position 0
 * is the header, every later position p binds review p − 1, and the count grows by one.
 * setmHeaderView swaps the header and redraws everything. The header uses a bare ViewHolder that
 * onBindViewHolder skips, so its content is whatever the caller put into that view.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.ItemEngineerCommentBinding;
import com.alvatix.meimiaomiao.entity.EngineerCommentIndex;

import java.util.List;

/**
 * The reviews of an engineer: reviewer's avatar and name, stars, text and time. An optional header
 * view (the engineer's card on the detail screen) is shown above the first review.
 */
public class EngineerCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;

    private final Context context;
    private final List<EngineerCommentIndex> comments;
    private View mHeaderView;

    public EngineerCommentAdapter(Context context, List<EngineerCommentIndex> comments) {
        this.context = context;
        this.comments = comments;
    }

    /**
     * Passing null removes the header and shifts the reviews back to start at position 0.
     */
    public void setmHeaderView(View headerView) {
        this.mHeaderView = headerView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A position has the header type only while a header exists, so setting or clearing the
        // header changes which positions map to reviews.
        return mHeaderView != null && position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        int size = comments == null ? 0 : comments.size();
        // Example: 5 reviews plus a header give 6 rows; with no header, 5.
        return mHeaderView == null ? size : size + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // A View can have only one parent. Detaching the header from any earlier parent lets
            // the RecyclerView attach it without an exception.
            if (mHeaderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mHeaderView.getParent()).removeView(mHeaderView);
            }
            return new RecyclerView.ViewHolder(mHeaderView) {
            };
        }
        return new ViewHolder(ItemEngineerCommentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders carry no binding, so their content is left as the caller built it.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        // With a header present, list position 1 is review 0.
        EngineerCommentIndex comment = comments.get(mHeaderView == null ? position : position - 1);
        ItemEngineerCommentBinding b = ((ViewHolder) holder).binding;
        // The avatar value is appended to a fixed upload base address. The default head image
        // shows while loading and when the load fails.
        Glide.with(context)
                .load("https://image.shop.example/upload" + comment.getAvatar())
                .apply(new RequestOptions().error(R.mipmap.head_default).placeholder(R.mipmap.head_default))
                .into(b.imgAvatar);
        b.txtName.setText(comment.getUsername());
        b.ratingbar.setRating((float) comment.getStar());
        b.txtContent.setText(comment.getEvaluate());
        b.txtTime.setText(comment.getCreateDateTime());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemEngineerCommentBinding binding;

        ViewHolder(ItemEngineerCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
