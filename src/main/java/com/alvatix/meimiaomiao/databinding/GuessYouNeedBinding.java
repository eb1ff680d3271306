/*
 * Binds the guess_you_need layout, whose root RelativeLayout is exposed twice, as getRoot and as
 * rlGuessYouNeed, together with one required TextView. bind takes the root directly instead of
 * searching for it, then looks up the text view by ID and throws if it is missing.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class GuessYouNeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself to this field rather than searching its
   * children, so this field and getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout rlGuessYouNeed;

  @NonNull
  public final TextView tvYouNeed;

  private GuessYouNeedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGuessYouNeed, @NonNull TextView tvYouNeed) {
    this.rootView = rootView;
    this.rlGuessYouNeed = rlGuessYouNeed;
    this.tvYouNeed = tvYouNeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessYouNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessYouNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, which bind
    // needs, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.guess_you_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessYouNeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout rlGuessYouNeed = (RelativeLayout) rootView;

    // Only tv_you_need is searched for, so on failure id always holds that ID when control leaves
    // the labeled block.
    int id;
    missingId: {
      id = R.id.tv_you_need;
      TextView tvYouNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvYouNeed == null) {
        break missingId;
      }

      // The two RelativeLayout casts target the same root, so a root of another type throws
      // ClassCastException before any binding is built.
      return new GuessYouNeedBinding((RelativeLayout) rootView, rlGuessYouNeed, tvYouNeed);
    }
    // Turns the missing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
