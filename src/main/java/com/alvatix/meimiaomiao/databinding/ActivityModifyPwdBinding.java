/*
 * Holds typed, non-null references to the views of the activity_modify_pwd layout: two EditTexts,
 * an ImageView and a TextView under a LinearLayout root. Both inflate methods end in bind, and
 * bind is the only caller of the private constructor, so every instance has passed its lookups.
 * The fields are final and set once, and the object keeps no other state.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etModifypwdNewPwd;

  @NonNull
  public final EditText etModifypwdSurePwd;

  @NonNull
  public final ImageView imgModifypwdBack;

  @NonNull
  public final TextView tvModifypwdFinish;

  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etModifypwdNewPwd, @NonNull EditText etModifypwdSurePwd,
      @NonNull ImageView imgModifypwdBack, @NonNull TextView tvModifypwdFinish) {
    this.rootView = rootView;
    this.etModifypwdNewPwd = etModifypwdNewPwd;
    this.etModifypwdSurePwd = etModifypwdSurePwd;
    this.imgModifypwdBack = imgModifypwdBack;
    this.tvModifypwdFinish = tvModifypwdFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only so that layout parameters can be built for that
   * container; the view is attached only by the addView call below. With attachToParent true and a
   * null parent, that call throws a NullPointerException.
   */
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before the search, so a failed lookup breaks out with id
    // naming the first missing view in this order. For example, if et_modifypwd_newPwd is found
    // but et_modifypwd_surePwd is not, id ends as R.id.et_modifypwd_surePwd and the last two
    // lookups never run.
    missingId: {
      id = R.id.et_modifypwd_newPwd;
      EditText etModifypwdNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etModifypwdNewPwd == null) {
        break missingId;
      }

      id = R.id.et_modifypwd_surePwd;
      EditText etModifypwdSurePwd = ViewBindings.findChildViewById(rootView, id);
      if (etModifypwdSurePwd == null) {
        break missingId;
      }

      id = R.id.img_modifypwd_back;
      ImageView imgModifypwdBack = ViewBindings.findChildViewById(rootView, id);
      if (imgModifypwdBack == null) {
        break missingId;
      }

      id = R.id.tv_modifypwd_finish;
      TextView tvModifypwdFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvModifypwdFinish == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, etModifypwdNewPwd,
          etModifypwdSurePwd, imgModifypwdBack, tvModifypwdFinish);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
