/*
 * Gives typed access to the dialog_camera_start layout: one ImageFilterView and three TextViews
 * under a ConstraintLayout root. Either inflate overload ends in bind, the only caller of the
 * private constructor, which looks up the four children in order and throws a NullPointerException
 * naming the first one absent, so a built instance has no null field.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class DialogCameraStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageFilterView cameraStart1;

  @NonNull
  public final TextView cameraStart2;

  @NonNull
  public final TextView cameraStart3;

  @NonNull
  public final TextView cameraStartTime;

  /**
   * Same ConstraintLayout as rootView_, which getRoot returns; bind supplies both from the view it
   * is given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private DialogCameraStartBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageFilterView cameraStart1, @NonNull TextView cameraStart2,
      @NonNull TextView cameraStart3, @NonNull TextView cameraStartTime,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.cameraStart1 = cameraStart1;
    this.cameraStart2 = cameraStart2;
    this.cameraStart3 = cameraStart3;
    this.cameraStartTime = cameraStartTime;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogCameraStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root rather than the parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_camera_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming that child, and the lookups after it are skipped.
    missingId: {
      id = R.id.camera_start_1;
      ImageFilterView cameraStart1 = ViewBindings.findChildViewById(rootView, id);
      if (cameraStart1 == null) {
        break missingId;
      }

      id = R.id.camera_start_2;
      TextView cameraStart2 = ViewBindings.findChildViewById(rootView, id);
      if (cameraStart2 == null) {
        break missingId;
      }

      id = R.id.camera_start_3;
      TextView cameraStart3 = ViewBindings.findChildViewById(rootView, id);
      if (cameraStart3 == null) {
        break missingId;
      }

      id = R.id.camera_start_time;
      TextView cameraStartTime = ViewBindings.findChildViewById(rootView, id);
      if (cameraStartTime == null) {
        break missingId;
      }

      // The cast happens only after all four children are found; a root of any other type then
      // throws ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new DialogCameraStartBinding((ConstraintLayout) rootView, cameraStart1, cameraStart2,
          cameraStart3, cameraStartTime, layout);
    }
    // For a missing camera_start_time the message ends in ':id/camera_start_time', from
    // getResourceName's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
