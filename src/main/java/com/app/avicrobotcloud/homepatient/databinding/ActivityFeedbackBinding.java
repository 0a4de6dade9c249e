/*
 * Binds the activity_feedback layout to its title view and one EditText under a LinearLayoutCompat
 * root. Both inflate overloads delegate to bind, which resolves the two children and either
 * returns a binding or throws with the id that is missing.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomTitleView settingBack;

  @NonNull
  public final EditText settingSuggest;

  private ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomTitleView settingBack, @NonNull EditText settingSuggest) {
    this.rootView = rootView;
    this.settingBack = settingBack;
    this.settingSuggest = settingSuggest;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws after the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // The first failed lookup stops bind; if setting_back is absent, setting_suggest is never
      // looked up.
      id = R.id.setting_back;
      CustomTitleView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_suggest;
      EditText settingSuggest = ViewBindings.findChildViewById(rootView, id);
      if (settingSuggest == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field of the new binding is null.
      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, settingBack,
          settingSuggest);
    }
    // id still holds the failed lookup's id here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
