/*
 * Lists moment notifications as RecyclerView rows showing the sender's avatar, name and time, plus
 * either a tinted like icon or the notification text. Each bind also wires two taps: the avatar
 * opens that user's profile, and the rest of the row opens the related moment by user id and
 * dynamic id.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.alvatix.meimiaomiao.entity.SocialMomentNews;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;

public class SocialMomentNewsAdapter extends RecyclerView.Adapter<SocialMomentNewsAdapter.ViewHolder> {
    private Context context;
    private List<SocialMomentNews> newsList;

    public SocialMomentNewsAdapter(Context context, List<SocialMomentNews> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SocialMomentNews news = newsList.get(position);
        holder.txtName.setText(news.getName());
        holder.txtTime.setText(news.getCreateTime());
        // The avatar URL is a fixed prefix concatenated with the stored avatar path; head_default
        // is passed to loadImgError as the fallback image.
        GlideManager.getInstance().loadImgError(context,"https://images.example/upload" + news.getAvatar(), holder.img, R.mipmap.head_default);
        // Type 1 shows the like icon and hides the text; any other type shows the text. INVISIBLE
        // rather than GONE keeps both views' space, so the row layout does not shift between
        // types.
        if (news.getType() == 1) {
            holder.imgLike.setVisibility(View.VISIBLE);
            holder.imgLike.setColorFilter(Color.parseColor("#5e8511"));
            holder.txtContent.setVisibility(View.INVISIBLE);
        } else {
            holder.imgLike.setVisibility(View.INVISIBLE);
            holder.txtContent.setVisibility(View.VISIBLE);
            holder.txtContent.setText(news.getContent());
        }
        // Listeners are reattached on every bind so a recycled holder uses its current position.
        holder.onAvatarClick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_moment_news, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_like)
        ImageView imgLike;
        @BindView(R.id.txt_content)
        TextView txtContent;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.img)
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onAvatarClick(final int position) {
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SocialDrInfoActivity.ActionStart(context, newsList.get(position).getUserId());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs both ids from the same entry at the tapped position; the avatar's own
                    // listener takes its taps, so they do not reach this one.
                    SocialDrMomentActivity.ActionStart(context, newsList.get(position).getUserId(), newsList.get(position).getDynamicId());
                }
            });
        }
    }
}
