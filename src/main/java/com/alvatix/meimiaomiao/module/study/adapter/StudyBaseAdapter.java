/*
 * Binds StudyListBean rows into a caller-supplied layout, showing comma-separated tags, the title,
 * the cover, a status line and a price. The isLive value is set at construction and can be changed
 * through isLive(int); it picks the status line. Mode 0 shows live-broadcast status, 1 shows
 * chapter progress, 2 shows nothing, and -1 defers to each item's own course type. Changing the
 * mode does not refresh bound rows on its own, so rows already on screen keep their old look until
 * the caller notifies the adapter. Prices above zero show as ¥ with a space; all others show as
 * free.
 */
package com.alvatix.meimiaomiao.module.study.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.study.StudyListBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class StudyBaseAdapter extends BaseQuickAdapter<StudyListBean, BaseViewHolder> {
    /**
     * Row mode: 0 live, 1 series, 2 no status line, -1 the item's course type.
     */
    private int isLive;

    public StudyBaseAdapter(int resId, int isLive) {
        super(resId);
        this.isLive = isLive;
    }

    /**
     * Only stores the value; convert reads it on the next bind.
     */
    public void isLive(int isLive) {
        this.isLive = isLive;
    }

    @Override
    public void convert(BaseViewHolder helper, StudyListBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView iv_type_str = helper.getView(R.id.iv_type_str);
        TextView tv_price = helper.getView(R.id.tv_price);
        ImageView iv_type_icon = helper.getView(R.id.iv_type_icon);
        TagFlowLayout tfl_tag = helper.getView(R.id.tfl_tag);
        String tag = item.getTag();
        // A fresh TagAdapter is set on every bind, so the recycled flow layout shows only this
        // item's tags. For example, "a,b" yields two chips, and an empty or null tag hides the
        // layout.
        if (!TextUtils.isEmpty(tag)) {
            tfl_tag.setVisibility(View.VISIBLE);
            List<String> mVals = Arrays.asList(tag.split(","));
            tfl_tag.setAdapter(new TagAdapter<String>(mVals) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each chip is inflated from tag_base without being attached, leaving
                    // TagFlowLayout to add it.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_base,
                            tfl_tag, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            tfl_tag.setVisibility(View.GONE);
        }
        tv_title.setText(item.getCourseName());
        // isLive of -1 is replaced, for this row only, by the bound item's own course type.
        int rowType = isLive;
        if (rowType == -1) {
            rowType = item.getCourseType();
        }
        // The cover is requested at 400x400, with icon_study_cover passed for both drawable
        // arguments.
        ViewExtKt.glide(item.getCover(), helper.getView(R.id.riv_cover), "400x400", R.mipmap.icon_study_cover, R.mipmap.icon_study_cover);
        switch (rowType) {
            case 0:
                // Every status case sets both views' visibility explicitly, so recycled rows keep
                // no earlier state; unknown statuses hide both views.
                switch (item.getStatus()) {
                    case 1:
                        iv_type_str.setText(item.getStimeStr());
                        iv_type_str.setTextColor(Color.parseColor("#62BE61"));
                        iv_type_str.setVisibility(View.VISIBLE);
                        iv_type_icon.setBackgroundResource(R.drawable.icon_video_time);
                        iv_type_icon.setVisibility(View.GONE);
                        break;
                    case 2:
                        iv_type_str.setText("直播回放");
                        iv_type_str.setTextColor(ColorUtils.getColor(R.color.color_999999));
                        iv_type_str.setVisibility(View.VISIBLE);
                        iv_type_icon.setVisibility(View.GONE);
                        break;
                    case 3:
                        iv_type_str.setText("正在直播");
                        iv_type_str.setTextColor(Color.parseColor("#62BE61"));
                        iv_type_str.setVisibility(View.VISIBLE);
                        GlideManager.getInstance().loadImgResource(mContext, R.drawable.icon_study_live, iv_type_icon);
                        iv_type_icon.setVisibility(View.VISIBLE);
                        break;
                    default:
                        iv_type_str.setVisibility(View.GONE);
                        iv_type_icon.setVisibility(View.GONE);
                        break;
                }
                break;
            case 1:
                iv_type_str.setTextColor(Color.parseColor("#666666"));
                // already takes the total chapter count and chapterQuantity the updated count. For
                // example, 10 and 10 give "10章/已完结", and 10 and 7 give "10章/更新至7章".
                int already = item.getChapterQuantity();
                int chapterQuantity = item.getAmount();
                iv_type_str.setText(already + "章/" + (already == chapterQuantity ? ("已完结") : ("更新至" + chapterQuantity + "章")));
                iv_type_icon.setVisibility(View.GONE);
                iv_type_str.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv_type_icon.setVisibility(View.GONE);
                iv_type_str.setVisibility(View.GONE);
                break;
        }

        // The price must be empty or parse as a number, since Double.valueOf throws otherwise; "0"
        // shows free, and "29.9" shows "¥ 29.9".
        if (!TextUtils.isEmpty(item.getPrice()) && Double.valueOf(item.getPrice()) > 0) {
            tv_price.setText("¥ " + item.getPrice());
            tv_price.setTextColor(mContext.getResources().getColor(R.color.color_ff602e));
        } else {
            tv_price.setText("免费");
            tv_price.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }
    }
}
