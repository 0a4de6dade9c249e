/*
 * Binds the training-records layout: a ConstraintLayout root holding a list and a title view.
 * inflate builds the tree and calls bind, which finds both children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityTrainingRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView trainRv;

  @NonNull
  public final CustomTitleView trainTitle;

  private ActivityTrainingRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView trainRv, @NonNull CustomTitleView trainTitle) {
    this.rootView = rootView;
    this.trainRv = trainRv;
    this.trainTitle = trainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root stays detached.
   */
  @NonNull
  public static ActivityTrainingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_training_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingRecordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // train_rv is checked before train_title, so if both are missing the message names train_rv.
    missingId: {
      id = R.id.train_rv;
      RecyclerView trainRv = ViewBindings.findChildViewById(rootView, id);
      if (trainRv == null) {
        break missingId;
      }

      id = R.id.train_title;
      CustomTitleView trainTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new ActivityTrainingRecordsBinding((ConstraintLayout) rootView, trainRv, trainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
