/*
 * Shows a list of string maps in which each entry's "tag" picks which of two text views in the row
 * displays its "value". onCreateViewHolder inflates item_client_service, and the ViewHolder binds
 * tvService and tvClient through ButterKnife. onBindViewHolder then reads the map at the row's
 * position. The list is held by reference, so the row count follows mData.size().
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

import java.util.List;
import java.util.Map;

/**
 * 客服
 */
public class ClientServiceAdapter extends RecyclerView.Adapter<ClientServiceAdapter.ViewHolder> {
    /**
     * Each map is read only for the keys "tag" and "value".
     */
    private List<Map<String, String>> mDataList;
    private Context context;

    public ClientServiceAdapter(Context context, List<Map<String, String>> mDataList) {
        this.context = context;
        this.mDataList = mDataList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String tag = mDataList.get(position).get("tag");
        String value = mDataList.get(position).get("value");
        // Tag "1" hides tvClient and shows the value in tvService, and "2" does the reverse, so
        // {tag="2", value="hi"} puts "hi" in tvClient. Any other tag matches no case and leaves
        // both views unchanged. A null tag throws NullPointerException, because a switch on a
        // String calls hashCode.
        switch (tag) {
            case "1":
                holder.tvClient.setVisibility(View.GONE);
                holder.tvService.setVisibility(View.VISIBLE);
                holder.tvService.setText(value);
                break;
            case "2":
                holder.tvService.setVisibility(View.GONE);
                holder.tvClient.setVisibility(View.VISIBLE);
                holder.tvClient.setText(value);
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the view itself while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_client_service, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_client_service_service)
        TextView tvService;
        @BindView(R.id.tv_item_client_service_client)
        TextView tvClient;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvService and tvClient through the matching _ViewBinding class, and they stay
            // null until this line runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
