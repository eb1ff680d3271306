/*
 * Binds the dialog_input_live layout, a LinearLayout root, to a send TextView, a
 * TextInputEditText, an EmoticonPickerView and an ImageView. inflate creates the view tree and
 * always hands its root to bind. bind finds each child by id in a fixed order and returns a
 * binding only when all four are present; otherwise it throws a NullPointerException naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.alvatix.meimiaomiao.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

public final class DialogInputLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextInputEditText edit;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final ImageView imgEmoji;

  /**
   * Only bind reaches this constructor, after every lookup returned a view, so no field is null.
   */
  private DialogInputLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull TextInputEditText edit, @NonNull EmoticonPickerView emoticonPickerView,
      @NonNull ImageView imgEmoji) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edit = edit;
    this.emoticonPickerView = emoticonPickerView;
    this.imgEmoji = imgEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root. A supplied parent affects only the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_input_live, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputLiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Order is btn_send, edit, emoticon_picker_view, img_emoji; the first null result leaves its
    // id in id for the error message.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit;
      // findChildViewById is generic, so if the view with this id is not a TextInputEditText, this
      // assignment throws ClassCastException rather than returning null.
      TextInputEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.img_emoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogInputLiveBinding((LinearLayout) rootView, btnSend, edit, emoticonPickerView,
          imgEmoji);
    }
    // Reached only via a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
