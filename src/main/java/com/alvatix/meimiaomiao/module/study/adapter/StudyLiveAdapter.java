/*
 * Binds a user's live rooms as cards showing a cover, the course name, a status line, the lecturer
 * and a price. The status picks the text and the icon. Status 1 shows a start time with the
 * icon_video_time background, 2 a grey replay label with no icon, and 3 a live-now label with the
 * live image. An empty or non-positive price shows free; otherwise it shows ¥ plus the raw string.
 */
package com.alvatix.meimiaomiao.module.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.live.LiveItemBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class StudyLiveAdapter extends BaseQuickAdapter<LiveItemBean.UserLiveRoomsBean, BaseViewHolder> {
    public StudyLiveAdapter(int layoutResId, @Nullable ArrayList<LiveItemBean.UserLiveRoomsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveItemBean.UserLiveRoomsBean item) {

        RoundedImageView bannerView = helper.getView(R.id.riv_cover);
        // The picture path is appended to the upload base URL.
        GlideManager.getInstance().loadImgError(mContext, "https://images.example/upload" + item.getPicturePath(),
                bannerView, R.drawable.icon_loading_text_large);

        helper.setText(R.id.tv_live_name, item.getCourseName());

        TextView timeView = helper.getView(R.id.iv_time);
        ImageView statusIconView = helper.getView(R.id.iv_type_icon);
        switch (item.getStatus()) {
            case 1:
                timeView.setText(item.getStimeStr());
                // The image is cleared before the background is set, so a live icon loaded into
                // this recycled view by an earlier status-3 bind doesn't cover it.
                statusIconView.setImageDrawable(null);
                statusIconView.setBackgroundResource(R.drawable.icon_video_time);
                statusIconView.setVisibility(View.VISIBLE);
                timeView.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                break;
            case 2:
                timeView.setText("直播回放");
                statusIconView.setVisibility(View.GONE);
                timeView.setTextColor(ColorUtils.getColor(R.color.color_999999));
                break;
            case 3:
                timeView.setText("正在直播");
                statusIconView.setVisibility(View.VISIBLE);
                GlideManager.getInstance().loadImgResource(mContext, R.drawable.icon_study_live, statusIconView);
                timeView.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                break;
        }
        // The name is prefixed with a lecturer label (讲师：).
        helper.setText(R.id.tv_user_name, "讲师：" + item.getLecturerName());

        TextView moneyView = helper.getView(R.id.tv_piece);
        String price = item.getPrice();
        // The price must be empty or numeric; "0" shows free, and "15" shows "¥ 15".
        if (TextUtils.isEmpty(price) || Double.valueOf(price) <= 0) {
            moneyView.setText("免费");
            moneyView.setTextColor(ColorUtils.getColor(R.color.colorAccent));
        } else {
            moneyView.setText("¥ " + price);
            moneyView.setTextColor(ColorUtils.getColor(R.color.color_ff602e));
        }
    }
}
