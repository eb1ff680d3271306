/*
 * Binds the 22 child views of the fragment_search layout, among them buttons, the search text
 * input, a JDFoldLayout, a constraint Group, three RecyclerViews and several labels, plus the
 * ConstraintLayout root. Callers get an instance only through bind, either directly or by way of
 * one of the two inflate methods. bind tries each id in turn and builds the instance only after
 * every lookup has returned a view, so each public field is non-null. The binding holds these
 * references and no other state, and getRoot gives back the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.view.flow.JDFoldLayout;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root of the search layout; frameBackground is a separate ConstraintLayout found by its own id,
   * not this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView even though its name begins with bt; clicks can still be handled through
   * the View API.
   */
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final MaterialButton btClean;

  @NonNull
  public final MaterialButton btSearch;

  @NonNull
  public final TextInputEditText editSearch;

  @NonNull
  public final JDFoldLayout fold;

  @NonNull
  public final ConstraintLayout frameBackground;

  @NonNull
  public final LinearLayout frameSuggest;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to the views it references,
   * so changing groupHistory's visibility affects those views together rather than a single
   * widget.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivAiSwitch;

  @NonNull
  public final ImageView ivCameraSearch;

  @NonNull
  public final RecyclerView recyclerAiAsk;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RecyclerView recyclerSuggest;

  @NonNull
  public final RelativeLayout rlAiSearch;

  /**
   * Typed as LinearLayout; the rl prefix does not match its declared class, so code must not cast
   * it to RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvAiAsk;

  @NonNull
  public final TextView tvEditClear;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so the only route in is bind, where each argument has already been checked against
   * null.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btBack,
      @NonNull MaterialButton btClean, @NonNull MaterialButton btSearch,
      @NonNull TextInputEditText editSearch, @NonNull JDFoldLayout fold,
      @NonNull ConstraintLayout frameBackground, @NonNull LinearLayout frameSuggest,
      @NonNull Group groupHistory, @NonNull ImageView ivAi, @NonNull ImageView ivAiSwitch,
      @NonNull ImageView ivCameraSearch, @NonNull RecyclerView recyclerAiAsk,
      @NonNull RecyclerView recyclerHot, @NonNull RecyclerView recyclerSuggest,
      @NonNull RelativeLayout rlAiSearch, @NonNull LinearLayout rlSearch, @NonNull TextView tvAi,
      @NonNull TextView tvAiAsk, @NonNull TextView tvEditClear, @NonNull TextView tvHistory,
      @NonNull TextView tvHot, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btClean = btClean;
    this.btSearch = btSearch;
    this.editSearch = editSearch;
    this.fold = fold;
    this.frameBackground = frameBackground;
    this.frameSuggest = frameSuggest;
    this.groupHistory = groupHistory;
    this.ivAi = ivAi;
    this.ivAiSwitch = ivAiSwitch;
    this.ivCameraSearch = ivCameraSearch;
    this.recyclerAiAsk = recyclerAiAsk;
    this.recyclerHot = recyclerHot;
    this.recyclerSuggest = recyclerSuggest;
    this.rlAiSearch = rlAiSearch;
    this.rlSearch = rlSearch;
    this.tvAi = tvAi;
    this.tvAiAsk = tvAiAsk;
    this.tvEditClear = tvEditClear;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the view can be checked and bound before any
    // attaching; with attachToParent true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Twenty-two lookups run in the order below; for example, if both iv_ai and tv_tips were
    // missing, the break at iv_ai leaves id equal to iv_ai and only that view is named.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_clean;
      MaterialButton btClean = ViewBindings.findChildViewById(rootView, id);
      if (btClean == null) {
        break missingId;
      }

      id = R.id.bt_search;
      MaterialButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      TextInputEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.fold;
      JDFoldLayout fold = ViewBindings.findChildViewById(rootView, id);
      if (fold == null) {
        break missingId;
      }

      id = R.id.frame_background;
      ConstraintLayout frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.frame_suggest;
      LinearLayout frameSuggest = ViewBindings.findChildViewById(rootView, id);
      if (frameSuggest == null) {
        break missingId;
      }

      // Group is a View subclass, so findChildViewById locates it by id like the other children.
      id = R.id.group_history;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_ai_switch;
      ImageView ivAiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSwitch == null) {
        break missingId;
      }

      id = R.id.iv_camera_search;
      ImageView ivCameraSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSearch == null) {
        break missingId;
      }

      id = R.id.recycler_ai_ask;
      RecyclerView recyclerAiAsk = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAiAsk == null) {
        break missingId;
      }

      id = R.id.recycler_hot;
      RecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.recycler_suggest;
      RecyclerView recyclerSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggest == null) {
        break missingId;
      }

      id = R.id.rl_ai_search;
      RelativeLayout rlAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlAiSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_ai_ask;
      TextView tvAiAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAsk == null) {
        break missingId;
      }

      id = R.id.tv_edit_clear;
      TextView tvEditClear = ViewBindings.findChildViewById(rootView, id);
      if (tvEditClear == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, because several neighbours share a
      // type, for example btClean and btSearch, or the three RecyclerViews, and a swap would still
      // compile.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btBack, btClean, btSearch,
          editSearch, fold, frameBackground, frameSuggest, groupHistory, ivAi, ivAiSwitch,
          ivCameraSearch, recyclerAiAsk, recyclerHot, recyclerSuggest, rlAiSearch, rlSearch, tvAi,
          tvAiAsk, tvEditClear, tvHistory, tvHot, tvTips);
    }
    // Only a break reaches this point; id then names the first view not found, and the resource
    // name, such as one ending in id/tv_tips, becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
