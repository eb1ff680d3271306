/*
 * Wraps an inflated head_study_details_view layout and exposes its LinearLayout root and twelve
 * descendant views as final typed fields, so callers reach them without further lookups. Both
 * inflate overloads inflate the layout and then pass the result to bind, which is the one place
 * where views are resolved and checked. bind looks up each required ID in a fixed order and stops
 * at the first ID it cannot find, throwing a NullPointerException that names that ID. Because of
 * this check, a constructed instance never holds a null view. All fields are assigned once in the
 * private constructor, and nothing in the class changes afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.countdownview.CountdownView;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeadStudyDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView cvCountdownView;

  @NonNull
  public final ImageView ivArror;

  @NonNull
  public final CircleImageView ivHeadUser;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final LinearLayout llLecturer;

  @NonNull
  public final RelativeLayout rlCountDownTime;

  @NonNull
  public final TagFlowLayout tflTag;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLecturerName;

  @NonNull
  public final TextView tvLecturerTitle;

  @NonNull
  public final TextView tvStudyCount;

  /**
   * The constructor is private, so an instance can only come from bind, which has already
   * confirmed that every argument is non-null.
   */
  private HeadStudyDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvCountdownView, @NonNull ImageView ivArror,
      @NonNull CircleImageView ivHeadUser, @NonNull ImageView ivSubscribe,
      @NonNull LinearLayout llLecturer, @NonNull RelativeLayout rlCountDownTime,
      @NonNull TagFlowLayout tflTag, @NonNull TextView tvCountDownTime,
      @NonNull TextView tvCourseName, @NonNull TextView tvLecturerName,
      @NonNull TextView tvLecturerTitle, @NonNull TextView tvStudyCount) {
    this.rootView = rootView;
    this.cvCountdownView = cvCountdownView;
    this.ivArror = ivArror;
    this.ivHeadUser = ivHeadUser;
    this.ivSubscribe = ivSubscribe;
    this.llLecturer = llLecturer;
    this.rlCountDownTime = rlCountDownTime;
    this.tflTag = tflTag;
    this.tvCountDownTime = tvCountDownTime;
    this.tvCourseName = tvCourseName;
    this.tvLecturerName = tvLecturerName;
    this.tvLecturerTitle = tvLecturerTitle;
    this.tvStudyCount = tvStudyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static HeadStudyDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadStudyDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params from the parent without
    // attaching. This makes it return the inflated LinearLayout rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.head_study_details_view, parent, false);
    // A true attachToParent with a null parent throws here, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadStudyDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block to the error path below. Because id is set
    // before each lookup, it still holds the ID that failed. For example, if iv_arror is absent,
    // the break happens with id equal to R.id.iv_arror, and the views after it are never searched.
    missingId: {
      id = R.id.cv_countdownView;
      CountdownView cvCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView == null) {
        break missingId;
      }

      id = R.id.iv_arror;
      ImageView ivArror = ViewBindings.findChildViewById(rootView, id);
      if (ivArror == null) {
        break missingId;
      }

      id = R.id.iv_head_user;
      CircleImageView ivHeadUser = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadUser == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_lecturer;
      LinearLayout llLecturer = ViewBindings.findChildViewById(rootView, id);
      if (llLecturer == null) {
        break missingId;
      }

      id = R.id.rl_count_down_time;
      RelativeLayout rlCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (rlCountDownTime == null) {
        break missingId;
      }

      id = R.id.tfl_tag;
      TagFlowLayout tflTag = ViewBindings.findChildViewById(rootView, id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_courseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_lecturer_name;
      TextView tvLecturerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturerName == null) {
        break missingId;
      }

      id = R.id.tv_lecturer_title;
      TextView tvLecturerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturerTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      TextView tvStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCount == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. The cast assumes the layout's
      // root is a LinearLayout; any other root type fails here with ClassCastException.
      return new HeadStudyDetailsViewBinding((LinearLayout) rootView, cvCountdownView, ivArror,
          ivHeadUser, ivSubscribe, llLecturer, rlCountDownTime, tflTag, tvCountDownTime,
          tvCourseName, tvLecturerName, tvLecturerTitle, tvStudyCount);
    }
    // Converts the numeric ID into its full resource name, so the exception message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
