/*
 * Binds the 14 child views of the activity_operators layout, among them five Guidelines, a
 * CheckBox, a Button and two ImageViews, to typed final fields. inflate inflates the layout and
 * passes its root to bind, and callers holding a root can call bind directly. bind looks up each
 * ID in order, stops at the first missing one and throws with its resource name; otherwise it
 * builds the instance through the private constructor.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ActivityOperatorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible ConstraintLayout anchor that other views are constrained to, so
   * moving it at run time moves the views positioned against it.
   */
  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final Guideline horizontalGuideline2;

  @NonNull
  public final TextView loginAgree;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final Button loginLogan;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginName;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final TextView loginSlogan;

  @NonNull
  public final ImageView loginSphone;

  @NonNull
  public final TextView settingEditPhonePhone;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  /**
   * Private; only bind calls it, after confirming every view is non-null.
   */
  private ActivityOperatorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuideline1, @NonNull Guideline horizontalGuideline2,
      @NonNull TextView loginAgree, @NonNull CheckBox loginCheckbox, @NonNull Button loginLogan,
      @NonNull ImageView loginLogo, @NonNull TextView loginName, @NonNull TextView loginPrivacy,
      @NonNull TextView loginSlogan, @NonNull ImageView loginSphone,
      @NonNull TextView settingEditPhonePhone, @NonNull Guideline verticalGuideline1,
      @NonNull Guideline verticalGuideline2, @NonNull Guideline verticalGuideline3) {
    this.rootView = rootView;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.horizontalGuideline2 = horizontalGuideline2;
    this.loginAgree = loginAgree;
    this.loginCheckbox = loginCheckbox;
    this.loginLogan = loginLogan;
    this.loginLogo = loginLogo;
    this.loginName = loginName;
    this.loginPrivacy = loginPrivacy;
    this.loginSlogan = loginSlogan;
    this.loginSphone = loginSphone;
    this.settingEditPhonePhone = settingEditPhonePhone;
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
  public static ActivityOperatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToRoot false the inflater returns the
    // layout's own root, which bind requires, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_operators, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the 14 lookups, so after a break it names the view that was not
    // found.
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

      id = R.id.login_checkbox;
      CheckBox loginCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckbox == null) {
        break missingId;
      }

      // If the layout element under login_logan is not a Button, this assignment throws
      // ClassCastException instead of taking the missing-ID path.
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

      id = R.id.login_name;
      TextView loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.login_privacy;
      TextView loginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacy == null) {
        break missingId;
      }

      id = R.id.login_slogan;
      TextView loginSlogan = ViewBindings.findChildViewById(rootView, id);
      if (loginSlogan == null) {
        break missingId;
      }

      id = R.id.login_sphone;
      ImageView loginSphone = ViewBindings.findChildViewById(rootView, id);
      if (loginSphone == null) {
        break missingId;
      }

      id = R.id.setting_edit_phone_phone;
      TextView settingEditPhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (settingEditPhonePhone == null) {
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

      // Last lookup; reaching the constructor below means all 14 references are non-null.
      id = R.id.vertical_guideline_3;
      Guideline verticalGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline3 == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout, which means the
      // layout's root.
      return new ActivityOperatorsBinding((ConstraintLayout) rootView, horizontalGuideline1,
          horizontalGuideline2, loginAgree, loginCheckbox, loginLogan, loginLogo, loginName,
          loginPrivacy, loginSlogan, loginSphone, settingEditPhonePhone, verticalGuideline1,
          verticalGuideline2, verticalGuideline3);
    }
    // Example: if login_checkbox is absent, the first three lookups succeed, id stays
    // R.id.login_checkbox, and the exception message ends with id/login_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
