/*
 * Holds typed references to the views of the activity_identification_layout screen, so callers can
 * use fields instead of repeated id lookups. Callers get an instance from one of the inflate
 * methods or from bind. Both inflate methods create the view tree and then hand its root to bind.
 * bind looks up every required child by id, in a fixed order, and either returns a fully populated
 * instance or throws on the first view it cannot find. Once built, the instance is immutable:
 * every field is final and set exactly once in the private constructor.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Every public field is final and non-null once an instance exists, because the only construction
 * path runs through bind, and bind checks each view before calling the constructor.
 */
public final class ActivityIdentificationLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to RelativeLayout, so the
   * layout's root element must be a RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIdentification;

  @NonNull
  public final RelativeLayout buyMedi;

  @NonNull
  public final EditText etCompName;

  /**
   * The ImageViews come in pairs such as img1 and img11, up to img5 and img51. Each of the ten
   * must be present in the layout, because bind rejects the whole binding if any one lookup
   * returns null.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img31;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img41;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img51;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFouroralBack;

  /**
   * Ten LinearLayouts paired the same way as the image fields, llLl1 with llLl11 up to llLl5 with
   * llLl51. bind checks each of them separately.
   */
  @NonNull
  public final LinearLayout llLl1;

  @NonNull
  public final LinearLayout llLl11;

  @NonNull
  public final LinearLayout llLl2;

  @NonNull
  public final LinearLayout llLl21;

  @NonNull
  public final LinearLayout llLl3;

  @NonNull
  public final LinearLayout llLl31;

  @NonNull
  public final LinearLayout llLl4;

  @NonNull
  public final LinearLayout llLl41;

  @NonNull
  public final LinearLayout llLl5;

  @NonNull
  public final LinearLayout llLl51;

  /**
   * The five llParent containers and llRemark are LinearLayouts. Their declared type must match
   * the widget in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llParent0;

  @NonNull
  public final LinearLayout llParent01;

  @NonNull
  public final LinearLayout llParent1;

  @NonNull
  public final LinearLayout llParent11;

  @NonNull
  public final LinearLayout llParent2;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RelativeLayout rlCompType;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The only field whose type comes from the third-party switchbutton library rather than the
   * Android framework. The layout widget with id sb_identification_switch must be that class or a
   * subclass of it.
   */
  @NonNull
  public final SwitchButton sbIdentificationSwitch;

  /**
   * Ten TextViews numbered in the same pairs as the image and layout fields.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv51;

  /**
   * Declared as ImageView despite its tv prefix. Code using it can only call ImageView and View
   * methods, not TextView ones.
   */
  @NonNull
  public final ImageView tvChatIdentification;

  @NonNull
  public final TextView tvCheckHint;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvCompType;

  @NonNull
  public final TextView tvFailedInfo;

  @NonNull
  public final TextView tvFouroralTitle;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so instances come only from bind. It stores its arguments without checking them, so
   * the non-null guarantee depends entirely on the checks bind makes before the call.
   */
  private ActivityIdentificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnIdentification, @NonNull RelativeLayout buyMedi,
      @NonNull EditText etCompName, @NonNull ImageView img1, @NonNull ImageView img11,
      @NonNull ImageView img2, @NonNull ImageView img21, @NonNull ImageView img3,
      @NonNull ImageView img31, @NonNull ImageView img4, @NonNull ImageView img41,
      @NonNull ImageView img5, @NonNull ImageView img51, @NonNull ImageView imgClose,
      @NonNull ImageView imgFouroralBack, @NonNull LinearLayout llLl1,
      @NonNull LinearLayout llLl11, @NonNull LinearLayout llLl2, @NonNull LinearLayout llLl21,
      @NonNull LinearLayout llLl3, @NonNull LinearLayout llLl31, @NonNull LinearLayout llLl4,
      @NonNull LinearLayout llLl41, @NonNull LinearLayout llLl5, @NonNull LinearLayout llLl51,
      @NonNull LinearLayout llParent0, @NonNull LinearLayout llParent01,
      @NonNull LinearLayout llParent1, @NonNull LinearLayout llParent11,
      @NonNull LinearLayout llParent2, @NonNull LinearLayout llRemark,
      @NonNull RelativeLayout rlCompType, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlTitle, @NonNull SwitchButton sbIdentificationSwitch,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv21,
      @NonNull TextView tv3, @NonNull TextView tv31, @NonNull TextView tv4, @NonNull TextView tv41,
      @NonNull TextView tv5, @NonNull TextView tv51, @NonNull ImageView tvChatIdentification,
      @NonNull TextView tvCheckHint, @NonNull TextView tvCompName, @NonNull TextView tvCompType,
      @NonNull TextView tvFailedInfo, @NonNull TextView tvFouroralTitle,
      @NonNull TextView tvRemark) {
    // Plain field stores with no side effects, so the order of these assignments has no effect on
    // the result.
    this.rootView = rootView;
    this.btnIdentification = btnIdentification;
    this.buyMedi = buyMedi;
    this.etCompName = etCompName;
    this.img1 = img1;
    this.img11 = img11;
    this.img2 = img2;
    this.img21 = img21;
    this.img3 = img3;
    this.img31 = img31;
    this.img4 = img4;
    this.img41 = img41;
    this.img5 = img5;
    this.img51 = img51;
    this.imgClose = imgClose;
    this.imgFouroralBack = imgFouroralBack;
    this.llLl1 = llLl1;
    this.llLl11 = llLl11;
    this.llLl2 = llLl2;
    this.llLl21 = llLl21;
    this.llLl3 = llLl3;
    this.llLl31 = llLl31;
    this.llLl4 = llLl4;
    this.llLl41 = llLl41;
    this.llLl5 = llLl5;
    this.llLl51 = llLl51;
    this.llParent0 = llParent0;
    this.llParent01 = llParent01;
    this.llParent1 = llParent1;
    this.llParent11 = llParent11;
    this.llParent2 = llParent2;
    this.llRemark = llRemark;
    this.rlCompType = rlCompType;
    this.rlInfo = rlInfo;
    this.rlTitle = rlTitle;
    this.sbIdentificationSwitch = sbIdentificationSwitch;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tv5 = tv5;
    this.tv51 = tv51;
    this.tvChatIdentification = tvChatIdentification;
    this.tvCheckHint = tvCheckHint;
    this.tvCompName = tvCompName;
    this.tvCompType = tvCompType;
    this.tvFailedInfo = tvFailedInfo;
    this.tvFouroralTitle = tvFouroralTitle;
    this.tvRemark = tvRemark;
  }

  /**
   * Returns the same root view on every call. This is the view an activity passes to
   * setContentView, or a caller adds to a parent itself when it inflated with attachToParent
   * false.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false. With no parent, the
   * inflater cannot build LayoutParams for the root from its layout_ attributes.
   */
  @NonNull
  public static ActivityIdentificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. If attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityIdentificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater returns the new root itself rather than the
    // parent. The parent is still used to build the root's LayoutParams, and attaching is done
    // explicitly just below.
    View root = inflater.inflate(R.layout.activity_identification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that was inflated from this layout, not only one created by inflate.
   * The first id that cannot be found makes it throw instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityIdentificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block ends in a return, so control reaches the throw below only through one of
    // the break statements. The id variable then still holds the id of the view that was not
    // found.
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // if both img_1 and tv_1 are absent, the search stops at img_1 and that is the name in the
      // message.
      id = R.id.btn_identification;
      // findChildViewById returns null when rootView is not a ViewGroup. Otherwise it searches the
      // root's children, not the root itself. Its generic result is cast at this assignment, so a
      // view of the wrong class throws ClassCastException here rather than taking the missing-view
      // path.
      Button btnIdentification = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentification == null) {
        break missingId;
      }

      id = R.id.buyMedi;
      RelativeLayout buyMedi = ViewBindings.findChildViewById(rootView, id);
      if (buyMedi == null) {
        break missingId;
      }

      // Typed as EditText. The widget with id et_comp_name must therefore be an EditText or a
      // subclass of it.
      id = R.id.et_comp_name;
      EditText etCompName = ViewBindings.findChildViewById(rootView, id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_21;
      ImageView img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_31;
      ImageView img31 = ViewBindings.findChildViewById(rootView, id);
      if (img31 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_41;
      ImageView img41 = ViewBindings.findChildViewById(rootView, id);
      if (img41 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_51;
      ImageView img51 = ViewBindings.findChildViewById(rootView, id);
      if (img51 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // From here on, each lookup follows the same three steps as the ones above: record the id,
      // search for the view, and break out of the block on null.
      id = R.id.img_fouroral_back;
      ImageView imgFouroralBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFouroralBack == null) {
        break missingId;
      }

      id = R.id.ll_ll_1;
      LinearLayout llLl1 = ViewBindings.findChildViewById(rootView, id);
      if (llLl1 == null) {
        break missingId;
      }

      id = R.id.ll_ll_11;
      LinearLayout llLl11 = ViewBindings.findChildViewById(rootView, id);
      if (llLl11 == null) {
        break missingId;
      }

      id = R.id.ll_ll_2;
      LinearLayout llLl2 = ViewBindings.findChildViewById(rootView, id);
      if (llLl2 == null) {
        break missingId;
      }

      id = R.id.ll_ll_21;
      LinearLayout llLl21 = ViewBindings.findChildViewById(rootView, id);
      if (llLl21 == null) {
        break missingId;
      }

      id = R.id.ll_ll_3;
      LinearLayout llLl3 = ViewBindings.findChildViewById(rootView, id);
      if (llLl3 == null) {
        break missingId;
      }

      id = R.id.ll_ll_31;
      LinearLayout llLl31 = ViewBindings.findChildViewById(rootView, id);
      if (llLl31 == null) {
        break missingId;
      }

      id = R.id.ll_ll_4;
      LinearLayout llLl4 = ViewBindings.findChildViewById(rootView, id);
      if (llLl4 == null) {
        break missingId;
      }

      id = R.id.ll_ll_41;
      LinearLayout llLl41 = ViewBindings.findChildViewById(rootView, id);
      if (llLl41 == null) {
        break missingId;
      }

      id = R.id.ll_ll_5;
      LinearLayout llLl5 = ViewBindings.findChildViewById(rootView, id);
      if (llLl5 == null) {
        break missingId;
      }

      id = R.id.ll_ll_51;
      LinearLayout llLl51 = ViewBindings.findChildViewById(rootView, id);
      if (llLl51 == null) {
        break missingId;
      }

      id = R.id.ll_parent_0;
      LinearLayout llParent0 = ViewBindings.findChildViewById(rootView, id);
      if (llParent0 == null) {
        break missingId;
      }

      id = R.id.ll_parent_01;
      LinearLayout llParent01 = ViewBindings.findChildViewById(rootView, id);
      if (llParent01 == null) {
        break missingId;
      }

      id = R.id.ll_parent_1;
      LinearLayout llParent1 = ViewBindings.findChildViewById(rootView, id);
      if (llParent1 == null) {
        break missingId;
      }

      id = R.id.ll_parent_11;
      LinearLayout llParent11 = ViewBindings.findChildViewById(rootView, id);
      if (llParent11 == null) {
        break missingId;
      }

      id = R.id.ll_parent_2;
      LinearLayout llParent2 = ViewBindings.findChildViewById(rootView, id);
      if (llParent2 == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.rl_comp_type;
      RelativeLayout rlCompType = ViewBindings.findChildViewById(rootView, id);
      if (rlCompType == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The generic lookup is resolved to SwitchButton here. A plain framework switch with this id
      // would fail the cast.
      id = R.id.sb_identification_switch;
      SwitchButton sbIdentificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbIdentificationSwitch == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_31;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_41;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_51;
      TextView tv51 = ViewBindings.findChildViewById(rootView, id);
      if (tv51 == null) {
        break missingId;
      }

      // The result is assigned to an ImageView even though the id starts with tv_. The widget in
      // the layout must therefore be an ImageView or a subclass of it.
      id = R.id.tv_chat_identification;
      ImageView tvChatIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIdentification == null) {
        break missingId;
      }

      id = R.id.tv_check_hint;
      TextView tvCheckHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckHint == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_comp_type;
      TextView tvCompType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompType == null) {
        break missingId;
      }

      id = R.id.tv_failed_info;
      TextView tvFailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedInfo == null) {
        break missingId;
      }

      id = R.id.tv_fouroral_title;
      TextView tvFouroralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFouroralTitle == null) {
        break missingId;
      }

      // This is the last required view. Reaching past this check means all the lookups in the
      // block have succeeded.
      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found. A layout that has both a missing
      // view and a non-RelativeLayout root therefore reports the missing view first.
      return new ActivityIdentificationLayoutBinding((RelativeLayout) rootView, btnIdentification,
          buyMedi, etCompName, img1, img11, img2, img21, img3, img31, img4, img41, img5, img51,
          imgClose, imgFouroralBack, llLl1, llLl11, llLl2, llLl21, llLl3, llLl31, llLl4, llLl41,
          llLl5, llLl51, llParent0, llParent01, llParent1, llParent11, llParent2, llRemark,
          rlCompType, rlInfo, rlTitle, sbIdentificationSwitch, tv1, tv11, tv2, tv21, tv3, tv31, tv4,
          tv41, tv5, tv51, tvChatIdentification, tvCheckHint, tvCompName, tvCompType, tvFailedInfo,
          tvFouroralTitle, tvRemark);
    }
    // Turns the numeric id back into its full resource name, in the form package:id/entry. For
    // example, a missing btn_identification is reported as
    // com.alvatix.meimiaomiao:id/btn_identification.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. A caller that catches it can
    // tell from the message which required view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
