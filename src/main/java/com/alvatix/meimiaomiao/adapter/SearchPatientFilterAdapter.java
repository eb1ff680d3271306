/*
 * Shows filter terms as a single-choice list whose selection lives in each
 * SearchPatientFilterIndex's select flag. Binding draws the check mark and picks the text colour
 * from that flag. A tap clears every flag except the tapped one, redraws all rows and reports the
 * term's typeName and typeId. The listener field is public, so a caller can replace or clear it
 * after construction. With it null, taps still change the selection but report nothing.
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
import com.alvatix.meimiaomiao.databinding.ItemSearchPatientFilterBinding;
import com.alvatix.meimiaomiao.entity.SearchPatientFilterIndex;

import java.util.List;

/**
 * A single-choice filter list (case types, genders, sorts, regions): the chosen entry is checked
 * and highlighted; a tap marks the tapped entry as the only selected one and reports its name and id.
 */
public class SearchPatientFilterAdapter extends RecyclerView.Adapter<SearchPatientFilterAdapter.ViewHolder> {

    public interface onTermSelectListener {
        void onTermSelected(String name, String id);
    }

    private final Context context;
    private final List<SearchPatientFilterIndex> list;
    /**
     * This field is public and non-final, so it may be swapped at any time; it is read again on
     * each tap.
     */
    public onTermSelectListener onTermSelectListener;

    public SearchPatientFilterAdapter(Context context, List<SearchPatientFilterIndex> list, onTermSelectListener listener) {
        this.context = context;
        this.list = list;
        this.onTermSelectListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSearchPatientFilterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchPatientFilterIndex item = list.get(position);
        holder.binding.txt.setText(item.getTypeName());
        // The check mark and the colour come from the same flag, so they always agree. INVISIBLE
        // keeps the mark's width so the text does not shift.
        holder.binding.img.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.binding.txt.setTextColor(ContextCompat.getColor(context,
                item.isSelect() ? R.color.color_90d12e : R.color.color_333333));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // For example, a tap on row 1 of three sets the flags to false, true, false, whatever
            // they were before, even if several were true.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(i == pos);
            }
            // A full refresh is needed because the previously chosen row, wherever it is, must
            // lose its mark and its colour.
            notifyDataSetChanged();
            if (onTermSelectListener != null) {
                onTermSelectListener.onTermSelected(list.get(pos).getTypeName(), list.get(pos).getTypeId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSearchPatientFilterBinding binding;

        ViewHolder(ItemSearchPatientFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
