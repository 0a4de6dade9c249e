/*
 * Gives typed access to the dialog_course_train_finish layout: a ConstraintLayout root holding two
 * ImageFilterViews, a Button and nine TextViews. Either inflate overload ends in bind, which is
 * the only caller of the private constructor. bind looks up the twelve children by id in order,
 * stops at the first that is missing and throws a NullPointerException naming it, so a built
 * instance has every field set. The root is exposed twice, once through getRoot and once as the
 * public courseTrainRootView field.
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

import com.app.avicrobotcloud.homepatient.R;

public final class DialogCourseTrainFinishBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it from the same root view as courseTrainRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView courseTrainBack;

  @NonNull
  public final Button courseTrainCamera;

  @NonNull
  public final TextView courseTrainFeel1;

  @NonNull
  public final TextView courseTrainFeel2;

  @NonNull
  public final TextView courseTrainFeel3;

  @NonNull
  public final ImageFilterView courseTrainIvTime;

  @NonNull
  public final TextView courseTrainNumber;

  /**
   * Not looked up by id: it is the layout root itself, identical to the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout courseTrainRootView;

  @NonNull
  public final TextView courseTrainTv1;

  @NonNull
  public final TextView courseTrainTv2;

  @NonNull
  public final TextView courseTrainTv3;

  @NonNull
  public final TextView courseTrainTv4;

  @NonNull
  public final TextView courseTrainTvTime;

  private DialogCourseTrainFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView courseTrainBack, @NonNull Button courseTrainCamera,
      @NonNull TextView courseTrainFeel1, @NonNull TextView courseTrainFeel2,
      @NonNull TextView courseTrainFeel3, @NonNull ImageFilterView courseTrainIvTime,
      @NonNull TextView courseTrainNumber, @NonNull ConstraintLayout courseTrainRootView,
      @NonNull TextView courseTrainTv1, @NonNull TextView courseTrainTv2,
      @NonNull TextView courseTrainTv3, @NonNull TextView courseTrainTv4,
      @NonNull TextView courseTrainTvTime) {
    this.rootView = rootView;
    this.courseTrainBack = courseTrainBack;
    this.courseTrainCamera = courseTrainCamera;
    this.courseTrainFeel1 = courseTrainFeel1;
    this.courseTrainFeel2 = courseTrainFeel2;
    this.courseTrainFeel3 = courseTrainFeel3;
    this.courseTrainIvTime = courseTrainIvTime;
    this.courseTrainNumber = courseTrainNumber;
    this.courseTrainRootView = courseTrainRootView;
    this.courseTrainTv1 = courseTrainTv1;
    this.courseTrainTv2 = courseTrainTv2;
    this.courseTrainTv3 = courseTrainTv3;
    this.courseTrainTv4 = courseTrainTv4;
    this.courseTrainTvTime = courseTrainTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseTrainFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseTrainFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not the parent, which bind
    // requires; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_course_train_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseTrainFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to it, so later lookups are skipped and the
    // error names only the first missing view.
    missingId: {
      id = R.id.course_train_back;
      ImageFilterView courseTrainBack = ViewBindings.findChildViewById(rootView, id);
      if (courseTrainBack == null) {
        break missingId;
      }

      id = R.id.course_train_camera;
      Button courseTrainCamera = ViewBindings.findChildViewById(rootView, id);
      if (courseTrainCamera == null) {
        break missingId;
      }

      id = R.id.course_train_feel_1;
      TextView courseTrainFeel1 = ViewBindings.findChildViewById(rootView, id);
      if (courseTrainFeel1 == null) {
        break missingId;
      }

      id = R.id.course_train_feel_2;
      TextView courseTrainFeel2 = ViewBindings.findChildViewById(rootView, id);
      if (courseTrainFeel2 == null) {
        break missingId;
      }

      id = R.id.course_train_feel_3;
      TextView courseTrainFeel3 = ViewBindings.findChildViewById(rootView, id);
      if (courseTrainFeel3 == null) {
        break missingId;
      }

      id = R.id.course_train_iv_time;
      ImageFilterView courseTrainIvTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTrainIvTime == null) {
        break missingId;
      }

      id = R.id.course_train_number;
      TextView courseTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (courseTrainNumber == null) {
        break missingId;
      }

      // Taken from the root between lookups; with a root that is not a ConstraintLayout this
      // throws ClassCastException once the first seven children are found, before the remaining
      // five are checked.
      ConstraintLayout courseTrainRootView = (ConstraintLayout) rootView;

      id = R.id.course_train_tv_1;
      TextView courseTrainTv1 = ViewBindings.findChildViewById(rootView, id);
      if (courseTrainTv1 == null) {
        break missingId;
      }

      id = R.id.course_train_tv_2;
      TextView courseTrainTv2 = ViewBindings.findChildViewById(rootView, id);
      if (courseTrainTv2 == null) {
        break missingId;
      }

      id = R.id.course_train_tv_3;
      TextView courseTrainTv3 = ViewBindings.findChildViewById(rootView, id);
      if (courseTrainTv3 == null) {
        break missingId;
      }

      id = R.id.course_train_tv_4;
      TextView courseTrainTv4 = ViewBindings.findChildViewById(rootView, id);
      if (courseTrainTv4 == null) {
        break missingId;
      }

      id = R.id.course_train_tv_time;
      TextView courseTrainTvTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTrainTvTime == null) {
        break missingId;
      }

      // courseTrainRootView and the first argument are the same root, cast twice.
      return new DialogCourseTrainFinishBinding((ConstraintLayout) rootView, courseTrainBack,
          courseTrainCamera, courseTrainFeel1, courseTrainFeel2, courseTrainFeel3, courseTrainIvTime,
          courseTrainNumber, courseTrainRootView, courseTrainTv1, courseTrainTv2, courseTrainTv3,
          courseTrainTv4, courseTrainTvTime);
    }
    // For a missing course_train_tv_time, for example, the message ends in
    // ':id/course_train_tv_time', since getResourceName gives package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
