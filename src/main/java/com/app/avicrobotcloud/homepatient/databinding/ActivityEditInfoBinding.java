/*
 * Wraps the activity_edit_info layout in an object whose public fields hold its title view and
 * seven CustomEditView rows. Both inflate overloads build the view tree and end in bind, and bind
 * can also be called on a tree inflated elsewhere. bind finds each child by id before it runs the
 * private constructor, so a returned instance has all eight fields set. If any id is absent, bind
 * throws instead of returning a partial object.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomEditView;
import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as LinearLayoutCompat so
   * callers get the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTitleView settingBack;

  @NonNull
  public final CustomEditView settingEditBirthday;

  @NonNull
  public final CustomEditView settingEditId;

  @NonNull
  public final CustomEditView settingEditInfo;

  @NonNull
  public final CustomEditView settingEditNickName;

  @NonNull
  public final CustomEditView settingEditPhone;

  @NonNull
  public final CustomEditView settingEditPhoto;

  @NonNull
  public final CustomEditView settingEditSex;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityEditInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTitleView settingBack, @NonNull CustomEditView settingEditBirthday,
      @NonNull CustomEditView settingEditId, @NonNull CustomEditView settingEditInfo,
      @NonNull CustomEditView settingEditNickName, @NonNull CustomEditView settingEditPhone,
      @NonNull CustomEditView settingEditPhoto, @NonNull CustomEditView settingEditSex) {
    this.rootView = rootView;
    this.settingBack = settingBack;
    this.settingEditBirthday = settingEditBirthday;
    this.settingEditId = settingEditId;
    this.settingEditInfo = settingEditInfo;
    this.settingEditNickName = settingEditNickName;
    this.settingEditPhone = settingEditPhone;
    this.settingEditPhoto = settingEditPhoto;
    this.settingEditSex = settingEditSex;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches here; the addView below
    // attaches the root only when asked. With attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that it still holds the failing id after a break.
      // For example, a layout lacking setting_edit_id passes the first two checks and reaches the
      // error with id = R.id.setting_edit_id.
      id = R.id.setting_back;
      CustomTitleView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_edit_birthday;
      CustomEditView settingEditBirthday = ViewBindings.findChildViewById(rootView, id);
      if (settingEditBirthday == null) {
        break missingId;
      }

      id = R.id.setting_edit_id;
      CustomEditView settingEditId = ViewBindings.findChildViewById(rootView, id);
      if (settingEditId == null) {
        break missingId;
      }

      id = R.id.setting_edit_info;
      CustomEditView settingEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingEditInfo == null) {
        break missingId;
      }

      id = R.id.setting_edit_nick_name;
      CustomEditView settingEditNickName = ViewBindings.findChildViewById(rootView, id);
      if (settingEditNickName == null) {
        break missingId;
      }

      id = R.id.setting_edit_phone;
      CustomEditView settingEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingEditPhone == null) {
        break missingId;
      }

      id = R.id.setting_edit_photo;
      CustomEditView settingEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (settingEditPhoto == null) {
        break missingId;
      }

      id = R.id.setting_edit_sex;
      CustomEditView settingEditSex = ViewBindings.findChildViewById(rootView, id);
      if (settingEditSex == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ActivityEditInfoBinding((LinearLayoutCompat) rootView, settingBack,
          settingEditBirthday, settingEditId, settingEditInfo, settingEditNickName, settingEditPhone,
          settingEditPhoto, settingEditSex);
    }
    // getResourceName returns the id's full package:type/entry name, which forms the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
