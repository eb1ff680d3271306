/*
 * Finds every view the order confirmation screen uses inside one root view and stores it in the
 * matching field of CofmOrderActivity, then sets all those fields back to null when unbound. The
 * single-argument constructor takes the activity's window decor view as that root, so it must run
 * after the activity's content is set. The two-argument form accepts any view that contains the
 * ids. Each lookup requires its id to be present and, for typed lookups, the view to be of the
 * requested class; otherwise Utils throws and construction stops partway. unbind succeeds only
 * once per instance, because it nulls its own target before clearing the fields.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implements Unbinder so the owner can release all bound views through one call to unbind.
 */
public class CofmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is non-null from construction until unbind, and null
   * afterwards marks the bindings as cleared.
   */
  private CofmOrderActivity target;

  @UiThread
  public CofmOrderActivity_ViewBinding(CofmOrderActivity target) {
    // Delegates with the decor view, so every id below is searched for across the whole window
    // content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must be called on the main thread. Every assignment below writes straight into fields of the
   * activity, so those fields must be visible to this class in the same package and cannot be
   * private.
   */
  @UiThread
  public CofmOrderActivity_ViewBinding(CofmOrderActivity target, View source) {
    // Stored before any lookup so unbind knows which activity to clear; if a later lookup throws,
    // the fields assigned before it stay set.
    this.target = target;

    // The quoted description is used only in the exception message when the id is missing or the
    // view has the wrong class. It should match the field name so such errors point to the right
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", TextView.class);
    target.txtPriceCharacter = Utils.findRequiredViewAsType(source, R.id.txt_price_character, "field 'txtPriceCharacter'", TextView.class);
    target.txtRealPay = Utils.findRequiredViewAsType(source, R.id.txt_real_pay, "field 'txtRealPay'", TextView.class);
    target.txtPostage = Utils.findRequiredViewAsType(source, R.id.txt_postage, "field 'txtPostage'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.txtReceiver = Utils.findRequiredViewAsType(source, R.id.txt_receiver, "field 'txtReceiver'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Typed as TextView, so the class check accepts that class or any subclass of it, such as an
    // EditText.
    target.editMsg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'editMsg'", TextView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.txtInvoice = Utils.findRequiredViewAsType(source, R.id.txt_invoice, "field 'txtInvoice'", TextView.class);
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    target.txtPaytype = Utils.findRequiredViewAsType(source, R.id.txt_paytype, "field 'txtPaytype'", TextView.class);
    target.rlPaytype = Utils.findRequiredViewAsType(source, R.id.rl_paytype, "field 'rlPaytype'", RelativeLayout.class);
    target.swPoints = Utils.findRequiredViewAsType(source, R.id.sw_points, "field 'swPoints'", SwitchButton.class);
    target.rlPoints = Utils.findRequiredViewAsType(source, R.id.rl_points, "field 'rlPoints'", RelativeLayout.class);
    target.txtRedpktNum = Utils.findRequiredViewAsType(source, R.id.txt_redpkt_num, "field 'txtRedpktNum'", TextView.class);
    target.txtRedpktPrice = Utils.findRequiredViewAsType(source, R.id.txt_redpkt_price, "field 'txtRedpktPrice'", TextView.class);
    target.llRedpkt = Utils.findRequiredViewAsType(source, R.id.ll_redpkt, "field 'llRedpkt'", LinearLayout.class);
    target.txtCouponNum = Utils.findRequiredViewAsType(source, R.id.txt_coupon_num, "field 'txtCouponNum'", TextView.class);
    target.txtCouponPrice = Utils.findRequiredViewAsType(source, R.id.txt_coupon_price, "field 'txtCouponPrice'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.btnCombineShip = Utils.findRequiredViewAsType(source, R.id.btn_combine_ship, "field 'btnCombineShip'", TextView.class);
    target.txtCombineShip = Utils.findRequiredViewAsType(source, R.id.txt_combine_ship, "field 'txtCombineShip'", TextView.class);
    target.rlCombineShip = Utils.findRequiredViewAsType(source, R.id.rl_combine_ship, "field 'rlCombineShip'", RelativeLayout.class);
    target.txtAllowancePrice = Utils.findRequiredViewAsType(source, R.id.txt_allowance_price, "field 'txtAllowancePrice'", TextView.class);
    target.llAllowance = Utils.findRequiredViewAsType(source, R.id.ll_allowance, "field 'llAllowance'", LinearLayout.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.txtPoints = Utils.findRequiredViewAsType(source, R.id.txt_points, "field 'txtPoints'", TextView.class);
    target.rlNoAddress = Utils.findRequiredViewAsType(source, R.id.rl_no_address, "field 'rlNoAddress'", RelativeLayout.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.txtAddressAuth = Utils.findRequiredViewAsType(source, R.id.txt_address_auth, "field 'txtAddressAuth'", TextView.class);
    target.txtAddressDefault = Utils.findRequiredViewAsType(source, R.id.txt_address_default, "field 'txtAddressDefault'", TextView.class);
    target.recyclerCut = Utils.findRequiredViewAsType(source, R.id.recycler_cut, "field 'recyclerCut'", RecyclerView.class);
    target.checkboxOne = Utils.findRequiredViewAsType(source, R.id.checkbox_one, "field 'checkboxOne'", MaterialCheckBox.class);
    target.checkboxTwo = Utils.findRequiredViewAsType(source, R.id.checkbox_two, "field 'checkboxTwo'", MaterialCheckBox.class);
    target.tvCheckbox = Utils.findRequiredViewAsType(source, R.id.tv_checkbox, "field 'tvCheckbox'", MaterialTextView.class);
    target.tvCheckboxOne = Utils.findRequiredViewAsType(source, R.id.tv_checkbox_one, "field 'tvCheckboxOne'", MaterialTextView.class);
    target.tvCheckboxTwo = Utils.findRequiredViewAsType(source, R.id.tv_checkbox_two, "field 'tvCheckboxTwo'", MaterialTextView.class);
    target.tvCheckboxThree = Utils.findRequiredViewAsType(source, R.id.tv_checkbox_three, "field 'tvCheckboxThree'", MaterialTextView.class);
    target.btCheckbox = Utils.findRequiredViewAsType(source, R.id.bt_checkbox, "field 'btCheckbox'", MaterialButton.class);
    target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.ll_checkbox, "field 'llCheckbox'", LinearLayout.class);
    target.nestedContent = Utils.findRequiredViewAsType(source, R.id.nested_content, "field 'nestedContent'", NestedScrollView.class);
    // From here through mTvDiscountInfo the field names differ from the layout ids. Searching the
    // layout for a field name will not find these views, so use the id on each line instead.
    target.mSwitchPresell = Utils.findRequiredViewAsType(source, R.id.switch_activity_cofm_order_presell_agree, "field 'mSwitchPresell'", SwitchButton.class);
    target.mLinearShareLayout = Utils.findRequiredViewAsType(source, R.id.linear_activity_cofm_order_presell_share_layout, "field 'mLinearShareLayout'", LinearLayout.class);
    target.mLinearPresellLayout = Utils.findRequiredViewAsType(source, R.id.linear_activity_cofm_order_layout, "field 'mLinearPresellLayout'", LinearLayout.class);
    target.mTvEarnestMoney = Utils.findRequiredViewAsType(source, R.id.tv_activity_cofm_order_presell_earnest_money, "field 'mTvEarnestMoney'", TextView.class);
    target.mTvFinalMoney = Utils.findRequiredViewAsType(source, R.id.tv_activity_cofm_order_presell_final_money, "field 'mTvFinalMoney'", TextView.class);
    target.mTvpresellMoney = Utils.findRequiredViewAsType(source, R.id.text_presell_money, "field 'mTvpresellMoney'", TextView.class);
    target.mTvFinalMoneyPayTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_cofm_order_presell_finalMoney_payTime, "field 'mTvFinalMoneyPayTime'", TextView.class);
    target.mEditPhoneNum = Utils.findRequiredViewAsType(source, R.id.edti_activity_cofm_order_presell_phoneNum, "field 'mEditPhoneNum'", EditText.class);
    target.mTvDiscountInfo = Utils.findRequiredViewAsType(source, R.id.tv_activity_cofm_order_presell_share_txt, "field 'mTvDiscountInfo'", TextView.class);
    // The field imageAlter is filled from the id imageView5; the two names share nothing, so
    // follow the layout id to find the view.
    target.imageAlter = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageAlter'", ImageView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    // A constraint layout Group is itself a view in the hierarchy, so it is looked up the same way
    // as the widgets it controls.
    target.groupBottomCoupon = Utils.findRequiredViewAsType(source, R.id.group_bottom_coupon, "field 'groupBottomCoupon'", Group.class);
    target.tvBottomQuestion = Utils.findRequiredViewAsType(source, R.id.tv_bottom_question, "field 'tvBottomQuestion'", MaterialTextView.class);
    target.cbBottomCoupon = Utils.findRequiredViewAsType(source, R.id.cb_bottom_coupon, "field 'cbBottomCoupon'", MaterialCheckBox.class);
    // Untyped lookup: a view of any class with this id is accepted, so only a missing id can throw
    // here.
    target.viewBottomCb = Utils.findRequiredView(source, R.id.view_bottom_cb, "field 'viewBottomCb'");
    target.frameBottomCoupon = Utils.findRequiredViewAsType(source, R.id.frame_bottom_coupon, "field 'frameBottomCoupon'", ImageFilterView.class);
    target.tvBottomCoupon = Utils.findRequiredViewAsType(source, R.id.tv_bottom_coupon, "field 'tvBottomCoupon'", MaterialTextView.class);
  }

  /**
   * Clears every field set in the constructor. CallSuper means a subclass that overrides this must
   * call through, so that the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CofmOrderActivity target = this.target;
    // A second call on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder itself no longer holds the activity once this returns.
    this.target = null;

    // Each field set in the constructor is nulled here, in the same order. A view added to the
    // constructor needs a matching line here, or the activity keeps referencing it after unbind.
    target.toolbar = null;
    target.btnPay = null;
    target.txtPriceCharacter = null;
    target.txtRealPay = null;
    target.txtPostage = null;
    target.rlBottom = null;
    target.txtReceiver = null;
    target.txtAddress = null;
    target.recycler = null;
    target.editMsg = null;
    target.llMsg = null;
    target.txtInvoice = null;
    target.rlInvoice = null;
    target.txtPaytype = null;
    target.rlPaytype = null;
    target.swPoints = null;
    target.rlPoints = null;
    target.txtRedpktNum = null;
    target.txtRedpktPrice = null;
    target.llRedpkt = null;
    target.txtCouponNum = null;
    target.txtCouponPrice = null;
    target.llCoupon = null;
    target.btnCombineShip = null;
    target.txtCombineShip = null;
    target.rlCombineShip = null;
    target.txtAllowancePrice = null;
    target.llAllowance = null;
    target.llDiscount = null;
    target.txtPoints = null;
    target.rlNoAddress = null;
    target.rlAddress = null;
    target.txtAddressAuth = null;
    target.txtAddressDefault = null;
    target.recyclerCut = null;
    target.checkboxOne = null;
    target.checkboxTwo = null;
    target.tvCheckbox = null;
    target.tvCheckboxOne = null;
    target.tvCheckboxTwo = null;
    target.tvCheckboxThree = null;
    target.btCheckbox = null;
    target.llCheckbox = null;
    target.nestedContent = null;
    target.mSwitchPresell = null;
    target.mLinearShareLayout = null;
    target.mLinearPresellLayout = null;
    target.mTvEarnestMoney = null;
    target.mTvFinalMoney = null;
    target.mTvpresellMoney = null;
    target.mTvFinalMoneyPayTime = null;
    target.mEditPhoneNum = null;
    target.mTvDiscountInfo = null;
    target.imageAlter = null;
    target.tvChange = null;
    target.groupBottomCoupon = null;
    target.tvBottomQuestion = null;
    target.cbBottomCoupon = null;
    target.viewBottomCb = null;
    target.frameBottomCoupon = null;
    target.tvBottomCoupon = null;
  }
}
