/*
 * Gives typed access to the views of the base_control_cover layout: a ConstraintLayout root
 * holding two ImageFilterViews, a TextView and an ImageView. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so every instance comes from a
 * successful bind. bind looks each child up by id and throws a NullPointerException naming the
 * first one it cannot find, which keeps every public field non-null.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class BaseControlCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView courseDetailsBack;

  @NonNull
  public final ImageFilterView courseDetailsBg;

  @NonNull
  public final TextView courseDetailsNumber;

  @NonNull
  public final ImageView courseDetailsPlay;

  private BaseControlCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView courseDetailsBack, @NonNull ImageFilterView courseDetailsBg,
      @NonNull TextView courseDetailsNumber, @NonNull ImageView courseDetailsPlay) {
    this.rootView = rootView;
    this.courseDetailsBack = courseDetailsBack;
    this.courseDetailsBg = courseDetailsBg;
    this.courseDetailsNumber = courseDetailsNumber;
    this.courseDetailsPlay = courseDetailsPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseControlCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseControlCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, since inflate with attachToRoot true returns the parent
    // instead of the inflated root that bind needs; a given parent still supplies the root's
    // layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.base_control_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseControlCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id, skipping the return, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.course_details_back;
      ImageFilterView courseDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsBack == null) {
        break missingId;
      }

      id = R.id.course_details_bg;
      ImageFilterView courseDetailsBg = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsBg == null) {
        break missingId;
      }

      id = R.id.course_details_number;
      TextView courseDetailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsNumber == null) {
        break missingId;
      }

      id = R.id.course_details_play;
      ImageView courseDetailsPlay = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsPlay == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BaseControlCoverBinding((ConstraintLayout) rootView, courseDetailsBack,
          courseDetailsBg, courseDetailsNumber, courseDetailsPlay);
    }
    // Turns the id into a package:type/name string, so a missing course_details_bg gives a message
    // ending in ':id/course_details_bg'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
