/*
 * Binds the activity_social_accepts layout, rooted in a LinearLayout, to a holder with thirteen
 * typed view references. These include an EditText, a RecyclerView, a BCRefreshLayout, a Toolbar
 * and several TextViews and Buttons. inflate creates the tree with the parent's layout parameters,
 * optionally attaches it, then calls bind. bind finds each id in a fixed order and builds the
 * holder only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id that failed.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class ActivitySocialAcceptsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the LinearLayout type is guaranteed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPostPatient;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Typed Button. The lookup in bind is an unchecked generic assignment, so a view with this id of
   * another class throws ClassCastException there.
   */
  @NonNull
  public final Button txtHistory;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final Button txtRecord;

  @NonNull
  public final TextView txtSearch;

  /**
   * Only bind calls this, after all thirteen lookups succeed, so every public field is non-null
   * from the moment the holder exists.
   */
  private ActivitySocialAcceptsBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llPostPatient, @NonNull RecyclerView recycler,
      @NonNull BCRefreshLayout swipe, @NonNull Toolbar toolbar, @NonNull TextView txtEmpty,
      @NonNull Button txtHistory, @NonNull TextView txtLocation, @NonNull Button txtRecord,
      @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.edit = edit;
    this.imgEmpty = imgEmpty;
    this.llEmpty = llEmpty;
    this.llLocation = llLocation;
    this.llPostPatient = llPostPatient;
    this.recycler = recycler;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
    this.txtHistory = txtHistory;
    this.txtLocation = txtLocation;
    this.txtRecord = txtRecord;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialAcceptsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialAcceptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters, but attaching is done by hand below. This means
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_social_accepts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialAcceptsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every search, so on a break it names the view that was absent. For
      // example, with ll_location missing, the nine lookups after it are skipped and the message
      // names ll_location.
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_post_patient;
      LinearLayout llPostPatient = ViewBindings.findChildViewById(rootView, id);
      if (llPostPatient == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_history;
      Button txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_record;
      Button txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type: three
      // LinearLayouts, three TextViews and two Buttons. A swap among them would compile yet bind
      // the wrong views.
      return new ActivitySocialAcceptsBinding((LinearLayout) rootView, edit, imgEmpty, llEmpty,
          llLocation, llPostPatient, recycler, swipe, toolbar, txtEmpty, txtHistory, txtLocation,
          txtRecord, txtSearch);
    }
    // Reached only through a break; getResourceName converts the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
