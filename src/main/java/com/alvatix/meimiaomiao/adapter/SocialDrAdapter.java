/*
 * Lists doctors as rows with a name, title and resume, apply time, avatar, verified badge and two
 * action buttons. Binding a row reads one SocialDr from the caller's list and registers three
 * click handlers again. The row opens the doctor detail screen. The yellow button asks the
 * listener to start a chat. The green button, shown only for allowed doctors, asks the listener to
 * confirm the doctor. What chat and confirm actually do is up to the listener.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialDrInfoActivity;
import com.alvatix.meimiaomiao.entity.SocialDr;
import com.alvatix.meimiaomiao.manager.GlideManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SocialDrAdapter extends RecyclerView.Adapter<SocialDrAdapter.ViewHolder> {

    private List<SocialDr> drs;
    private Context context;
    private onDrInteractListener onDrInteractListener;

    public SocialDrAdapter(Context context, List<SocialDr> drs, onDrInteractListener listener) {
        this.context = context;
        this.drs = drs;
        this.onDrInteractListener = listener;
    }


    /**
     * Callbacks for the two row buttons; onChat gets an empty user id and an empty name when the
     * doctor is not allowed.
     */
    public interface onDrInteractListener {
        void onConfirmDr(String doctorUserId);

        void onChat(String doctorUserId, String doctorYxId, String doctorName);
    }


    @Override
    public int getItemCount() {
        return drs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Bold is applied through the text paint rather than a typeface, and it is set on every
        // bind.
        holder.txtName.getPaint().setFakeBoldText(true);
        SocialDr socialDr = drs.get(position);

        holder.txtName.setText(socialDr.getName());
        // The info text has two lines: the title, then the resume after a label meaning "personal
        // information".
        holder.txtInfo.setText(socialDr.getTitlePost() + "\n" + "个人信息：" + socialDr.getResume());
        holder.txtTime.setText(socialDr.getApplyTime());

        // INVISIBLE, unlike GONE, keeps the badge's space in the layout when the doctor is not
        // verified.
        if (socialDr.isAuth()) {
            holder.imgAuthed.setVisibility(View.VISIBLE);
        } else {
            holder.imgAuthed.setVisibility(View.INVISIBLE);
        }

        // The stored avatar path is appended to a fixed image host prefix and passed to
        // GlideManager, with head_default as the last argument.
        GlideManager.getInstance().loadImgError(context, "https://image.app-server.example/upload" + socialDr.getAvatar(), holder.img, R.mipmap.head_default);

        // GONE takes the confirm button out of the layout for doctors that are not allowed, so it
        // cannot be tapped on those rows.
        if (socialDr.isAllow()) {
            holder.btnGreen.setVisibility(View.VISIBLE);
        }else {
            holder.btnGreen.setVisibility(View.GONE);
        }
        holder.onItemCLick(position);
        holder.onChatClick(position);
        holder.onConfirmDrClick(position);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_dr, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.img_authed)
        ImageView imgAuthed;
        @BindView(R.id.rl_avatar)
        RelativeLayout rlAvatar;
        @BindView(R.id.btn_yellow)
        TextView btnYellow;
        @BindView(R.id.btn_green)
        TextView btnGreen;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_info)
        TextView txtInfo;
        @BindView(R.id.ll_btn)
        LinearLayout llBtn;
        @BindView(R.id.txt_time)
        TextView txtTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onConfirmDrClick(final int position) {
            btnGreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm is skipped without any message when the doctor's user id is null or
                    // empty.
                    if (!TextUtils.isEmpty(drs.get(position).getUserId())) {
                        onDrInteractListener.onConfirmDr(drs.get(position).getUserId());
                    }
                }
            });
        }

        public void onChatClick(final int position) {
            btnYellow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chat needs the accid, and rows without one ignore the tap. For allowed
                    // doctors the listener gets the user id, accid and name; otherwise it gets
                    // only the accid, with empty strings for the other two.
                    if (!TextUtils.isEmpty(drs.get(position).getAccid())) {
                        //跳转到聊天页面
                        if (drs.get(position).isAllow()) {
                            onDrInteractListener.onChat(drs.get(position).getUserId(), drs.get(position).getAccid(), drs.get(position).getName());

                        } else {
                            onDrInteractListener.onChat("", drs.get(position).getAccid(), "");
                        }
                    }
                }
            });
        }

        public void onItemCLick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转医生详情
                    SocialDrInfoActivity.ActionStart(context, drs.get(position).getUserId());
                }
            });
        }

    }


}
