/*
 * Works like the brand chips. The checked flag is stored on each ExtensionBean and bound into the
 * chip's selected state and text colour. On a tap it is rewritten so only the tapped value stays
 * checked, and then the listener receives that position. One adapter instance covers one
 * attribute's list, so a tap clears only the other values of that list and leaves other attributes
 * alone.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.ProductDetailBean;

import java.util.List;

/**
 * The values of one attribute of a product (a colour, a size, ...) as single-choice chips in the
 * specification popup; a tap checks the value and reports its position within the attribute.
 */
public class ClothingColorAdapter extends RecyclerView.Adapter<ClothingColorAdapter.ViewHolder> {

    public interface OnSendPosition1 {
        void onClick(int position);
    }

    private final Context context;
    private final List<ProductDetailBean.AllExtensionsBean.ExtensionBean> list;
    private final OnSendPosition1 onSendPosition;

    /**
     * The argument order here is (list, context, listener), unlike the brand adapter's (context,
     * list, listener).
     */
    public ClothingColorAdapter(List<ProductDetailBean.AllExtensionsBean.ExtensionBean> list, Context context, OnSendPosition1 onSendPosition) {
        this.context = context;
        this.list = list;
        this.onSendPosition = onSendPosition;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_clothing_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductDetailBean.AllExtensionsBean.ExtensionBean bean = list.get(position);
        holder.txt.setText(bean.getName());
        holder.txt.setSelected(bean.isCheck());
        // Colour and selection are both set from isCheck on each bind, so recycled chips show the
        // current flag.
        holder.txt.setTextColor(ContextCompat.getColor(context, bean.isCheck() ? R.color.color_e84935 : R.color.color_333333));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Example: values [red, blue, green] with blue tapped at position 1 end as [false,
            // true, false]. A second tap on blue leaves the same state and fires the callback
            // again.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheck(i == pos);
            }
            // The list is fully redrawn because the position of the formerly checked chip is not
            // tracked.
            notifyDataSetChanged();
            if (onSendPosition != null) {
                onSendPosition.onClick(pos);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txt;

        ViewHolder(View view) {
            super(view);
            txt = view.findViewById(R.id.txt_tag);
        }
    }
}
