/*
 * Binds the settings screen layout to typed fields: a title bar, seven option rows and two action
 * buttons. inflate builds the tree from the settings layout and forwards the root to bind. bind
 * looks up each child by ID in a fixed order and builds the instance only when all nine are
 * present. A missing view causes a NullPointerException carrying that view's resource name instead
 * of a partly filled binding. Because every field is final and non-null, callers can use them
 * right after binding without null checks.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomSelectView;
import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming view to
   * LinearLayoutCompat, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomSelectView settingAccount;

  @NonNull
  public final CustomTitleView settingBack;

  @NonNull
  public final CustomSelectView settingClean;

  @NonNull
  public final CustomSelectView settingInvitation;

  /**
   * settingLogoff and settingLogout are separate buttons with separate IDs, setting_logoff and
   * setting_logout, so handlers must be attached to each one.
   */
  @NonNull
  public final Button settingLogoff;

  @NonNull
  public final Button settingLogout;

  @NonNull
  public final CustomSelectView settingPrivacy;

  @NonNull
  public final CustomSelectView settingRemind;

  @NonNull
  public final CustomSelectView settingUser;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can be null.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomSelectView settingAccount, @NonNull CustomTitleView settingBack,
      @NonNull CustomSelectView settingClean, @NonNull CustomSelectView settingInvitation,
      @NonNull Button settingLogoff, @NonNull Button settingLogout,
      @NonNull CustomSelectView settingPrivacy, @NonNull CustomSelectView settingRemind,
      @NonNull CustomSelectView settingUser) {
    this.rootView = rootView;
    this.settingAccount = settingAccount;
    this.settingBack = settingBack;
    this.settingClean = settingClean;
    this.settingInvitation = settingInvitation;
    this.settingLogoff = settingLogoff;
    this.settingLogout = settingLogout;
    this.settingPrivacy = settingPrivacy;
    this.settingRemind = settingRemind;
    this.settingUser = settingUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent only supplies layout params, and attaching
    // happens in the check below, which calls addView on parent and so needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the exception after the block can name exactly the view that
    // broke out.
    int id;
    // Every failed lookup leaves this labeled block through break, which jumps past the return
    // straight to the exception code. Only one missing view is reported per call.
    missingId: {
      id = R.id.setting_account;
      CustomSelectView settingAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingAccount == null) {
        break missingId;
      }

      id = R.id.setting_back;
      // The back control is a CustomTitleView, not a plain button, so click handling goes through
      // that class.
      CustomTitleView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_clean;
      CustomSelectView settingClean = ViewBindings.findChildViewById(rootView, id);
      if (settingClean == null) {
        break missingId;
      }

      id = R.id.setting_invitation;
      CustomSelectView settingInvitation = ViewBindings.findChildViewById(rootView, id);
      if (settingInvitation == null) {
        break missingId;
      }

      id = R.id.setting_logoff;
      Button settingLogoff = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoff == null) {
        break missingId;
      }

      id = R.id.setting_logout;
      Button settingLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingLogout == null) {
        break missingId;
      }

      id = R.id.setting_privacy;
      CustomSelectView settingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_remind;
      CustomSelectView settingRemind = ViewBindings.findChildViewById(rootView, id);
      if (settingRemind == null) {
        break missingId;
      }

      id = R.id.setting_user;
      CustomSelectView settingUser = ViewBindings.findChildViewById(rootView, id);
      if (settingUser == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayoutCompat) rootView, settingAccount, settingBack,
          settingClean, settingInvitation, settingLogoff, settingLogout, settingPrivacy,
          settingRemind, settingUser);
    }
    // Converts the saved ID into its resource name. The exception then reads, for example,
    // "Missing required view with ID: " followed by the name of setting_account when that row is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
