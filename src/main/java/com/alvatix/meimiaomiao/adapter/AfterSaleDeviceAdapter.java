/*
 * Shows the user's devices as RecyclerView rows and opens the after-sale edit screen when a
 * qualifying device is tapped. onCreateViewHolder inflates a row whose views ButterKnife binds in
 * the holder constructor. onBindViewHolder fills the row from the MyDeviceBean at that position
 * and installs the tap handler. The holder's listener reads the shared list again at click time.
 * The context must be an Activity, because the listener casts it.
 */
package com.alvatix.meimiaomiao.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.AfterSaleEditActivity;
import com.alvatix.meimiaomiao.entity.MyDeviceBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.List;

public class AfterSaleDeviceAdapter extends RecyclerView.Adapter<AfterSaleDeviceAdapter.ViewHolder> {

    private List<MyDeviceBean> deviceList;
    private Context context;

    public AfterSaleDeviceAdapter(Context context, List<MyDeviceBean> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AfterSaleDeviceAdapter.ViewHolder holder, int position) {
        MyDeviceBean bean = deviceList.get(position);

        // An empty warranty time picks the purchase-date text with the first warranty string;
        // otherwise the expired-date text with the second. For example, an empty warranty time and
        // buy time B gives "购买日期:B", a newline, then getStrWarrantyPeriod().
        holder.txtContent.setText(TextUtils.isEmpty(bean.getWarrantyTime()) ? "购买日期:" + bean.getBuyTime() + "\n" + bean.getStrWarrantyPeriod() :
                "过保日期:" + bean.getWarrantyTime() + "\n" + bean.getStrWarrantyPeriod2());
        holder.txtName.setText(bean.getName());
        // The stored picture path is appended to the fixed upload base URL, and the drawable is
        // passed to loadImgError as a fallback.
        GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + bean.getPicturePath(),
                holder.img, R.drawable.icon_loading_text_large);
        // An amount of 2, for example, is shown as "X2".
        holder.txtAmount.setText("X" + bean.getAmount());
        holder.txtStatus.setText(bean.getStatusStr());
        // Each bind replaces the row's previous click listener, so a recycled row responds for the
        // position it was last bound to.
        holder.onItemClick(position);
    }

    @NonNull
    @Override
    public AfterSaleDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_after_sale_device, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.txt_status)
        TextView txtStatus;
        @BindView(R.id.txt_amount)
        TextView txtAmount;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_content)
        TextView txtContent;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fixed when the row is bound, but the bean is fetched from
                    // the list again when the row is tapped.
                    MyDeviceBean bean = deviceList.get(position);
                    //需要加判断，判断这台设备是否过保，未过保才能进行添加
                    if (!TextUtils.isEmpty(bean.getWarrantyTime())) {
                        TT.show("该设备已过保，如需维修，请到设备维修频道");
                        return;
                    }
                    // Any status text also blocks the request and becomes the toast, so only
                    // devices with neither value reach the edit screen.
                    if (!TextUtils.isEmpty(bean.getStatusStr())) {
                        TT.show(bean.getStatusStr());
                        return;
                    }
                    // This cast fails if the adapter was built with a non-Activity context.
                    AfterSaleEditActivity.ActionStart((Activity) context, deviceList.get(position));
                }
            });
        }
    }
}
