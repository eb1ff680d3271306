/*
 * Shows FixTimeBean slots whose ticked state lives in the beans themselves, so the caller's list
 * is both what is drawn and the record of which slots are chosen. Binding paints the text colour
 * and the tick image from isSelect. A tap flips the flag on the bean at the holder's current
 * position and rebinds only that row.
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
import com.alvatix.meimiaomiao.entity.fix_time_date.FixTimeBean;

import java.util.List;

/**
 * The time slots of the repair visit picker: a tap ticks or unticks a slot (the picker takes the
 * first and the last ticked slot as the time range).
 */
public class SelectETATimeAdapter extends RecyclerView.Adapter<SelectETATimeAdapter.ViewHolder> {

    private final Context context;
    /**
     * The caller's own list, held by reference: toggles write into these beans, so the caller
     * reads the chosen slots from the same list afterwards; null gives zero rows.
     */
    private final List<FixTimeBean> list;

    public SelectETATimeAdapter(Context context, List<FixTimeBean> list) {
        this.context = context;
        this.list = list;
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
        FixTimeBean bean = list.get(position);
        holder.binding.txt.setText(bean.getTime());
        holder.binding.txt.setTextColor(ContextCompat.getColor(context, bean.isSelect() ? R.color.color_90d12e : R.color.color_333333));
        holder.binding.img.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not taken from the bound position, so a
            // row that moved after binding still toggles the right bean; NO_POSITION means the row
            // is leaving or not yet laid out.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Other slots are left as they are, so any number may be ticked at once;
            // notifyItemChanged then runs onBindViewHolder for this row alone.
            list.get(pos).setSelect(!list.get(pos).isSelect());
            notifyItemChanged(pos);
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
