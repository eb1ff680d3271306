/*
 * Lists topics with a check mark on the one whose select flag is set. The selection is stored in
 * the MomentTopic objects themselves, not in the adapter. A tap rewrites every topic's flag so
 * only the tapped one is true, redraws the list and hands the topic name to a listener of the type
 * declared in DialogMomentSelectTopic. Because the flags live in the list passed in, the caller
 * sees the same selection when it reads that list back.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.databinding.ItemMomentSelectTopicBinding;
import com.alvatix.meimiaomiao.dialog.DialogMomentSelectTopic;
import com.alvatix.meimiaomiao.entity.MomentTopic;

import java.util.List;

/**
 * The topics a new moment can be posted under; the chosen one is checked. A tap makes the tapped
 * topic the only chosen one and hands its name to the listener.
 */
public class MomentTopicAdapter extends RecyclerView.Adapter<MomentTopicAdapter.ViewHolder> {

    private final Context context;
    private final List<MomentTopic> topics;
    private final DialogMomentSelectTopic.onTopicSelectListener listener;

    public MomentTopicAdapter(Context context, List<MomentTopic> topics, DialogMomentSelectTopic.onTopicSelectListener listener) {
        this.context = context;
        this.topics = topics;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMomentSelectTopicBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MomentTopic topic = topics.get(position);
        holder.binding.txt.setText(topic.getTopicName());
        // INVISIBLE rather than GONE keeps the mark's space, so names line up whether or not they
        // are checked.
        holder.binding.img.setVisibility(topic.isSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Clearing and setting happen in one pass, so exactly one flag ends up true. For
            // example, flags [true, false, false] with a tap on row 2 become [false, false, true].
            // This holds even if several flags were true before.
            for (int i = 0; i < topics.size(); i++) {
                topics.get(i).setSelect(i == pos);
            }
            // All rows are redrawn because the previously checked topic may be anywhere in the
            // list.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onTopicSelected(topics.get(pos).getTopicName());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMomentSelectTopicBinding binding;

        ViewHolder(ItemMomentSelectTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
