/*
 * Shows a plain list of problem strings, one text row per entry. The list can be swapped with
 * settList, and the bind step puts each string into the row's single text view.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;

import java.util.List;

public class PhoneMaintain_show_Pay_Problem_Adapter extends RecyclerView.Adapter<PhoneMaintain_show_Pay_Problem_Adapter.MyViewHolder> {


    private Context context;
    private List<String> tList;
    int dealPosition;

    public PhoneMaintain_show_Pay_Problem_Adapter(Context context, List<String> tList) {
        this.context = context;
        this.tList = tList;
    }

    @Override
    public int getItemCount() {
        return tList.size();
    }

    /**
     * Only replaces the reference. The caller must still notify the adapter for the rows to
     * change, and getItemCount fails if null is passed.
     */
    public void settList(List<String> tList) {
        this.tList = tList;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null or empty list binds nothing. Otherwise the string at the position is shown as it
        // is.
        if (tList != null && tList.size() > 0) {
            String problemsBean = tList.get(position);
            holder.tvProblem.setText(problemsBean);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_listview, parent, false);
        return new MyViewHolder(v);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvProblem;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvProblem = (TextView) itemView.findViewById(R.id.tv_item);
        }
    }


}
