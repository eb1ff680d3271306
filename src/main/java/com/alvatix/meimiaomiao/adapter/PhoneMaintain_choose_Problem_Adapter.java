/*
 * Shows a checklist of problems and writes every check change back into the ProblemsBean it shows.
 * gettList then returns the caller's beans with the user's choices on them. Tapping anywhere on a
 * row toggles its checkbox, and the checkbox listener is the one place that stores the new state.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.phone_maintain.RepaireDealBean;

import java.util.List;

public class PhoneMaintain_choose_Problem_Adapter extends RecyclerView.Adapter<PhoneMaintain_choose_Problem_Adapter.MyViewHolder> {
    private List<RepaireDealBean.ItemsBean.ProblemsBean> tList;
    private Context context;


    public PhoneMaintain_choose_Problem_Adapter(Context context, List<RepaireDealBean.ItemsBean.ProblemsBean> tList) {
        this.context = context;
        this.tList = tList;
    }

    @Override
    public PhoneMaintain_choose_Problem_Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_choose_problem, parent, false);
        return new PhoneMaintain_choose_Problem_Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (this.tList != null && this.tList.size() > 0) {
            String text = this.tList.get(position).getName();
            holder.tvProblem.setText(text);
            // Detach the recycled holder's old listener so it doesn't write into the previous item
            holder.checkBox.setOnCheckedChangeListener(null);
            // The box is restored from the bean while no listener is attached, so setting it here
            // writes nothing back.
            holder.checkBox.setChecked(this.tList.get(position).isCheck());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling the box triggers the listener below, so row taps and box taps are
                    // stored the same way.
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                }
            });

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Uses the position captured when the row was bound to pick the bean that
                    // receives the new state.
                    tList.get(position).setCheck(isChecked);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // No null check here, so tList must be non-null.
        return this.tList.size();
    }



    /**
     * Returns the same list object passed to the constructor, with its check flags updated by the
     * user's taps.
     */
    public List<RepaireDealBean.ItemsBean.ProblemsBean> gettList() {
        return tList;

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvProblem;
        CheckBox checkBox;

        public MyViewHolder(View view) {
            super(view);

            tvProblem = view.findViewById(R.id.tv_problem);
            checkBox = view.findViewById(R.id.cb_problem);
        }


    }
}
