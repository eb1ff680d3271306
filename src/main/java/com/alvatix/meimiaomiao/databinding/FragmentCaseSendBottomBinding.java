/*
 * Wraps the views of the fragment_case_send_bottom layout in typed final fields, so callers can
 * reach its buttons, text inputs, radio buttons, lists and labels without looking them up again. A
 * caller either inflates the layout through one of the two inflate overloads, which both end in
 * bind, or passes an already inflated root straight to bind. bind resolves the thirty-three child
 * IDs in a fixed order and passes them to the private constructor, so an instance exists only when
 * every one of those views was found. The ConstraintLayout root comes back from getRoot for
 * placing on screen.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.alvatix.meimiaomiao.R;

public final class FragmentCaseSendBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), while each child view below is a public final
   * field that never changes after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btSend;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextInputEditText editAge;

  @NonNull
  public final TextInputEditText editImageFive;

  @NonNull
  public final TextInputEditText editImageFour;

  @NonNull
  public final TextInputEditText editImageOne;

  @NonNull
  public final TextInputEditText editImageThree;

  @NonNull
  public final TextInputEditText editImageTwo;

  @NonNull
  public final TextInputEditText editMain;

  @NonNull
  public final TextInputEditText editPoints;

  @NonNull
  public final FrameLayout frameBottom;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to the views it references in the layout.
   */
  @NonNull
  public final Group groupGender;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final RadioGroup rbGroupGender;

  @NonNull
  public final MaterialRadioButton rbMan;

  @NonNull
  public final MaterialRadioButton rbWoman;

  @NonNull
  public final RecyclerView recyclerImageFour;

  @NonNull
  public final RecyclerView recyclerImageOne;

  @NonNull
  public final RecyclerView recyclerImageTwo;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCheckFive;

  @NonNull
  public final TextView tvCheckFour;

  @NonNull
  public final TextView tvCheckOne;

  @NonNull
  public final TextView tvCheckThree;

  @NonNull
  public final TextView tvCheckTwo;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMainTips;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTips;

  /**
   * Private, so bind is the only way to obtain an instance; it just stores the views it is given
   * and does no checks of its own, relying on bind to have rejected every null.
   */
  private FragmentCaseSendBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btSend,
      @NonNull MaterialCheckBox checkbox, @NonNull TextInputEditText editAge,
      @NonNull TextInputEditText editImageFive, @NonNull TextInputEditText editImageFour,
      @NonNull TextInputEditText editImageOne, @NonNull TextInputEditText editImageThree,
      @NonNull TextInputEditText editImageTwo, @NonNull TextInputEditText editMain,
      @NonNull TextInputEditText editPoints, @NonNull FrameLayout frameBottom,
      @NonNull Group groupGender, @NonNull NestedScrollView nestedContent,
      @NonNull RadioGroup rbGroupGender, @NonNull MaterialRadioButton rbMan,
      @NonNull MaterialRadioButton rbWoman, @NonNull RecyclerView recyclerImageFour,
      @NonNull RecyclerView recyclerImageOne, @NonNull RecyclerView recyclerImageTwo,
      @NonNull RecyclerView recyclerItem, @NonNull TextView tvAge, @NonNull TextView tvCheckFive,
      @NonNull TextView tvCheckFour, @NonNull TextView tvCheckOne, @NonNull TextView tvCheckThree,
      @NonNull TextView tvCheckTwo, @NonNull TextView tvGender, @NonNull TextView tvInfo,
      @NonNull TextView tvMainTips, @NonNull TextView tvPoints, @NonNull TextView tvType,
      @NonNull TextView tvTypeTips) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSend = btSend;
    this.checkbox = checkbox;
    this.editAge = editAge;
    this.editImageFive = editImageFive;
    this.editImageFour = editImageFour;
    this.editImageOne = editImageOne;
    this.editImageThree = editImageThree;
    this.editImageTwo = editImageTwo;
    this.editMain = editMain;
    this.editPoints = editPoints;
    this.frameBottom = frameBottom;
    this.groupGender = groupGender;
    this.nestedContent = nestedContent;
    this.rbGroupGender = rbGroupGender;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.recyclerImageFour = recyclerImageFour;
    this.recyclerImageOne = recyclerImageOne;
    this.recyclerImageTwo = recyclerImageTwo;
    this.recyclerItem = recyclerItem;
    this.tvAge = tvAge;
    this.tvCheckFive = tvCheckFive;
    this.tvCheckFour = tvCheckFour;
    this.tvCheckOne = tvCheckOne;
    this.tvCheckThree = tvCheckThree;
    this.tvCheckTwo = tvCheckTwo;
    this.tvGender = tvGender;
    this.tvInfo = tvInfo;
    this.tvMainTips = tvMainTips;
    this.tvPoints = tvPoints;
    this.tvType = tvType;
    this.tvTypeTips = tvTypeTips;
  }

  /**
   * Returns the same root object that was passed to bind; every public field refers to a view
   * inside its tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be turned into layout params, and nothing
   * is attached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentCaseSendBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentCaseSendBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent produce matching layout params without
    // adding the view, and makes inflate return the layout's own root rather than parent; the
    // optional add happens separately just below.
    View root = inflater.inflate(R.layout.fragment_case_send_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as an externally inflated one, so a
    // layout lacking a required ID throws here.
    return bind(root);
  }

  /**
   * Builds the binding only when all thirty-three IDs are found under rootView; otherwise it
   * throws NullPointerException naming the first missing ID. It accepts any view whose tree holds
   * these IDs, not only one produced by inflate, but the root must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentCaseSendBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so at any break it holds exactly the ID that came back
    // null, and every failure shares the single error path after the block.
    missingId: {
      id = R.id.bt_cancel;
      // findChildViewById searches the children of rootView, not rootView itself; its result is
      // cast to the variable's type, so a view of the wrong class under this ID fails with
      // ClassCastException rather than yielding null.
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      // The check order only decides which ID is named: if bt_send and tv_info were both absent,
      // the error names bt_send because it is checked first, and nothing after it is looked up.
      id = R.id.bt_send;
      MaterialButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_age;
      TextInputEditText editAge = ViewBindings.findChildViewById(rootView, id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.edit_image_five;
      TextInputEditText editImageFive = ViewBindings.findChildViewById(rootView, id);
      if (editImageFive == null) {
        break missingId;
      }

      id = R.id.edit_image_four;
      TextInputEditText editImageFour = ViewBindings.findChildViewById(rootView, id);
      if (editImageFour == null) {
        break missingId;
      }

      id = R.id.edit_image_one;
      TextInputEditText editImageOne = ViewBindings.findChildViewById(rootView, id);
      if (editImageOne == null) {
        break missingId;
      }

      id = R.id.edit_image_three;
      TextInputEditText editImageThree = ViewBindings.findChildViewById(rootView, id);
      if (editImageThree == null) {
        break missingId;
      }

      id = R.id.edit_image_two;
      TextInputEditText editImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (editImageTwo == null) {
        break missingId;
      }

      id = R.id.edit_main;
      TextInputEditText editMain = ViewBindings.findChildViewById(rootView, id);
      if (editMain == null) {
        break missingId;
      }

      id = R.id.edit_points;
      TextInputEditText editPoints = ViewBindings.findChildViewById(rootView, id);
      if (editPoints == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.group_gender;
      Group groupGender = ViewBindings.findChildViewById(rootView, id);
      if (groupGender == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.rb_group_gender;
      RadioGroup rbGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (rbGroupGender == null) {
        break missingId;
      }

      id = R.id.rb_man;
      MaterialRadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      MaterialRadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.recycler_image_four;
      RecyclerView recyclerImageFour = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImageFour == null) {
        break missingId;
      }

      id = R.id.recycler_image_one;
      RecyclerView recyclerImageOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImageOne == null) {
        break missingId;
      }

      id = R.id.recycler_image_two;
      RecyclerView recyclerImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImageTwo == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_check_five;
      TextView tvCheckFive = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFive == null) {
        break missingId;
      }

      id = R.id.tv_check_four;
      TextView tvCheckFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFour == null) {
        break missingId;
      }

      id = R.id.tv_check_one;
      TextView tvCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOne == null) {
        break missingId;
      }

      id = R.id.tv_check_three;
      TextView tvCheckThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckThree == null) {
        break missingId;
      }

      id = R.id.tv_check_two;
      TextView tvCheckTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTwo == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_main_tips;
      TextView tvMainTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTips == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_tips;
      TextView tvTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTips == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups pass, so a missing view is
      // reported before a wrong root type would be.
      return new FragmentCaseSendBottomBinding((ConstraintLayout) rootView, btCancel, btSend,
          checkbox, editAge, editImageFive, editImageFour, editImageOne, editImageThree,
          editImageTwo, editMain, editPoints, frameBottom, groupGender, nestedContent, rbGroupGender,
          rbMan, rbWoman, recyclerImageFour, recyclerImageOne, recyclerImageTwo, recyclerItem,
          tvAge, tvCheckFive, tvCheckFour, tvCheckOne, tvCheckThree, tvCheckTwo, tvGender, tvInfo,
          tvMainTips, tvPoints, tvType, tvTypeTips);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example one ending in id/bt_send in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
