/*
 * Connects each view field of ConfirmOrderItemAdapter.ViewHolder to a child of the row view, and
 * later disconnects them. The constructor looks up thirty-three views by id in the given source
 * view and writes each one straight into a field of the holder. unbind then nulls the same fields,
 * so the holder no longer refers to those views. The constructor must run first, with the full row
 * view already inflated, and unbind may succeed only once per binding.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ConfirmOrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only between construction and unbind; a null here marks the binding as
   * already released.
   */
  private ConfirmOrderItemAdapter.ViewHolder target;

  /**
   * Must run on the main thread, as the UiThread annotation states. Each lookup uses ButterKnife's
   * required-view check: if an id is missing from the source view, or the view has another class,
   * it throws, and the quoted text such as field 'imgCheck' names the field in the message. So the
   * row layout must contain every id below, or binding fails at once instead of leaving a null
   * field.
   */
  @UiThread
  public ConfirmOrderItemAdapter$ViewHolder_ViewBinding(ConfirmOrderItemAdapter.ViewHolder target, View source) {
    // The target is stored before any lookup so that unbind can reach it later.
    this.target = target;

    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.txtCargoName = Utils.findRequiredViewAsType(source, R.id.txt_cargo_name, "field 'txtCargoName'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img4'", ImageView.class);
    target.txtTotalNum = Utils.findRequiredViewAsType(source, R.id.txt_total_num, "field 'txtTotalNum'", TextView.class);
    target.llMulti = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'llMulti'", LinearLayout.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_total_price, "field 'llTotalPrice'", LinearLayout.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", TextView.class);
    target.txtProductSpec = Utils.findRequiredViewAsType(source, R.id.txt_product_spec, "field 'txtProductSpec'", TextView.class);
    target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'txtProductPrice'", TextView.class);
    target.txtProductNum = Utils.findRequiredViewAsType(source, R.id.txt_product_num, "field 'txtProductNum'", TextView.class);
    target.rlSingle = Utils.findRequiredViewAsType(source, R.id.rl_single, "field 'rlSingle'", RelativeLayout.class);
    target.txtAddOn = Utils.findRequiredViewAsType(source, R.id.txt_add_on, "field 'txtAddOn'", TextView.class);
    target.rlAddOn = Utils.findRequiredViewAsType(source, R.id.rl_add_on, "field 'rlAddOn'", RelativeLayout.class);
    target.txtDeliveryType = Utils.findRequiredViewAsType(source, R.id.txt_delivery_type, "field 'txtDeliveryType'", TextView.class);
    target.rlDeliveryType = Utils.findRequiredViewAsType(source, R.id.rl_delivery_type, "field 'rlDeliveryType'", RelativeLayout.class);
    target.txtPostage = Utils.findRequiredViewAsType(source, R.id.txt_postage, "field 'txtPostage'", TextView.class);
    target.rlPostage = Utils.findRequiredViewAsType(source, R.id.rl_postage, "field 'rlPostage'", RelativeLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.txtTag = Utils.findRequiredViewAsType(source, R.id.txt_tag, "field 'txtTag'", TextView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source,R.id.tv_plus, "field 'tvPlus'", TextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.txtDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.txt_delivery_info, "field 'txtDeliveryInfo'", TextView.class);
    // rgDeliveryMethod is bound as a LinearLayout, so the view with this id must be a LinearLayout
    // or a subclass of one, or the typed lookup throws.
    target.rgDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.rgDeliveryMethod, "field 'rgDeliveryMethod'", LinearLayout.class);
    target.txtDeliveryInfoSf = Utils.findRequiredViewAsType(source, R.id.txt_delivery_info_sf, "field 'txtDeliveryInfoSf'", TextView.class);
    target.rbMember = Utils.findRequiredViewAsType(source
      , R.id.rbMember
      , "field 'rbMember'", RadioButton.class);
    target.rbSf = Utils.findRequiredViewAsType(source, R.id.rbSf, "field 'rbSf'", RadioButton.class);
    target.tvSf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'tvSf'", TextView.class);
    target.tvSfFreeRemaining = Utils.findRequiredViewAsType(source, R.id.tv_sf_free_remaining, "field 'tvSfFreeRemaining'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any view is cleared, so a
    // second call finds null and throws IllegalStateException instead of clearing twice.
    // Subclasses that override this must call super, as CallSuper requires.
    ConfirmOrderItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order. A field added to the
    // constructor needs a matching line here, or the holder keeps its reference to that view after
    // unbind.
    target.imgCheck = null;
    target.txtCargoName = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.txtTotalNum = null;
    target.llMulti = null;
    target.txtTotalPrice = null;
    target.llTotalPrice = null;
    target.imgProduct = null;
    target.txtProductName = null;
    target.txtProductSpec = null;
    target.txtProductPrice = null;
    target.txtProductNum = null;
    target.rlSingle = null;
    target.txtAddOn = null;
    target.rlAddOn = null;
    target.txtDeliveryType = null;
    target.rlDeliveryType = null;
    target.txtPostage = null;
    target.rlPostage = null;
    target.llSelect = null;
    target.txtTag = null;
    target.tvPlus = null;
    target.llTags = null;
    target.txtDeliveryInfo = null;
    target.rgDeliveryMethod = null;
    target.txtDeliveryInfoSf = null;
    target.rbMember = null;
    target.rbSf = null;
    target.tvSf = null;
    target.tvSfFreeRemaining = null;
  }
}
