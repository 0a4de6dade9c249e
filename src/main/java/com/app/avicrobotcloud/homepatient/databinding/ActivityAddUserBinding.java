/*
 * Gives typed access to R.layout.activity_add_user. inflate creates the tree, then bind resolves
 * six children under the ConstraintLayout root: the back title, the photo, the save button and
 * three text views. A lookup that returns null ends binding with a NullPointerException naming
 * that id, so all six ids must exist under the root for a binding to be produced.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityAddUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTitleView userBack;

  @NonNull
  public final ImageFilterView userPhoto;

  @NonNull
  public final Button userSave;

  @NonNull
  public final TextView userTv1;

  @NonNull
  public final TextView userTv2;

  @NonNull
  public final TextView userTv3;

  private ActivityAddUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTitleView userBack, @NonNull ImageFilterView userPhoto,
      @NonNull Button userSave, @NonNull TextView userTv1, @NonNull TextView userTv2,
      @NonNull TextView userTv3) {
    this.rootView = rootView;
    this.userBack = userBack;
    this.userPhoto = userPhoto;
    this.userSave = userSave;
    this.userTv1 = userTv1;
    this.userTv2 = userTv2;
    this.userTv3 = userTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result carries no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so when several ids are missing, the first in this sequence is
    // the one reported. For example, if both user_photo and user_tv_3 are absent, the error names
    // user_photo.
    missingId: {
      id = R.id.user_back;
      CustomTitleView userBack = ViewBindings.findChildViewById(rootView, id);
      if (userBack == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageFilterView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_save;
      Button userSave = ViewBindings.findChildViewById(rootView, id);
      if (userSave == null) {
        break missingId;
      }

      id = R.id.user_tv_1;
      TextView userTv1 = ViewBindings.findChildViewById(rootView, id);
      if (userTv1 == null) {
        break missingId;
      }

      id = R.id.user_tv_2;
      TextView userTv2 = ViewBindings.findChildViewById(rootView, id);
      if (userTv2 == null) {
        break missingId;
      }

      id = R.id.user_tv_3;
      TextView userTv3 = ViewBindings.findChildViewById(rootView, id);
      if (userTv3 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ActivityAddUserBinding((ConstraintLayout) rootView, userBack, userPhoto, userSave,
          userTv1, userTv2, userTv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
