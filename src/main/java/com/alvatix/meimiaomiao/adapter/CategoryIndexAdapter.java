/*
 * Shows the same SubBean list as CategoryAdapter, but as plain text rows. It reuses
 * CategoryAdapter.openCategory, so both layouts launch the search screen with the same extra. Each
 * row only fills in the title and hides the nested list that its layout carries.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.databinding.ItemCategoryIndexBinding;
import com.alvatix.meimiaomiao.entity.SubBean;

import java.util.List;

/**
 * The category page's right side as a one-column list of sub-category names (for categories whose
 * type is not the picture grid); a tap opens the search results of that sub-category.
 */
public class CategoryIndexAdapter extends RecyclerView.Adapter<CategoryIndexAdapter.ViewHolder> {

    private final List<SubBean> list;
    private final Context context;

    public CategoryIndexAdapter(List<SubBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCategoryIndexBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvItemClassificationHeaderTitle.setText(list.get(position).getName());
        // The row layout holds a nested RecyclerView that this adapter never fills. Hiding it on
        // every bind keeps recycled rows showing only the name.
        holder.binding.recycler.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so the id comes from the row's current place in
            // the list. Taps at NO_POSITION are dropped.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                CategoryAdapter.openCategory(context, list.get(pos).getId());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCategoryIndexBinding binding;

        ViewHolder(ItemCategoryIndexBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
