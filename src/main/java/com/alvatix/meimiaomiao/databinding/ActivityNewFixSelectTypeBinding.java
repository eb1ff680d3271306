/*
 * Gives typed access to the views of the activity_new_fix_select_type layout so callers skip
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind, which
 * looks up fifteen child views by ID in a fixed order. It builds the binding only if every one is
 * found, and otherwise throws naming the first ID it could not find. All fields are final and set
 * once in the private constructor, so a binding that exists holds every view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;

public final class ActivityNewFixSelectTypeBinding implements ViewBinding {
  /**
   * The layout's top view itself, returned by getRoot; unlike the other fields it is not found by
   * ID but is the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView bgCard;

  @NonNull
  public final ImageView btnCancelAuthTip;

  @NonNull
  public final AppCompatButton btnEngineerAuth2;

  @NonNull
  public final LinearLayout btnEngineerList;

  @NonNull
  public final LinearLayout btnEngineerList2;

  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final LinearLayout btnOrderList;

  @NonNull
  public final LinearLayout btnWidget;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAuthEngineer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLocation;

  /**
   * Private so that bind is the only way to build an instance, which is what keeps the non-null
   * promise on every field.
   */
  private ActivityNewFixSelectTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull ImageView bgCard,
      @NonNull ImageView btnCancelAuthTip, @NonNull AppCompatButton btnEngineerAuth2,
      @NonNull LinearLayout btnEngineerList, @NonNull LinearLayout btnEngineerList2,
      @NonNull LinearLayout btnLocation, @NonNull LinearLayout btnOrderList,
      @NonNull LinearLayout btnWidget, @NonNull ImageView imgBanner, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlAuthEngineer,
      @NonNull Toolbar toolbar, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgCard = bgCard;
    this.btnCancelAuthTip = btnCancelAuthTip;
    this.btnEngineerAuth2 = btnEngineerAuth2;
    this.btnEngineerList = btnEngineerList;
    this.btnEngineerList2 = btnEngineerList2;
    this.btnLocation = btnLocation;
    this.btnOrderList = btnOrderList;
    this.btnWidget = btnWidget;
    this.imgBanner = imgBanner;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.rlAuthEngineer = rlAuthEngineer;
    this.toolbar = toolbar;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFixSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no parent to resolve its layout attributes against,
    // so this suits callers that set the root as a whole content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFixSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent still
    // shape the root's layout params while bind receives the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_new_fix_select_type, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFixSelectTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so when a null result breaks out of this
    // block, id still holds the ID that failed. The order of lookups decides which ID is reported:
    // if both banner and toolbar are missing, the message names banner.
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_card;
      ImageView bgCard = ViewBindings.findChildViewById(rootView, id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.btn_cancel_auth_tip;
      ImageView btnCancelAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAuthTip == null) {
        break missingId;
      }

      id = R.id.btn_engineer_auth_2;
      AppCompatButton btnEngineerAuth2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEngineerAuth2 == null) {
        break missingId;
      }

      id = R.id.btn_engineer_list;
      LinearLayout btnEngineerList = ViewBindings.findChildViewById(rootView, id);
      if (btnEngineerList == null) {
        break missingId;
      }

      id = R.id.btn_engineer_list_2;
      LinearLayout btnEngineerList2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEngineerList2 == null) {
        break missingId;
      }

      id = R.id.btn_location;
      LinearLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_order_list;
      LinearLayout btnOrderList = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderList == null) {
        break missingId;
      }

      id = R.id.btn_widget;
      LinearLayout btnWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnWidget == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_auth_engineer;
      RelativeLayout rlAuthEngineer = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthEngineer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityNewFixSelectTypeBinding((RelativeLayout) rootView, banner, bgCard,
          btnCancelAuthTip, btnEngineerAuth2, btnEngineerList, btnEngineerList2, btnLocation,
          btnOrderList, btnWidget, imgBanner, llEmpty, recycler, rlAuthEngineer, toolbar,
          txtLocation);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
