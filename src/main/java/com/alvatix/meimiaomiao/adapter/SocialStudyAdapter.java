/*
 * Lists single courses, one row each with a cover, title, play count and price. onBindViewHolder
 * fills the row and then calls onItemCLick, which installs a click listener tied to that position.
 * A click opens the detail screen for a paid course or playback for a free one. Before that, it
 * drops rapid repeated clicks and courses without an id.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialVideoDetailActivity;
import com.alvatix.meimiaomiao.activity.SocialVideoPlayActivity;
import com.alvatix.meimiaomiao.entity.SocialCourse;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SocialStudyAdapter extends RecyclerView.Adapter<SocialStudyAdapter.ViewHolder> {

    private Context context;
    /**
     * Rows map one-to-one to this list, which is kept by reference.
     */
    private List<SocialCourse> lessons;

    public SocialStudyAdapter(Context context, List<SocialCourse> lessons) {
        this.context = context;
        this.lessons = lessons;
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        SocialCourse course = lessons.get(i);
        viewHolder.txtName.setText(course.getTitle());
        // The play count is shown as the number followed by "次播放".
        viewHolder.txtViewNum.setText(course.getViewNum() + "次播放");
        // A price of 0 or less shows "免费" in the primary colour. A positive price shows the amount
        // in red, with the "¥ " prefix wrapped in two small tags so it renders smaller than the
        // digits.
        if (course.getPrice() <= 0){
            viewHolder.txtPrice.setText("免费");
            viewHolder.txtPrice.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else {
            viewHolder.txtPrice.setText(Html.fromHtml("<small><small>¥ </small></small>" + ToothUtil.getTwoPrice(course.getPrice())));
            viewHolder.txtPrice.setTextColor(context.getResources().getColor(R.color.red));
        }
        // The cover is passed as it is, without going through ToothUtil.fullPicUrl as the other
        // adapters here do.
        GlideManager.getInstance().loadImgError(context, course.getCover(), viewHolder.img,R.drawable.icon_loading_text_large);
        viewHolder.onItemCLick(i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_social_study,viewGroup,false);
        return new ViewHolder(v);
    }

    public  class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.txt_name)
        AutofitTextView txtName;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_view_num)
        TextView txtViewNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * A new anonymous listener is created on each bind and captures the position. It replaces
         * the holder's previous listener, so the captured index matches the row now shown.
         */
        public void onItemCLick(final int position){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // FastClickUtil.isFastClick decides whether this click follows another too
                    // closely. If it does, nothing opens.
                    if (FastClickUtil.isFastClick()) return;
                    // Courses whose id is null or empty are ignored, since TextUtils.isEmpty
                    // treats both as empty.
                    if (TextUtils.isEmpty(lessons.get(position).getId())) return;
                    if (lessons.get(position).getPrice() > 0){
                        SocialVideoDetailActivity.ActionStart(context,
                                lessons.get(position).getId());
                    }else {
                        SocialVideoPlayActivity.ActionStart(context,
                                lessons.get(position).getId());
                    }
                }
            });
        }

    }

}
