/*
 * Binds the views of ProductQAListActivity's layout to that activity's fields, and clears them
 * again on unbind. The one-argument constructor searches the activity's window, while the
 * two-argument one searches any given root view. Each lookup fails if the id is missing or the
 * view has another type, and the quoted field name goes into that error message. unbind may run
 * only once, and afterwards every bound field on the activity is null.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductQAListActivity_ViewBinding implements Unbinder {
    /**
     * Remembers which activity's fields to clear in unbind; it becomes null once unbind has run,
     * which marks the bindings as cleared.
     */
    private ProductQAListActivity target;

    @UiThread
    public ProductQAListActivity_ViewBinding(ProductQAListActivity target) {
        // The window's decor view is the root, so the whole window is searched; the activity must
        // already have its content view set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductQAListActivity_ViewBinding(ProductQAListActivity target, View source) {
        this.target = target;

        // Each call finds the view by id under source and casts it to the given class, throwing
        // with the field name when the view is absent or of the wrong type.
        target.txtMyQa = Utils.findRequiredViewAsType(source, R.id.txt_my_qa, "field 'txtMyQa'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
        target.shoppingCar = Utils.findRequiredViewAsType(source, R.id.shoppingCar, "field 'shoppingCar'", ImageView.class);
        target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", TextView.class);
        target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
        target.llAsk = Utils.findRequiredViewAsType(source, R.id.ll_ask, "field 'llAsk'", ImageView.class);
        target.llAi = Utils.findRequiredViewAsType(source, R.id.ll_ai, "field 'llAi'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
        target.tvFab = Utils.findRequiredViewAsType(source, R.id.tv_fab, "field 'tvFab'", FloatingActionButton.class);
        target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductQAListActivity target = this.target;
        // A second unbind call ends here with an IllegalStateException rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here on this binding keeps no reference to the activity.
        this.target = null;

        // Nulling every field stops the activity from holding on to its views; code that reads
        // them after unbind gets a NullPointerException.
        target.txtMyQa = null;
        target.toolbar = null;
        target.imgProduct = null;
        target.shoppingCar = null;
        target.txtProductName = null;
        target.rlProduct = null;
        target.llAsk = null;
        target.llAi = null;
        target.recycler = null;
        target.imgEmpty = null;
        target.txtEmpty = null;
        target.llEmpty = null;
        target.swipe = null;
        target.tvFab = null;
        target.ivChat = null;
    }
}
