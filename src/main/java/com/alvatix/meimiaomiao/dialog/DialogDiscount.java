/*
 * Shows a list of ShopCart.TagBean entries in a bottom-anchored, full-width dialog. The binding is
 * inflated in the constructor, but the RecyclerView gets its layout manager and the TagAdapter
 * only in onCreate. setData copies the given list into the dialog's own tags list, which the inner
 * adapter reads directly, so setData can be called before or after show.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogDiscountBinding;
import com.alvatix.meimiaomiao.databinding.ItemTextBinding;
import com.alvatix.meimiaomiao.entity.ShopCart;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the promotions of a cart product: one line per promotion, "【name】text".
 */
public class DialogDiscount extends Dialog {

    private final DialogDiscountBinding binding;
    private final List<ShopCart.TagBean> tags = new ArrayList<>();
    private final TagAdapter adapter = new TagAdapter();

    public DialogDiscount(Context context) {
        super(context, R.style.mydialog);
        binding = DialogDiscountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attr.gravity = Gravity.BOTTOM;
            attr.dimAmount = 0.5f;
            window.setAttributes(attr);
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
    }

    public void setData(List<ShopCart.TagBean> list) {
        // Clearing first makes each call replace the entries rather than add to them, and a null
        // list leaves the list empty.
        tags.clear();
        if (list != null) {
            tags.addAll(list);
        }
        // notifyDataSetChanged redraws every row, since the whole list may have changed.
        adapter.notifyDataSetChanged();
    }

    private class TagAdapter extends RecyclerView.Adapter<TagAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ShopCart.TagBean tag = tags.get(position);
            // Null fields become empty strings. For example, name "满减" with desc "满100减10" gives
            // "【满减】满100减10", a null name gives only the desc, and both null give an empty line.
            String name = tag.getTagName() == null ? "" : "【" + tag.getTagName() + "】";
            holder.binding.textView.setText(name + (tag.getTagDesc() == null ? "" : tag.getTagDesc()));
            // The colour is set on every bind, which overrides the item_text layout's own text
            // colour for this list.
            holder.binding.textView.setTextColor(Color.parseColor("#1A1A1A"));
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemTextBinding binding;

            Holder(ItemTextBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
