/*
 * Binds the six view fields of SocialHomeVideoAdapter.ViewHolder by looking each one up by id in
 * the inflated item view, and clears them again on unbind. The constructor fills the fields, and
 * unbind can succeed only once, because it drops the stored holder and a second call throws
 * IllegalStateException.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SocialHomeVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SocialHomeVideoAdapter.ViewHolder target;

    @UiThread
    public SocialHomeVideoAdapter$ViewHolder_ViewBinding(SocialHomeVideoAdapter.ViewHolder target, View source) {
        // The holder is kept so that unbind can later reach the same fields it sets here.
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing from the layout or the view is not of the given class, so a layout change
        // surfaces at bind time rather than as a later null.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AutofitTextView.class);
        target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'imgUserAvatar'", CircleImageView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
        target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txt_like_count, "field 'txtLikeCount'", TextView.class);
        target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialHomeVideoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so any further unbind call hits
        // the guard above instead of nulling a holder twice.
        this.target = null;

        target.img = null;
        target.txtName = null;
        target.imgUserAvatar = null;
        target.txtUserName = null;
        target.txtLikeCount = null;
        target.imgLike = null;
    }
}
