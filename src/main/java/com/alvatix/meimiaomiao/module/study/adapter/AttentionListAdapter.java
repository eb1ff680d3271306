/*
 * Binds AttentionListBean rows for a list of followed items, in one of three looks picked once by
 * the constructor's type. Type 2 shows a lecturer card, type 0 a course card with its
 * live-broadcast status, and type 1 a series card with chapter progress. The type fixes both the
 * inflated layout and the branch that convert takes, so it must stay the same for the adapter's
 * lifetime. Any other value inflates the course layout but binds nothing. Both course cards share
 * one price rule: an empty or non-positive price reads as free in the accent color, and anything
 * else reads as ¥ plus the raw string.
 */
package com.alvatix.meimiaomiao.module.study.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.study.AttentionListBean;
import com.alvatix.meimiaomiao.manager.GlideManager;

public class AttentionListAdapter extends BaseQuickAdapter<AttentionListBean, BaseViewHolder> {
    /**
     * Selects both the layout and the binding branch; only the constructor sets it.
     */
    private int type = 0;

    public AttentionListAdapter(int type) {
        // Type 2 gets the lecturer layout, while 0, 1 and every other value get the shared course
        // layout, so each view id read in convert must exist in the layout chosen here.
        super(type == 2 ? R.layout.item_attention_lecturer : R.layout.item_study_base);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionListBean item) {
        if (type == 2) {
            TextView tv_lecturer_title = helper.getView(R.id.tv_lecturer_title);
            // An empty or null title hides the label, so no text from a recycled row is left
            // showing.
            if (TextUtils.isEmpty(item.getLecturerTitle())) {
                tv_lecturer_title.setVisibility(View.GONE);
            } else {
                tv_lecturer_title.setText(item.getLecturerTitle());
                tv_lecturer_title.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_name, item.getLecturerName());
            helper.setText(R.id.iv_study_count, String.valueOf(item.getAmount()));
            helper.setText(R.id.iv_fans_count, String.valueOf(item.getLecturerFanNumber()));
            // The item's cover path is appended to a fixed upload base URL before it is loaded.
            GlideManager.getInstance().loadImgError(mContext, "https://images.example/upload" + item.getCover(),
                    helper.getView(R.id.riv_head), R.drawable.icon_loading_text_large);
        } else if (type == 0) {
            ImageView iv_type_icon = helper.getView(R.id.iv_type_icon);
            TextView iv_type_str = helper.getView(R.id.iv_type_str);
            helper.setText(R.id.tv_title, item.getCourseName());
            GlideManager.getInstance().loadImgError(mContext, "https://images.example/upload" + item.getCover(),
                    helper.getView(R.id.riv_cover), R.drawable.icon_loading_text_large);
            // Icon visibility and text color are reset first because rows are recycled; the status
            // branches below then override them.
            iv_type_icon.setVisibility(View.GONE);
            iv_type_str.setTextColor(Color.parseColor("#666666"));

            // Status 1 shows the start-time string, 2 a grey live-replay label (直播回放), and 3 a
            // live-now label (正在直播) with the live icon; other statuses keep the reset icon and
            // color.
            if (item.getStatus() == 1) {
                iv_type_str.setText(item.getStimeStr());
                iv_type_icon.setBackgroundResource(R.drawable.icon_video_time);
                iv_type_icon.setVisibility(View.GONE);
            } else if (item.getStatus() == 2) {
                iv_type_str.setText("直播回放");
                iv_type_str.setTextColor(ColorUtils.getColor(R.color.color_999999));
                iv_type_icon.setVisibility(View.GONE);
            } else if (item.getStatus() == 3) {
                iv_type_str.setText("正在直播");
                GlideManager.getInstance().loadImgResource(mContext, R.drawable.icon_study_live, iv_type_icon);
                iv_type_icon.setVisibility(View.VISIBLE);
            }

            TextView tv_price = helper.getView(R.id.tv_price);
            String price = item.getPrice();
            // The price must be empty or numeric, since Double.valueOf throws on other text; "0"
            // or "0.00" shows free (免费), and "19.9" shows "¥19.9" with no space.
            if (TextUtils.isEmpty(price) || Double.valueOf(price) <= 0) {
                tv_price.setText("免费");
                tv_price.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            } else {
                tv_price.setText("¥" + price);
                tv_price.setTextColor(mContext.getResources().getColor(R.color.color_ff602e));
            }
        } else if (type == 1) {
            ImageView iv_type_icon = helper.getView(R.id.iv_type_icon);
            TextView iv_type_str = helper.getView(R.id.iv_type_str);
            helper.setText(R.id.tv_title, item.getCourseName());
            GlideManager.getInstance().loadImgError(mContext, "https://images.example/upload" + item.getCover(),
                    helper.getView(R.id.riv_cover), R.drawable.icon_loading_text_large);
            iv_type_icon.setVisibility(View.GONE);
            iv_type_str.setTextColor(Color.parseColor("#666666"));

            // Example: chapterQuantity 12 and amount 12 give "12章/已完结" (finished), while amount 8
            // gives "12章/更新至8章" (updated to chapter 8).
            int chapterQuantity = item.getChapterQuantity();
            int amount = item.getAmount();
            iv_type_str.setText(chapterQuantity + "章/" + (chapterQuantity == amount ? ("已完结") : ("更新至" + amount + "章")));
            TextView tv_price = helper.getView(R.id.tv_price);
            String price = item.getPrice();
            if (TextUtils.isEmpty(price) || Double.valueOf(price) <= 0) {
                tv_price.setText("免费");
                tv_price.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            } else {
                tv_price.setText("¥" + price);
                tv_price.setTextColor(mContext.getResources().getColor(R.color.color_ff602e));
            }
        }
    }
}
