/*
 * Lists SocialPatientWithDr records in a RecyclerView, one item_social_patients_record row each.
 * Binding uses the record's status to set the status text, cancel button, applicant count, stamp
 * and doctor strip. It also fills a horizontal avatar list with SocialDrAvatarAdapter. Each row
 * has three tap targets: the red button reports to onCancelListener, viewClick opens
 * SocialDrsListActivity, and the row itself opens either SocialPostPatientActivity or
 * SocialCheckPatientActivity, depending on status.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialCheckPatientActivity;
import com.alvatix.meimiaomiao.activity.SocialDrsListActivity;
import com.alvatix.meimiaomiao.activity.SocialPostPatientActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.SocialPatientWithDr;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class SocialPatientsRecordAdapter extends RecyclerView.Adapter<SocialPatientsRecordAdapter.ViewHolder> {

    private Context context;
    private List<SocialPatientWithDr> patients;
    /**
     * Callback for the red button. It is called without a null check, so the caller must supply
     * one.
     */
    private onCancelListener listener;

    public SocialPatientsRecordAdapter(Context context , List<SocialPatientWithDr> patients , onCancelListener listener){
        this.context = context;
        this.patients = patients;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return patients.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SocialPatientWithDr patient = patients.get(position);
        holder.txtName.getPaint().setFakeBoldText(true);
        holder.txtFee.getPaint().setFakeBoldText(true);
        holder.txtTime.setText("求助时间：" + patient.getCreateTime());
        holder.txtName.setText(patient.getSeekItem());
        // A negative cost blanks the fee. Otherwise the text is "¥ " plus ToothUtil.getTwoPrice of
        // the cost.
        if(patient.getSeekCost() < 0){
            holder.txtFee.setText("");
        }else{
            holder.txtFee.setText("¥ " + ToothUtil.getTwoPrice(patient.getSeekCost()));
        }
        holder.txtAddress.setText(patient.getCompanyName() + "\n" + patient.getProvince() + patient.getCity() + patient.getArea());
        // Status 1 shows the status text, cancel button and applicant count, and hides the stamp.
        // The doctor strip appears only when the doctor list is non-null and non-empty.
        if(patient.getStatus() == 1){
            holder.txtStatus.setText("申请中");
            holder.btnRed.setVisibility(View.VISIBLE);
            holder.imgStamp.setVisibility(View.INVISIBLE);
            holder.txtApplyNum.setText("申请人数：" + patient.getApplyPeopleNum());
            if(patient.getDoctors() != null && !patient.getDoctors().isEmpty()){
                holder.rlDrList.setVisibility(View.VISIBLE);
            }else{
                holder.rlDrList.setVisibility(View.GONE);
            }
        }else{
            // Status 0 and status 2 each set the text, stamp and strip. Any other status leaves
            // those three as the recycled holder had them, though the cancel button and count
            // below are still reset.
            if(patient.getStatus() == 0){
                holder.txtStatus.setText("已取消");
                holder.imgStamp.setVisibility(View.INVISIBLE);
                holder.rlDrList.setVisibility(View.GONE);
            }
            else if(patient.getStatus() == 2){
                holder.txtStatus.setText("");
                holder.imgStamp.setVisibility(View.VISIBLE);
                if(patient.getDoctors() != null && !patient.getDoctors().isEmpty()){
                    holder.rlDrList.setVisibility(View.VISIBLE);
                }else{
                    holder.rlDrList.setVisibility(View.GONE);
                }
            }

            // Every status except 1 hides the cancel button and clears the applicant count.
            holder.btnRed.setVisibility(View.INVISIBLE);
            holder.txtApplyNum.setText("");
        }


        // All three listeners are attached again on every bind, so each one captures this bind's
        // position.
        holder.onDrClick(position);
        holder.onCancelClick(position);
        holder.onItemClck(position);
        // When doctors is non-null, a new horizontal layout manager and avatar adapter are built
        // on each bind, even for an empty list. When it is null, the nested list keeps whatever
        // adapter the recycled holder had.
        if(patient.getDoctors() != null){
            holder.recycler.setLayoutManager(new LinearLayoutManager(context , RecyclerView.HORIZONTAL , false));
            SocialDrAvatarAdapter adapter = new SocialDrAvatarAdapter(context , patient.getDoctors());
            holder.recycler.setAdapter(adapter);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_patients_record , parent , false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_fee)
        TextView txtFee;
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
        @BindView(R.id.img_stamp)
        ImageView imgStamp;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.rl_dr_list)
        RelativeLayout rlDrList;
        @BindView(R.id.view_click)
        View viewClick;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
        /**
         * A cancel is reported only when the record id is non-empty. The position is passed along
         * so the caller can update that row.
         */
        public void onCancelClick(final int position){
            btnRed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(patients.get(position).getId())){
                        listener.onCancel(patients.get(position).getId() , position);
                    }
                }
            });
        }

        /**
         * Opens the doctor list, passing the record id under Constant.RECEPTIONID.
         */
        public void onDrClick(final int position){
            viewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context , SocialDrsListActivity.class);
                    intent.putExtra(Constant.RECEPTIONID , patients.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }

        /**
         * A tap on a status-0 record opens SocialPostPatientActivity with the id under
         * Constant.PATIENTID. Any other status opens SocialCheckPatientActivity with the same id.
         */
        public void onItemClck(final int position){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(patients.get(position).getStatus() == 0) {
                        Intent intent = new Intent(context , SocialPostPatientActivity.class);
                        intent.putExtra(Constant.PATIENTID , patients.get(position).getId());
                        context.startActivity(intent);
                    }else {
                        SocialCheckPatientActivity.ActionStart(context, patients.get(position).getId());
                    }
                }
            });
        }
    }

    /**
     * Receives the record id and adapter position when a non-empty id's cancel button is tapped.
     */
    public interface onCancelListener{
        void onCancel(String id , int position);
    }
}
