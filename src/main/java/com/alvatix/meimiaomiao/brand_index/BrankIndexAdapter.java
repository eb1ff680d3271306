/*
 * Shows IndexSection rows in two layouts: a row flagged isHeader gets view type 1 and the section
 * head layout, and any other row gets type 0 and the item layout. onCreateViewHolder picks the
 * layout by view type. convert then fills each holder and spans headers across a staggered grid.
 */
package com.alvatix.meimiaomiao.brand_index;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

/**
 * The brand index: letter headers (full width, the section head layout) and under each the brands
 * of that letter (the item layout: logo and name). Taps are handled by the screen's item listener.
 */
public class BrankIndexAdapter extends BaseQuickAdapter<IndexSection, BaseViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 0;

    private final int itemLayoutResId;
    private final int sectionHeadResId;

    public BrankIndexAdapter(@LayoutRes int layoutResId, @LayoutRes int sectionHeadResId, List<IndexSection> data) {
        super(layoutResId, data);
        this.itemLayoutResId = layoutResId;
        this.sectionHeadResId = sectionHeadResId;
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).isHeader ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The base adapter inflates from mLayoutResId, so the field is switched to the header
        // layout for this one call. The finally block restores it even if inflation throws,
        // keeping the item layout as the default.
        mLayoutResId = viewType == TYPE_HEADER ? sectionHeadResId : itemLayoutResId;
        try {
            return super.onCreateViewHolder(parent, viewType);
        } finally {
            mLayoutResId = itemLayoutResId;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IndexSection item) {
        if (item.isHeader) {
            ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
            // Only a staggered grid's params are widened to the full span; other layout managers
            // are left untouched.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            helper.setText(R.id.tv_item_classification_header_title, item.header);
            ImageView brand = helper.getView(R.id.iv_brand);
            // getView gives null when the header layout has no such view, so the image is hidden
            // only where it exists.
            if (brand != null) {
                brand.setVisibility(android.view.View.GONE);
            }
            return;
        }
        IndexVideo brand = item.t;
        // A brand row with no brand shows an empty name.
        helper.setText(R.id.tv_item_index_header_text, brand == null ? "" : brand.getTitle());
        ImageView icon = helper.getView(R.id.img_item_index_header_icon);
        // No image is loaded when the layout has no icon view or the row has no brand.
        if (icon != null && brand != null) {
            GlideManager.getInstance().loadImgError(mContext, ToothUtil.fullPicUrl(brand.getPicturePath()),
                    icon, R.drawable.icon_loading_text_large);
        }
    }
}
