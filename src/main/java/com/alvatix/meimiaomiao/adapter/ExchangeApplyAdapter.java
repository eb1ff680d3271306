/*
 * Shows reason strings as chips and keeps one chosen index, selectPosition, which every bind
 * compares against to set each chip's selected state. A tap stores the new index, redraws all rows
 * and then passes the reason text to the listener given through setItemListener. The listener can
 * be set or replaced at any time. Without one, the selection still changes but nothing is
 * reported.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.databinding.ItemExchangeApplyBinding;

import java.util.List;

/**
 * The reasons of an exchange request as chips; the chosen chip is selected. A tap chooses the reason
 * and hands its text to the listener.
 */
public class ExchangeApplyAdapter extends RecyclerView.Adapter<ExchangeApplyAdapter.ViewHolder> {

    public interface ListenerItemClick {
        void itemClick(String s);
    }

    private final Context context;
    private final List<String> list;
    private ListenerItemClick listener;
    /**
     * -1 means nothing is chosen, so no chip starts selected.
     */
    private int selectPosition = -1;

    public ExchangeApplyAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemListener(ListenerItemClick listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemExchangeApplyBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvItemExchageApplyText.setText(list.get(position));
        // This is set on every bind, true or false, so a recycled view never keeps the previous
        // row's selected state.
        holder.binding.tvItemExchageApplyText.setSelected(position == selectPosition);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            selectPosition = pos;
            // A full refresh is used because both the old and the new chip change. Notifying only
            // pos would leave the old chip selected.
            notifyDataSetChanged();
            if (listener != null) {
                listener.itemClick(list.get(pos));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemExchangeApplyBinding binding;

        ViewHolder(ItemExchangeApplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
