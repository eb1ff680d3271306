/*
 * Lists the devices of a maintenance request; each row shows name, brand, type and a count, plus a
 * delete button. Row taps go to the host PhoneMaintain_DetailActivity. Choosing a name, brand or
 * type calls its showPopupWindow with level 1, 2 or 3, and the later fields open only after the
 * earlier ones are chosen. Count changes are written straight into the row's DeviceBean and its
 * text. Deletion asks for confirmation in a popup and then calls the activity's removeData. Both
 * popups dim the screen and restore it when they close.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_DetailActivity;
import com.alvatix.meimiaomiao.entity.phone_maintain.DeviceBean;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.List;

public class PhoneMaintain_DeviceAdapter extends RecyclerView.Adapter<PhoneMaintain_DeviceAdapter.MyViewHolder> {
    /**
     * Cast to PhoneMaintain_DetailActivity throughout, so it must be that activity; any other type
     * throws ClassCastException on first use.
     */
    private Context context;
    private List<DeviceBean> deviceBeanList;
    /**
     * Holds the listener of the most recently bound row; each bind creates a new one that captures
     * that row's holder, bean and position.
     */
    private View.OnClickListener listenner;

    public PhoneMaintain_DeviceAdapter(Context context, List<DeviceBean> deviceBeanList) {
        this.context = context;
        this.deviceBeanList = deviceBeanList;

    }

    /**
     * 是否确认删除Item
     *
     * @param position
     */
    private void showHitPw(final int position) {
        // Dims the activity first; the dismiss listener below restores it, so closing by cancel,
        // by confirm or any other way undoes the dimming.
        ScreenDarkenAndLight.screenDarken((PhoneMaintain_DetailActivity) context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_general_two_title, null);
        TextView title = (TextView) view.findViewById(R.id.tv_popup_general_two_title);
        final TextView cancel = (TextView) view.findViewById(R.id.tv_popup_genral_two_cancel);
        final TextView sure = (TextView) view.findViewById(R.id.tv_popup_genral_two_sure);
        title.setText("是否确认删除设备");
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take input such as the back key, and outside touches are set
        // not to dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置最终弹窗的位置
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_phone_maintain_detail, null);
        // Centred with zero offset, anchored on a newly inflated copy of the activity layout.
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight((PhoneMaintain_DetailActivity) context);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // When FastClickUtil reports a fast click, the popup still closes but nothing is
                // removed.
                if (FastClickUtil.isFastClick()) {
                    return;
                } else {
                    // Removal is announced by position before the activity drops the data; the
                    // position is the holder's adapter position when delete was clicked.
                    notifyItemRemoved(position);
                    ((PhoneMaintain_DetailActivity) context).removeData(position);
                }
            }
        });
    }

    /**
     * 设置数量的弹窗
     */

    private void showSum_PopWindow(MyViewHolder holder, DeviceBean deviceBean) {
        ScreenDarkenAndLight.screenDarken((PhoneMaintain_DetailActivity) context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_et_sum, null);
        EditText editText = (EditText) view.findViewById(R.id.et_sum);
        TextView sum_cancel = (TextView) view.findViewById(R.id.tv_sum_cancel);
        TextView sum_sure = (TextView) view.findViewById(R.id.tv_sum_sure);
        // The fourth argument makes this popup focusable so its EditText can receive keyboard
        // input.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_phone_maintain_detail, null);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        sum_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input counts as 1: an empty field sets the count to 1, while "12" sets 12.
                String etSum = editText.getText().toString().trim();
                if (TextUtils.isEmpty(etSum)) {
                    etSum = "1";
                }
                // Text and bean are updated together so the shown count and the stored count
                // agree.
                holder.tvSum.setText(etSum);
                deviceBean.setDeviceCount(Integer.parseInt(etSum));
                popupWindow.dismiss();
            }
        });
        sum_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //消失后恢复亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight((PhoneMaintain_DetailActivity) context);
            }
        });

    }

    @Override
    public int getItemCount() {
        return deviceBeanList.size();
    }

    /**
     * Replaces only the list reference and calls no notify method, so rows redraw only when
     * something else triggers it.
     */
    public void setDeviceBeanList(List<DeviceBean> deviceBeanList) {
        this.deviceBeanList = deviceBeanList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Rows are bound only while the list is non-empty.
        if (deviceBeanList != null && deviceBeanList.size() > 0) {
            final DeviceBean deviceBean = deviceBeanList.get(position);

            holder.tvDeviceName.setText(deviceBean.getDeviceName());
            holder.tvDeviceBrand.setText(deviceBean.getDeviceBrand());
            holder.tvDeviceType.setText(deviceBean.getDeviceType());
            // The count is shown as text; the count buttons later parse it back from this view.
            holder.tvSum.setText(deviceBean.getDeviceCount() + "");
            //移除
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the adapter position at tap time rather than the bound one, and skips
                    // NO_POSITION, which a holder reports when it has no current position.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        showHitPw(adapterPosition);
                    }
                }
            });

            //item中的各个btn的监听
            listenner = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Values are read from the row's text views rather than the bean, so the
                    // popups receive what the user currently sees.
                    String deviceName = holder.tvDeviceName.getText().toString();
                    String deviceBrand = holder.tvDeviceBrand.getText().toString();
                    String deviceType = holder.tvDeviceType.getText().toString();
                    String sumCount = holder.tvSum.getText().toString();
                    // Count text that is not a number leaves sumCount2 at 0 after printing the
                    // stack trace.
                    int sumCount2 = 0;
                    try {
                        sumCount2 = Integer.parseInt(sumCount);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    switch (v.getId()) {
                        // Level 1 picks the name; levels 2 and 3 require the earlier fields to
                        // differ from the placeholder text, and show a toast otherwise.
                        case R.id.rl_device_name:
                            ((PhoneMaintain_DetailActivity) context).showPopupWindow(deviceName, null, null, 1, holder, position);
                            break;
                        case R.id.rl_device_brand:
                            if (TextUtils.equals("请选择", deviceName)) {
                                TT.show("请选择设备名称");
                            } else {
                                ((PhoneMaintain_DetailActivity) context).showPopupWindow(deviceName, deviceBrand, null, 2, holder, position);
                            }
                            break;
                        case R.id.rl_device_type:
                            if (TextUtils.equals("请选择", deviceName)) {
                                TT.show("请选择设备名称");
                            } else if (TextUtils.equals("请选择", deviceBrand)) {
                                TT.show("请选择设备品牌");
                            } else {
                                ((PhoneMaintain_DetailActivity) context).showPopupWindow(deviceName, deviceBrand, deviceType, 3, holder, position);
                            }
                            break;
                        case R.id.tv_sum:
                            // Opens the count-entry popup, which writes the typed value into this
                            // row's bean.
                            showSum_PopWindow(holder, deviceBean);
                            break;
                        case R.id.tv_reduce:
                            // Decrement stops at 0: a count of 1 becomes 0, and a further tap
                            // leaves it at 0.
                            if (sumCount2 > 0) {
                                sumCount2 = sumCount2 - 1;
                                holder.tvSum.setText(String.valueOf(sumCount2));
                                deviceBean.setDeviceCount(sumCount2);
                            }
                            break;
                        case R.id.tv_add:
                            // Increment works from any non-negative count: 0 becomes 1.
                            if (sumCount2 >= 0) {
                                sumCount2 = sumCount2 + 1;
                                holder.tvSum.setText(String.valueOf(sumCount2));
                                deviceBean.setDeviceCount(sumCount2);
                            }
                            break;
                    }
                }
            };
            // One listener serves all six controls and branches on the clicked view's id.
            holder.rlDeviceName.setOnClickListener(listenner);
            holder.rlDeviceBrand.setOnClickListener(listenner);
            holder.rlDeviceType.setOnClickListener(listenner);
            holder.tvSum.setOnClickListener(listenner);
            holder.tvReduce.setOnClickListener(listenner);
            holder.tvAdd.setOnClickListener(listenner);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Static holder that looks up each row view by id once at creation, so binding only sets data
     * and listeners.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rlDeviceName;
        public RelativeLayout rlDeviceBrand;
        public RelativeLayout rlDeviceType;
        public TextView tvDeviceName;
        public TextView tvDeviceBrand;
        public TextView tvDeviceType;
        public TextView tvReduce;
        public TextView tvSum;
        public TextView tvAdd;
        public ImageView imgDelete;


        public MyViewHolder(View itemView) {
            super(itemView);
            rlDeviceName = (RelativeLayout) itemView.findViewById(R.id.rl_device_name);
            rlDeviceBrand = (RelativeLayout) itemView.findViewById(R.id.rl_device_brand);
            rlDeviceType = (RelativeLayout) itemView.findViewById(R.id.rl_device_type);
            tvDeviceName = (TextView) itemView.findViewById(R.id.tv_device_name);
            tvDeviceBrand = (TextView) itemView.findViewById(R.id.tv_device_brand);
            tvDeviceType = (TextView) itemView.findViewById(R.id.tv_device_type);
            tvReduce = (TextView) itemView.findViewById(R.id.tv_reduce);
            tvSum = (TextView) itemView.findViewById(R.id.tv_sum);
            tvAdd = (TextView) itemView.findViewById(R.id.tv_add);
            imgDelete = itemView.findViewById(R.id.img_delete);
        }
    }
}
