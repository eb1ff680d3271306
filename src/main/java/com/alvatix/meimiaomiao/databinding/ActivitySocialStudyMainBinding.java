/*
 * Wraps the layout activity_social_study_main and exposes seven of its descendants as typed,
 * non-null fields: a banner, a text view, a search row, two lists, a refresh layout and a toolbar.
 * Callers either call inflate, which builds the view tree and hands it to bind, or call bind on a
 * tree they already inflated. Both paths end in the private constructor, so a binding exists only
 * after every child has been found. getRoot returns the top LinearLayout, to be set as the screen
 * content.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class ActivitySocialStudyMainBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, so callers cannot replace the root after
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerLesson;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private ActivitySocialStudyMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull TextView btnRecord, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerLesson, @NonNull RecyclerView recyclerType,
      @NonNull BCRefreshLayout swipe, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnRecord = btnRecord;
    this.llSearch = llSearch;
    this.recyclerLesson = recyclerLesson;
    this.recyclerType = recyclerType;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialStudyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The addView
    // below does the attaching, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_social_study_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialStudyMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_record;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_lesson;
      RecyclerView recyclerLesson = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLesson == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.swipe;
      BCRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySocialStudyMainBinding((LinearLayout) rootView, banner, btnRecord,
          llSearch, recyclerLesson, recyclerType, swipe, toolbar);
    }
    // id still holds the value set just before the failed lookup. If recycler_type is absent, the
    // name comes back in package:id/recycler_type form and ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
