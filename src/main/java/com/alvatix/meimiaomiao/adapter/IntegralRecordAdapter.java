/*
 * Lists points records. Each row shows the usage time, order number, product name, a tag, a
 * product thumbnail and the points amount. onBindViewHolder delegates to initInterface, which
 * reads the row's ListBean from dataList and colours the amount and tag by the sign of the points
 * string. The same list object is shared with the caller through getDataList and setDataList.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.PointsBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.LogUtil;

import java.util.List;

public class IntegralRecordAdapter extends RecyclerView.Adapter<IntegralRecordAdapter.ViewHolder> {
    private static final String TAG = "IntegralRecordAdapter";
    private List<PointsBean.ListBean> dataList;
    private Context context;


    public IntegralRecordAdapter(Context context, List<PointsBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_points_date)
        TextView tvDate;
        @BindView(R.id.tv_points_money)
        TextView tvMoney;
        @BindView(R.id.tv_points_name)
        TextView tvName;
        @BindView(R.id.tv_points_order)
        TextView tvOrder;
        @BindView(R.id.tv_points_tag)
        TextView tvTag;
        @BindView(R.id.img_points_left)
        ImageView imgLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * getPicturePath and getUsedPoints must both be non-null, since replace and startsWith are
     * called on them directly.
     */
    private void initInterface(ViewHolder viewHolder, int position) {
        PointsBean.ListBean listBean = dataList.get(position);
        viewHolder.tvDate.setText(listBean.getUsedTime());
        viewHolder.tvOrder.setText(listBean.getOrderNo());
        viewHolder.tvName.setText(listBean.getProductName());
        viewHolder.tvTag.setText(listBean.getTag());
        String usedPoints = listBean.getUsedPoints();
        // The "{0}" placeholder in the stored path is swapped for 200x200 before the path is
        // appended to the upload base URL.
        String replace = listBean.getPicturePath().replace("{0}", "200x200");
        GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload"+replace, viewHolder.imgLeft,R.drawable.icon_app);
        // The logged URL uses the raw path, which still holds the placeholder.
        LogUtil.e(TAG, "initInterface: "+"https://image.shop.example/upload"+ listBean.getPicturePath());
        // The sign is read from the text itself. "-50" is shown unchanged in red with the chu
        // background, while "30" becomes "+30" in green with the green background.
        if (usedPoints.startsWith("-")) {
            viewHolder.tvMoney.setTextColor(Color.parseColor("#FD4B4B"));
            viewHolder.tvMoney.setText(usedPoints);
            viewHolder.tvTag.setBackgroundResource(R.drawable.bg_commodity_detail_chu);
        } else {
            viewHolder.tvMoney.setTextColor(Color.parseColor("#99cc33"));
            viewHolder.tvMoney.setText("+" + usedPoints);
            viewHolder.tvTag.setBackgroundResource(R.drawable.bg_commodity_detail_green);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_record, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        initInterface(holder, position);

    }

    @Override
    public int getItemCount() {
        // dataList must be non-null from construction onward, as size is called on it directly.
        return dataList.size();
    }

    public List<PointsBean.ListBean> getDataList() {
        return dataList;
    }

    /**
     * Only swaps the reference and notifies nothing, so the caller must notify the RecyclerView
     * for the change to show.
     */
    public void setDataList(List<PointsBean.ListBean> dataList) {
        this.dataList = dataList;
    }
}
