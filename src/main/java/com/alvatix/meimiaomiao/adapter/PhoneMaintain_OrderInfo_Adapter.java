/*
 * Shows the devices of an order as rows, plus one trailing footer row whose link switches between
 * a short list and the full list. getItemCount adds one slot for the footer, getItemViewType marks
 * the slot just past the list as the footer, and onCreateViewHolder inflates the matching layout,
 * so MyViewHolder looks up only that layout's views. Tapping the footer swaps the adapter's list
 * for the hosting activity's listAll or listTwo and redraws everything, so the context must be a
 * PhoneMaintain_OrderInfoActivity.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_OrderInfoActivity;
import com.alvatix.meimiaomiao.entity.phone_maintain.DeviceBean;

import java.util.ArrayList;

public class PhoneMaintain_OrderInfo_Adapter extends RecyclerView.Adapter<PhoneMaintain_OrderInfo_Adapter.MyViewHolder> {
    private Context context;
    /**
     * Holds the list that is currently displayed; it is the caller's own list object, reassigned
     * whole rather than copied.
     */
    private ArrayList<DeviceBean> listCommit;

    public PhoneMaintain_OrderInfo_Adapter(Context context, ArrayList<DeviceBean> listCommit) {
        this.context = context;
        this.listCommit = listCommit;
    }


    /**
     * Does not notify the view; callers must follow it with notifyDataSetChanged, as the footer
     * click does.
     */
    public void setListCommit(ArrayList<DeviceBean> listCommit) {
        this.listCommit = listCommit;
    }


    @Override
    public PhoneMaintain_OrderInfo_Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType is the value returned by getItemViewType for the position being created.
        if(viewType==CONTENT_TYPE){
             view = LayoutInflater.from(context).inflate(R.layout.phone_maintain_order_info_item, parent, false);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.phone_maintain_order_info_look_more, parent, false);
        }
        return new MyViewHolder(view, viewType);
    }

    /**
     * The two view types only need to be distinct values.
     */
    private static final int CONTENT_TYPE = 0x001;
    private static final int FOOT_TYPE = 0x002;

    @Override
    public int getItemViewType(int position) {
        // With 3 devices, positions 0 to 2 are content rows and position 3 is the footer.
        if(position==listCommit.size()){
            return FOOT_TYPE;
        }
        return CONTENT_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if(holder.getItemViewType()==CONTENT_TYPE){
            // Content rows only occur at positions below the list size, so this get stays in
            // range.
            DeviceBean bean = this.listCommit.get(position);
            holder.tvName.setText(bean.getDeviceName());
            holder.tvBrand.setText(bean.getDeviceBrand());
            holder.tvType.setText(bean.getDeviceType());
            // Appending "" turns the count into a String, so the CharSequence setText runs instead
            // of the int overload that looks up a resource id.
            holder.tvCount.setText(bean.getDeviceCount()+"");
        }else {
            // The footer link appears only when the activity's listCommit has more than two
            // entries; it reads the activity's field, not this adapter's list.
            if(((PhoneMaintain_OrderInfoActivity)context).listCommit.size()>2){
                holder.tvLookAll.setVisibility(View.VISIBLE);
            }else {
                holder.tvLookAll.setVisibility(View.GONE);
            }
            holder.tvLookAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label text itself holds the toggle state: whichever label is shown
                    // decides whether this tap expands or collapses the list.
                    if(TextUtils.equals("查看全部",holder.tvLookAll.getText().toString())){
                        holder.tvLookAll.setText("点击收起");
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_packup_all);
                        // Scales the icon to 9/16 of its minimum size, e.g. 32×32 gives bounds
                        // 0,0,18,18. setCompoundDrawables draws nothing without bounds, so they
                        // must be set first.
                        drawable.setBounds(0,0,drawable.getMinimumWidth()*9/16,drawable.getMinimumHeight()*9/16);
                        holder.tvLookAll.setCompoundDrawables(drawable,null,null,null);
                        // Switches to the activity's full list; notifyDataSetChanged rebinds every
                        // row, including this footer at its new position.
                        setListCommit(((PhoneMaintain_OrderInfoActivity)context).listAll);
                        notifyDataSetChanged();
                    }else {
                        holder.tvLookAll.setText("查看全部");
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_look_all);
                        drawable.setBounds(0,0,drawable.getMinimumWidth()*9/16,drawable.getMinimumHeight()*9/16);
                        holder.tvLookAll.setCompoundDrawables(drawable,null,null,null);
                        // Switches back to the activity's short list.
                        setListCommit(((PhoneMaintain_OrderInfoActivity)context).listTwo);
                        notifyDataSetChanged();
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still shows a footer at position 0.
        return listCommit.size()+1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvBrand, tvType, tvCount;
        TextView tvLookAll;

        /**
         * Only the fields for this type are looked up; the other type's fields stay null.
         */
        public MyViewHolder(@NonNull View itemView, int type) {
            super(itemView);

            if(type==CONTENT_TYPE){
                tvBrand = itemView.findViewById(R.id.tv_brand);
                tvType = itemView.findViewById(R.id.tv_type);
                tvCount = itemView.findViewById(R.id.tv_count);
                tvName = itemView.findViewById(R.id.tv_name);
            }else {
                tvLookAll = itemView.findViewById(R.id.tv_look_all);
            }

        }

    }
}
