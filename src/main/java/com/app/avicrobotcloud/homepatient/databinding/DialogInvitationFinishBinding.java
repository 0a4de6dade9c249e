/*
 * Wraps an inflated dialog_invitation_finish layout whose root is a LinearLayoutCompat with no
 * bound child views, so binding only checks and casts the root. Both inflate overloads end in
 * bind.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.app.avicrobotcloud.homepatient.R;

public final class DialogInvitationFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat trainPlanRootView;

  private DialogInvitationFinishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat trainPlanRootView) {
    this.rootView = rootView;
    this.trainPlanRootView = trainPlanRootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invitation_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationFinishBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException that carries the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayoutCompat or this cast throws a ClassCastException. The same
    // reference fills both constructor arguments, so trainPlanRootView and getRoot give one view.
    LinearLayoutCompat trainPlanRootView = (LinearLayoutCompat) rootView;

    return new DialogInvitationFinishBinding((LinearLayoutCompat) rootView, trainPlanRootView);
  }
}
