/*
 * Binds StudyListBean rows into a layout that shows the cover, the title, the price after a ¥ sign
 * and the creation time.
 */
package com.alvatix.meimiaomiao.module.study.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.study.StudyListBean;
import com.alvatix.meimiaomiao.manager.GlideManager;

public class StudyOrderAdapter extends BaseQuickAdapter<StudyListBean, BaseViewHolder> {

    public StudyOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StudyListBean item) {

        GlideManager.getInstance().loadImgError(mContext, "https://images.example/upload" + item.getCover(),
                helper.getView(R.id.riv_cover), R.mipmap.icon_study_cover);

        TextView titleView = helper.getView(R.id.tv_title);
        titleView.setText(item.getCourseName());
        // The price is shown as given, with no free case, so a zero price reads "¥ 0" and a null
        // one "¥ null".
        helper.setText(R.id.tv_price, "¥ " + item.getPrice());
        helper.setText(R.id.iv_order_time, item.getCreateTime());
    }
}
