/*
 * Lists fans with an avatar, a name and a follow toggle. Binding a row styles the toggle from the
 * fan's attention flag and registers two handlers again. Tapping the row opens the user's detail
 * screen. Tapping the toggle reports the user id, the current flag and the position to the
 * listener. The adapter never flips the flag itself, so the toggle only changes once the listener
 * updates the list and refreshes the row.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialDrInfoActivity;
import com.alvatix.meimiaomiao.entity.SocialFan;
import com.alvatix.meimiaomiao.manager.GlideManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SocialFansAdapter extends RecyclerView.Adapter<SocialFansAdapter.ViewHolder> {

    private List<SocialFan> fanList;
    private Context context;
    public onFollowUnfollowListener listener;

    public SocialFansAdapter(Context context, List<SocialFan> fanList, onFollowUnfollowListener listener) {
        this.context = context;
        this.fanList = fanList;
        this.listener = listener;
    }

    public interface onFollowUnfollowListener {
        /**
         * isAttention carries the flag as it was before the tap, and position identifies the row
         * for the caller to refresh.
         */
        void onRelationChanged(String userid, boolean isAttention, int position);
    }


    @Override
    public int getItemCount() {
        return fanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SocialFan fan = fanList.get(position);
        // The follow icon is tinted white on every bind, whichever image it shows.
        holder.imgFollow.setColorFilter(Color.WHITE);
        GlideManager.getInstance().loadImgError(context, "https://image.app-server.example/upload" + fan.getAvatar(), holder.imgAvatar, R.mipmap.head_default);

        holder.txtName.setText(fan.getName());

        // Followed rows show 已关注 ("followed"), the tick icon and a grey background; other rows
        // show 关注 ("follow"), the fab_add icon and a green background.
        if (fan.isIsAttention()) {
            holder.txtFollow.setText("已关注");
            holder.imgFollow.setImageResource(R.mipmap.tick);
            holder.rlFollow.setBackgroundResource(R.drawable.bg_follow_grey);
        } else {
            holder.txtFollow.setText("关注");
            holder.imgFollow.setImageResource(R.mipmap.fab_add);
            holder.rlFollow.setBackgroundResource(R.drawable.bg_follow_green);
        }

        holder.onItemClick(position);
        holder.onFollowUnClick(position);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_fans, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        CircleImageView imgAvatar;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.img_follow)
        ImageView imgFollow;
        @BindView(R.id.txt_follow)
        TextView txtFollow;
        @BindView(R.id.rl_follow)
        RelativeLayout rlFollow;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        public void onFollowUnClick(final int position) {
            rlFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the current flag without changing it; the item keeps its state until
                    // the listener updates it.
                    listener.onRelationChanged(fanList.get(position).getUserId(), fanList.get(position).isIsAttention(), position);
                }
            });

        }

        public void onItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row with a null or empty user id does nothing.
                    if (!TextUtils.isEmpty(fanList.get(position).getUserId())) {
                            SocialDrInfoActivity.ActionStart(context, fanList.get(position).getUserId());

                    }
                }
            });
        }


    }


}
