/*
 * Lists followed users for the live feature, one row per SocialFan in the caller's list. Each row
 * shows an avatar loaded through GlideManager and the user's name. Tapping the row opens
 * LiveUserDetailActivity for that user. Tapping the follow text passes the position to
 * onUnFollowListener, which leaves any change to the list and refresh to the caller.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.LiveUserDetailActivity;
import com.alvatix.meimiaomiao.entity.SocialFan;
import com.alvatix.meimiaomiao.manager.GlideManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LiveFollowListAdapter extends RecyclerView.Adapter<LiveFollowListAdapter.ViewHolder> {
    private Context context;
    private onUnFollowListener listener;
    private List<SocialFan> fanList;

    public interface onUnFollowListener{
        void onUnFollowed(int position);
    }
    public LiveFollowListAdapter(Context context, onUnFollowListener listener, List<SocialFan> fanList){
        this.context=context;
        this.listener=listener;
        this.fanList=fanList;
    }
    @Override
    public int getItemCount() {
        return fanList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        // The avatar path is appended to the upload host prefix as it stands, with no separator
        // added; icon_app is the image given for load errors.
        GlideManager.getInstance().loadImgError(context, "https://image.mall.example/upload"+fanList.get(position).getAvatar(), holder.imgAvatar, R.drawable.icon_app);
        holder.txtName.setText(fanList.get(position).getName());
        // Both click listeners are set again on every bind, replacing those from the row this
        // holder showed before.
        holder.onItemClick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_live_follow_list,viewGroup,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_avatar)
        CircleImageView imgAvatar;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_follow)
        TextView txtFollow;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
        public void onItemClick(int position){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The user id is read from fanList at tap time, not at bind time; the last
                    // ActionStart argument is an empty string.
                    LiveUserDetailActivity.ActionStart(context,fanList.get(position).getUserId(),"");
                }
            });
            txtFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter leaves fanList untouched here; the listener gets only the
                    // position and must remove the entry and notify the adapter itself.
                    listener.onUnFollowed(position);
                }
            });
        }
    }
}
