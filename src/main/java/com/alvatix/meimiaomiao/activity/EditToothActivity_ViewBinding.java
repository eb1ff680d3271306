/*
 * Looks up the widgets of the tooth-editing screen by resource id, stores each one in a field of
 * an EditToothActivity, and clears those fields again on request. The two-argument constructor
 * does the binding, and the one-argument constructor passes in the activity's window decor view as
 * the place to search. The stored target is the only state shared by binding and unbinding, so
 * unbind works once, after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.ToothView;

/**
 * Implements the Unbinder contract so the activity can hold this object and release its views when
 * it is torn down.
 */
public class EditToothActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind and null afterwards, which is how a repeated
   * unbind is detected.
   */
  private EditToothActivity target;

  /**
   * Searches the activity's whole window, so the layout must already be set on the activity or the
   * required lookups below throw.
   */
  @UiThread
  public EditToothActivity_ViewBinding(EditToothActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is missing under source, or the view found is not of the
   * given class, Butter Knife's Utils throws an IllegalStateException whose message includes the
   * quoted field description. A layout change that drops or retypes one of these views therefore
   * fails here rather than leaving a null field.
   */
  @UiThread
  public EditToothActivity_ViewBinding(EditToothActivity target, View source) {
    this.target = target;

    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.imgMale = Utils.findRequiredViewAsType(source, R.id.img_male, "field 'imgMale'", ImageView.class);
    target.imgFemale = Utils.findRequiredViewAsType(source, R.id.img_female, "field 'imgFemale'", ImageView.class);
    target.txtSelected = Utils.findRequiredViewAsType(source, R.id.txt_selected, "field 'txtSelected'", TextView.class);
    target.editColor = Utils.findRequiredViewAsType(source, R.id.edit_color, "field 'editColor'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerRequest = Utils.findRequiredViewAsType(source, R.id.recycler_request, "field 'recyclerRequest'", RecyclerView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    target.txtRequestTitle = Utils.findRequiredViewAsType(source, R.id.txt_request_title, "field 'txtRequestTitle'", TextView.class);
    target.toothview = Utils.findRequiredViewAsType(source, R.id.toothview, "field 'toothview'", ToothView.class);
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.txtCartNum = Utils.findRequiredViewAsType(source, R.id.txt_cart_num, "field 'txtCartNum'", TextView.class);
    target.cart = Utils.findRequiredViewAsType(source, R.id.cart, "field 'cart'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtSelectedPlant = Utils.findRequiredViewAsType(source, R.id.txt_selected_plant, "field 'txtSelectedPlant'", TextView.class);
    target.txtSelectedPrice = Utils.findRequiredViewAsType(source, R.id.txt_selected_price, "field 'txtSelectedPrice'", TextView.class);
    target.rlSelected = Utils.findRequiredViewAsType(source, R.id.rl_selected, "field 'rlSelected'", RelativeLayout.class);
    target.txtSelectedPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_selected_price_2, "field 'txtSelectedPrice2'", TextView.class);
    target.llSelectedPrice = Utils.findRequiredViewAsType(source, R.id.ll_selected_price, "field 'llSelectedPrice'", LinearLayout.class);
    target.llAddCart = Utils.findRequiredViewAsType(source, R.id.ll_add_cart, "field 'llAddCart'", LinearLayout.class);
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txtSave'", TextView.class);
    target.recyclerPic = Utils.findRequiredViewAsType(source, R.id.recycler_pic, "field 'recyclerPic'", RecyclerView.class);
    target.txtService = Utils.findRequiredViewAsType(source, R.id.txt_service, "field 'txtService'", ImageView.class);
    target.llColor = Utils.findRequiredViewAsType(source, R.id.ll_color, "field 'llColor'", LinearLayout.class);
    // The description names the field rather than the id, so an error for the scroll id will
    // mention scrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.rlSelectedS = Utils.findRequiredViewAsType(source, R.id.rl_selected_s, "field 'rlSelectedS'", RelativeLayout.class);
    target.llToothView = Utils.findRequiredViewAsType(source, R.id.ll_toothView, "field 'llToothView'", LinearLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.txtNewWarning = Utils.findRequiredViewAsType(source, R.id.txt_new_warning, "field 'txtNewWarning'", TextView.class);
    target.txtColorName = Utils.findRequiredViewAsType(source, R.id.txt_color_name, "field 'txtColorName'", TextView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version so that these
   * fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second call fails on the next check.
    EditToothActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the released view hierarchy be garbage collected even if the
    // activity object itself is still referenced. This list mirrors the constructor's, so a field
    // added there must also be cleared here.
    target.editName = null;
    target.imgMale = null;
    target.imgFemale = null;
    target.txtSelected = null;
    target.editColor = null;
    target.toolbar = null;
    target.recycler = null;
    target.recyclerRequest = null;
    target.txtSubmit = null;
    target.txtRequestTitle = null;
    target.toothview = null;
    target.recyclerType = null;
    target.editRemark = null;
    target.txtCartNum = null;
    target.cart = null;
    target.txtTitle = null;
    target.txtSelectedPlant = null;
    target.txtSelectedPrice = null;
    target.rlSelected = null;
    target.txtSelectedPrice2 = null;
    target.llSelectedPrice = null;
    target.llAddCart = null;
    target.txtSave = null;
    target.recyclerPic = null;
    target.txtService = null;
    target.llColor = null;
    target.scrollView = null;
    target.rlSelectedS = null;
    target.llToothView = null;
    target.llType = null;
    target.txtNewWarning = null;
    target.txtColorName = null;
  }
}
