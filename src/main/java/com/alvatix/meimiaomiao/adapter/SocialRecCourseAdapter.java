/*
 * Shows a list of course groups. Each row has a group name, a "more" button and up to three course
 * tiles, each with a cover, a title and a price. onBindViewHolder fills a row from the bean at its
 * position and then calls onItemCLick. That method stores the position in the holder and makes the
 * holder the click listener of all ten clickable views. onClick reads the stored position back
 * from coursesList to pick either a tile's course or the group's filter screen. The list is kept
 * by reference, so later changes to it show up on the next bind or click.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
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
import com.alvatix.meimiaomiao.activity.SocialStudyFilterActivity;
import com.alvatix.meimiaomiao.activity.SocialVideoDetailActivity;
import com.alvatix.meimiaomiao.activity.SocialVideoPlayActivity;
import com.alvatix.meimiaomiao.entity.SocialStudyIndex;
import com.alvatix.meimiaomiao.entity.SocialStudyNewHome;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SocialRecCourseAdapter extends RecyclerView.Adapter<SocialRecCourseAdapter.ViewHolder> {

    private Context context;
    /**
     * One entry per row. Each row's tiles come from that entry's video list, and only its first
     * three items are shown.
     */
    private List<SocialStudyNewHome.TwoLevelListBean> coursesList;


    public SocialRecCourseAdapter(Context context,  List<SocialStudyNewHome.TwoLevelListBean> coursesList) {
        this.context = context;
        this.coursesList = coursesList;
    }

    @Override
    public int getItemCount() {
        // The row count is the number of groups, not the number of courses.
        return coursesList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        SocialStudyNewHome.TwoLevelListBean bean = coursesList.get(i);
        // When getTwoLevel is null, the name text is not set at all.
        if(bean.getTwoLevel() != null) viewHolder.txtName.setText(bean.getTwoLevel().getTwoLevelName());
        // Tiles are filled from the third down to the first. Tile k is shown when the video list
        // has at least k items. Example: a list of 2 videos shows tiles 1 and 2 and hides tile 3.
        // Hidden tiles are set to INVISIBLE, not GONE, so they still take up their space in the
        // layout.
        if (bean.getVideoList() != null && bean.getVideoList().size() > 2){
            viewHolder.img3.setVisibility(View.VISIBLE);
            viewHolder.name3.setVisibility(View.VISIBLE);
            viewHolder.price3.setVisibility(View.VISIBLE);
            // Uses index 2, the third video. Its cover path is expanded by ToothUtil.fullPicUrl
            // before it is handed to GlideManager.
            GlideManager.getInstance().loadImgError(context, ToothUtil.fullPicUrl(bean.getVideoList().get(2).getCover()), viewHolder.img3, R.drawable.icon_loading_text_large);
            viewHolder.name3.setText(bean.getVideoList().get(2).getTitle());
            setPrice(viewHolder.price3, bean.getVideoList().get(2).getPrice());
        }else {
            // Each else branch resets visibility explicitly because holders are recycled. Without
            // it, a holder that last showed three tiles would keep the old third tile visible for
            // a shorter list.
            viewHolder.img3.setVisibility(View.INVISIBLE);
            viewHolder.name3.setVisibility(View.INVISIBLE);
            viewHolder.price3.setVisibility(View.INVISIBLE);
        }
        if (bean.getVideoList() != null && bean.getVideoList().size() >1){
            viewHolder.img2.setVisibility(View.VISIBLE);
            viewHolder.name2.setVisibility(View.VISIBLE);
            viewHolder.price2.setVisibility(View.VISIBLE);
            GlideManager.getInstance().loadImgError(context, ToothUtil.fullPicUrl(bean.getVideoList().get(1).getCover()), viewHolder.img2, R.drawable.icon_loading_text_large);
            viewHolder.name2.setText(bean.getVideoList().get(1).getTitle());
            setPrice(viewHolder.price2, bean.getVideoList().get(1).getPrice());
        }else {
            viewHolder.img2.setVisibility(View.INVISIBLE);
            viewHolder.name2.setVisibility(View.INVISIBLE);
            viewHolder.price2.setVisibility(View.INVISIBLE);
        }
        if (bean.getVideoList() != null && bean.getVideoList().size() > 0){
            viewHolder.img1.setVisibility(View.VISIBLE);
            viewHolder.name1.setVisibility(View.VISIBLE);
            viewHolder.price1.setVisibility(View.VISIBLE);
            GlideManager.getInstance().loadImgError(context, ToothUtil.fullPicUrl(bean.getVideoList().get(0).getCover()), viewHolder.img1, R.drawable.icon_loading_text_large);
            viewHolder.name1.setText(bean.getVideoList().get(0).getTitle());
            setPrice(viewHolder.price1, bean.getVideoList().get(0).getPrice());
        }else {
            viewHolder.img1.setVisibility(View.INVISIBLE);
            viewHolder.name1.setVisibility(View.INVISIBLE);
            viewHolder.price1.setVisibility(View.INVISIBLE);
        }
        // Must run on every bind so that the holder's stored position follows the row it now
        // shows.
        viewHolder.onItemCLick(i);
    }

    /**
     * A price above 0 gives red text of "¥ " plus ToothUtil.getTwoPrice(p). A price of 0 or less
     * gives "免费" in the primary colour. Example: p=0 shows the "免费" label, and p=12.5 shows "¥ "
     * followed by getTwoPrice(12.5).
     */
    private void setPrice(TextView price, double p){
        price.setTextColor(context.getResources().getColor(p > 0 ? R.color.red : R.color.colorPrimary));
        price.setText(p > 0 ? "¥ " + ToothUtil.getTwoPrice(p):"免费" );
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself. The
        // parent is still passed so the layout params are resolved.
        View v = LayoutInflater.from(context).inflate(R.layout.item_social_rec_course,viewGroup,false);
        return new ViewHolder(v);
    }

    public  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        /**
         * Position of the row last bound to this holder. onItemCLick writes it and every onClick
         * branch reads it.
         */
        private int selectPositon;
        @BindView(R.id.img_1)
        RoundedImageView img1;
        @BindView(R.id.img_2)
        RoundedImageView img2;
        @BindView(R.id.img_3)
        RoundedImageView img3;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.btn_more)
        TextView btnMore;
        @BindView(R.id.name_1)
        TextView name1;
        @BindView(R.id.name_2)
        TextView name2;
        @BindView(R.id.name_3)
        TextView name3;
        @BindView(R.id.price_1)
        TextView price1;
        @BindView(R.id.price_2)
        TextView price2;
        @BindView(R.id.price_3)
        TextView price3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * One listener serves all ten views, and the view id picks the target. The three ids of a
         * tile (cover, title, price) all lead to the same course.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.img_1:
                case R.id.name_1:
                case R.id.price_1:
                    // The size check repeats the bind-time rule, so a click opens only a course
                    // that exists in the list.
                    if (coursesList.get(selectPositon).getVideoList().size() > 0) {
                        SocialStudyIndex.RecommendCoursesBean bean = coursesList.get(selectPositon).getVideoList().get(0);
                        // A paid course (price above 0) opens the detail screen by its id. A free
                        // one (price 0 or less) goes straight to playback.
                        if (bean.getPrice() > 0)
                            SocialVideoDetailActivity.ActionStart(context,
                                    bean.getId());
                        else
                            SocialVideoPlayActivity.ActionStart(context,
                                    bean.getId());
                    }
                    break;
                case R.id.img_2:
                case R.id.name_2:
                case R.id.price_2:
                    if (coursesList.get(selectPositon).getVideoList().size() >1){
                        SocialStudyIndex.RecommendCoursesBean bean = coursesList.get(selectPositon).getVideoList().get(1);
                        if (bean.getPrice() > 0)
                            SocialVideoDetailActivity.ActionStart(context,
                                    bean.getId());
                        else
                            SocialVideoPlayActivity.ActionStart(context,
                                    bean.getId());
                    }

                    break;
                case R.id.img_3:
                case R.id.name_3:
                case R.id.price_3:
                    if (coursesList.get(selectPositon).getVideoList().size() >2){
                        SocialStudyIndex.RecommendCoursesBean bean = coursesList.get(selectPositon).getVideoList().get(2);
                        if (bean.getPrice() > 0)
                            SocialVideoDetailActivity.ActionStart(context,
                                    bean.getId());
                        else
                            SocialVideoPlayActivity.ActionStart(context,
                                    bean.getId());
                    }
                    break;
                case R.id.btn_more:
                    // Opens the filter screen only when the group has a twoLevel with a non-empty
                    // parentId. It passes the group name, parentId and twoLevelId, in that order.
                    if (coursesList.get(selectPositon).getTwoLevel() != null
                            && !TextUtils.isEmpty(coursesList.get(selectPositon).getTwoLevel().getParentId()))
                        SocialStudyFilterActivity.ActionStart(context, coursesList.get(selectPositon).getTwoLevel().getTwoLevelName(),
                                coursesList.get(selectPositon).getTwoLevel().getParentId(),
                                coursesList.get(selectPositon).getTwoLevel().getTwoLevelId());
                    break;
            }
        }

        /**
         * Registering the listeners again on each bind is harmless, since setOnClickListener
         * replaces the previous listener. The position written here is the one onClick reads.
         */
        public void onItemCLick(int positon){
            this.selectPositon = positon;
            btnMore.setOnClickListener(this);
            img1.setOnClickListener(this);
            name1.setOnClickListener(this);
            price1.setOnClickListener(this);
            img2.setOnClickListener(this);
            name2.setOnClickListener(this);
            price2.setOnClickListener(this);
            img3.setOnClickListener(this);
            name3.setOnClickListener(this);
            price3.setOnClickListener(this);
        }

    }

}
