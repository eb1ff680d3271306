/*
 * Fills one row per comment on a study detail page with the commenter's avatar, name, text and
 * creation time. The caller supplies the row layout id, and that layout must contain the four view
 * ids used here. BaseQuickAdapter calls convert for each row as it binds items, and mContext comes
 * from that base class.
 */
package com.alvatix.meimiaomiao.module.study.adapter.details;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.study.StudyDetailsBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

public class StudyDetailsCommentAdapter extends BaseQuickAdapter<StudyDetailsBean.CommentsBean, BaseViewHolder> {

    public StudyDetailsCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StudyDetailsBean.CommentsBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head_user);

        // The avatar path is made absolute first, and the default head image appears when loading
        // fails.
        GlideManager.getInstance().loadImgError(mContext, ToothUtil.fullPicUrl(item.getAvatar()), iv_head, R.mipmap.head_default);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreateTime());

    }
}
