/*
 * Maps the views of the activity_search_result layout onto typed final fields, so callers reach
 * each view without doing their own lookups. Control enters through inflate, which builds the view
 * tree from the layout and passes its root to bind, or through bind directly for a tree that
 * already exists. bind looks up each required id in a fixed order. It stops at the first id that
 * is not found and throws a NullPointerException naming that id. Otherwise it passes all the views
 * to the private constructor, which stores them once. The root must be a DrawerLayout, and it is
 * exposed both through getRoot and through the dlSearchresultDrawer field.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.alvatix.meimiaomiao.R;

/**
 * Instances exist only through bind, since the constructor is private, and every field is final,
 * so a binding always refers to the view tree it was bound to.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. It is the same object as
   * dlSearchresultDrawer, because bind passes the cast root view for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialButton btnDrawableAlter;

  @NonNull
  public final MaterialButton btnDrawableSure;

  /**
   * Not looked up by id. bind casts the root itself, so this field and rootView refer to one
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout dlSearchresultDrawer;

  @NonNull
  public final EditText edit;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final ImageView imgMianinterfaceCar;

  @NonNull
  public final ImageView imgMianinterfaceRegister;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final ImageView imgSearchresultBack;

  @NonNull
  public final ImageView imgSearchresultDown;

  @NonNull
  public final ImageView imgSearchresultUp;

  @NonNull
  public final LinearLayout llAiHint;

  @NonNull
  public final LinearLayout llDrawableBottom;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llSearchresultPrice;

  @NonNull
  public final LinearLayout llSearchresultScreen;

  @NonNull
  public final NavigationView nvSearchresultMenu;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlCargo;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout fields around it. The lookup in bind assigns
   * into a LinearLayout, so a different widget class under this id would fail with a
   * ClassCastException there.
   */
  @NonNull
  public final LinearLayout rlRegister;

  @NonNull
  public final RelativeLayout rlSearchResultEmpty;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvDrawableDrawable;

  @NonNull
  public final RecyclerView rvSearchresultProduct;

  @NonNull
  public final TextView tvAiHint;

  @NonNull
  public final TextView tvCarSum;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvSearchAi;

  @NonNull
  public final TextView tvSearchresultComprehensive;

  @NonNull
  public final TextView tvSearchresultInput;

  /**
   * A LinearLayout, not a TextView like the other tv-prefixed fields, so TextView calls such as
   * setText are not available on it.
   */
  @NonNull
  public final LinearLayout tvSearchresultLy;

  @NonNull
  public final TextView tvSearchresultPrice;

  @NonNull
  public final TextView tvSearchresultSales;

  @NonNull
  public final TextView tvSearchresultScreen;

  @NonNull
  public final TextView txtCargo;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final ViewPager2 vpBanner;

  private ActivitySearchResultBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialButton btnDrawableAlter, @NonNull MaterialButton btnDrawableSure,
      @NonNull DrawerLayout dlSearchresultDrawer, @NonNull EditText edit,
      @NonNull FrameLayout frameBanner, @NonNull ImageView imgList,
      @NonNull ImageView imgMianinterfaceCar, @NonNull ImageView imgMianinterfaceRegister,
      @NonNull ImageView imgNo, @NonNull ImageView imgSearchIcon,
      @NonNull ImageView imgSearchresultBack, @NonNull ImageView imgSearchresultDown,
      @NonNull ImageView imgSearchresultUp, @NonNull LinearLayout llAiHint,
      @NonNull LinearLayout llDrawableBottom, @NonNull LinearLayout llIndicator,
      @NonNull LinearLayout llSearchresultPrice, @NonNull LinearLayout llSearchresultScreen,
      @NonNull NavigationView nvSearchresultMenu, @NonNull RelativeLayout rlCar,
      @NonNull RelativeLayout rlCargo, @NonNull LinearLayout rlRegister,
      @NonNull RelativeLayout rlSearchResultEmpty, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvDrawableDrawable, @NonNull RecyclerView rvSearchresultProduct,
      @NonNull TextView tvAiHint, @NonNull TextView tvCarSum, @NonNull TextView tvDj,
      @NonNull TextView tvSearchAi, @NonNull TextView tvSearchresultComprehensive,
      @NonNull TextView tvSearchresultInput, @NonNull LinearLayout tvSearchresultLy,
      @NonNull TextView tvSearchresultPrice, @NonNull TextView tvSearchresultSales,
      @NonNull TextView tvSearchresultScreen, @NonNull TextView txtCargo,
      @NonNull TextView txtRegister, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.btnDrawableAlter = btnDrawableAlter;
    this.btnDrawableSure = btnDrawableSure;
    this.dlSearchresultDrawer = dlSearchresultDrawer;
    this.edit = edit;
    this.frameBanner = frameBanner;
    this.imgList = imgList;
    this.imgMianinterfaceCar = imgMianinterfaceCar;
    this.imgMianinterfaceRegister = imgMianinterfaceRegister;
    this.imgNo = imgNo;
    this.imgSearchIcon = imgSearchIcon;
    this.imgSearchresultBack = imgSearchresultBack;
    this.imgSearchresultDown = imgSearchresultDown;
    this.imgSearchresultUp = imgSearchresultUp;
    this.llAiHint = llAiHint;
    this.llDrawableBottom = llDrawableBottom;
    this.llIndicator = llIndicator;
    this.llSearchresultPrice = llSearchresultPrice;
    this.llSearchresultScreen = llSearchresultScreen;
    this.nvSearchresultMenu = nvSearchresultMenu;
    this.rlCar = rlCar;
    this.rlCargo = rlCargo;
    this.rlRegister = rlRegister;
    this.rlSearchResultEmpty = rlSearchResultEmpty;
    this.rlTop = rlTop;
    this.rvDrawableDrawable = rvDrawableDrawable;
    this.rvSearchresultProduct = rvSearchresultProduct;
    this.tvAiHint = tvAiHint;
    this.tvCarSum = tvCarSum;
    this.tvDj = tvDj;
    this.tvSearchAi = tvSearchAi;
    this.tvSearchresultComprehensive = tvSearchresultComprehensive;
    this.tvSearchresultInput = tvSearchresultInput;
    this.tvSearchresultLy = tvSearchresultLy;
    this.tvSearchresultPrice = tvSearchresultPrice;
    this.tvSearchresultSales = tvSearchresultSales;
    this.tvSearchresultScreen = tvSearchresultScreen;
    this.txtCargo = txtCargo;
    this.txtRegister = txtRegister;
    this.vpBanner = vpBanner;
  }

  /**
   * The covariant DrawerLayout return type lets callers use drawer methods on the root without a
   * cast. It is the same instance as dlSearchresultDrawer.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   * When it is false, parent may be null and only supplies layout params during inflation.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root rather than
    // the parent. Attaching happens in the next step instead, which keeps root pointing at the
    // tree bind expects.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id checks happen only in bind, after any attachment. A layout lacking a required id
    // therefore throws here with its root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, and rootView must be a DrawerLayout. The cast happens only
   * after the two button lookups succeed, so a tree missing btn_drawable_alter reports a missing
   * view instead of a ClassCastException.
   */
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path below when a required view is missing.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed. The order of the lookups decides which id is reported when several are
    // absent: if both edit and img_list are missing, the break happens at edit and img_list is
    // never checked.
    missingId: {
      id = R.id.btn_drawable_alter;
      // findChildViewById returns null rather than throwing when no view carries the id, which is
      // why each result is tested before the next lookup.
      MaterialButton btnDrawableAlter = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawableAlter == null) {
        break missingId;
      }

      id = R.id.btn_drawable_sure;
      MaterialButton btnDrawableSure = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawableSure == null) {
        break missingId;
      }

      // No search is done for the drawer. The root view itself plays that role.
      DrawerLayout dlSearchresultDrawer = (DrawerLayout) rootView;

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.frame_banner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.img_list;
      ImageView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_mianinterface_car;
      ImageView imgMianinterfaceCar = ViewBindings.findChildViewById(rootView, id);
      if (imgMianinterfaceCar == null) {
        break missingId;
      }

      id = R.id.img_mianinterface_register;
      ImageView imgMianinterfaceRegister = ViewBindings.findChildViewById(rootView, id);
      if (imgMianinterfaceRegister == null) {
        break missingId;
      }

      id = R.id.img_no;
      ImageView imgNo = ViewBindings.findChildViewById(rootView, id);
      if (imgNo == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.img_searchresult_back;
      ImageView imgSearchresultBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchresultBack == null) {
        break missingId;
      }

      id = R.id.img_searchresult_down;
      ImageView imgSearchresultDown = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchresultDown == null) {
        break missingId;
      }

      id = R.id.img_searchresult_up;
      ImageView imgSearchresultUp = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchresultUp == null) {
        break missingId;
      }

      id = R.id.ll_ai_hint;
      LinearLayout llAiHint = ViewBindings.findChildViewById(rootView, id);
      if (llAiHint == null) {
        break missingId;
      }

      id = R.id.ll_drawable_bottom;
      LinearLayout llDrawableBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDrawableBottom == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_searchresult_price;
      LinearLayout llSearchresultPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSearchresultPrice == null) {
        break missingId;
      }

      id = R.id.ll_searchresult_screen;
      LinearLayout llSearchresultScreen = ViewBindings.findChildViewById(rootView, id);
      if (llSearchresultScreen == null) {
        break missingId;
      }

      id = R.id.nv_searchresult_menu;
      NavigationView nvSearchresultMenu = ViewBindings.findChildViewById(rootView, id);
      if (nvSearchresultMenu == null) {
        break missingId;
      }

      id = R.id.rl_car;
      RelativeLayout rlCar = ViewBindings.findChildViewById(rootView, id);
      if (rlCar == null) {
        break missingId;
      }

      id = R.id.rl_cargo;
      RelativeLayout rlCargo = ViewBindings.findChildViewById(rootView, id);
      if (rlCargo == null) {
        break missingId;
      }

      id = R.id.rl_register;
      LinearLayout rlRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlRegister == null) {
        break missingId;
      }

      id = R.id.rl_search_result_empty;
      RelativeLayout rlSearchResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchResultEmpty == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_drawable_drawable;
      RecyclerView rvDrawableDrawable = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawableDrawable == null) {
        break missingId;
      }

      id = R.id.rv_searchresult_product;
      RecyclerView rvSearchresultProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchresultProduct == null) {
        break missingId;
      }

      id = R.id.tv_ai_hint;
      TextView tvAiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAiHint == null) {
        break missingId;
      }

      id = R.id.tv_carSum;
      TextView tvCarSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSum == null) {
        break missingId;
      }

      id = R.id.tv_dj;
      TextView tvDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tv_search_ai;
      TextView tvSearchAi = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAi == null) {
        break missingId;
      }

      id = R.id.tv_searchresult_comprehensive;
      TextView tvSearchresultComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchresultComprehensive == null) {
        break missingId;
      }

      id = R.id.tv_searchresult_input;
      TextView tvSearchresultInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchresultInput == null) {
        break missingId;
      }

      id = R.id.tv_searchresult_ly;
      LinearLayout tvSearchresultLy = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchresultLy == null) {
        break missingId;
      }

      id = R.id.tv_searchresult_price;
      TextView tvSearchresultPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchresultPrice == null) {
        break missingId;
      }

      id = R.id.tv_searchresult_sales;
      TextView tvSearchresultSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchresultSales == null) {
        break missingId;
      }

      id = R.id.tv_searchresult_screen;
      TextView tvSearchresultScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchresultScreen == null) {
        break missingId;
      }

      id = R.id.txt_cargo;
      TextView txtCargo = ViewBindings.findChildViewById(rootView, id);
      if (txtCargo == null) {
        break missingId;
      }

      id = R.id.txt_register;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every id above was found.
      id = R.id.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. Both casts yield the same
      // object, so rootView and dlSearchresultDrawer are identical.
      return new ActivitySearchResultBinding((DrawerLayout) rootView, btnDrawableAlter,
          btnDrawableSure, dlSearchresultDrawer, edit, frameBanner, imgList, imgMianinterfaceCar,
          imgMianinterfaceRegister, imgNo, imgSearchIcon, imgSearchresultBack, imgSearchresultDown,
          imgSearchresultUp, llAiHint, llDrawableBottom, llIndicator, llSearchresultPrice,
          llSearchresultScreen, nvSearchresultMenu, rlCar, rlCargo, rlRegister,
          rlSearchResultEmpty, rlTop, rvDrawableDrawable, rvSearchresultProduct, tvAiHint, tvCarSum,
          tvDj, tvSearchAi, tvSearchresultComprehensive, tvSearchresultInput, tvSearchresultLy,
          tvSearchresultPrice, tvSearchresultSales, tvSearchresultScreen, txtCargo, txtRegister,
          vpBanner);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message names the view instead of a number. It throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree with both buttons but no edit view breaks with id set to R.id.edit. The
    // message is then this prefix followed by the resource name of edit, in the package:type/entry
    // form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
