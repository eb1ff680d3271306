/*
 * Lists a course's chapters as numbered rows, each showing the chapter name, the video size and a
 * button whose label is shared by all rows. The chapter whose isPlay is true is highlighted in
 * green. Button taps are reported through the adapter's child-click listener rather than its
 * item-click listener.
 */
package com.alvatix.meimiaomiao.module.study.adapter.details;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.study.StudyDetailsBean;

import java.text.DecimalFormat;

public class StudyDetailsScheduleCardAdapter extends BaseQuickAdapter<StudyDetailsBean.ChapterListBean, BaseViewHolder> {
    private String text;

    public StudyDetailsScheduleCardAdapter(int layoutResId, String text) {
        super(layoutResId);
        this.text = text;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StudyDetailsBean.ChapterListBean item) {
        // DecimalFormat "00" pads the one-based position to two digits: position 0 shows "01",
        // position 11 shows "12", and position 99 shows "100".
        helper.setText(R.id.iv_number, new DecimalFormat("00").format(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_content, item.getChapterName());
        helper.setText(R.id.tv_time, item.getVideoSize() + "");
        helper.setText(R.id.button, text);

        // When the shared label equals "观看", every row's button is hidden. INVISIBLE keeps the
        // button's space in the layout, unlike GONE.
        if (text.equals("观看")) {
            helper.getView(R.id.button).setVisibility(View.INVISIBLE);
        }

        // Both branches set a color, so a recycled row never keeps the highlight from the row it
        // showed before.
        if (item.isPlay()) {
            helper.setTextColor(R.id.tv_content, Color.parseColor("#62BE61"));
        } else {
            helper.setTextColor(R.id.tv_content, ColorUtils.getColor(R.color.text_color_333333));
        }

        // Registering the button id is what makes taps on it reach the child-click listener.
        helper.addOnClickListener(R.id.button);
    }
}
