/*
 * Inflates the collections layout and keeps typed references to its action buttons, select-all
 * checkbox, search frame, input and group, list, refresh container, toolbar and text views, so a
 * fragment can use them directly. inflate creates the view tree and hands it to bind. bind
 * resolves each child by id in a fixed order. If any lookup returns null, it stops and throws an
 * exception naming that id; otherwise it stores every reference in an immutable holder. The root
 * appears twice in the holder, as the private rootView and as the public frame.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as frame.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btCollect;

  @NonNull
  public final MaterialButton btDelete;

  @NonNull
  public final MaterialButton btSearch;

  @NonNull
  public final MaterialButton btSearchClear;

  @NonNull
  public final MaterialCheckBox cbAll;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameSearch;

  /**
   * A ConstraintLayout Group draws nothing itself and applies visibility to the views it
   * references, so toggling it shows or hides the search widgets together.
   */
  @NonNull
  public final Group groupSearch;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; bind only requires that a view
   * with id refresh exists and is of this type.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvCount;

  @NonNull
  public final TextView tvSwitch;

  private FragmentCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btCollect,
      @NonNull MaterialButton btDelete, @NonNull MaterialButton btSearch,
      @NonNull MaterialButton btSearchClear, @NonNull MaterialCheckBox cbAll,
      @NonNull ConstraintLayout frame, @NonNull FrameLayout frameBottom,
      @NonNull FrameLayout frameSearch, @NonNull Group groupSearch,
      @NonNull TextInputEditText inputEdit, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView tvCount, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btCollect = btCollect;
    this.btDelete = btDelete;
    this.btSearch = btSearch;
    this.btSearchClear = btSearchClear;
    this.cbAll = cbAll;
    this.frame = frame;
    this.frameBottom = frameBottom;
    this.frameSearch = frameSearch;
    this.groupSearch = groupSearch;
    this.inputEdit = inputEdit;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and unattached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, which is what bind needs.
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_collections, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so after a break the exception can report exactly which view
    // failed.
    int id;
    // Lookups run in declaration order, and the first null leaves the block. Example: if the first
    // six views resolve but frame_bottom does not, id is R.id.frame_bottom at the break, and later
    // ids such as recycler are never checked.
    missingId: {
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_collect;
      MaterialButton btCollect = ViewBindings.findChildViewById(rootView, id);
      if (btCollect == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      MaterialButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_search;
      MaterialButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.bt_search_clear;
      MaterialButton btSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (btSearchClear == null) {
        break missingId;
      }

      id = R.id.cb_all;
      MaterialCheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails here with ClassCastException rather than with the
      // missing-view message.
      ConstraintLayout frame = (ConstraintLayout) rootView;

      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.frame_search;
      FrameLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.group_search;
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.input_edit;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MaterialTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The root is passed both as rootView and as frame, so the two fields always refer to one
      // view.
      return new FragmentCollectionsBinding((ConstraintLayout) rootView, btCancel, btCollect,
          btDelete, btSearch, btSearchClear, cbAll, frame, frameBottom, frameSearch, groupSearch,
          inputEdit, recycler, refresh, toolbar, tvCount, tvSwitch);
    }
    // Only reached via a break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
