/*
 * Binds the personal data screen layout to typed view references. inflate builds the view tree
 * from R.layout.activity_personal_data and hands its root to bind. bind looks up twenty-eight
 * required child views by ID, in a fixed order, and stops at the first one it cannot find. Only
 * when every lookup succeeds does bind call the private constructor, so a returned binding always
 * has every public field set and never holds a partial set. A missing view ends binding with a
 * NullPointerException that names that view's resource.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.kyleduo.switchbutton.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalDataBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; because it is typed RelativeLayout, bind
   * casts the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor from a lookup that was checked
   * for null, so callers can read the fields directly without null checks.
   */
  @NonNull
  public final Button btnSettingExit;

  @NonNull
  public final ImageView igCompany;

  @NonNull
  public final ImageView igPhone;

  @NonNull
  public final ImageView igUserName;

  @NonNull
  public final ImageView imgPersonaldataBack;

  /**
   * The lookup result is cast to CircleImageView, so the layout must declare that class (or a
   * subclass) at img_personaldata_head, or binding fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView imgPersonaldataHead;

  @NonNull
  public final RelativeLayout layRLPersonaldataBindEmail;

  @NonNull
  public final RelativeLayout layRLPersonaldataBindPhone;

  @NonNull
  public final RelativeLayout layRLPersonaldataClinicName;

  @NonNull
  public final RelativeLayout layRLPersonaldataHead;

  @NonNull
  public final RelativeLayout layRLPersonaldataNickname;

  @NonNull
  public final RelativeLayout layRLPersonaldataUseName;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlIntro;

  @NonNull
  public final RelativeLayout rlShowChat;

  @NonNull
  public final RelativeLayout rlShowName;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Like imgPersonaldataHead, this and switchShowChatBtn are cast to the library SwitchButton
   * type, so the layout must use that widget class at these IDs.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final SwitchButton switchShowChatBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonaldataClinicName;

  @NonNull
  public final TextView tvPersonaldataEmailBind;

  @NonNull
  public final TextView tvPersonaldataNickname;

  @NonNull
  public final TextView tvPersonaldataPhoneBind;

  @NonNull
  public final TextView tvPersonaldataUseName;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to obtain an instance. Many arguments share a type, so
   * swapping two TextViews at the call in bind would still compile but would wire the fields to
   * the wrong views.
   */
  private ActivityPersonalDataBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSettingExit, @NonNull ImageView igCompany, @NonNull ImageView igPhone,
      @NonNull ImageView igUserName, @NonNull ImageView imgPersonaldataBack,
      @NonNull CircleImageView imgPersonaldataHead,
      @NonNull RelativeLayout layRLPersonaldataBindEmail,
      @NonNull RelativeLayout layRLPersonaldataBindPhone,
      @NonNull RelativeLayout layRLPersonaldataClinicName,
      @NonNull RelativeLayout layRLPersonaldataHead,
      @NonNull RelativeLayout layRLPersonaldataNickname,
      @NonNull RelativeLayout layRLPersonaldataUseName, @NonNull RelativeLayout rlGender,
      @NonNull RelativeLayout rlIntro, @NonNull RelativeLayout rlShowChat,
      @NonNull RelativeLayout rlShowName, @NonNull RelativeLayout rlTitle,
      @NonNull SwitchButton switchBtn, @NonNull SwitchButton switchShowChatBtn,
      @NonNull TextView tvName, @NonNull TextView tvPersonaldataClinicName,
      @NonNull TextView tvPersonaldataEmailBind, @NonNull TextView tvPersonaldataNickname,
      @NonNull TextView tvPersonaldataPhoneBind, @NonNull TextView tvPersonaldataUseName,
      @NonNull TextView txtGender, @NonNull TextView txtIntro, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSettingExit = btnSettingExit;
    this.igCompany = igCompany;
    this.igPhone = igPhone;
    this.igUserName = igUserName;
    this.imgPersonaldataBack = imgPersonaldataBack;
    this.imgPersonaldataHead = imgPersonaldataHead;
    this.layRLPersonaldataBindEmail = layRLPersonaldataBindEmail;
    this.layRLPersonaldataBindPhone = layRLPersonaldataBindPhone;
    this.layRLPersonaldataClinicName = layRLPersonaldataClinicName;
    this.layRLPersonaldataHead = layRLPersonaldataHead;
    this.layRLPersonaldataNickname = layRLPersonaldataNickname;
    this.layRLPersonaldataUseName = layRLPersonaldataUseName;
    this.rlGender = rlGender;
    this.rlIntro = rlIntro;
    this.rlShowChat = rlShowChat;
    this.rlShowName = rlShowName;
    this.rlTitle = rlTitle;
    this.switchBtn = switchBtn;
    this.switchShowChatBtn = switchShowChatBtn;
    this.tvName = tvName;
    this.tvPersonaldataClinicName = tvPersonaldataClinicName;
    this.tvPersonaldataEmailBind = tvPersonaldataEmailBind;
    this.tvPersonaldataNickname = tvPersonaldataNickname;
    this.tvPersonaldataPhoneBind = tvPersonaldataPhoneBind;
    this.tvPersonaldataUseName = tvPersonaldataUseName;
    this.txtGender = txtGender;
    this.txtIntro = txtIntro;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root instance on every call, the one that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's XML layout parameters against a
   * container, and the returned tree is attached to nothing.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root from that container even
   * though it attaches nothing itself; attaching is done separately below.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs to look views up under.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on a root from any source, not only from inflate, as long as it is a RelativeLayout
   * holding every required ID below it.
   */
  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Any break skips the return at the end of the block and falls through to the error path, so
    // only a run in which all lookups succeed returns a binding.
    missingId: {
      // id is assigned before each lookup so the error path can report it. For example, if the
      // layout lacks ig_phone, the first two lookups succeed, id becomes R.id.ig_phone, that
      // lookup returns null, and the message ends in the resource name of ig_phone.
      id = R.id.btn_setting_exit;
      // findChildViewById is generic and infers the target type from this variable, so a view of
      // an unrelated class at this ID raises ClassCastException instead of returning null.
      Button btnSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingExit == null) {
        break missingId;
      }

      id = R.id.ig_company;
      ImageView igCompany = ViewBindings.findChildViewById(rootView, id);
      if (igCompany == null) {
        break missingId;
      }

      id = R.id.ig_phone;
      ImageView igPhone = ViewBindings.findChildViewById(rootView, id);
      if (igPhone == null) {
        break missingId;
      }

      id = R.id.ig_userName;
      ImageView igUserName = ViewBindings.findChildViewById(rootView, id);
      if (igUserName == null) {
        break missingId;
      }

      id = R.id.img_personaldata_back;
      ImageView imgPersonaldataBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonaldataBack == null) {
        break missingId;
      }

      id = R.id.img_personaldata_head;
      CircleImageView imgPersonaldataHead = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonaldataHead == null) {
        break missingId;
      }

      id = R.id.layRL_personaldata_bindEmail;
      RelativeLayout layRLPersonaldataBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (layRLPersonaldataBindEmail == null) {
        break missingId;
      }

      id = R.id.layRL_personaldata_bindPhone;
      RelativeLayout layRLPersonaldataBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (layRLPersonaldataBindPhone == null) {
        break missingId;
      }

      id = R.id.layRL_personaldata_clinicName;
      RelativeLayout layRLPersonaldataClinicName = ViewBindings.findChildViewById(rootView, id);
      if (layRLPersonaldataClinicName == null) {
        break missingId;
      }

      id = R.id.layRL_personaldata_head;
      RelativeLayout layRLPersonaldataHead = ViewBindings.findChildViewById(rootView, id);
      if (layRLPersonaldataHead == null) {
        break missingId;
      }

      id = R.id.layRL_personaldata_nickname;
      RelativeLayout layRLPersonaldataNickname = ViewBindings.findChildViewById(rootView, id);
      if (layRLPersonaldataNickname == null) {
        break missingId;
      }

      id = R.id.layRL_personaldata_useName;
      RelativeLayout layRLPersonaldataUseName = ViewBindings.findChildViewById(rootView, id);
      if (layRLPersonaldataUseName == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_intro;
      RelativeLayout rlIntro = ViewBindings.findChildViewById(rootView, id);
      if (rlIntro == null) {
        break missingId;
      }

      id = R.id.rl_show_chat;
      RelativeLayout rlShowChat = ViewBindings.findChildViewById(rootView, id);
      if (rlShowChat == null) {
        break missingId;
      }

      id = R.id.rl_show_name;
      RelativeLayout rlShowName = ViewBindings.findChildViewById(rootView, id);
      if (rlShowName == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.switch_show_chat_btn;
      SwitchButton switchShowChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchShowChatBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personaldata_clinicName;
      TextView tvPersonaldataClinicName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonaldataClinicName == null) {
        break missingId;
      }

      id = R.id.tv_personaldata_emailBind;
      TextView tvPersonaldataEmailBind = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonaldataEmailBind == null) {
        break missingId;
      }

      id = R.id.tv_personaldata_nickname;
      TextView tvPersonaldataNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonaldataNickname == null) {
        break missingId;
      }

      id = R.id.tv_personaldata_phoneBind;
      TextView tvPersonaldataPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonaldataPhoneBind == null) {
        break missingId;
      }

      id = R.id.tv_personaldata_useName;
      TextView tvPersonaldataUseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonaldataUseName == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; the child lookups above do not
      // check the root's class.
      return new ActivityPersonalDataBinding((RelativeLayout) rootView, btnSettingExit, igCompany,
          igPhone, igUserName, imgPersonaldataBack, imgPersonaldataHead,
          layRLPersonaldataBindEmail, layRLPersonaldataBindPhone, layRLPersonaldataClinicName,
          layRLPersonaldataHead, layRLPersonaldataNickname, layRLPersonaldataUseName, rlGender,
          rlIntro, rlShowChat, rlShowName, rlTitle, switchBtn, switchShowChatBtn, tvName,
          tvPersonaldataClinicName, tvPersonaldataEmailBind, tvPersonaldataNickname,
          tvPersonaldataPhoneBind, tvPersonaldataUseName, txtGender, txtIntro, txtTitle);
    }
    // getResourceName turns the numeric ID into a readable name in package:type/entry form, for
    // example ending in id/ig_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a resource exception, so callers see a missing view
    // the same way as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
