/*
 * Lists the social courses the user has paid for, one row per record, showing the cover, title,
 * purchase time and amount paid. Tapping a row opens the video player for that record's course id.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialVideoPlayActivity;
import com.alvatix.meimiaomiao.entity.SocialCoursePayRecord;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SocialCourseRecordAdapter extends RecyclerView.Adapter<SocialCourseRecordAdapter.ViewHolder> {
    private Context context;
    private List<SocialCoursePayRecord> courseList;


    public SocialCourseRecordAdapter(Context context, List<SocialCoursePayRecord> courseList) {
        this.context = context;
        this.courseList = courseList;
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        SocialCoursePayRecord item = courseList.get(position);
        viewHolder.txt.setText(item.getTitle());
        // Prefixes the creation time with the label 购买时间.
        viewHolder.txtDate.setText("购买时间："+item.getCreateTime());
        // Builds HTML in which the label gets a fixed color and the ¥ sign is shrunk by two nested
        // small tags. The amount is formatted through ToothUtil.getTwoPrice.
        String realText = "<font color='#282828'>实付：</font><small><small>¥ </small></small>" + ToothUtil.getTwoPrice(item.getTotalAmount());
        // Html.fromHtml turns the markup into styled text, so the tags are not shown literally.
        viewHolder.txtPrice.setText(Html.fromHtml(realText));
        // getCover is passed as the full URL, without the upload host prefix the other adapters
        // add.
        GlideManager.getInstance().loadImgError(context, item.getCover(), viewHolder.img, R.drawable.icon_loading_text_large);

        viewHolder.onItemCLick(position);


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_course_record, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        RoundedImageView img;    //图片图标
        @BindView(R.id.txt)
        AutofitTextView txt; //标题
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_price)
        TextView txtPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Replaces the row listener on every bind. A tap is ignored whenever
         * FastClickUtil.isFastClick returns true; otherwise the course id is read from the list at
         * click time.
         */
        public void onItemCLick(int position) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) return;
                    SocialVideoPlayActivity.ActionStart(context, courseList.get(position).getCourseId());
                }
            });
        }
    }
}
