/*
 * Binds a floor's series items either as a vertical list (isLive 1) or as a two-column grid (any
 * other value), matching the layout manager that the parent floor adapter sets. On each bind, the
 * item's position is checked against the data size. This decides which items hide their divider
 * and, in the grid, which side gets inner padding. The lecturer is shown only for course type 1.
 * The price renders either as a styled number or as free.
 */
package com.alvatix.meimiaomiao.module.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.study.StudyFloorBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

public class StudyFloorItemAdapter extends BaseQuickAdapter<StudyFloorBean.SeriesListBean, BaseViewHolder> {
    /**
     * Must match the parent's choice of layout manager, because the grid branch assumes exactly
     * two columns.
     */
    private int isLive;

    public StudyFloorItemAdapter(int layoutResId, int isLive) {
        super(layoutResId);
        this.isLive = isLive;
    }

    @Override
    public void convert(BaseViewHolder helper, StudyFloorBean.SeriesListBean item) {
        TextView titleView = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        titleView.setText(item.getCourseName());
        // String concatenation turns the creation time into text, so a null value displays as
        // "null".
        tvTime.setText("" + item.getCreateTime());

        View lineView = helper.getView(R.id.v_line);
        View itemRootView = helper.getView(R.id.ll_study_root);

        // In the list, only the last item drops its divider. In the grid, even positions form the
        // left column and get 8dp of right padding, and odd positions form the right column and
        // get 8dp of left padding. Layout positions are compared directly with data indices.
        if (isLive == 1) {
            if (helper.getLayoutPosition() == getData().size() - 1)
                lineView.setVisibility(View.GONE);
            else
                lineView.setVisibility(View.VISIBLE);
        } else {
            //判断左下标
            if (helper.getLayoutPosition() % 2 == 0)
                itemRootView.setPadding(0, 0, Utils.dp2px(mContext, 8), 0);
            else
                itemRootView.setPadding(Utils.dp2px(mContext, 8), 0, 0, 0);

            //最后一行不显示分割线
            if (getData().size() % 2 == 0) {

                // With an even count, the last two items form the bottom row; with an odd count,
                // only the last item does. For example, 4 items hide dividers at positions 2 and
                // 3, while 5 items hide only position 4.
                if (helper.getLayoutPosition() == getData().size() - 1 ||
                        helper.getLayoutPosition() == getData().size() - 2)
                    lineView.setVisibility(View.GONE);
                else
                    lineView.setVisibility(View.VISIBLE);
            } else {
                if (helper.getLayoutPosition() == getData().size() - 1)
                    lineView.setVisibility(View.GONE);
                else
                    lineView.setVisibility(View.VISIBLE);
            }
        }

        ImageView rivSeriesImg = helper.getView(R.id.riv_cover);
        GlideManager.getInstance().loadImgError(mContext, "https://images.example/upload" + item.getCover(),
                rivSeriesImg, R.mipmap.icon_study_cover);

        //课堂用户信息
        ImageView userHeadView = helper.getView(R.id.iv_user_head);
        TextView userNameView = helper.getView(R.id.tv_user_name);
        // The lecturer's head and name appear only for course type 1; otherwise they are hidden,
        // so recycled rows don't keep them.
        if (item.getCourseType() == 1) {
            userHeadView.setVisibility(View.VISIBLE);
            GlideManager.getInstance().loadImgError(mContext, "https://images.example/upload" + item.getLecturerImg(),
                    userHeadView, R.mipmap.icon_study_head);
            userNameView.setText(item.getLecturerName());
            userNameView.setVisibility(View.VISIBLE);
        } else {
            userHeadView.setVisibility(View.GONE);
            userNameView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getPrice()) && Double.valueOf(item.getPrice()) > 0) {
            // A positive price is formatted by formatNumberDouble and then styled by sizeSpan. The
            // price must be empty or numeric, because Double.valueOf throws on other text.
            helper.setText(R.id.tv_price, ViewExtKt.sizeSpan(new StringBuilder(ViewExtKt.formatNumberDouble(Double.valueOf(item.getPrice()))), 11, 0, 1, mContext));
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_ff602e));
        } else {
            helper.setText(R.id.tv_price, "免费");
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.colorAccent));
        }

    }
}
