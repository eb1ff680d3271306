/*
 * Lists courses as rows with a cover, title, price and play count. Tapping a row opens the detail
 * screen for a paid course or playback for a free one. onBindViewHolder fills the row and then
 * calls onItemClick. That method installs a listener that captures the row's position and reads
 * the course from the list when clicked.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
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
import com.alvatix.meimiaomiao.entity.SocialStudyIndex;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SocialStudyFilterAdapter extends RecyclerView.Adapter<SocialStudyFilterAdapter.ViewHolder> {
    private Context context;
    private List<SocialStudyIndex.RecommendCoursesBean> courses;

    public SocialStudyFilterAdapter(Context context, List<SocialStudyIndex.RecommendCoursesBean> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The cover path is expanded with ToothUtil.fullPicUrl before the image is loaded.
        GlideManager.getInstance().loadImgError(context,
                ToothUtil.fullPicUrl(courses.get(i).getCover()), viewHolder.img, R.drawable.icon_loading_text_large);
        // Colour and text use the same test. A price above 0 gives red "¥ " plus getTwoPrice.
        // Otherwise the text is "免费播放" in the primary colour.
        viewHolder.txtPrice.setTextColor(context.getResources().getColor(courses.get(i).getPrice() > 0 ? R.color.red : R.color.colorPrimary));
        viewHolder.txtPrice.setText(courses.get(i).getPrice() > 0 ? "¥ " + ToothUtil.getTwoPrice(courses.get(i).getPrice()):"免费播放");
        viewHolder.txtTitle.setText(courses.get(i).getTitle());
        // A play count of 0 or less sets empty text, so a recycled row does not keep a previous
        // count.
        viewHolder.txtCount.setText(courses.get(i).getViewNum() > 0 ? courses.get(i).getViewNum() + "次播放":"");

        viewHolder.onItemClick(i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_social_study_filter,viewGroup,false);
        return new ViewHolder(v);
    }
    public  class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_count)
        TextView txtCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * The listener is replaced on every bind, so the captured position refers to the row now
         * shown. A click checks only the price; there is no fast-click or empty-id check here,
         * unlike SocialStudyAdapter.
         */
        public void onItemClick(final int position){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (courses.get(position).getPrice() > 0){
                        SocialVideoDetailActivity.ActionStart(context,
                                courses.get(position).getId());
                    }else {
                        SocialVideoPlayActivity.ActionStart(context,
                                courses.get(position).getId());
                    }
                }
            });
        }

    }

}
