/*
 * Fills the view fields of SocialPostMomentActivity from a source view and sets them back to null
 * in unbind. The fields are assigned directly from this class, so they must be visible within the
 * package. The one-argument constructor takes the activity's decor view as the source.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialPostMomentActivity_ViewBinding implements Unbinder {
    private SocialPostMomentActivity target;

    @UiThread
    public SocialPostMomentActivity_ViewBinding(SocialPostMomentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SocialPostMomentActivity_ViewBinding(SocialPostMomentActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type fails with the quoted
        // field description, before any later field is set.
        target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
        target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
        // The field recyclerPic is bound to the view with id recycler, so renaming that id in the
        // layout breaks this lookup.
        target.recyclerPic = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerPic'", RecyclerView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
        target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
        target.tvBuyGoods = Utils.findRequiredViewAsType(source, R.id.tv_buy_goods, "field 'tvBuyGoods'", TextView.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.btnTopic = Utils.findRequiredViewAsType(source, R.id.btn_topic, "field 'btnTopic'", LinearLayout.class);
        target.rlAddGood = Utils.findRequiredViewAsType(source, R.id.rl_add_good, "field 'rlAddGood'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Takes a local copy of the target and nulls the stored one, so calling unbind twice
        // throws rather than clearing fields again.
        SocialPostMomentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be collected while the activity object is
        // still reachable.
        target.imgSend = null;
        target.toolbar = null;
        target.edit = null;
        target.txtLocation = null;
        target.recyclerPic = null;
        target.imgShare = null;
        target.txtShare = null;
        target.tvBuyGoods = null;
        target.llShare = null;
        target.btnTopic = null;
        target.rlAddGood = null;
    }
}
