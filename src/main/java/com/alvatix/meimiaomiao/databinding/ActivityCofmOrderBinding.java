/*
 * Binds the views of the activity_cofm_order layout to typed fields, so callers can reach them
 * without doing their own lookups. The two inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind finds each required view by id under that root, stops
 * at the first one that is absent, and only when all are present builds an instance through the
 * private constructor. Because the constructor is reached only from bind, every instance holds a
 * non-null reference in each field, all taken from one tree. When a view is missing, bind throws a
 * NullPointerException naming that view's resource instead of returning a partial binding.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds one final public field per bound view, each set once in the constructor. The class
 * attaches no listeners, sets no text and keeps no state of its own, so callers read the fields
 * and configure the views themselves.
 */
public final class ActivityCofmOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the ConstraintLayout Barrier helper, which positions itself from the views it
   * references. Changing it therefore affects layout rather than visible content.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final MaterialDivider barrierHorizontal;

  /**
   * Fields declared as MaterialButton, MaterialCheckBox or MaterialTextView need the layout to use
   * those Material classes or subclasses. A plain Button or CheckBox with the same id makes bind
   * fail with a ClassCastException.
   */
  @NonNull
  public final MaterialButton btCheckbox;

  /**
   * Declared as TextView, so any TextView subclass under this id is accepted, including a Button,
   * since Button extends TextView. Callers then see only TextView methods unless they cast.
   */
  @NonNull
  public final TextView btnCombineShip;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final MaterialCheckBox cbBottomCoupon;

  @NonNull
  public final MaterialCheckBox checkboxOne;

  @NonNull
  public final MaterialCheckBox checkboxTwo;

  @NonNull
  public final TextView editMsg;

  /**
   * The only field typed EditText, so the layout must put an EditText or subclass under this id.
   * Its text is whatever the user entered and may be empty when read.
   */
  @NonNull
  public final EditText edtiActivityCofmOrderPresellPhoneNum;

  @NonNull
  public final ImageFilterView frameBottomCoupon;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once. Visibility
   * set directly on one of those views can be overridden when the Group applies its own.
   */
  @NonNull
  public final Group groupBottomCoupon;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearActivityCofmOrderLayout;

  @NonNull
  public final LinearLayout linearActivityCofmOrderPresellShareLayout;

  @NonNull
  public final LinearLayout llAllowance;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llRedpkt;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Views placed inside this scroll view are still reached through their own fields, because bind
   * searches every descendant of the root, not only its direct children.
   */
  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerCut;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCombineShip;

  @NonNull
  public final RelativeLayout rlInvoice;

  @NonNull
  public final RelativeLayout rlNoAddress;

  @NonNull
  public final RelativeLayout rlPaytype;

  @NonNull
  public final RelativeLayout rlPoints;

  /**
   * Both SwitchButton fields use a third-party widget class, so the layout must declare that exact
   * class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SwitchButton swPoints;

  @NonNull
  public final SwitchButton switchActivityCofmOrderPresellAgree;

  @NonNull
  public final TextView textPresellMoney;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  /**
   * This is the androidx Toolbar, not the platform android.widget.Toolbar. A layout that declares
   * the platform class under this id fails with a ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivityCofmOrderPresellEarnestMoney;

  @NonNull
  public final TextView tvActivityCofmOrderPresellFinalMoney;

  @NonNull
  public final TextView tvActivityCofmOrderPresellFinalMoneyPayTime;

  @NonNull
  public final TextView tvActivityCofmOrderPresellShareBt;

  @NonNull
  public final TextView tvActivityCofmOrderPresellShareTxt;

  @NonNull
  public final MaterialTextView tvBottomCoupon;

  @NonNull
  public final MaterialTextView tvBottomQuestion;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final MaterialTextView tvCheckbox;

  @NonNull
  public final MaterialTextView tvCheckboxOne;

  @NonNull
  public final MaterialTextView tvCheckboxThree;

  @NonNull
  public final MaterialTextView tvCheckboxTwo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressAuth;

  @NonNull
  public final TextView txtAddressDefault;

  @NonNull
  public final TextView txtAllowancePrice;

  @NonNull
  public final TextView txtCombineShip;

  @NonNull
  public final TextView txtCouponNum;

  @NonNull
  public final TextView txtCouponPrice;

  @NonNull
  public final TextView txtInvoice;

  @NonNull
  public final TextView txtPaytype;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtPostage;

  @NonNull
  public final TextView txtPriceCharacter;

  @NonNull
  public final TextView txtRealPay;

  @NonNull
  public final TextView txtReceiver;

  @NonNull
  public final TextView txtRedpktNum;

  @NonNull
  public final TextView txtRedpktPrice;

  /**
   * Declared as a plain View, so a widget of any class with the id view_bottom_cb satisfies bind;
   * only its absence fails.
   */
  @NonNull
  public final View viewBottomCb;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check. Many parameters share the type TextView, so the argument order in the call
   * inside bind must match this list exactly. Swapping two such arguments still compiles but wires
   * fields to the wrong views.
   */
  private ActivityCofmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull MaterialDivider barrierHorizontal,
      @NonNull MaterialButton btCheckbox, @NonNull TextView btnCombineShip,
      @NonNull TextView btnPay, @NonNull MaterialCheckBox cbBottomCoupon,
      @NonNull MaterialCheckBox checkboxOne, @NonNull MaterialCheckBox checkboxTwo,
      @NonNull TextView editMsg, @NonNull EditText edtiActivityCofmOrderPresellPhoneNum,
      @NonNull ImageFilterView frameBottomCoupon, @NonNull Group groupBottomCoupon,
      @NonNull ImageView imageView5, @NonNull LinearLayout linearActivityCofmOrderLayout,
      @NonNull LinearLayout linearActivityCofmOrderPresellShareLayout,
      @NonNull LinearLayout llAllowance, @NonNull LinearLayout llCheckbox,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llDiscount, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llRedpkt, @NonNull LinearLayout llSelect,
      @NonNull NestedScrollView nestedContent, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerCut, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCombineShip,
      @NonNull RelativeLayout rlInvoice, @NonNull RelativeLayout rlNoAddress,
      @NonNull RelativeLayout rlPaytype, @NonNull RelativeLayout rlPoints,
      @NonNull SwitchButton swPoints, @NonNull SwitchButton switchActivityCofmOrderPresellAgree,
      @NonNull TextView textPresellMoney, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull Toolbar toolbar,
      @NonNull TextView tvActivityCofmOrderPresellEarnestMoney,
      @NonNull TextView tvActivityCofmOrderPresellFinalMoney,
      @NonNull TextView tvActivityCofmOrderPresellFinalMoneyPayTime,
      @NonNull TextView tvActivityCofmOrderPresellShareBt,
      @NonNull TextView tvActivityCofmOrderPresellShareTxt,
      @NonNull MaterialTextView tvBottomCoupon, @NonNull MaterialTextView tvBottomQuestion,
      @NonNull TextView tvChange, @NonNull MaterialTextView tvCheckbox,
      @NonNull MaterialTextView tvCheckboxOne, @NonNull MaterialTextView tvCheckboxThree,
      @NonNull MaterialTextView tvCheckboxTwo, @NonNull TextView txtAddress,
      @NonNull TextView txtAddressAuth, @NonNull TextView txtAddressDefault,
      @NonNull TextView txtAllowancePrice, @NonNull TextView txtCombineShip,
      @NonNull TextView txtCouponNum, @NonNull TextView txtCouponPrice, @NonNull TextView txtInvoice,
      @NonNull TextView txtPaytype, @NonNull TextView txtPoints, @NonNull TextView txtPostage,
      @NonNull TextView txtPriceCharacter, @NonNull TextView txtRealPay,
      @NonNull TextView txtReceiver, @NonNull TextView txtRedpktNum, @NonNull TextView txtRedpktPrice,
      @NonNull View viewBottomCb) {
    // Stores each argument directly in its field. The fields are final, so a binding keeps
    // pointing at the views of the tree it was built from for its whole life.
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierHorizontal = barrierHorizontal;
    this.btCheckbox = btCheckbox;
    this.btnCombineShip = btnCombineShip;
    this.btnPay = btnPay;
    this.cbBottomCoupon = cbBottomCoupon;
    this.checkboxOne = checkboxOne;
    this.checkboxTwo = checkboxTwo;
    this.editMsg = editMsg;
    this.edtiActivityCofmOrderPresellPhoneNum = edtiActivityCofmOrderPresellPhoneNum;
    this.frameBottomCoupon = frameBottomCoupon;
    this.groupBottomCoupon = groupBottomCoupon;
    this.imageView5 = imageView5;
    this.linearActivityCofmOrderLayout = linearActivityCofmOrderLayout;
    this.linearActivityCofmOrderPresellShareLayout = linearActivityCofmOrderPresellShareLayout;
    this.llAllowance = llAllowance;
    this.llCheckbox = llCheckbox;
    this.llCoupon = llCoupon;
    this.llDiscount = llDiscount;
    this.llMsg = llMsg;
    this.llRedpkt = llRedpkt;
    this.llSelect = llSelect;
    this.nestedContent = nestedContent;
    this.recycler = recycler;
    this.recyclerCut = recyclerCut;
    this.rlAddress = rlAddress;
    this.rlBottom = rlBottom;
    this.rlCombineShip = rlCombineShip;
    this.rlInvoice = rlInvoice;
    this.rlNoAddress = rlNoAddress;
    this.rlPaytype = rlPaytype;
    this.rlPoints = rlPoints;
    this.swPoints = swPoints;
    this.switchActivityCofmOrderPresellAgree = switchActivityCofmOrderPresellAgree;
    this.textPresellMoney = textPresellMoney;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.toolbar = toolbar;
    this.tvActivityCofmOrderPresellEarnestMoney = tvActivityCofmOrderPresellEarnestMoney;
    this.tvActivityCofmOrderPresellFinalMoney = tvActivityCofmOrderPresellFinalMoney;
    this.tvActivityCofmOrderPresellFinalMoneyPayTime = tvActivityCofmOrderPresellFinalMoneyPayTime;
    this.tvActivityCofmOrderPresellShareBt = tvActivityCofmOrderPresellShareBt;
    this.tvActivityCofmOrderPresellShareTxt = tvActivityCofmOrderPresellShareTxt;
    this.tvBottomCoupon = tvBottomCoupon;
    this.tvBottomQuestion = tvBottomQuestion;
    this.tvChange = tvChange;
    this.tvCheckbox = tvCheckbox;
    this.tvCheckboxOne = tvCheckboxOne;
    this.tvCheckboxThree = tvCheckboxThree;
    this.tvCheckboxTwo = tvCheckboxTwo;
    this.txtAddress = txtAddress;
    this.txtAddressAuth = txtAddressAuth;
    this.txtAddressDefault = txtAddressDefault;
    this.txtAllowancePrice = txtAllowancePrice;
    this.txtCombineShip = txtCombineShip;
    this.txtCouponNum = txtCouponNum;
    this.txtCouponPrice = txtCouponPrice;
    this.txtInvoice = txtInvoice;
    this.txtPaytype = txtPaytype;
    this.txtPoints = txtPoints;
    this.txtPostage = txtPostage;
    this.txtPriceCharacter = txtPriceCharacter;
    this.txtRealPay = txtRealPay;
    this.txtReceiver = txtReceiver;
    this.txtRedpktNum = txtRedpktNum;
    this.txtRedpktPrice = txtRedpktPrice;
    this.viewBottomCb = viewBottomCb;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, by delegating to the three-argument form with
   * null and false.
   */
  @NonNull
  public static ActivityCofmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so the root's layout_
    // attributes are dropped and the container it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityCofmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from its layout_
    // attributes. attachToRoot stays false so this call returns the inflated root itself; with
    // true it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_cofm_order, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind throws, root has already been added as a child
      // of parent.
      parent.addView(root);
    }
    // bind works on root rather than on parent, so the lookups stay inside the newly inflated tree
    // even when parent already holds other views with the same ids.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids, so it can wrap a tree inflated
   * elsewhere; the view passed must itself be a ConstraintLayout. A rootView that is not a
   * ViewGroup yields no matches at all.
   */
  @NonNull
  public static ActivityCofmOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its resource name is reported.
    int id;
    // id is assigned before each lookup so that, on any break out of this labeled block, it still
    // holds the id that came back null. A new lookup added without first setting id would make the
    // error name the previous view instead.
    missingId: {
      // barrier_bottom is checked first. A rootView with no children, or one that is not a
      // ViewGroup, is therefore reported as missing barrier_bottom, even though every other view
      // is absent too.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      // These null checks are what back the @NonNull fields, because findChildViewById returns
      // null rather than throwing when nothing under rootView has the id.
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_horizontal;
      MaterialDivider barrierHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      id = R.id.bt_checkbox;
      // findChildViewById asks each direct child of rootView, in order, to find the id in its
      // subtree and returns the first match. When two descendants share an id, the one under the
      // earlier child is bound and the other is never seen; rootView's own id is not matched.
      MaterialButton btCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (btCheckbox == null) {
        break missingId;
      }

      id = R.id.btn_combine_ship;
      // The lookup result is cast to the declared variable type on assignment. A view under
      // btn_combine_ship that is not a TextView or subclass throws ClassCastException here, before
      // any later id is tried, so a wrong type never produces the missing-view message.
      TextView btnCombineShip = ViewBindings.findChildViewById(rootView, id);
      if (btnCombineShip == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_bottom_coupon;
      MaterialCheckBox cbBottomCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cbBottomCoupon == null) {
        break missingId;
      }

      id = R.id.checkbox_one;
      MaterialCheckBox checkboxOne = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOne == null) {
        break missingId;
      }

      id = R.id.checkbox_two;
      MaterialCheckBox checkboxTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTwo == null) {
        break missingId;
      }

      id = R.id.edit_msg;
      // Taken as a TextView, so an EditText under edit_msg would also fit, since EditText extends
      // TextView. Callers see only TextView methods without a cast.
      TextView editMsg = ViewBindings.findChildViewById(rootView, id);
      if (editMsg == null) {
        break missingId;
      }

      id = R.id.edti_activity_cofm_order_presell_phoneNum;
      // Typed as EditText, so only an EditText or subclass is accepted here; a plain TextView with
      // this id throws ClassCastException.
      EditText edtiActivityCofmOrderPresellPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (edtiActivityCofmOrderPresellPhoneNum == null) {
        break missingId;
      }

      id = R.id.frame_bottom_coupon;
      // ImageFilterView comes from the ConstraintLayout utils package and extends ImageView. An
      // ordinary ImageView under this id therefore fails the cast, though the reverse would not.
      ImageFilterView frameBottomCoupon = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomCoupon == null) {
        break missingId;
      }

      id = R.id.group_bottom_coupon;
      Group groupBottomCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomCoupon == null) {
        break missingId;
      }

      id = R.id.imageView5;
      // ImageView accepts any ImageView subclass, including ImageFilterView, so this lookup is
      // looser than the one for frame_bottom_coupon.
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linear_activity_cofm_order_layout;
      LinearLayout linearActivityCofmOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityCofmOrderLayout == null) {
        break missingId;
      }

      id = R.id.linear_activity_cofm_order_presell_share_layout;
      LinearLayout linearActivityCofmOrderPresellShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearActivityCofmOrderPresellShareLayout == null) {
        break missingId;
      }

      id = R.id.ll_allowance;
      LinearLayout llAllowance = ViewBindings.findChildViewById(rootView, id);
      if (llAllowance == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_redpkt;
      LinearLayout llRedpkt = ViewBindings.findChildViewById(rootView, id);
      if (llRedpkt == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Only the RecyclerView container is looked up. The item views it shows later are created
      // separately and are not reachable through any field of this binding.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_cut;
      RecyclerView recyclerCut = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCut == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_combine_ship;
      RelativeLayout rlCombineShip = ViewBindings.findChildViewById(rootView, id);
      if (rlCombineShip == null) {
        break missingId;
      }

      id = R.id.rl_invoice;
      RelativeLayout rlInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoice == null) {
        break missingId;
      }

      id = R.id.rl_no_address;
      RelativeLayout rlNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAddress == null) {
        break missingId;
      }

      id = R.id.rl_paytype;
      RelativeLayout rlPaytype = ViewBindings.findChildViewById(rootView, id);
      if (rlPaytype == null) {
        break missingId;
      }

      id = R.id.rl_points;
      RelativeLayout rlPoints = ViewBindings.findChildViewById(rootView, id);
      if (rlPoints == null) {
        break missingId;
      }

      id = R.id.sw_points;
      // SwitchButton is not a platform or Material class, so a layout using a standard Switch
      // under sw_points fails here with a ClassCastException.
      SwitchButton swPoints = ViewBindings.findChildViewById(rootView, id);
      if (swPoints == null) {
        break missingId;
      }

      id = R.id.switch_activity_cofm_order_presell_agree;
      SwitchButton switchActivityCofmOrderPresellAgree = ViewBindings.findChildViewById(rootView, id);
      if (switchActivityCofmOrderPresellAgree == null) {
        break missingId;
      }

      id = R.id.text_presell_money;
      TextView textPresellMoney = ViewBindings.findChildViewById(rootView, id);
      if (textPresellMoney == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The variable type decides the cast, so this line rejects a platform Toolbar even though
      // both classes share the simple name Toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activity_cofm_order_presell_earnest_money;
      TextView tvActivityCofmOrderPresellEarnestMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCofmOrderPresellEarnestMoney == null) {
        break missingId;
      }

      id = R.id.tv_activity_cofm_order_presell_final_money;
      TextView tvActivityCofmOrderPresellFinalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCofmOrderPresellFinalMoney == null) {
        break missingId;
      }

      id = R.id.tv_activity_cofm_order_presell_finalMoney_payTime;
      TextView tvActivityCofmOrderPresellFinalMoneyPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCofmOrderPresellFinalMoneyPayTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_cofm_order_presell_share_bt;
      TextView tvActivityCofmOrderPresellShareBt = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCofmOrderPresellShareBt == null) {
        break missingId;
      }

      id = R.id.tv_activity_cofm_order_presell_share_txt;
      TextView tvActivityCofmOrderPresellShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCofmOrderPresellShareTxt == null) {
        break missingId;
      }

      id = R.id.tv_bottom_coupon;
      // Declared MaterialTextView, so a plain TextView under tv_bottom_coupon is rejected. This is
      // unlike the fields declared as TextView, where a MaterialTextView is accepted.
      MaterialTextView tvBottomCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCoupon == null) {
        break missingId;
      }

      id = R.id.tv_bottom_question;
      MaterialTextView tvBottomQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomQuestion == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      MaterialTextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_one;
      MaterialTextView tvCheckboxOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxOne == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_three;
      MaterialTextView tvCheckboxThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxThree == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_two;
      MaterialTextView tvCheckboxTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxTwo == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_auth;
      TextView txtAddressAuth = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressAuth == null) {
        break missingId;
      }

      id = R.id.txt_address_default;
      TextView txtAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDefault == null) {
        break missingId;
      }

      id = R.id.txt_allowance_price;
      TextView txtAllowancePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowancePrice == null) {
        break missingId;
      }

      id = R.id.txt_combine_ship;
      TextView txtCombineShip = ViewBindings.findChildViewById(rootView, id);
      if (txtCombineShip == null) {
        break missingId;
      }

      id = R.id.txt_coupon_num;
      TextView txtCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponNum == null) {
        break missingId;
      }

      id = R.id.txt_coupon_price;
      TextView txtCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponPrice == null) {
        break missingId;
      }

      id = R.id.txt_invoice;
      TextView txtInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoice == null) {
        break missingId;
      }

      id = R.id.txt_paytype;
      TextView txtPaytype = ViewBindings.findChildViewById(rootView, id);
      if (txtPaytype == null) {
        break missingId;
      }

      id = R.id.txt_points;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txt_postage;
      TextView txtPostage = ViewBindings.findChildViewById(rootView, id);
      if (txtPostage == null) {
        break missingId;
      }

      id = R.id.txt_price_character;
      TextView txtPriceCharacter = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceCharacter == null) {
        break missingId;
      }

      id = R.id.txt_real_pay;
      TextView txtRealPay = ViewBindings.findChildViewById(rootView, id);
      if (txtRealPay == null) {
        break missingId;
      }

      id = R.id.txt_receiver;
      TextView txtReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiver == null) {
        break missingId;
      }

      id = R.id.txt_redpkt_num;
      TextView txtRedpktNum = ViewBindings.findChildViewById(rootView, id);
      if (txtRedpktNum == null) {
        break missingId;
      }

      id = R.id.txt_redpkt_price;
      TextView txtRedpktPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtRedpktPrice == null) {
        break missingId;
      }

      id = R.id.view_bottom_cb;
      // Any View subclass passes this lookup, so only a missing view_bottom_cb makes this step
      // fail.
      View viewBottomCb = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomCb == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups pass. A root of another class
      // that still holds every id fails with a ClassCastException here rather than with the
      // missing-view message.
      return new ActivityCofmOrderBinding((ConstraintLayout) rootView, barrierBottom,
          barrierHorizontal, btCheckbox, btnCombineShip, btnPay, cbBottomCoupon, checkboxOne,
          checkboxTwo, editMsg, edtiActivityCofmOrderPresellPhoneNum, frameBottomCoupon,
          groupBottomCoupon, imageView5, linearActivityCofmOrderLayout,
          linearActivityCofmOrderPresellShareLayout, llAllowance, llCheckbox, llCoupon, llDiscount,
          llMsg, llRedpkt, llSelect, nestedContent, recycler, recyclerCut, rlAddress, rlBottom,
          rlCombineShip, rlInvoice, rlNoAddress, rlPaytype, rlPoints, swPoints,
          switchActivityCofmOrderPresellAgree, textPresellMoney, textView29, textView30, toolbar,
          tvActivityCofmOrderPresellEarnestMoney, tvActivityCofmOrderPresellFinalMoney,
          tvActivityCofmOrderPresellFinalMoneyPayTime, tvActivityCofmOrderPresellShareBt,
          tvActivityCofmOrderPresellShareTxt, tvBottomCoupon, tvBottomQuestion, tvChange,
          tvCheckbox, tvCheckboxOne, tvCheckboxThree, tvCheckboxTwo, txtAddress, txtAddressAuth,
          txtAddressDefault, txtAllowancePrice, txtCombineShip, txtCouponNum, txtCouponPrice,
          txtInvoice, txtPaytype, txtPoints, txtPostage, txtPriceCharacter, txtRealPay,
          txtReceiver, txtRedpktNum, txtRedpktPrice, viewBottomCb);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing txt_postage
    // gives a message ending in id/txt_postage rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and of both
    // inflate methods never get a binding with absent views. For inflate with attachToParent true,
    // the root has already been added to parent by the time this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
