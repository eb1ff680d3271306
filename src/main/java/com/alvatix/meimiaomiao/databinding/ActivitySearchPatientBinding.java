/*
 * Binds the patient-search layout, which has a RelativeLayout root, to seventeen required child
 * views. These include three ImageViews with dot_ ids, three RelativeLayouts with rl_ ids, three
 * TextViews with txt_ ids, an EditText, a RecyclerView, a BCRefreshLayout and a
 * FloatingActionButton. inflate builds the tree and passes it to bind, or bind can be applied
 * directly to a tree that already exists. bind checks each id in field order and throws a
 * NullPointerException naming the first absent one, so a constructed binding always has all
 * seventeen views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;
import com.alvatix.meimiaomiao.widget.fab.FloatingActionButton;

/**
 * The only way to obtain an instance is bind, which builds one after every lookup succeeds; all
 * fields are final, so their references never change afterwards.
 */
public final class ActivitySearchPatientBinding implements ViewBinding {
  /**
   * getRoot returns this; bind fills it by casting its argument to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dotCategory;

  @NonNull
  public final ImageView dotPrice;

  @NonNull
  public final ImageView dotSort;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FloatingActionButton imgSend;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSort;

  /**
   * The parameters follow the order of the lookups in bind, and each argument has already passed
   * that method's null check.
   */
  private ActivitySearchPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dotCategory, @NonNull ImageView dotPrice, @NonNull ImageView dotSort,
      @NonNull EditText edit, @NonNull ImageView imgBack, @NonNull FloatingActionButton imgSend,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llManage, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlCategory, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlSort, @NonNull BCRefreshLayout swipe,
      @NonNull TextView txtCategory, @NonNull TextView txtPrice, @NonNull TextView txtSort) {
    this.rootView = rootView;
    this.dotCategory = dotCategory;
    this.dotPrice = dotPrice;
    this.dotSort = dotSort;
    this.edit = edit;
    this.imgBack = imgBack;
    this.imgSend = imgSend;
    this.llEmpty = llEmpty;
    this.llFilter = llFilter;
    this.llManage = llManage;
    this.recycler = recycler;
    this.rlCategory = rlCategory;
    this.rlPrice = rlPrice;
    this.rlSort = rlSort;
    this.swipe = swipe;
    this.txtCategory = txtCategory;
    this.txtPrice = txtPrice;
    this.txtSort = txtSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached root whose layout_
    // attributes were not turned into parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build matching
    // LayoutParams and still return the layout's own root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_search_patient, parent, false);
    // A true attachToParent needs a non-null parent, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seventeen lookups run in turn, and the method returns a binding only if each finds its view
   * under rootView.
   */
  @NonNull
  public static ActivitySearchPatientBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error text: with both dot_category and txt_sort absent, the check
      // for dot_category runs first, so that id is the one reported.
      id = R.id.dot_category;
      ImageView dotCategory = ViewBindings.findChildViewById(rootView, id);
      if (dotCategory == null) {
        break missingId;
      }

      id = R.id.dot_price;
      ImageView dotPrice = ViewBindings.findChildViewById(rootView, id);
      if (dotPrice == null) {
        break missingId;
      }

      id = R.id.dot_sort;
      ImageView dotSort = ViewBindings.findChildViewById(rootView, id);
      if (dotSort == null) {
        break missingId;
      }

      // The fields are named after the ids they come from, such as edit from R.id.edit and
      // img_send from R.id.img_send, so a rename in one must be matched in the other.
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_send;
      FloatingActionButton imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      // recycler and swipe share ids with ActivitySearchOrderResultBinding; that causes no
      // conflict, because only this tree is searched.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.swipe;
      BCRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_sort;
      TextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all child checks, so a root of another type
      // surfaces as ClassCastException only once every view was found.
      return new ActivitySearchPatientBinding((RelativeLayout) rootView, dotCategory, dotPrice,
          dotSort, edit, imgBack, imgSend, llEmpty, llFilter, llManage, recycler, rlCategory,
          rlPrice, rlSort, swipe, txtCategory, txtPrice, txtSort);
    }
    // If only llManage's view is absent, id holds R.id.ll_manage here, and the exception reads
    // "Missing required view with ID: " plus a name of the form package:id/ll_manage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
