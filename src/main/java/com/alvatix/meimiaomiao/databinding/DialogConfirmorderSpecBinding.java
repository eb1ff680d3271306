/*
 * Binds the dialog_confirmorder_spec layout: a gap view, a cancel image, a recycler and a
 * total-count text view, all under a LinearLayout root. inflate always routes through bind. bind
 * checks four ids in order and uses the root itself as a fifth field. The binding is built only
 * when every lookup succeeds; otherwise bind throws, naming the first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogConfirmorderSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying the gap id is accepted.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final ImageView imgCancel;

  /**
   * The same object as rootView. bind assigns it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtTotalNum;

  /**
   * Receives the root twice, as rootView and as linearLayout. Both references point to one view.
   */
  private DialogConfirmorderSpecBinding(@NonNull LinearLayout rootView, @NonNull View gap,
      @NonNull ImageView imgCancel, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recycler, @NonNull TextView txtTotalNum) {
    this.rootView = rootView;
    this.gap = gap;
    this.imgCancel = imgCancel;
    this.linearLayout = linearLayout;
    this.recycler = recycler;
    this.txtTotalNum = txtTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmorderSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmorderSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params, while
    // keeping it as the value bound here. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirmorder_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmorderSpecBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups go gap, img_cancel, recycler, txt_total_num. If img_cancel is missing, id is
    // R.id.img_cancel when the block exits, and the later steps are skipped.
    missingId: {
      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // No lookup and no null check are made here, because this is the root itself. This step can
      // never break out, and id keeps its last value until the recycler step.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txt_total_num;
      TextView txtTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNum == null) {
        break missingId;
      }

      return new DialogConfirmorderSpecBinding((LinearLayout) rootView, gap, imgCancel,
          linearLayout, recycler, txtTotalNum);
    }
    // Reports the failed id by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
