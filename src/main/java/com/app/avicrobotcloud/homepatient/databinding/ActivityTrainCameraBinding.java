/*
 * Wraps the inflated camera-training layout and holds typed references to its root and its eleven
 * required child views, so callers reach widgets through fields instead of repeated lookups.
 * Callers either inflate the layout with inflate, which then calls bind, or pass an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order and builds the
 * object only when every lookup succeeds. The first id that comes back null is reported by name in
 * a NullPointerException. Once built, the fields never change.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ActivityTrainCameraBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; it is the same object as the public rootView
   * field below, because bind passes the cast root into both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Guideline horizontalGuideline1;

  /**
   * Public alias of the root layout; bind fills it from the same cast root as rootView_, so the
   * two never differ.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button trainCameraBack;

  @NonNull
  public final Button trainCameraFinish;

  @NonNull
  public final PreviewView trainCameraPreview;

  @NonNull
  public final ProgressBar trainCameraProgress;

  @NonNull
  public final Button trainCameraStart;

  @NonNull
  public final Button trainCameraStop;

  @NonNull
  public final ImageFilterView trainCameraSwitch;

  @NonNull
  public final TextView trainCameraTime;

  @NonNull
  public final Group trainCourseCamera;

  @NonNull
  public final Group trainCourseInit;

  /**
   * Private, so instances come only from bind, which passes a view of the declared type for every
   * argument after checking each one for null.
   */
  private ActivityTrainCameraBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Guideline horizontalGuideline1, @NonNull ConstraintLayout rootView,
      @NonNull Button trainCameraBack, @NonNull Button trainCameraFinish,
      @NonNull PreviewView trainCameraPreview, @NonNull ProgressBar trainCameraProgress,
      @NonNull Button trainCameraStart, @NonNull Button trainCameraStop,
      @NonNull ImageFilterView trainCameraSwitch, @NonNull TextView trainCameraTime,
      @NonNull Group trainCourseCamera, @NonNull Group trainCourseInit) {
    this.rootView_ = rootView_;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.rootView = rootView;
    this.trainCameraBack = trainCameraBack;
    this.trainCameraFinish = trainCameraFinish;
    this.trainCameraPreview = trainCameraPreview;
    this.trainCameraProgress = trainCameraProgress;
    this.trainCameraStart = trainCameraStart;
    this.trainCameraStop = trainCameraStop;
    this.trainCameraSwitch = trainCameraSwitch;
    this.trainCameraTime = trainCameraTime;
    this.trainCourseCamera = trainCourseCamera;
    this.trainCourseInit = trainCourseInit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * No parent is passed, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityTrainCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterward, while the parent,
    // if given, still supplies layout params; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_train_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a layout that lacks a required id
    // fails here, right after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Each step stores the id in id before its lookup, so when a lookup returns null and breaks
    // out, id holds exactly that view's id. Lookups run in field order and stop at the first miss,
    // so only one missing view is reported; e.g. if train_camera_stop is absent, the guideline,
    // back, finish, preview, progress and start lookups pass and the message names
    // train_camera_stop.
    missingId: {
      id = R.id.horizontal_guideline_1;
      Guideline horizontalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      // This runs only after the guideline is found, so a missing guideline is reported before a
      // wrong root type. A root that is not a ConstraintLayout throws ClassCastException here, not
      // the missing-view exception.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.train_camera_back;
      Button trainCameraBack = ViewBindings.findChildViewById(rootView, id);
      if (trainCameraBack == null) {
        break missingId;
      }

      id = R.id.train_camera_finish;
      Button trainCameraFinish = ViewBindings.findChildViewById(rootView, id);
      if (trainCameraFinish == null) {
        break missingId;
      }

      id = R.id.train_camera_preview;
      PreviewView trainCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (trainCameraPreview == null) {
        break missingId;
      }

      id = R.id.train_camera_progress;
      ProgressBar trainCameraProgress = ViewBindings.findChildViewById(rootView, id);
      if (trainCameraProgress == null) {
        break missingId;
      }

      id = R.id.train_camera_start;
      Button trainCameraStart = ViewBindings.findChildViewById(rootView, id);
      if (trainCameraStart == null) {
        break missingId;
      }

      id = R.id.train_camera_stop;
      Button trainCameraStop = ViewBindings.findChildViewById(rootView, id);
      if (trainCameraStop == null) {
        break missingId;
      }

      id = R.id.train_camera_switch;
      ImageFilterView trainCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trainCameraSwitch == null) {
        break missingId;
      }

      id = R.id.train_camera_time;
      TextView trainCameraTime = ViewBindings.findChildViewById(rootView, id);
      if (trainCameraTime == null) {
        break missingId;
      }

      id = R.id.train_course_camera;
      Group trainCourseCamera = ViewBindings.findChildViewById(rootView, id);
      if (trainCourseCamera == null) {
        break missingId;
      }

      id = R.id.train_course_init;
      Group trainCourseInit = ViewBindings.findChildViewById(rootView, id);
      if (trainCourseInit == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object cast twice, which fills both root
      // fields.
      return new ActivityTrainCameraBinding((ConstraintLayout) rootView, horizontalGuideline1,
          rootView_, trainCameraBack, trainCameraFinish, trainCameraPreview, trainCameraProgress,
          trainCameraStart, trainCameraStop, trainCameraSwitch, trainCameraTime, trainCourseCamera,
          trainCourseInit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
