/*
 * Shows a list of social moments as video cards. onCreateViewHolder inflates the item layout, and
 * onBindViewHolder fills the snapshot, caption, author and like state from the moment at that
 * position, then wires the click handlers through ViewHolder.onItemClick. The adapter and its
 * handlers share momentList and change its entries in place. A like tap flips the model, redraws
 * the row and reports to the listener. Other taps open the video player, the author's profile or
 * the moment's detail screen.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialDrInfoActivity;
import com.alvatix.meimiaomiao.activity.SocialDrMomentActivity;
import com.alvatix.meimiaomiao.activity.SocialMyAccountActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.SelectGoodsBean;
import com.alvatix.meimiaomiao.entity.SocialMoment;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;
import com.alvatix.meimiaomiao.widget.videoplay.SimpleVodActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SocialHomeVideoAdapter extends RecyclerView.Adapter<SocialHomeVideoAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied: its size drives getItemCount, and click handlers read it by
     * position when tapped, so outside changes must be followed by the matching notify call.
     */
    private List<SocialMoment> momentList;
    /**
     * Called on every like tap with no null check, so it must be non-null before a like icon is
     * tapped.
     */
    private onLikeOrDisLikeListener listener;

    public SocialHomeVideoAdapter(Context context, List<SocialMoment> momentList, onLikeOrDisLikeListener listener) {
        this.context = context;
        this.momentList = momentList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return momentList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SocialMoment socialMoment = momentList.get(position);
        GlideManager.getInstance().loadImgError(context, socialMoment.getSnapshot(), holder.img, R.drawable.icon_loading_text_large);
        holder.txtName.setText(socialMoment.getContent());
        holder.txtUserName.setText(socialMoment.getName());
        // The avatar field is joined onto a fixed image base URL, so it holds a path rather than a
        // full address.
        GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + socialMoment.getAvatar(), holder.imgUserAvatar, R.mipmap.user);
        // A count of zero or less leaves the label empty instead of showing "0"; for example, 3
        // shows "3" and 0 shows "".
        if (socialMoment.getLikerCount() > 0) {
            holder.txtLikeCount.setText(String.valueOf(socialMoment.getLikerCount()));
        } else {
            holder.txtLikeCount.setText("");
        }

        if (socialMoment.isLike()) {
            holder.imgLike.setImageResource(R.mipmap.ic_social_like_s);
        } else {
            holder.imgLike.setImageResource(R.mipmap.ic_social_like);
        }
        // Listeners are set again on every bind because holders are recycled; each bind replaces
        // the previous row's handlers with ones for this position.
        holder.onItemClick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_home_video, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.txt_name)
        AutofitTextView txtName;
        @BindView(R.id.img_user_avatar)
        CircleImageView imgUserAvatar;
        @BindView(R.id.txt_user_name)
        TextView txtUserName;
        @BindView(R.id.txt_like_count)
        TextView txtLikeCount;
        @BindView(R.id.img_like)
        ImageView imgLike;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each handler captures the position given at bind time and re-reads momentList when
         * clicked, so it sees the entry's current state, not a snapshot.
         */
        public void onItemClick(final int position) {
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no video URL the tap does nothing; with no goods list the player opens
                    // with the URL alone, otherwise it also gets a new ArrayList copy of the
                    // goods.
                    if (!TextUtils.isEmpty(momentList.get(position).getVideo())) {
                        if (momentList.get(position).getSelectGoodsBeans() == null) {
                            SimpleVodActivity.ActionStart(context, momentList.get(position).getVideo());
                        } else {
                            SimpleVodActivity.ActionStart(context, momentList.get(position).getVideo(), new ArrayList<SelectGoodsBean>(momentList.get(position).getSelectGoodsBeans()));
                        }
                    }
                }
            });

            imgLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state before the toggle is saved and later sent to the listener. For
                    // example, a liked moment with 5 likes becomes unliked with 4, and the
                    // listener receives like=true.
                    boolean like = momentList.get(position).isLike();
                    int likeCount = momentList.get(position).getLikerCount();
                    if (like) {
                        momentList.get(position).setLike(false);
                        momentList.get(position).setLikerCount(likeCount - 1);
                    } else {
                        momentList.get(position).setLike(true);
                        momentList.get(position).setLikerCount(likeCount + 1);
                    }
                    // Rebinding the row redraws the icon and count from the updated model.
                    notifyItemChanged(position);
                    // The listener gets the moment id and the old like state, after the local
                    // change has already been shown.
                    listener.onLikeOrDislike(momentList.get(position).getId(), like);
                }
            });

            imgUserAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The stored user id defaults to "", and getUserId must be non-null because
                    // equals is called on it. A match opens the user's own account screen; any
                    // other author opens that author's profile.
                    String userId = MySharedPreference.get(Constant.USERID, "", context);
                    if (momentList.get(position).getUserId().equals(userId)) {
                        //自己
                        SocialMyAccountActivity.ActionStart(context);
                    } else {
                        SocialDrInfoActivity.ActionStart(context, momentList.get(position).getUserId());
                    }
                }
            });
            // Same routing as the avatar tap, so the name and the avatar lead to the same screen.
            txtUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String userId = MySharedPreference.get(Constant.USERID, "", context);
                    if (momentList.get(position).getUserId().equals(userId)) {
                        //自己
                        SocialMyAccountActivity.ActionStart(context);
                    } else {
                        SocialDrInfoActivity.ActionStart(context, momentList.get(position).getUserId());
                    }
                }
            });
            txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the moment's detail screen, keyed by both the author id and the moment
                    // id.
                    SocialDrMomentActivity.ActionStart(context, momentList.get(position).getUserId(), momentList.get(position).getId());
                }
            });
        }
    }

    /**
     * Receives the tapped moment's id and its like state before the tap.
     */
    public interface onLikeOrDisLikeListener {
        void onLikeOrDislike(String id, boolean like);
    }
}
