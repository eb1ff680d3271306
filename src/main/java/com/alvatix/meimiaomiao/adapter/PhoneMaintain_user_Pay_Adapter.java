/*
 * Lists the devices of an order on the payment screen, one row per device. Each row shows name,
 * brand, model, picture, a read-only serial number, a nested list of problems split from the
 * item's problem text, the price and a repair switch. Editing views of the shared layout are
 * hidden or disabled. Every bind and every allowed switch change calls
 * PhoneMaintain_Pay_Activity.calculateTotalMoney, so the context must be that activity. strList is
 * adapter-level state: each bind replaces it and hands it to the row's nested adapter.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_Pay_Activity;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_OrderPayBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhoneMaintain_user_Pay_Adapter extends RecyclerView.Adapter<PhoneMaintain_user_Pay_Adapter.MyViewHolder> {
    private Context context;
    private List<PhoneMaintain_OrderPayBean.ItemsBean> tList;
    private static final String TAG = "PhoneMaintain_user_Pay_";
    /**
     * Shared by all rows and reassigned on every bind; holders created before any bind start their
     * nested adapter with the initial empty list.
     */
    List<String> strList = new ArrayList<>();

    public PhoneMaintain_user_Pay_Adapter(Context context, List<PhoneMaintain_OrderPayBean.ItemsBean> tList) {
        this.context = context;
        this.tList = tList;
    }


    @Override
    public int getItemCount() {
        return tList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is only ever reused for the same
        // position; onCreateViewHolder ignores the type and inflates the same layout.
        return position;
    }

    public void settList(List<PhoneMaintain_OrderPayBean.ItemsBean> tList) {
        this.tList = tList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (tList == null || tList.size() <= 0) {

        } else {
            final PhoneMaintain_OrderPayBean.ItemsBean listBean = tList.get(position);

            holder.tvPhoneName.setText("名    称：" + listBean.getServiceName());
            holder.tvPhoneBrand.setText("品    牌：" + listBean.getServiceBrand());
            holder.tvPhoneType.setText("型    号：" + listBean.getServiceModel());
            // The picture is requested only for a non-empty path, prefixed with the fixed upload
            // base; the loading drawable is shown as the error image.
            if (!TextUtils.isEmpty(listBean.getPicturePath())) {
                GlideManager.getInstance().loadImgError(context,
                        "https://image.shop.example/upload" + listBean.getPicturePath(),
                        holder.imgPhonePic, R.drawable.icon_loading_text_large);
            }
            holder.rlChooseMoney.setVisibility(View.GONE);
            holder.etTotalMoney.setVisibility(View.GONE);
            holder.etPhoneChooseProblem.setVisibility(View.GONE);
            holder.etPhoneSerialNum.setEnabled(false);
            holder.etPhoneSerialNum.setTextColor(Color.parseColor("#282828"));
            holder.imgInto.setVisibility(View.GONE);
            holder.etPhoneSerialNum.setText(listBean.getSerialNum());
            if (!TextUtils.isEmpty(listBean.getProblem())){
                // Splits on the full-width semicolon "；", so "screen；battery" gives two problem
                // rows.
                String[] arr = listBean.getProblem().split("；");
                if (arr!=null&&arr.length>0){
                    strList = Arrays.asList(arr);
                }else {
                    strList.clear();
                    strList.add(listBean.getProblem());
                }
            } else {
                strList = new ArrayList<>();
            }
            holder.rvProblem.setLayoutManager(new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL,
                    false));
            // When the problem text is empty, strList is a new empty list.
            holder.showProblemAdapter.settList(strList);
            holder.rvProblem.setAdapter(holder.showProblemAdapter);

            // Two decimals with a leading space; 120 shows as " ¥120.00".
            holder.tvTotalMoney.setText(" ¥" + String.format("%.2f", listBean.getPrice()));
            holder.tvTotalMoney.setTextColor(Color.parseColor("#f52727"));
            if (listBean.isNotRepair()){
                holder.tvNotRepair.setVisibility(View.VISIBLE);
            }else {
                holder.tvNotRepair.setVisibility(View.GONE);
            }
            // The state is set before the new listener is attached, so this call can only fire a
            // listener left from an earlier bind of the same holder.
            holder.switchButton.setChecked(listBean.isIsRepair());
            holder.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // For a device that cannot be repaired, a toast is shown and the switch is
                    // forced back off; the item's isRepair flag is left unchanged.
                    if (listBean.isNotRepair()){
                        TT.show("此设备不能维修");
                        holder.switchButton.setChecked(false);
                    }else {
                        listBean.setIsRepair(isChecked);
                        //计价方式全部完成，总计全部设备
                        ((PhoneMaintain_Pay_Activity) context).calculateTotalMoney();
                    }
                }
            });

            //计价方式全部完成，总计全部设备
            ((PhoneMaintain_Pay_Activity) context).calculateTotalMoney();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_phone_maintain_prepair_deal, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * A non-static inner class, because the showProblemAdapter initializer reads the adapter's
     * context and strList.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgPhonePic;
        TextView tvPhoneName;
        TextView tvPhoneBrand;
        TextView tvPhoneType;
        EditText etPhoneSerialNum;
        public RelativeLayout rlChooseMoney;
        TextView tvPhoneMoneyChoose;
        EditText etPhoneChooseProblem;
        RecyclerView rvProblem;
        TextView tvTotalMoney;
        EditText etTotalMoney;
        SwitchButton switchButton;
        public ImageView imgInto;
        TextView tvNotRepair;
        /**
         * Built once per holder with strList as it was at holder creation; each bind then swaps in
         * the current list through settList.
         */
        PhoneMaintain_show_Pay_Problem_Adapter showProblemAdapter = new PhoneMaintain_show_Pay_Problem_Adapter(context, strList);

        public MyViewHolder(View itemView) {
            super(itemView);
            imgPhonePic = (ImageView) itemView.findViewById(R.id.img_phone_pic);
            tvPhoneName = (TextView) itemView.findViewById(R.id.tv_phone_name);
            tvPhoneBrand = (TextView) itemView.findViewById(R.id.tv_phone_brand);
            tvPhoneType = (TextView) itemView.findViewById(R.id.tv_phone_type);
            etPhoneSerialNum = (EditText) itemView.findViewById(R.id.et_phone_serial_num);
            rlChooseMoney = (RelativeLayout) itemView.findViewById(R.id.rl_choose_money);
            tvPhoneMoneyChoose = (TextView) itemView.findViewById(R.id.tv_phone_money_choose);
            etPhoneChooseProblem = (EditText) itemView.findViewById(R.id.et_phone_choose_problem);
            rvProblem = (RecyclerView) itemView.findViewById(R.id.lv_phone_show_problem);
            tvTotalMoney = (TextView) itemView.findViewById(R.id.tv_total_money);
            etTotalMoney = (EditText) itemView.findViewById(R.id.et_total_money);
            switchButton = (SwitchButton) itemView.findViewById(R.id.sb_phone_switch);
            imgInto = (ImageView) itemView.findViewById(R.id.img_into);
            tvNotRepair = (TextView) itemView.findViewById(R.id.tv_info_not_repair);
        }
    }
}
