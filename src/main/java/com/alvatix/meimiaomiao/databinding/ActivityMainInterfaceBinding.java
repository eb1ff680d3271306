/*
 * Collects typed references to the views of the main interface screen. These include groups of
 * container, image and label views that share the car, goods, home and personal suffixes, a
 * fragment container, social views with two red-dot views, and several other widgets. The inflate
 * overloads build the layout and hand its root to bind. bind resolves each child by id in a fixed
 * order and stops at the first missing one with a NullPointerException naming it; otherwise it
 * calls the private constructor. Every field is final, so a binding always reflects the single
 * hierarchy it was built from.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvatix.meimiaomiao.R;

public final class ActivityMainInterfaceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelAct;

  @NonNull
  public final ImageView imgMianinterfaceCar;

  @NonNull
  public final ImageView imgMianinterfaceGoods;

  @NonNull
  public final ImageView imgMianinterfaceHome;

  @NonNull
  public final ImageView imgMianinterfacePersonal;

  @NonNull
  public final ImageView imgSocial;

  @NonNull
  public final FrameLayout layFlMaininterfaceFragment;

  @NonNull
  public final LinearLayout layLlMaininterfaceCar;

  @NonNull
  public final LinearLayout layLlMaininterfaceGoods;

  @NonNull
  public final LinearLayout layLlMaininterfaceHome;

  @NonNull
  public final LinearLayout layLlMaininterfacePersonal;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final RelativeLayout rlAct;

  @NonNull
  public final ImageView socialRedDot;

  /**
   * Unlike the other tv fields, tvAct is typed ImageView. bind assigns the generic lookup result
   * to this type, so the view carrying tv_act must be an ImageView or that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvAct;

  @NonNull
  public final LottieAnimationView tvChat;

  @NonNull
  public final ImageView tvFab;

  @NonNull
  public final TextView tvMaininterfaceCar;

  @NonNull
  public final TextView tvMaininterfaceCarSum;

  @NonNull
  public final TextView tvMaininterfaceGoods;

  @NonNull
  public final TextView tvMaininterfaceHome;

  @NonNull
  public final TextView tvMaininterfacePersonal;

  @NonNull
  public final TextView txtSocial;

  @NonNull
  public final TextView txtSocialRedDot;

  /**
   * Typed as plain View, so the lookup for v_line accepts a view of any class.
   */
  @NonNull
  public final View vLine;

  /**
   * Private and reached only from the return in bind. The arguments are positional and many share
   * a type, so exchanging two ImageView or TextView arguments would compile and bind the wrong
   * view to a field.
   */
  private ActivityMainInterfaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelAct, @NonNull ImageView imgMianinterfaceCar,
      @NonNull ImageView imgMianinterfaceGoods, @NonNull ImageView imgMianinterfaceHome,
      @NonNull ImageView imgMianinterfacePersonal, @NonNull ImageView imgSocial,
      @NonNull FrameLayout layFlMaininterfaceFragment, @NonNull LinearLayout layLlMaininterfaceCar,
      @NonNull LinearLayout layLlMaininterfaceGoods, @NonNull LinearLayout layLlMaininterfaceHome,
      @NonNull LinearLayout layLlMaininterfacePersonal, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSocial, @NonNull RelativeLayout rlAct,
      @NonNull ImageView socialRedDot, @NonNull ImageView tvAct,
      @NonNull LottieAnimationView tvChat, @NonNull ImageView tvFab,
      @NonNull TextView tvMaininterfaceCar, @NonNull TextView tvMaininterfaceCarSum,
      @NonNull TextView tvMaininterfaceGoods, @NonNull TextView tvMaininterfaceHome,
      @NonNull TextView tvMaininterfacePersonal, @NonNull TextView txtSocial,
      @NonNull TextView txtSocialRedDot, @NonNull View vLine) {
    this.rootView = rootView;
    this.cancelAct = cancelAct;
    this.imgMianinterfaceCar = imgMianinterfaceCar;
    this.imgMianinterfaceGoods = imgMianinterfaceGoods;
    this.imgMianinterfaceHome = imgMianinterfaceHome;
    this.imgMianinterfacePersonal = imgMianinterfacePersonal;
    this.imgSocial = imgSocial;
    this.layFlMaininterfaceFragment = layFlMaininterfaceFragment;
    this.layLlMaininterfaceCar = layLlMaininterfaceCar;
    this.layLlMaininterfaceGoods = layLlMaininterfaceGoods;
    this.layLlMaininterfaceHome = layLlMaininterfaceHome;
    this.layLlMaininterfacePersonal = layLlMaininterfacePersonal;
    this.llBottom = llBottom;
    this.llSocial = llSocial;
    this.rlAct = rlAct;
    this.socialRedDot = socialRedDot;
    this.tvAct = tvAct;
    this.tvChat = tvChat;
    this.tvFab = tvFab;
    this.tvMaininterfaceCar = tvMaininterfaceCar;
    this.tvMaininterfaceCarSum = tvMaininterfaceCarSum;
    this.tvMaininterfaceGoods = tvMaininterfaceGoods;
    this.tvMaininterfaceHome = tvMaininterfaceHome;
    this.tvMaininterfacePersonal = tvMaininterfacePersonal;
    this.txtSocial = txtSocial;
    this.txtSocialRedDot = txtSocialRedDot;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the two-argument form never touches the parent,
    // and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's root rather than the parent;
    // bind searches that root. A non-null parent still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_main_interface, parent, false);
    // When true, parent must be non-null, since addView is called on it. Adding after inflation
    // keeps the layout root as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainInterfaceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cancel_act;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast by the assignment, so a view of the wrong class under the id throws
      // ClassCastException instead of breaking out.
      ImageView cancelAct = ViewBindings.findChildViewById(rootView, id);
      if (cancelAct == null) {
        break missingId;
      }

      id = R.id.img_mianinterface_car;
      ImageView imgMianinterfaceCar = ViewBindings.findChildViewById(rootView, id);
      if (imgMianinterfaceCar == null) {
        break missingId;
      }

      id = R.id.img_mianinterface_goods;
      ImageView imgMianinterfaceGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgMianinterfaceGoods == null) {
        break missingId;
      }

      id = R.id.img_mianinterface_home;
      ImageView imgMianinterfaceHome = ViewBindings.findChildViewById(rootView, id);
      if (imgMianinterfaceHome == null) {
        break missingId;
      }

      id = R.id.img_mianinterface_personal;
      ImageView imgMianinterfacePersonal = ViewBindings.findChildViewById(rootView, id);
      if (imgMianinterfacePersonal == null) {
        break missingId;
      }

      id = R.id.img_social;
      ImageView imgSocial = ViewBindings.findChildViewById(rootView, id);
      if (imgSocial == null) {
        break missingId;
      }

      // Each step stores the id before looking it up, so whichever check breaks, id names the view
      // that was just searched for.
      id = R.id.layFl_maininterface_fragment;
      FrameLayout layFlMaininterfaceFragment = ViewBindings.findChildViewById(rootView, id);
      if (layFlMaininterfaceFragment == null) {
        break missingId;
      }

      id = R.id.layLl_maininterface_car;
      LinearLayout layLlMaininterfaceCar = ViewBindings.findChildViewById(rootView, id);
      if (layLlMaininterfaceCar == null) {
        break missingId;
      }

      id = R.id.layLl_maininterface_goods;
      LinearLayout layLlMaininterfaceGoods = ViewBindings.findChildViewById(rootView, id);
      if (layLlMaininterfaceGoods == null) {
        break missingId;
      }

      id = R.id.layLl_maininterface_home;
      LinearLayout layLlMaininterfaceHome = ViewBindings.findChildViewById(rootView, id);
      if (layLlMaininterfaceHome == null) {
        break missingId;
      }

      id = R.id.layLl_maininterface_personal;
      LinearLayout layLlMaininterfacePersonal = ViewBindings.findChildViewById(rootView, id);
      if (layLlMaininterfacePersonal == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_social;
      LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.rl_act;
      // rlAct is found by id beneath the root, so it is a separate RelativeLayout from the root
      // passed to the constructor.
      RelativeLayout rlAct = ViewBindings.findChildViewById(rootView, id);
      if (rlAct == null) {
        break missingId;
      }

      id = R.id.social_red_dot;
      ImageView socialRedDot = ViewBindings.findChildViewById(rootView, id);
      if (socialRedDot == null) {
        break missingId;
      }

      id = R.id.tv_act;
      ImageView tvAct = ViewBindings.findChildViewById(rootView, id);
      if (tvAct == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      // The result is held as a LottieAnimationView from the Lottie library, so the view under
      // tv_chat must be of that type.
      LottieAnimationView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_fab;
      ImageView tvFab = ViewBindings.findChildViewById(rootView, id);
      if (tvFab == null) {
        break missingId;
      }

      id = R.id.tv_maininterface_car;
      TextView tvMaininterfaceCar = ViewBindings.findChildViewById(rootView, id);
      if (tvMaininterfaceCar == null) {
        break missingId;
      }

      id = R.id.tv_maininterface_carSum;
      TextView tvMaininterfaceCarSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaininterfaceCarSum == null) {
        break missingId;
      }

      id = R.id.tv_maininterface_goods;
      TextView tvMaininterfaceGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvMaininterfaceGoods == null) {
        break missingId;
      }

      id = R.id.tv_maininterface_home;
      TextView tvMaininterfaceHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMaininterfaceHome == null) {
        break missingId;
      }

      id = R.id.tv_maininterface_personal;
      TextView tvMaininterfacePersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvMaininterfacePersonal == null) {
        break missingId;
      }

      id = R.id.txt_social;
      TextView txtSocial = ViewBindings.findChildViewById(rootView, id);
      if (txtSocial == null) {
        break missingId;
      }

      id = R.id.txt_social_red_dot;
      TextView txtSocialRedDot = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialRedDot == null) {
        break missingId;
      }

      id = R.id.v_line;
      // This is the last check; control reaches the constructor only after it passes.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed. A layout whose root is
      // another type fails here with ClassCastException, not with the missing-view error.
      return new ActivityMainInterfaceBinding((RelativeLayout) rootView, cancelAct,
          imgMianinterfaceCar, imgMianinterfaceGoods, imgMianinterfaceHome,
          imgMianinterfacePersonal, imgSocial, layFlMaininterfaceFragment, layLlMaininterfaceCar,
          layLlMaininterfaceGoods, layLlMaininterfaceHome, layLlMaininterfacePersonal, llBottom,
          llSocial, rlAct, socialRedDot, tvAct, tvChat, tvFab, tvMaininterfaceCar,
          tvMaininterfaceCarSum, tvMaininterfaceGoods, tvMaininterfaceHome,
          tvMaininterfacePersonal, txtSocial, txtSocialRedDot, vLine);
    }
    // Worked case: if rl_act and v_line are both absent, the block breaks at rl_act because it is
    // checked first, so the message names only rl_act. Once rl_act is restored, the next bind
    // reports v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
