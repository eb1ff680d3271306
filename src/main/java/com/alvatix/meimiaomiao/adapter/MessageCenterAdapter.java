/*
 * Feeds a list of message beans into a swipe-menu RecyclerView, one row per bean. Rows are
 * inflated from item_message_center and wrapped in a ViewHolder whose fields ButterKnife fills.
 * Each bind writes the bean's create time, optional waybill number and message text into that
 * holder. The list is kept by reference, so its current size is read on every getItemCount call.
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
import com.alvatix.meimiaomiao.entity.Message;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class MessageCenterAdapter extends SwipeMenuAdapter<MessageCenterAdapter.ViewHolder> {
    private List<Message.MessageBean> dataList;
    private Context context;
    private final LayoutInflater layoutInflater;


    public MessageCenterAdapter(Context context, List<Message.MessageBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView adds
        // the view itself later.
        View view = layoutInflater.inflate(R.layout.item_message_center, parent, false);
        return view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        initInterface(holder, position);
    }

    /**
     * The holder is built on the view the base adapter passes in, not on the view returned by
     * onCreateContentView.
     */
    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_messagecenter_content)
        TextView tvContent;
        @BindView(R.id.tv_item_messagecenter_waybill)
        TextView tvWaybill;
        @BindView(R.id.tv_item_messagecenter_date)
        TextView tvDate;

        private View outerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            outerView = itemView;
        }


    }

    private void initInterface(ViewHolder holder, int position) {
        holder.tvDate.setText(dataList.get(position).getCreateTime());
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the waybill
        // line; a typeId of 123 shows as "运单编号 : 123". Both branches set visibility because a
        // recycled holder keeps the last row's state.
        if (!TextUtils.isEmpty(dataList.get(position).getTypeId())) {
            holder.tvWaybill.setVisibility(View.VISIBLE);
            holder.tvWaybill.setText("运单编号 : " + dataList.get(position).getTypeId());
        } else {
            holder.tvWaybill.setVisibility(View.GONE);
        }
        String text = dataList.get(position).getMessage();
        holder.tvContent.setText(text);
    }

}
