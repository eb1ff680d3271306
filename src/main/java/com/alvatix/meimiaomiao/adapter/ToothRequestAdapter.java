/*
 * Each ToothContentBean becomes one row holding its name and a nested, wrapping flexbox list of
 * its values drawn by ToothFlowAdapter. The inner adapter gets the bean's current single choice
 * and a setter bound to that bean, so a tag tap writes straight back into the bean held in
 * requests, and the caller reads the choices from that same list.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.alvatix.meimiaomiao.databinding.ItemToothRequestBinding;
import com.alvatix.meimiaomiao.entity.ToothContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The denture requirements of a tooth order: per group its name and its choices as tags; a tap
 * on a tag makes it the group's single chosen value (which the form checks and sends).
 */
public class ToothRequestAdapter extends RecyclerView.Adapter<ToothRequestAdapter.ViewHolder> {

    private final Context context;
    private final List<ToothContentBean> requests;

    public ToothRequestAdapter(Context context, List<ToothContentBean> requests) {
        this.context = context;
        this.requests = requests;
    }

    @Override
    public int getItemCount() {
        return requests == null ? 0 : requests.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemToothRequestBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToothContentBean bean = requests.get(position);
        holder.binding.txtName.setText(bean.getName());
        // A new layout manager and inner adapter are made on every bind, so a reused row never
        // keeps the previous group's tags or choice.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        manager.setFlexWrap(FlexWrap.WRAP);
        holder.binding.recycler.setLayoutManager(manager);
        // A group with no value list shows no tags rather than giving null to ToothFlowAdapter.
        List<String> values = bean.getValue() == null ? new ArrayList<>() : bean.getValue();
        // The method reference captures this row's bean, not a position, so the choice is stored
        // on the group whose tags were tapped.
        holder.binding.recycler.setAdapter(new ToothFlowAdapter(context, values, bean.getSelectSingleValue(),
                bean::setSelectSingleValue));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemToothRequestBinding binding;

        ViewHolder(ItemToothRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
