/*
 * Gives typed access to the dialog_exchange_good layout: two TextViews used as actions, a cancel
 * image and a plain text, inside a LinearLayout root. inflate builds the view and passes it to
 * bind. bind finds btn_deal, btn_exchange, img_cancel and txt in that order and constructs the
 * binding only if none is missing, otherwise throwing with the missing id's resource name.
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

import com.alvatix.meimiaomiao.R;

public final class DialogExchangeGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDeal;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView txt;

  private DialogExchangeGoodBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDeal,
      @NonNull TextView btnExchange, @NonNull ImageView imgCancel, @NonNull TextView txt) {
    this.rootView = rootView;
    this.btnDeal = btnDeal;
    this.btnExchange = btnExchange;
    this.imgCancel = imgCancel;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the parent's layout
    // params without letting the inflater attach; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exchange_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_deal;
      TextView btnDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnDeal == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new DialogExchangeGoodBinding((LinearLayout) rootView, btnDeal, btnExchange, imgCancel,
          txt);
    }
    // Only reached through a break; id names the first lookup that returned null, so with
    // img_cancel absent the message names img_cancel and txt is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
