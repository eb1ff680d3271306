/*
 * Ties the views of the activity_edit_tooth layout to typed fields so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate methods,
 * which hand the new root to bind, or passes an already inflated root straight to bind. bind looks
 * up every required id below that root in a fixed order and builds the object only once all of
 * them are found. The first missing id aborts the whole binding with an exception naming that id.
 * After construction the fields never change, so one object stays tied to one view tree.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.ToothView;

/**
 * Instances come only from bind, since the constructor is private; each one belongs to the single
 * root view passed to bind.
 */
public final class ActivityEditToothBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once from bind's lookups, so it is never null after
   * construction and keeps referring to the same view for the life of the object.
   */
  @NonNull
  public final RelativeLayout cart;

  @NonNull
  public final EditText editColor;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final LinearLayout llAccessory;

  @NonNull
  public final LinearLayout llAddCart;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llRequest;

  @NonNull
  public final LinearLayout llSelectedPrice;

  @NonNull
  public final LinearLayout llToothView;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAccessory;

  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final RecyclerView recyclerRequest;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final RelativeLayout rlSelectedS;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the app's own ToothView, so the view found under this id must be a ToothView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ToothView toothview;

  @NonNull
  public final TextView txtAccessoryTitle;

  @NonNull
  public final TextView txtCartNum;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtColorName;

  @NonNull
  public final TextView txtNewWarning;

  @NonNull
  public final TextView txtRequestTitle;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSelected;

  @NonNull
  public final TextView txtSelectedPlant;

  @NonNull
  public final TextView txtSelectedPrice;

  @NonNull
  public final TextView txtSelectedPrice2;

  /**
   * Despite the text-style name this field is an ImageView, matching the type bind asks for under
   * txt_service; callers must handle it as an image view.
   */
  @NonNull
  public final ImageView txtService;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores its arguments and checks nothing, so every non-null guarantee on the fields comes
   * from bind, which calls this only after all lookups succeed.
   */
  private ActivityEditToothBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cart,
      @NonNull EditText editColor, @NonNull EditText editName, @NonNull EditText editRemark,
      @NonNull ImageView imageView5, @NonNull ImageView imgFemale, @NonNull ImageView imgMale,
      @NonNull LinearLayout llAccessory, @NonNull LinearLayout llAddCart,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llRequest, @NonNull LinearLayout llSelectedPrice,
      @NonNull LinearLayout llToothView, @NonNull LinearLayout llType,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerAccessory,
      @NonNull RecyclerView recyclerPic, @NonNull RecyclerView recyclerRequest,
      @NonNull RecyclerView recyclerType, @NonNull RelativeLayout rlSelected,
      @NonNull RelativeLayout rlSelectedS, @NonNull RecyclerView rvCategory,
      @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar, @NonNull ToothView toothview,
      @NonNull TextView txtAccessoryTitle, @NonNull TextView txtCartNum,
      @NonNull TextView txtCategoryName, @NonNull TextView txtColorName,
      @NonNull TextView txtNewWarning, @NonNull TextView txtRequestTitle,
      @NonNull TextView txtSave, @NonNull TextView txtSelected,
      @NonNull TextView txtSelectedPlant, @NonNull TextView txtSelectedPrice,
      @NonNull TextView txtSelectedPrice2, @NonNull ImageView txtService,
      @NonNull TextView txtSubmit, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cart = cart;
    this.editColor = editColor;
    this.editName = editName;
    this.editRemark = editRemark;
    this.imageView5 = imageView5;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.llAccessory = llAccessory;
    this.llAddCart = llAddCart;
    this.llCategory = llCategory;
    this.llColor = llColor;
    this.llRequest = llRequest;
    this.llSelectedPrice = llSelectedPrice;
    this.llToothView = llToothView;
    this.llType = llType;
    this.recycler = recycler;
    this.recyclerAccessory = recyclerAccessory;
    this.recyclerPic = recyclerPic;
    this.recyclerRequest = recyclerRequest;
    this.recyclerType = recyclerType;
    this.rlSelected = rlSelected;
    this.rlSelectedS = rlSelectedS;
    this.rvCategory = rvCategory;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.toothview = toothview;
    this.txtAccessoryTitle = txtAccessoryTitle;
    this.txtCartNum = txtCartNum;
    this.txtCategoryName = txtCategoryName;
    this.txtColorName = txtColorName;
    this.txtNewWarning = txtNewWarning;
    this.txtRequestTitle = txtRequestTitle;
    this.txtSave = txtSave;
    this.txtSelected = txtSelected;
    this.txtSelectedPlant = txtSelectedPlant;
    this.txtSelectedPrice = txtSelectedPrice;
    this.txtSelectedPrice2 = txtSelectedPrice2;
    this.txtService = txtService;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the top view of the bound tree, which the ViewBinding interface requires; it is the
   * LinearLayout that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityEditToothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call below throws.
   */
  @NonNull
  public static ActivityEditToothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent, if given, is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_tooth, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's LinearLayout, which is
    // the view bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view surfaces here as the NullPointerException from bind, possibly after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of activity_edit_tooth: the lookups search below
   * it and the final cast needs that exact type.
   */
  @NonNull
  public static ActivityEditToothBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Labeled block: a break jumps past the constructor call to the error path, with id still
    // holding the id whose lookup failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: if both
      // edit_name and toolbar were missing, the break happens at edit_name because it is checked
      // first, and toolbar is never looked up.
      id = R.id.cart;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when no view has the id.
      RelativeLayout cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.edit_color;
      EditText editColor = ViewBindings.findChildViewById(rootView, id);
      if (editColor == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_female;
      ImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageView imgMale = ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.ll_accessory;
      LinearLayout llAccessory = ViewBindings.findChildViewById(rootView, id);
      if (llAccessory == null) {
        break missingId;
      }

      id = R.id.ll_add_cart;
      LinearLayout llAddCart = ViewBindings.findChildViewById(rootView, id);
      if (llAddCart == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_request;
      LinearLayout llRequest = ViewBindings.findChildViewById(rootView, id);
      if (llRequest == null) {
        break missingId;
      }

      id = R.id.ll_selected_price;
      LinearLayout llSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedPrice == null) {
        break missingId;
      }

      id = R.id.ll_toothView;
      LinearLayout llToothView = ViewBindings.findChildViewById(rootView, id);
      if (llToothView == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_accessory;
      RecyclerView recyclerAccessory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccessory == null) {
        break missingId;
      }

      id = R.id.recycler_pic;
      RecyclerView recyclerPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPic == null) {
        break missingId;
      }

      id = R.id.recycler_request;
      RecyclerView recyclerRequest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRequest == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.rl_selected;
      RelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      id = R.id.rl_selected_s;
      RelativeLayout rlSelectedS = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedS == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toothview;
      // The result is cast to ToothView on assignment, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
      ToothView toothview = ViewBindings.findChildViewById(rootView, id);
      if (toothview == null) {
        break missingId;
      }

      id = R.id.txt_accessory_title;
      TextView txtAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessoryTitle == null) {
        break missingId;
      }

      id = R.id.txt_cart_num;
      TextView txtCartNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCartNum == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txt_color_name;
      TextView txtColorName = ViewBindings.findChildViewById(rootView, id);
      if (txtColorName == null) {
        break missingId;
      }

      id = R.id.txt_new_warning;
      TextView txtNewWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtNewWarning == null) {
        break missingId;
      }

      id = R.id.txt_request_title;
      TextView txtRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestTitle == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_selected;
      TextView txtSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtSelected == null) {
        break missingId;
      }

      id = R.id.txt_selected_plant;
      TextView txtSelectedPlant = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPlant == null) {
        break missingId;
      }

      id = R.id.txt_selected_price;
      TextView txtSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPrice == null) {
        break missingId;
      }

      id = R.id.txt_selected_price_2;
      TextView txtSelectedPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPrice2 == null) {
        break missingId;
      }

      id = R.id.txt_service;
      // Requested as an ImageView; a TextView under this id would make the assignment throw
      // ClassCastException rather than report a missing view.
      ImageView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all 40 lookups found a view. The cast of rootView happens here, after
      // the lookups, so a root of another type fails with ClassCastException rather than with a
      // missing-view message.
      return new ActivityEditToothBinding((LinearLayout) rootView, cart, editColor, editName,
          editRemark, imageView5, imgFemale, imgMale, llAccessory, llAddCart, llCategory, llColor,
          llRequest, llSelectedPrice, llToothView, llType, recycler, recyclerAccessory, recyclerPic,
          recyclerRequest, recyclerType, rlSelected, rlSelectedS, rvCategory, scroll, toolbar,
          toothview, txtAccessoryTitle, txtCartNum, txtCategoryName, txtColorName, txtNewWarning,
          txtRequestTitle, txtSave, txtSelected, txtSelectedPlant, txtSelectedPrice,
          txtSelectedPrice2, txtService, txtSubmit, txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, with package, type and entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
