/*
 * Shows patient records as RecyclerView rows with avatar, name, type, complaint, price in points,
 * buyer count, time and up to five picture thumbnails. onBindViewHolder fills a row from the
 * PatientInfo at its position, then calls onItemClick to attach the row and delete-icon listeners.
 * A row tap opens one of two detail screens when isMine is set, and otherwise reports the row to
 * the onCheckPatientListener. The delete icon posts a delete request; on a successful result that
 * entry is removed from the shared list and the rows are refreshed.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.alvatix.meimiaomiao.activity.MyPatientDetailActivity;
import com.alvatix.meimiaomiao.activity.PatientDetailActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.PatientInfo;
import com.alvatix.meimiaomiao.entity.SearchPatientFilterIndex;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 搜索到的患者信息列表--adapter
 */

public class SearchPatientAdapter extends RecyclerView.Adapter<SearchPatientAdapter.ViewHolder> {

    //是否是我的试做列表
    private boolean isMine;

    private Context context;

    /**
     * Backing list, held by reference and changed by deletePatient; it must be non-null because
     * getItemCount reads its size.
     */
    private List<PatientInfo> patients;

    /**
     * Receives row taps when isMine is false, so it must be non-null in that case.
     */
    private onCheckPatientListener listener;

    /**
     * Switches the delete icon on for every row; nothing here turns it back off.
     */
    private boolean isNeedDeleteIcon = false;

    public SearchPatientAdapter(Context context, boolean isMine, List<PatientInfo> patients, onCheckPatientListener listener) {
        this.context = context;
        this.isMine = isMine;
        this.patients = patients;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    //是否使用可以删除该病例的选项
    public void setDeleteIcon() {
        // notifyDataSetChanged rebinds the visible rows so the icon appears without waiting for a
        // scroll.
        isNeedDeleteIcon = true;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The icon is only made visible here, never hidden, so when the flag is off its state
        // comes from the layout.
        if (isNeedDeleteIcon) {
            holder.delete.setVisibility(View.VISIBLE);
        }

        PatientInfo patientInfo = patients.get(position);

        holder.txtName.setText(patientInfo.getName());
        holder.txtTime.setText(patientInfo.getCreateTime());
        holder.txtType.setText(patientInfo.getTypeName());
        holder.txtTitle.setText("主诉：" + patientInfo.getContent());
        holder.txtPrice.setText("售价：" + patientInfo.getIntegrate() + "积分");
        holder.txtBuyCount.setText(patientInfo.getNumberBuy() + "人购买");

        List<String> image = new ArrayList<>();

        // Thumbnail sources are merged in order: before pictures, then MRI, then in pictures, each
        // field split on ';'. Null or empty fields add nothing.
        if (!TextUtils.isEmpty(patientInfo.getBeforePicturePath())) {
            image.addAll(Arrays.asList(patientInfo.getBeforePicturePath().split(";")));
        }

        if (!TextUtils.isEmpty(patientInfo.getMriPicturePath())) {
            image.addAll(Arrays.asList(patientInfo.getMriPicturePath().split(";")));
        }

        if (!TextUtils.isEmpty(patientInfo.getInPicturePath())) {
            image.addAll(Arrays.asList(patientInfo.getInPicturePath().split(";")));
        }


        GlideManager.getInstance().loadImgError(context, "https://image.app.example/upload" + patientInfo.getAvatar(), holder.imgAvatar, R.drawable.icon_app);


        // Up to five thumbnails are filled, using only the part of each entry before '●' as the
        // path. Example: before 'a●1;b●2', MRI 'c' and in empty give [a●1, b●2, c], so pic0 to
        // pic2 load a, b and c, and pic3 and pic4 are cleared. A sixth entry or later is not
        // shown.
        if (!image.isEmpty()) {
            if (image.size() > 0) {
                holder.llPic.setVisibility(View.VISIBLE);
                String[] split = image.get(0).split("●");

                GlideManager.getInstance().loadImg(context, "https://image.app.example/upload" + split[0], holder.pic0);

            } else {
                holder.llPic.setVisibility(View.GONE);
            }

            if (image.size() > 1) {

                String[] split = image.get(1).split("●");
                GlideManager.getInstance().loadImg(context, "https://image.app.example/upload" + split[0], holder.pic1);

            } else {

                // Holders are recycled, so without clearing, a row with fewer pictures would keep
                // thumbnails from an earlier row.
                holder.pic1.setImageDrawable(null);
            }

            if (image.size() > 2) {

                String[] split = image.get(2).split("●");
                GlideManager.getInstance().loadImg(context, "https://image.app.example/upload" + split[0], holder.pic2);

            } else {
                holder.pic2.setImageDrawable(null);
            }


            if (image.size() > 3) {

                String[] split = image.get(3).split("●");

                GlideManager.getInstance().loadImg(context, "https://image.app.example/upload" + split[0], holder.pic3);

            } else {
                holder.pic3.setImageDrawable(null);
            }


            if (image.size() > 4) {

                String[] split = image.get(4).split("●");

                GlideManager.getInstance().loadImg(context, "https://image.app.example/upload" + split[0], holder.pic4);

            } else {
                holder.pic4.setImageDrawable(null);
            }
        } else {

            // With no pictures the whole strip is hidden, so pic0 is not reset here.
            holder.llPic.setVisibility(View.GONE);
        }

        // Listeners are reattached on each bind because they capture this position.
        holder.onItemClick(position);
    }

    @Override
    public SearchPatientAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_patient, parent, false);
        return new ViewHolder(itemView);
    }


    /**
     * Called for row taps when isMine is false, with the tapped position, the record id and its
     * integrate value.
     */
    public interface onCheckPatientListener {
        void checkPatient(int position, String id, String integrate);
    }

    /**
     * Declared as an inner class so the listeners can reach the adapter's patients, context,
     * isMine and listener. Its fields are package-private so the generated binding can assign
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        CircleImageView imgAvatar;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_type)
        TextView txtType;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.pic_0)
        RoundedImageView pic0;
        @BindView(R.id.pic_1)
        RoundedImageView pic1;
        @BindView(R.id.pic_2)
        RoundedImageView pic2;
        @BindView(R.id.pic_3)
        RoundedImageView pic3;
        @BindView(R.id.pic_4)
        RoundedImageView pic4;
        @BindView(R.id.ll_pic)
        LinearLayout llPic;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_buy_count)
        TextView txtBuyCount;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.image_delete)
        ImageView delete;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching _ViewBinding class; the returned
            // unbinder is not kept.
            ButterKnife.bind(this, view);
        }

        //删除病历
        private void deletePatient(String id, final int position) {

            // A null or empty id sends no request.
            if (TextUtils.isEmpty(id)) {
                return;
            }

            // The entry is captured now, before the asynchronous request, for the removal in
            // onSuccess.
            final PatientInfo target = patients.get(position);

            Map<String, Object> map = new HashMap<>();

            map.put("id", id);

            // Posts the map as the request body. The list in the result is never read: only
            // isSuccess decides whether the row is removed, and an unsuccessful result leaves the
            // list unchanged with no message.
            OkHttpManger.getInstance()
                    .postJsonRx("https://service.app.example/authapi/medical-record/delete", new OKHttpUICallback2.ResultCallback<AppResult2<List<SearchPatientFilterIndex>>>() {

                        @Override
                        public void onError(Call call, Exception e) {
                            // Transport failures are logged and the net_exception string is passed
                            // to TT.showRes.
                            Log.d("####", e.toString());

                            TT.showRes(R.string.net_exception);
                        }

                        @Override
                        public void onSuccess(AppResult2<List<SearchPatientFilterIndex>> result) {
                            if (result.isSuccess()) {

                                // The entry tapped is removed by reference, so changes to the list
                                // between the tap and the response do not shift which row goes.
                                patients.remove(target);

                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("####", e.toString());
                        }
                    }, map);
        }


        public void onItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the record at the position captured at bind time; an empty id makes
                    // the tap do nothing.
                    String id = patients.get(position).getId();
                    int listStatus = patients.get(position).getListStatus();
                    if (!TextUtils.isEmpty(id)) {
                        if (isMine) { //我的试做有两种详情

                            // In the isMine list, listStatus 5 or 3 opens PatientDetailActivity
                            // and any other value opens MyPatientDetailActivity.
                            if (listStatus == 5 || listStatus == 3) {

                                PatientDetailActivity.ActionStart(context, id);
                            } else {
                                MyPatientDetailActivity.ActionStart(context, id);
                            }

                        } else {
                            listener.checkPatient(position, id, patients.get(position).getIntegrate());
                        }
                    }
                }
            });

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete icon uses the same captured position and passes that record's id
                    // to deletePatient.
                    String id = patients.get(position).getId();
                    //删除病历
                    deletePatient(id, position);
                }
            });
        }
    }
}
