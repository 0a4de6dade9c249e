/*
 * Holds typed references to the activity_edit_phone layout: a title view, two EditText inputs and
 * two Buttons under a ConstraintLayout root. inflate creates the view tree and hands it to bind,
 * and bind can also be called on an existing tree. bind checks the five children one after another
 * and builds the binding only when all of them are present. Otherwise it throws with the first
 * absent id.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityEditPhoneBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; getRoot returns it as that type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTitleView settingBack;

  @NonNull
  public final EditText settingEditPhoneCaptcha;

  @NonNull
  public final Button settingEditPhoneEnsure;

  @NonNull
  public final EditText settingEditPhonePhone;

  @NonNull
  public final Button settingEditPhoneSendCaptcha;

  /**
   * Private, and bind is its only caller, so every argument has already passed a null check.
   */
  private ActivityEditPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTitleView settingBack, @NonNull EditText settingEditPhoneCaptcha,
      @NonNull Button settingEditPhoneEnsure, @NonNull EditText settingEditPhonePhone,
      @NonNull Button settingEditPhoneSendCaptcha) {
    this.rootView = rootView;
    this.settingBack = settingBack;
    this.settingEditPhoneCaptcha = settingEditPhoneCaptcha;
    this.settingEditPhoneEnsure = settingEditPhoneEnsure;
    this.settingEditPhonePhone = settingEditPhonePhone;
    this.settingEditPhoneSendCaptcha = settingEditPhoneSendCaptcha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root keeps no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // Lookups run in field order: back, captcha, ensure, phone, send-captcha. Only the first
      // missing view is reported, so a layout missing both the captcha and the phone field reports
      // only the captcha id.
      id = R.id.setting_back;
      CustomTitleView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_edit_phone_captcha;
      EditText settingEditPhoneCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (settingEditPhoneCaptcha == null) {
        break missingId;
      }

      id = R.id.setting_edit_phone_ensure;
      Button settingEditPhoneEnsure = ViewBindings.findChildViewById(rootView, id);
      if (settingEditPhoneEnsure == null) {
        break missingId;
      }

      id = R.id.setting_edit_phone_phone;
      EditText settingEditPhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (settingEditPhonePhone == null) {
        break missingId;
      }

      id = R.id.setting_edit_phone_send_captcha;
      Button settingEditPhoneSendCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (settingEditPhoneSendCaptcha == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityEditPhoneBinding((ConstraintLayout) rootView, settingBack,
          settingEditPhoneCaptcha, settingEditPhoneEnsure, settingEditPhonePhone,
          settingEditPhoneSendCaptcha);
    }
    // The message uses the resource name, not the number, to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
