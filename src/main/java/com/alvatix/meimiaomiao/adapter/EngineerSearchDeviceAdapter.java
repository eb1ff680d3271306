/*
 * Binds a list of EngineerTag search hits to rows that show only the name, and turns a row tap
 * into a callback carrying that entry's name and id. No selection state is kept. The list is held
 * by reference, so the caller must call a notify method after changing it.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.databinding.ItemEngineerSearchDeviceBinding;
import com.alvatix.meimiaomiao.entity.EngineerTag;

import java.util.List;

/**
 * The devices matching the engineer's device search; a tap reports the device's name and id.
 */
public class EngineerSearchDeviceAdapter extends RecyclerView.Adapter<EngineerSearchDeviceAdapter.ViewHolder> {

    /**
     * The name and id are read from the list when the tap happens, not when the row was bound.
     */
    public interface onDeviceSelectListener {
        void onDeviceSelected(String name, int id);
    }

    private final Context context;
    private final List<EngineerTag> list;
    private final onDeviceSelectListener listener;

    public EngineerSearchDeviceAdapter(Context context, List<EngineerTag> list, onDeviceSelectListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemEngineerSearchDeviceBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.txt.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because the bound position goes stale after
            // inserts or removals. NO_POSITION means the row is being removed or is not laid out
            // yet. A null listener makes the tap a no-op.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && listener != null) {
                listener.onDeviceSelected(list.get(pos).getName(), list.get(pos).getId());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemEngineerSearchDeviceBinding binding;

        ViewHolder(ItemEngineerSearchDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
