/*
 * Shows each accessory string as a read-only tag: every row gets the same grey text and grey
 * background, and no click listener is set, so nothing can be chosen here.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.ItemToothTagTvBinding;

import java.util.List;

/**
 * The accessories sent with a denture order, shown as tags.
 */
public class ToothAccessoryAdapter extends RecyclerView.Adapter<ToothAccessoryAdapter.ViewHolder> {

    private final Context context;
    /**
     * Null gives zero rows instead of failing in getItemCount.
     */
    private final List<String> accessories;

    public ToothAccessoryAdapter(Context context, List<String> accessories) {
        this.context = context;
        this.accessories = accessories;
    }

    @Override
    public int getItemCount() {
        return accessories == null ? 0 : accessories.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemToothTagTvBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.txt.setText(accessories.get(position));
        // Both are set on each bind; this is the look ToothTypeAdapter gives its unchosen tags, as
        // both inflate item_tooth_tag_tv.
        holder.binding.txt.setTextColor(context.getResources().getColor(R.color.text_color_989898));
        holder.binding.txt.setBackgroundResource(R.drawable.bg_tag_grey);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemToothTagTvBinding binding;

        ViewHolder(ItemToothTagTvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
