/*
 * Lists patient help requests as rows showing item, fee, address, creation time, applicant count
 * and a state shown as buttons or a stamp. onBindViewHolder fills a row from the SocialPatient at
 * its position, and getApplyStatus decides which buttons, status text and stamp are visible.
 * Listeners bound with that position report cancel and chat actions through onInteractListener. A
 * tap on the row opens SocialCheckPatientActivity with the request id. The list is held by
 * reference, so the caller must notify the adapter after changing it.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialCheckPatientActivity;
import com.alvatix.meimiaomiao.entity.SocialPatient;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class SocialPatientsAcceptsAdapter extends RecyclerView.Adapter<SocialPatientsAcceptsAdapter.ViewHolder> {
    private Context context;
    private List<SocialPatient> patients;
    private onInteractListener listener;

    public SocialPatientsAcceptsAdapter(Context context, List<SocialPatient> patients, onInteractListener listener) {
        this.context = context;
        this.patients = patients;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SocialPatient socialPatient = patients.get(position);

        // Bolds the name and fee through the text paint rather than the typeface, and repeats this
        // on every bind.
        holder.txtName.getPaint().setFakeBoldText(true);
        holder.txtFee.getPaint().setFakeBoldText(true);

        holder.txtTime.setText("求助时间："+socialPatient.getCreateTime());
        holder.txtName.setText(socialPatient.getSeekItem());
        // A negative cost leaves the fee blank. Zero or more shows the yuan sign and two decimals.
        if (socialPatient.getSeekCost()<0) {
            holder.txtFee.setText("");
        }else {
            holder.txtFee.setText("¥ "+ToothUtil.getTwoPrice(socialPatient.getSeekCost()));
        }
        // The request text is always cleared, whatever the item holds.
        holder.txtRequest.setText("");
        // The company name goes on the first line; province, city and area follow on the second
        // line with no separator.
        holder.txtAddress.setText(socialPatient.getCompanyName()+"\n"+socialPatient.getProvince()+socialPatient.getCity()+socialPatient.getArea());

        holder.txtApplyNum.setText("申请人数："+socialPatient.getApplyPeopleNum());
        // Status 0 shows the fail stamp, 1 shows both action views and "申请中" with the applicant
        // count, and 2 shows the plain stamp. Any other value changes no visibility here, so a
        // recycled row keeps whatever the previous item left.
        if (socialPatient.getApplyStatus()==0) {
            holder.btnGreen.setVisibility(View.INVISIBLE);
            holder.btnRed.setVisibility(View.INVISIBLE);
            holder.imgStamp.setVisibility(View.VISIBLE);
            holder.imgStamp.setImageResource(R.mipmap.ic_stamp_fail);
            holder.txtStatus.setVisibility(View.INVISIBLE);
            // The failure text is set but stays invisible; only the stamp shows the state.
            holder.txtStatus.setText("接诊失败");
            holder.txtApplyNum.setVisibility(View.GONE);
        }else if (socialPatient.getApplyStatus()==1) {
            holder.btnGreen.setVisibility(View.VISIBLE);
            holder.btnRed.setVisibility(View.VISIBLE);
            holder.imgStamp.setVisibility(View.INVISIBLE);
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setText("申请中");
            holder.txtApplyNum.setVisibility(View.VISIBLE);
        }else if (socialPatient.getApplyStatus()==2) {
            holder.btnGreen.setVisibility(View.INVISIBLE);
            holder.btnRed.setVisibility(View.INVISIBLE);
            holder.imgStamp.setVisibility(View.VISIBLE);
            holder.imgStamp.setImageResource(R.mipmap.ic_stamp);
            holder.txtStatus.setVisibility(View.GONE);
            holder.txtApplyNum.setVisibility(View.GONE);
        }
        // All three listeners capture this position and are reinstalled on every bind.
        holder.onCancelClick(position);
        holder.onChatClick(position);
        holder.onItemClck(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_social_patients,parent,false);
        return new ViewHolder(root);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name) TextView txtName;
        @BindView(R.id.txt_fee) TextView txtFee;
        @BindView(R.id.txt_request) TextView txtRequest;
        @BindView(R.id.txt_address) TextView txtAddress;
        @BindView(R.id.txt_time) TextView txtTime;
        @BindView(R.id.txt_apply_num) TextView txtApplyNum;
        @BindView(R.id.txt_status) TextView txtStatus;
        @BindView(R.id.btn_red) TextView btnRed;
        @BindView(R.id.btn_green) TextView btnGreen;
        @BindView(R.id.ll_btn) LinearLayout llBtn;

        @BindView(R.id.img_stamp) ImageView imgStamp;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }

        public void onCancelClick(final int position) {
            btnRed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel is reported only for a non-empty id; updating the list afterwards is
                    // the listener's job.
                    if (!TextUtils.isEmpty(patients.get(position).getId())) {
                        listener.onCancel(patients.get(position).getId(),position);
                    }
                }
            });
        }

        public void onChatClick(final int position) {
            btnGreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chat needs both the id and the accid to be non-empty, and the whole
                    // SocialPatient is passed on.
                    if (!TextUtils.isEmpty(patients.get(position).getId())&&!TextUtils.isEmpty(patients.get(position).getAccid())) {
                        listener.onChat(patients.get(position));
                    }
                }
            });
        }

        public void onItemClck(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the buttons, the row tap does not check the id for emptiness.
                    SocialCheckPatientActivity.ActionStart(context,patients.get(position).getId());
                }
            });
        }
    }


    /**
     * Implemented by the owning screen, which performs cancellation and starts chats.
     */
    public interface onInteractListener {
        void onCancel(String id, int position);

        void onChat(SocialPatient socialPatient);
    }
}
