/*
 * Fills the seven @BindView fields of LiveDetailActivity by finding each id under a root view and
 * casting it to the field's type, and sets them back to null on unbind.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveDetailActivity_ViewBinding implements Unbinder {
    private LiveDetailActivity target;

    @UiThread
    public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
        // The one-argument form searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveDetailActivity_ViewBinding(LiveDetailActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the exception message when the id is missing or has the
        // wrong view type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'imgUserAvatar'", CircleImageView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
        target.txtUserIntro = Utils.findRequiredViewAsType(source, R.id.txt_user_intro, "field 'txtUserIntro'", TextView.class);
        target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btnFollow'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.txtFansNum = Utils.findRequiredViewAsType(source, R.id.txt_fans_num, "field 'txtFansNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveDetailActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.imgUserAvatar = null;
        target.txtUserName = null;
        target.txtUserIntro = null;
        target.btnFollow = null;
        target.recycler = null;
        target.txtFansNum = null;
    }
}
