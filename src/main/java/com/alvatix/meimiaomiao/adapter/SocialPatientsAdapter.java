/*
 * Shows a list of SocialPatient entries in a RecyclerView, inflating item_social_patients for each
 * row. Binding fills the row's texts from the patient and uses the apply status to choose between
 * the green button and a stamp image. Binding also sets a click listener that opens
 * SocialCheckPatientActivity with the patient's id. The adapter reads the caller's list on every
 * count, bind and click.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialCheckPatientActivity;
import com.alvatix.meimiaomiao.entity.SocialPatient;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class SocialPatientsAdapter extends RecyclerView.Adapter<SocialPatientsAdapter.ViewHolder> {

    private Context context;
    /**
     * Caller's list, stored by reference; getItemCount and the click handler read whatever it
     * holds at the time of the call.
     */
    private List<SocialPatient> patients;

    public SocialPatientsAdapter(Context context , List<SocialPatient> patients){
        this.context = context;
        this.patients = patients;
    }


    @Override
    public int getItemCount() {
        return patients.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The status text is hidden in every row; nothing in this adapter makes it visible again.
        holder.txtStatus.setVisibility(View.GONE);
        SocialPatient patient = patients.get(position);
        holder.txtName.getPaint().setFakeBoldText(true);
        holder.txtFee.getPaint().setFakeBoldText(true);
        holder.txtTime.setText("就诊时间：" + patient.getVisitTime());
        holder.txtName.setText(patient.getSeekItem());
        // A negative cost blanks the fee. Zero or more is shown as "¥ " followed by
        // ToothUtil.getTwoPrice of the cost.
        if(patient.getSeekCost() < 0){
            holder.txtFee.setText("");
        }else{
            holder.txtFee.setText("¥ " + ToothUtil.getTwoPrice(patient.getSeekCost()));
        }
        holder.txtRequest.setText("职称要求：" + patient.getTitleRequire());
        // Two lines: the company name, then province, city and area joined with no separators.
        holder.txtAddress.setText(patient.getCompanyName() + "\n" + patient.getProvince() + patient.getCity() + patient.getArea());
        holder.txtApplyNum.setText("申请人数：" + patient.getApplyPeopleNum());

        // The red button is hidden in every row but keeps its space, since INVISIBLE still takes
        // part in layout.
        holder.btnRed.setVisibility(View.INVISIBLE);
        holder.btnGreen.setText("查看病例");
        // Status -1 shows the green button and hides the stamp. Statuses 0 to 3 hide the button
        // and show a stamp image chosen per status. Any other value matches no case, so the
        // recycled holder keeps the button and stamp visibility from whatever row it showed
        // before.
        switch (patient.getApplyStatus()){
            case -1:
                holder.btnGreen.setVisibility(View.VISIBLE);
                holder.imgStamp.setVisibility(View.INVISIBLE);
                break;
            case 0:
                holder.btnGreen.setVisibility(View.INVISIBLE);
                holder.imgStamp.setVisibility(View.VISIBLE);
                holder.imgStamp.setImageResource(R.mipmap.ic_stamp_fail);
                break;
            case 1:
                holder.btnGreen.setVisibility(View.INVISIBLE);
                holder.imgStamp.setVisibility(View.VISIBLE);
                holder.imgStamp.setImageResource(R.mipmap.ic_stamp_applying);
                break;
            case 2:
                holder.btnGreen.setVisibility(View.INVISIBLE);
                holder.imgStamp.setVisibility(View.VISIBLE);
                holder.imgStamp.setImageResource(R.mipmap.ic_stamp);
                break;
            case 3:
                holder.btnGreen.setVisibility(View.INVISIBLE);
                holder.imgStamp.setVisibility(View.VISIBLE);
                holder.imgStamp.setImageResource(R.mipmap.ic_stamp_completed);
                break;
        }
        // The click listener is set again on every bind, so it always carries the position of this
        // bind.
        holder.onItemClck(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the view to the parent to RecyclerView,
        // while the parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_patients , parent , false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * The holder is an inner, non-static class so its click listener can reach the adapter's
     * context and patients.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_fee)
        TextView txtFee;
        @BindView(R.id.txt_request)
        TextView txtRequest;
        @BindView(R.id.txt_address)
        TextView txtAddress;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.txt_apply_num)
        TextView txtApplyNum;
        @BindView(R.id.txt_status)
        TextView txtStatus;
        @BindView(R.id.btn_red)
        TextView btnRed;
        @BindView(R.id.btn_green)
        TextView btnGreen;
        @BindView(R.id.ll_btn)
        LinearLayout llBtn;
        @BindView(R.id.img_stamp)
        ImageView imgStamp;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }

        /**
         * The captured position is an index into the live list. If the list changes without the
         * row being rebound, a tap opens the id now stored at that index.
         */
        public void onItemClck(final int position){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SocialCheckPatientActivity.ActionStart(context , patients.get(position).getId());
                }
            });
        }
    }
}
