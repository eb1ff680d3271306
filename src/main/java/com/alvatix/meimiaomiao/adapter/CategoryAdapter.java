/*
 * Binds each SubBean of the given list into a grid cell and turns a tap into a
 * SearchResultActivity launch that carries the sub-category id under the "categoryId" extra. The
 * adapter reads the list it was handed without copying it, so later changes by the caller show
 * only after a notify call. openCategory is static and package-visible, so the text-list adapter
 * beside it launches the same screen in the same way.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SearchResultActivity;
import com.alvatix.meimiaomiao.databinding.ItemFgProductClassificationListBinding;
import com.alvatix.meimiaomiao.entity.SubBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

/**
 * The category page's right side as a three-column grid of sub-categories (picture and name); a
 * tap opens the search results of that sub-category.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    /**
     * A null list gives zero rows, so onBindViewHolder is never reached with it.
     */
    private final List<SubBean> list;
    private final Context context;

    public CategoryAdapter(List<SubBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFgProductClassificationListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubBean bean = list.get(position);
        holder.binding.tvItemFgProductClassificationListName.setText(bean.getName());
        // The stored picture path goes through ToothUtil.fullPicUrl before GlideManager loads it
        // into the cell's icon.
        GlideManager.getInstance().loadImgError(context, ToothUtil.fullPicUrl(bean.getPicturePath()),
                holder.binding.imgItmFgProductClassificationListIcon, R.drawable.icon_loading_text_large);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than captured at bind time. A row
            // that moved after binding therefore opens the item now at its place. At NO_POSITION,
            // when the holder is detached or an update is pending, the tap does nothing.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                openCategory(context, list.get(pos).getId());
            }
        });
    }

    /** Opens the search results of one sub-category. */
    static void openCategory(Context context, String categoryId) {
        // CategoryIndexAdapter also launches through this method, so a change to the "categoryId"
        // key or the target screen affects both layouts.
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFgProductClassificationListBinding binding;

        ViewHolder(ItemFgProductClassificationListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
