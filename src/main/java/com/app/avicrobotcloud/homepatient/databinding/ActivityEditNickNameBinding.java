/*
 * Binds the activity_edit_nick_name layout to typed fields for its title view, a Button and an
 * EditText under a LinearLayoutCompat root. Both inflate overloads funnel into bind, which looks
 * up the three children in order and builds the binding only if it finds all of them.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityEditNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTitleView settingBack;

  @NonNull
  public final Button settingEdit;

  @NonNull
  public final EditText settingName;

  private ActivityEditNickNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTitleView settingBack, @NonNull Button settingEdit,
      @NonNull EditText settingName) {
    this.rootView = rootView;
    this.settingBack = settingBack;
    this.settingEdit = settingEdit;
    this.settingName = settingName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent is carried out by the addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNickNameBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.setting_back;
      CustomTitleView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_edit;
      // findChildViewById is generic, so this assignment casts the found view to Button. A view of
      // another type at this id throws ClassCastException rather than being reported as missing.
      Button settingEdit = ViewBindings.findChildViewById(rootView, id);
      if (settingEdit == null) {
        break missingId;
      }

      id = R.id.setting_name;
      EditText settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      return new ActivityEditNickNameBinding((LinearLayoutCompat) rootView, settingBack, settingEdit,
          settingName);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, if
    // setting_name is missing, the message names setting_name even though the first two views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
