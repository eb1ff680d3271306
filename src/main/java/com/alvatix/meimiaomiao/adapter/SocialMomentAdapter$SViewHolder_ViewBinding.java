/*
 * Looks up the 31 views of SocialMomentAdapter.SViewHolder in an inflated moment row by resource
 * id, casts each to its declared type and stores it in the holder's fields. The constructor runs
 * once per holder, and unbind nulls every field, working only once because it drops the stored
 * holder first.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialMomentAdapter$SViewHolder_ViewBinding implements Unbinder {
    private SocialMomentAdapter.SViewHolder target;

    @UiThread
    public SocialMomentAdapter$SViewHolder_ViewBinding(SocialMomentAdapter.SViewHolder target, View source) {
        // Stored so that unbind can reach this holder's fields later.
        this.target = target;

        // Each lookup throws, naming the quoted field, if its id is missing from the layout or the
        // view has another class, so the layout must contain all 31 ids.
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        target.ivAvatarPlus = Utils.findRequiredViewAsType(source, R.id.iv_avatar_plus, "field 'ivAvatarPlus'", ImageView.class);
        target.imgAuth = Utils.findRequiredViewAsType(source, R.id.img_auth, "field 'imgAuth'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.imgOffical = Utils.findRequiredViewAsType(source, R.id.img_offical, "field 'imgOffical'", ImageView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        target.imgBigPic = Utils.findRequiredViewAsType(source, R.id.img_big_pic, "field 'imgBigPic'", ImageView.class);
        // The nested lists (pictures, comments, goods) are bound here only as RecyclerView
        // instances; their adapters are set elsewhere.
        target.recyclerPic = Utils.findRequiredViewAsType(source, R.id.recycler_pic, "field 'recyclerPic'", RecyclerView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
        target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.txtIp = Utils.findRequiredViewAsType(source, R.id.txt_ip, "field 'txtIp'", TextView.class);
        target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
        target.imgComment = Utils.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
        target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.txtLike = Utils.findRequiredViewAsType(source, R.id.txt_like, "field 'txtLike'", TextView.class);
        target.rlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
        target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
        target.recGoods = Utils.findRequiredViewAsType(source, R.id.rec_goods, "field 'recGoods'", RecyclerView.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        target.rlBigPic = Utils.findRequiredViewAsType(source, R.id.rl_big_pic, "field 'rlBigPic'", RelativeLayout.class);
        target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
        target.rlHot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rlHot'", RelativeLayout.class);
        target.txtCheck = Utils.findRequiredViewAsType(source, R.id.txt_check, "field 'txtCheck'", TextView.class);
        target.imageQuestion = Utils.findRequiredViewAsType(source, R.id.image_question, "field 'imageQuestion'", ImageView.class);
        // frameReport is typed RelativeLayout, so the layout view with this id must be a
        // RelativeLayout or a subclass of it.
        target.frameReport = Utils.findRequiredViewAsType(source, R.id.frame_report, "field 'frameReport'", RelativeLayout.class);
        // The field name imageReport differs from its id, img_report; the quoted name in the
        // message follows the field, not the id.
        target.imageReport = Utils.findRequiredViewAsType(source, R.id.img_report, "field 'imageReport'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocialMomentAdapter.SViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind throws at the guard above.
        this.target = null;

        // Nulling all 31 fields releases the holder's hold on the row's views; the list must match
        // the constructor's so no field is left set.
        target.imgAvatar = null;
        target.ivAvatarPlus = null;
        target.imgAuth = null;
        target.txtName = null;
        target.imgOffical = null;
        target.txtContent = null;
        target.imgBigPic = null;
        target.recyclerPic = null;
        target.imgShare = null;
        target.txtShare = null;
        target.llShare = null;
        target.txtAddress = null;
        target.txtTime = null;
        target.txtIp = null;
        target.txtDelete = null;
        target.imgComment = null;
        target.imgLike = null;
        target.llContent = null;
        target.txtLike = null;
        target.rlLike = null;
        target.recyclerComment = null;
        target.recGoods = null;
        target.rlComment = null;
        target.rlBigPic = null;
        target.imgVideo = null;
        target.imgTop = null;
        target.rlHot = null;
        target.txtCheck = null;
        target.imageQuestion = null;
        target.frameReport = null;
        target.imageReport = null;
    }
}
