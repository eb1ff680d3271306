/*
 * Holds typed references to the views of the layout fragment_person, whose root is a
 * SmartRefreshLayout. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up 48 child ids in a fixed order and stops at the first one that is absent. The id of that
 * failed lookup outlives the labeled block and becomes a resource name in the exception. Callers
 * therefore get either a binding with all 49 public view fields set or no binding at all.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPersonBinding implements ViewBinding {
  /**
   * This holds the same object as smartRefresh: bind passes the root under both names, so getRoot
   * and the public field refer to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MaterialTextView btPlus;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final FragmentContainerView fragmentContent;

  @NonNull
  public final ImageView frameHead;

  @NonNull
  public final FrameLayout frameOrder;

  @NonNull
  public final FrameLayout framePayment;

  @NonNull
  public final ImageView frameVip;

  @NonNull
  public final FrameLayout frameWallet;

  /**
   * Group is a ConstraintLayout helper that draws nothing. Changing its visibility applies to the
   * views it references, so groupPlus or groupVip switches several views at once.
   */
  @NonNull
  public final Group groupPlus;

  @NonNull
  public final Group groupVip;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageButton ivAuthentication;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageFilterView ivAvatarPlus;

  @NonNull
  public final ShapeableImageView ivPlus;

  @NonNull
  public final LinearLayout ivSecFour;

  @NonNull
  public final LinearLayout ivSecOne;

  @NonNull
  public final LinearLayout ivSecThree;

  @NonNull
  public final LinearLayout ivSecTwo;

  @NonNull
  public final ImageView ivSwitchAccount;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final BottomNavigationView navOrder;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerPlus;

  /**
   * This is never looked up by id. bind fills it from the cast root, so it always equals rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllowance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final MaterialTextView tvPlusLogin;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final MaterialTextView tvVipName;

  @NonNull
  public final AdapterViewFlipper viewFlipper;

  private FragmentPersonBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MaterialTextView btPlus, @NonNull Button btSetting,
      @NonNull FragmentContainerView fragmentContent, @NonNull ImageView frameHead,
      @NonNull FrameLayout frameOrder, @NonNull FrameLayout framePayment,
      @NonNull ImageView frameVip, @NonNull FrameLayout frameWallet, @NonNull Group groupPlus,
      @NonNull Group groupVip, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageButton ivAuthentication,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageFilterView ivAvatarPlus,
      @NonNull ShapeableImageView ivPlus, @NonNull LinearLayout ivSecFour,
      @NonNull LinearLayout ivSecOne, @NonNull LinearLayout ivSecThree,
      @NonNull LinearLayout ivSecTwo, @NonNull ImageView ivSwitchAccount, @NonNull ImageView ivVip,
      @NonNull LinearLayout llSec, @NonNull BottomNavigationView navOrder,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerPlus, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAccount, @NonNull TextView tvAddress, @NonNull TextView tvAllowance,
      @NonNull TextView tvBalance, @NonNull TextView tvCollect, @NonNull TextView tvCredits,
      @NonNull TextView tvEmpty, @NonNull TextView tvHistory, @NonNull MaterialTextView tvName,
      @NonNull TextView tvPlus, @NonNull MaterialTextView tvPlusLogin, @NonNull TextView tvTicket,
      @NonNull TextView tvVip, @NonNull MaterialTextView tvVipName,
      @NonNull AdapterViewFlipper viewFlipper) {
    // These are plain assignments with no checks. The non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.btPlus = btPlus;
    this.btSetting = btSetting;
    this.fragmentContent = fragmentContent;
    this.frameHead = frameHead;
    this.frameOrder = frameOrder;
    this.framePayment = framePayment;
    this.frameVip = frameVip;
    this.frameWallet = frameWallet;
    this.groupPlus = groupPlus;
    this.groupVip = groupVip;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivAuthentication = ivAuthentication;
    this.ivAvatar = ivAvatar;
    this.ivAvatarPlus = ivAvatarPlus;
    this.ivPlus = ivPlus;
    this.ivSecFour = ivSecFour;
    this.ivSecOne = ivSecOne;
    this.ivSecThree = ivSecThree;
    this.ivSecTwo = ivSecTwo;
    this.ivSwitchAccount = ivSwitchAccount;
    this.ivVip = ivVip;
    this.llSec = llSec;
    this.navOrder = navOrder;
    this.nestedScroll = nestedScroll;
    this.recycler = recycler;
    this.recyclerPlus = recyclerPlus;
    this.smartRefresh = smartRefresh;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvAllowance = tvAllowance;
    this.tvBalance = tvBalance;
    this.tvCollect = tvCollect;
    this.tvCredits = tvCredits;
    this.tvEmpty = tvEmpty;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvPlus = tvPlus;
    this.tvPlusLogin = tvPlusLogin;
    this.tvTicket = tvTicket;
    this.tvVip = tvVip;
    this.tvVipName = tvVipName;
    this.viewFlipper = viewFlipper;
  }

  /**
   * The return type is narrowed from View to SmartRefreshLayout, so callers can use the refresh
   * layout's methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout parameters from the XML, and the
   * view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only provides layout parameters
    // for the root. Attaching happens by hand next, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a view is missing, the root is already in the parent when
    // the exception propagates.
    return bind(root);
  }

  /**
   * This accepts any inflated root, not only one built by inflate. The root must be a
   * SmartRefreshLayout and must contain every id below, or no binding is returned.
   */
  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each lookup that succeeds falls through to the return at the end of the block. Any null
    // lookup breaks out, skips the constructor, and reaches the throw with id still holding the id
    // that failed.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared local type, so a view whose class differs from the one declared here fails
      // with ClassCastException instead of the missing-view message.
      id = R.id.bt_plus;
      MaterialTextView btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      Button btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      // The container is bound as a plain view like the others. The binding keeps no reference to
      // any fragment placed inside it.
      FragmentContainerView fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.frame_head;
      ImageView frameHead = ViewBindings.findChildViewById(rootView, id);
      if (frameHead == null) {
        break missingId;
      }

      id = R.id.frame_order;
      FrameLayout frameOrder = ViewBindings.findChildViewById(rootView, id);
      if (frameOrder == null) {
        break missingId;
      }

      id = R.id.frame_payment;
      FrameLayout framePayment = ViewBindings.findChildViewById(rootView, id);
      if (framePayment == null) {
        break missingId;
      }

      id = R.id.frame_vip;
      ImageView frameVip = ViewBindings.findChildViewById(rootView, id);
      if (frameVip == null) {
        break missingId;
      }

      id = R.id.frame_wallet;
      FrameLayout frameWallet = ViewBindings.findChildViewById(rootView, id);
      if (frameWallet == null) {
        break missingId;
      }

      id = R.id.group_plus;
      Group groupPlus = ViewBindings.findChildViewById(rootView, id);
      if (groupPlus == null) {
        break missingId;
      }

      id = R.id.group_vip;
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_authentication;
      ImageButton ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_plus;
      ImageFilterView ivAvatarPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ShapeableImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      // Lookup order decides which id gets reported. If both iv_sec_four and iv_sec_one are
      // absent, only iv_sec_four is named, because the block exits at the first null.
      id = R.id.iv_sec_four;
      LinearLayout ivSecFour = ViewBindings.findChildViewById(rootView, id);
      if (ivSecFour == null) {
        break missingId;
      }

      id = R.id.iv_sec_one;
      LinearLayout ivSecOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSecOne == null) {
        break missingId;
      }

      id = R.id.iv_sec_three;
      LinearLayout ivSecThree = ViewBindings.findChildViewById(rootView, id);
      if (ivSecThree == null) {
        break missingId;
      }

      id = R.id.iv_sec_two;
      LinearLayout ivSecTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSecTwo == null) {
        break missingId;
      }

      id = R.id.iv_switch_account;
      ImageView ivSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchAccount == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_sec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.nav_order;
      BottomNavigationView navOrder = ViewBindings.findChildViewById(rootView, id);
      if (navOrder == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This is the last lookup before the root cast. A failure at this point or earlier reports
      // an id and never reaches the cast.
      id = R.id.recycler_plus;
      RecyclerView recyclerPlus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlus == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so it is cast rather than searched for. The cast
      // comes after 29 lookups, so a root of the wrong class shows up as ClassCastException only
      // once bt_plus through recycler_plus have all been found.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      // Lookups resume against the same root, and the remaining 19 ids are checked the same way.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_allowance;
      TextView tvAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowance == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_credits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // tv_name, tv_plus_login and tv_vip_name are declared as MaterialTextView, while their
      // neighbours are plain TextView. Changing one of these widgets' class in the layout means
      // changing the local type here and the matching field.
      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_plus_login;
      MaterialTextView tvPlusLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusLogin == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      MaterialTextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it is the only path to the constructor call
      // below.
      id = R.id.view_flipper;
      AdapterViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Every argument here is already non-null. The root is cast again and also passed as
      // smartRefresh, so both fields share one object.
      return new FragmentPersonBinding((SmartRefreshLayout) rootView, btPlus, btSetting,
          fragmentContent, frameHead, frameOrder, framePayment, frameVip, frameWallet, groupPlus,
          groupVip, iv1, iv2, iv3, iv4, ivAuthentication, ivAvatar, ivAvatarPlus, ivPlus, ivSecFour,
          ivSecOne, ivSecThree, ivSecTwo, ivSwitchAccount, ivVip, llSec, navOrder, nestedScroll,
          recycler, recyclerPlus, smartRefresh, tv1, tv2, tv3, tv4, tvAccount, tvAddress,
          tvAllowance, tvBalance, tvCollect, tvCredits, tvEmpty, tvHistory, tvName, tvPlus,
          tvPlusLogin, tvTicket, tvVip, tvVipName, viewFlipper);
    }
    // This runs only on the break path. getResourceName expands the stored id into its full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name appended. For
    // example, if tv_ticket is removed from the layout, the message ends in id/tv_ticket.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
