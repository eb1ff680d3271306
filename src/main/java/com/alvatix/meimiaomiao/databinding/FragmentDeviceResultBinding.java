/*
 * Binds the device result layout, whose ConstraintLayout root holds a switch, an image, three
 * RecyclerViews, a CustomHorizontalScrollView, a toolbar and two labels, each kept in a final
 * field. inflate builds the tree from the layout resource and hands its root to bind. bind looks
 * up the nine children in declaration order and either builds the binding or throws, naming the
 * first id it could not find. No public field here refers to the root, so getRoot is the only way
 * to reach it.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.view.CustomHorizontalScrollView;

public final class FragmentDeviceResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the name, the view bound here is a MaterialSwitch, and bind requires that type at the
   * checkbox id.
   */
  @NonNull
  public final MaterialSwitch checkbox;

  @NonNull
  public final ImageView ivAi;

  /**
   * The three RecyclerViews share a type, and the constructor takes them in detail, header, type
   * order, so mixing up those arguments compiles but binds the wrong list.
   */
  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final RecyclerView recyclerHeader;

  @NonNull
  public final RecyclerView recyclerType;

  /**
   * This is a project view class. Because the generic lookup result is cast on assignment, a view
   * at scroll_detail of any other type throws ClassCastException.
   */
  @NonNull
  public final CustomHorizontalScrollView scrollDetail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderTips;

  private FragmentDeviceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSwitch checkbox, @NonNull ImageView ivAi,
      @NonNull RecyclerView recyclerDetail, @NonNull RecyclerView recyclerHeader,
      @NonNull RecyclerView recyclerType, @NonNull CustomHorizontalScrollView scrollDetail,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvHeader,
      @NonNull TextView tvHeaderTips) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivAi = ivAi;
    this.recyclerDetail = recyclerDetail;
    this.recyclerHeader = recyclerHeader;
    this.recyclerType = recyclerType;
    this.scrollDetail = scrollDetail;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvHeaderTips = tvHeaderTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is a separate addView after inflation, so passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so a break leaves it naming the failed view. If
    // recycler_header and toolbar were both absent, only recycler_header would be reported because
    // it is checked first.
    missingId: {
      id = R.id.checkbox;
      MaterialSwitch checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetail == null) {
        break missingId;
      }

      id = R.id.recycler_header;
      RecyclerView recyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeader == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.scroll_detail;
      CustomHorizontalScrollView scrollDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_tips;
      TextView tvHeaderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTips == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child was found.
      return new FragmentDeviceResultBinding((ConstraintLayout) rootView, checkbox, ivAi,
          recyclerDetail, recyclerHeader, recyclerType, scrollDetail, toolbar, tvHeader,
          tvHeaderTips);
    }
    // This is reached only via a break. The resource name of the failing id makes the
    // NullPointerException message readable for callers of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
