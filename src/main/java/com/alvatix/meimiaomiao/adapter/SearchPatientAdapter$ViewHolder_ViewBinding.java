/*
 * Wires the row views of a SearchPatientAdapter.ViewHolder to its fields and later releases them.
 * The constructor looks up each view under the given source by id and stores it in the holder.
 * unbind clears those fields and the stored holder reference. ButterKnife.bind in the holder's
 * constructor creates this object, so the ids here must match the holder's @BindView annotations
 * and the item_search_patient layout.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchPatientAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it becomes null once unbind has run, which is how a second unbind is
     * detected.
     */
    private SearchPatientAdapter.ViewHolder target;

    @UiThread
    public SearchPatientAdapter$ViewHolder_ViewBinding(SearchPatientAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing under source or the
        // view is not of the given class, so a layout change fails when the row is created rather
        // than as a later null.
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.pic0 = Utils.findRequiredViewAsType(source, R.id.pic_0, "field 'pic0'", RoundedImageView.class);
        target.pic1 = Utils.findRequiredViewAsType(source, R.id.pic_1, "field 'pic1'", RoundedImageView.class);
        target.pic2 = Utils.findRequiredViewAsType(source, R.id.pic_2, "field 'pic2'", RoundedImageView.class);
        target.pic3 = Utils.findRequiredViewAsType(source, R.id.pic_3, "field 'pic3'", RoundedImageView.class);
        target.pic4 = Utils.findRequiredViewAsType(source, R.id.pic_4, "field 'pic4'", RoundedImageView.class);
        target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
        target.txtBuyCount = Utils.findRequiredViewAsType(source, R.id.txt_buy_count, "field 'txtBuyCount'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'delete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPatientAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call stops at the check above.
        this.target = null;

        // Nulling every view field leaves the holder with no reference to the row's views.
        target.imgAvatar = null;
        target.txtName = null;
        target.txtType = null;
        target.txtTitle = null;
        target.pic0 = null;
        target.pic1 = null;
        target.pic2 = null;
        target.pic3 = null;
        target.pic4 = null;
        target.llPic = null;
        target.txtPrice = null;
        target.txtBuyCount = null;
        target.txtTime = null;
        target.delete = null;
    }
}
