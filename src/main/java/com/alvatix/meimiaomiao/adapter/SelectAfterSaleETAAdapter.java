/*
 * Keeps one chosen row index over a list of strings, starting at 0 so the first row is chosen
 * before any tap. getSelectPosition clamps that index into the current list, and binding compares
 * against it, so a list that shrank still shows a chosen row. A tap stores the new index, redraws
 * every row and reports the row's text and position to the listener.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.ItemSelectEtaBinding;

import java.util.List;

/**
 * One column of the after-sales pick-up time picker (the days, or the time slots of a day): a
 * single choice, the first row chosen at the start; a tap chooses the row and tells the listener.
 */
public class SelectAfterSaleETAAdapter extends RecyclerView.Adapter<SelectAfterSaleETAAdapter.ViewHolder> {

    public interface onItemSelectListener {
        void onItemSelected(String text, int position);
    }

    private final Context context;
    private final List<String> list;
    private final onItemSelectListener listener;
    /**
     * This starts at 0, not -1, so a non-empty list always has a chosen row.
     */
    private int selectPosition = 0;

    public SelectAfterSaleETAAdapter(Context context, List<String> list, onItemSelectListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /** The chosen row, or -1 when the list is empty. */
    public int getSelectPosition() {
        if (list == null || list.isEmpty()) {
            return -1;
        }
        // Clamping covers a list that shrank after a choice: an index of 5 with 3 entries returns
        // 2, so the last row shows as chosen. The field itself is left unchanged.
        return Math.min(selectPosition, list.size() - 1);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSelectEtaBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows compare against the clamped value rather than the raw field, so what is drawn
        // matches what getSelectPosition reports.
        boolean selected = position == getSelectPosition();
        holder.binding.txt.setText(list.get(position));
        holder.binding.txt.setTextColor(ContextCompat.getColor(context, selected ? R.color.color_90d12e : R.color.color_333333));
        holder.binding.img.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            selectPosition = pos;
            // All rows are redrawn because both the old and the new chosen row change colour and
            // mark.
            notifyDataSetChanged();
            if (listener != null) {
                // The listener receives the tapped index, which getSelectPosition also returns
                // afterwards as long as the list does not shrink.
                listener.onItemSelected(list.get(pos), pos);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSelectEtaBinding binding;

        ViewHolder(ItemSelectEtaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
