/*
 * Binds R.layout.activity_captcha to fourteen typed children of a ConstraintLayout root: five
 * guidelines, two EditTexts, two Buttons, one CheckBox, two ImageViews and two TextViews. inflate
 * builds the tree and passes it to bind. bind looks up all fourteen ids in declaration order and
 * throws a NullPointerException naming the first one that is absent, so no binding is ever
 * returned with a field left empty. The class only holds references; it reads no input, sets no
 * listeners and never changes the checkbox state.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ActivityCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind fail even
   * though a guideline only positions other views.
   */
  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final Guideline horizontalGuideline2;

  @NonNull
  public final TextView loginAgree;

  @NonNull
  public final EditText loginCaptcha;

  /**
   * Callers read its checked state; bind neither sets nor reads it.
   */
  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final Button loginLogan;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final Button loginSendCaptcha;

  @NonNull
  public final ImageView loginSphone;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  /**
   * Private, so instances come only from bind, which has already ensured that every argument is
   * non-null.
   */
  private ActivityCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuideline1, @NonNull Guideline horizontalGuideline2,
      @NonNull TextView loginAgree, @NonNull EditText loginCaptcha, @NonNull CheckBox loginCheckbox,
      @NonNull Button loginLogan, @NonNull ImageView loginLogo, @NonNull EditText loginPhone,
      @NonNull TextView loginPrivacy, @NonNull Button loginSendCaptcha,
      @NonNull ImageView loginSphone, @NonNull Guideline verticalGuideline1,
      @NonNull Guideline verticalGuideline2, @NonNull Guideline verticalGuideline3) {
    this.rootView = rootView;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.horizontalGuideline2 = horizontalGuideline2;
    this.loginAgree = loginAgree;
    this.loginCaptcha = loginCaptcha;
    this.loginCheckbox = loginCheckbox;
    this.loginLogan = loginLogan;
    this.loginLogo = loginLogo;
    this.loginPhone = loginPhone;
    this.loginPrivacy = loginPrivacy;
    this.loginSendCaptcha = loginSendCaptcha;
    this.loginSphone = loginSphone;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching stays under this method's control. A non-null parent
    // still provides layout params, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_captcha, parent, false);
    if (attachToParent) {
      // addView keeps the layout params produced during inflation, so the root retains its
      // layout_* sizes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptchaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The ids are tried in alphabetical order: horizontal guidelines, then login_* views, then
    // vertical guidelines. For example, if login_phone and vertical_guideline_2 are both missing,
    // the exception names login_phone because it is checked first.
    missingId: {
      id = R.id.horizontal_guideline_1;
      Guideline horizontalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_2;
      Guideline horizontalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline2 == null) {
        break missingId;
      }

      id = R.id.login_agree;
      TextView loginAgree = ViewBindings.findChildViewById(rootView, id);
      if (loginAgree == null) {
        break missingId;
      }

      id = R.id.login_captcha;
      EditText loginCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (loginCaptcha == null) {
        break missingId;
      }

      id = R.id.login_checkbox;
      CheckBox loginCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckbox == null) {
        break missingId;
      }

      id = R.id.login_logan;
      Button loginLogan = ViewBindings.findChildViewById(rootView, id);
      if (loginLogan == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_privacy;
      TextView loginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacy == null) {
        break missingId;
      }

      id = R.id.login_send_captcha;
      Button loginSendCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (loginSendCaptcha == null) {
        break missingId;
      }

      id = R.id.login_sphone;
      ImageView loginSphone = ViewBindings.findChildViewById(rootView, id);
      if (loginSphone == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_2;
      Guideline verticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline2 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_3;
      Guideline verticalGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCaptchaBinding((ConstraintLayout) rootView, horizontalGuideline1,
          horizontalGuideline2, loginAgree, loginCaptcha, loginCheckbox, loginLogan, loginLogo,
          loginPhone, loginPrivacy, loginSendCaptcha, loginSphone, verticalGuideline1,
          verticalGuideline2, verticalGuideline3);
    }
    // id still holds the failing lookup, and getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
