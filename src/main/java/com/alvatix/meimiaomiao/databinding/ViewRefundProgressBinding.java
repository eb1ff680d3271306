/*
 * Holds typed references to the views of the refund progress layout: a FrameLayout root holding
 * five check images, five linear containers, four gap views, a progress bar and five auto-fitting
 * text views. Callers either call inflate, which builds the layout and hands the new view to bind,
 * or pass an already inflated view straight to bind. bind looks up every child by id and builds
 * the holder only when all twenty are present. Otherwise it throws, naming the first id it could
 * not find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

/**
 * Instances cannot change once built, because every field is final and set exactly once in the
 * private constructor.
 */
public final class ViewRefundProgressBinding implements ViewBinding {
  /**
   * Outer view of the layout, the same object bind received; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  @NonNull
  public final ImageView check5;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final LinearLayout container4;

  @NonNull
  public final LinearLayout container5;

  @NonNull
  public final View gap1;

  @NonNull
  public final View gap2;

  @NonNull
  public final View gap3;

  @NonNull
  public final View gap4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutofitTextView txt1;

  @NonNull
  public final AutofitTextView txt2;

  @NonNull
  public final AutofitTextView txt3;

  @NonNull
  public final AutofitTextView txt4;

  @NonNull
  public final AutofitTextView txt5;

  /**
   * Private, so bind is its only caller, and bind calls it only after every lookup has succeeded;
   * that is why every field can be marked non-null.
   */
  private ViewRefundProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView check1,
      @NonNull ImageView check2, @NonNull ImageView check3, @NonNull ImageView check4,
      @NonNull ImageView check5, @NonNull LinearLayout container1,
      @NonNull LinearLayout container2, @NonNull LinearLayout container3,
      @NonNull LinearLayout container4, @NonNull LinearLayout container5, @NonNull View gap1,
      @NonNull View gap2, @NonNull View gap3, @NonNull View gap4,
      @NonNull ProgressBar progressBar, @NonNull AutofitTextView txt1,
      @NonNull AutofitTextView txt2, @NonNull AutofitTextView txt3, @NonNull AutofitTextView txt4,
      @NonNull AutofitTextView txt5) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.gap1 = gap1;
    this.gap2 = gap2;
    this.gap3 = gap3;
    this.gap4 = gap4;
    this.progressBar = progressBar;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams and
   * the view is left detached.
   */
  @NonNull
  public static ViewRefundProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build LayoutParams that fit parent
    // without adding the view, which keeps attaching as a separate step below.
    View root = inflater.inflate(R.layout.view_refund_progress, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the new view goes through the same checks as binding one the caller already
    // inflated.
    return bind(root);
  }

  @NonNull
  public static ViewRefundProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id first and then breaks out of this block on null, so the code after
    // the block runs only on a miss, and id then names the missing view. For example, if check_1
    // and check_2 exist but check_3 does not, the third lookup breaks with id equal to
    // R.id.check_3 and the later lookups never run.
    missingId: {
      id = R.id.check_1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      ImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check_4;
      ImageView check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check_5;
      ImageView check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.container_1;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container_2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container_3;
      LinearLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container_4;
      LinearLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.container_5;
      LinearLayout container5 = ViewBindings.findChildViewById(rootView, id);
      if (container5 == null) {
        break missingId;
      }

      id = R.id.gap_1;
      View gap1 = ViewBindings.findChildViewById(rootView, id);
      if (gap1 == null) {
        break missingId;
      }

      id = R.id.gap_2;
      View gap2 = ViewBindings.findChildViewById(rootView, id);
      if (gap2 == null) {
        break missingId;
      }

      id = R.id.gap_3;
      View gap3 = ViewBindings.findChildViewById(rootView, id);
      if (gap3 == null) {
        break missingId;
      }

      id = R.id.gap_4;
      View gap4 = ViewBindings.findChildViewById(rootView, id);
      if (gap4 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_1;
      AutofitTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      AutofitTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      AutofitTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      AutofitTextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      AutofitTextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast assumes the layout's root is a
      // FrameLayout and throws ClassCastException for any other root.
      return new ViewRefundProgressBinding((FrameLayout) rootView, check1, check2, check3, check4,
          check5, container1, container2, container3, container4, container5, gap1, gap2, gap3,
          gap4, progressBar, txt1, txt2, txt3, txt4, txt5);
    }
    // getResourceName turns the stored int into the resource's readable name, in
    // package:type/entry form ending in id/check_3 in the example above, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported even when several are absent, because the block stops
    // at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
