/*
 * Binds the item_course_collect layout, a ConstraintLayout root exposed both through getRoot and
 * as the public content field, holding four TextViews, an ImageFilterView and a Guideline. inflate
 * creates the view tree and delegates to bind, which requires all six children by id. The first
 * absent child aborts the build with a NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemCourseCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content is the root view itself, not a child, so it is always the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView courseFollow;

  @NonNull
  public final ImageFilterView courseIv;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseNumber;

  @NonNull
  public final TextView courseTime;

  /**
   * The guideline is a required child like the others. A layout without vertical_guideline_1 makes
   * bind throw even though the guideline draws nothing.
   */
  @NonNull
  public final Guideline verticalGuideline1;

  private ItemCourseCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView courseFollow,
      @NonNull ImageFilterView courseIv, @NonNull TextView courseName,
      @NonNull TextView courseNumber, @NonNull TextView courseTime,
      @NonNull Guideline verticalGuideline1) {
    this.rootView = rootView;
    this.content = content;
    this.courseFollow = courseFollow;
    this.courseIv = courseIv;
    this.courseName = courseName;
    this.courseNumber = courseNumber;
    this.courseTime = courseTime;
    this.verticalGuideline1 = verticalGuideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is a separate addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCollectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id".
    int id;
    missingId: {
      // content is cast before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any missing-id check runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Children are checked in the order follow, iv, name, number, time, guideline. For example,
      // if both course_iv and course_time are absent, id still holds R.id.course_iv when the block
      // breaks, and only that id is reported.
      id = R.id.course_follow;
      TextView courseFollow = ViewBindings.findChildViewById(rootView, id);
      if (courseFollow == null) {
        break missingId;
      }

      id = R.id.course_iv;
      ImageFilterView courseIv = ViewBindings.findChildViewById(rootView, id);
      if (courseIv == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_number;
      TextView courseNumber = ViewBindings.findChildViewById(rootView, id);
      if (courseNumber == null) {
        break missingId;
      }

      id = R.id.course_time;
      TextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      return new ItemCourseCollectBinding((ConstraintLayout) rootView, content, courseFollow,
          courseIv, courseName, courseNumber, courseTime, verticalGuideline1);
    }
    // The resource name reads as package:id/entry, for example ending in id/course_time, which
    // makes the failing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
