/*
 * Lists tooth info entries as rows of a name and a selected value, with a placeholder when nothing
 * is selected. The adapter changes no state itself. A tap reports the entry's related flag, its
 * origin position and the tapped row position to the listener, which decides what happens next.
 * Because rows read getSelected on each bind, a new value shows only after the caller updates the
 * bean and refreshes the adapter.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.ToothInfoBean;

import java.util.List;

public class ToothInfoAdapter extends RecyclerView.Adapter<ToothInfoAdapter.ViewHolder> {

    private Context context;
    private List<ToothInfoBean> infoBeanList;
    private onInfoSelectListener listener;

    public ToothInfoAdapter(Context context, List<ToothInfoBean> infoBeanList,onInfoSelectListener listener) {
        this.context = context;
        this.infoBeanList = infoBeanList;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return infoBeanList.size();
    }

    @Override
    public void onBindViewHolder(ToothInfoAdapter.ViewHolder holder, final int position) {
        holder.txtName.setText(infoBeanList.get(position).getName());

        // TextUtils.isEmpty treats both null and "" as unselected, so either case shows the 未选择
        // placeholder.
        if(TextUtils.isEmpty(infoBeanList.get(position).getSelected())){
            holder.txtInfo.setText("未选择");
        }else{
            holder.txtInfo.setText(infoBeanList.get(position).getSelected());
        }

        // Each bind replaces the row's click listener with one tied to this bean and position.
        holder.onItemCLick(infoBeanList.get(position),position);
    }

    @Override
    public ToothInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_tooth_info,parent,false);

        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_info)
        TextView txtInfo;
        @BindView(R.id.line)
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * originPosition comes from the bean, and selectPosition is the adapter position at bind
         * time. The two can differ: a bean with origin 3 shown in row 1 reports (related, 3, 1).
         */
        public void onItemCLick(final ToothInfoBean toothInfoBean,final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener must be non-null, since it is called without a check.
                    listener.onInfoSelected(toothInfoBean.isRelated(),toothInfoBean.getOriginPosition(),position);
                }
            });
        }
    }

    public interface onInfoSelectListener{

        public void onInfoSelected(boolean related,int originPosition,int selectPosition);

    }
}
