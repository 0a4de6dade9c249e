/*
 * Binds the item_search_course layout: a ConstraintLayout root with two TextViews, a RecyclerView
 * and two ImageFilterViews. The inflate overloads inflate the layout and call bind, and bind can
 * also wrap a root that already exists. bind casts the root first, then resolves each child by id.
 * The first missing child ends binding with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemSearchCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root ConstraintLayout under its own id name, the same object as the private rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView trainCourseContent;

  @NonNull
  public final TextView trainCourseFollow;

  /**
   * Only the RecyclerView reference is kept; nothing here sets its adapter or layout manager, so
   * the caller must.
   */
  @NonNull
  public final RecyclerView trainCourseLabel;

  @NonNull
  public final ImageFilterView trainIv;

  @NonNull
  public final ImageFilterView trainIv1;

  private ItemSearchCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView trainCourseContent,
      @NonNull TextView trainCourseFollow, @NonNull RecyclerView trainCourseLabel,
      @NonNull ImageFilterView trainIv, @NonNull ImageFilterView trainIv1) {
    this.rootView = rootView;
    this.content = content;
    this.trainCourseContent = trainCourseContent;
    this.trainCourseFollow = trainCourseFollow;
    this.trainCourseLabel = trainCourseLabel;
    this.trainIv = trainIv;
    this.trainIv1 = trainIv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; root is therefore always the inflated view, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is written; a root that is not a ConstraintLayout throws
      // ClassCastException here before any lookup runs, and id is still set before any break can
      // happen.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.train_course_content;
      TextView trainCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (trainCourseContent == null) {
        break missingId;
      }

      id = R.id.train_course_follow;
      TextView trainCourseFollow = ViewBindings.findChildViewById(rootView, id);
      if (trainCourseFollow == null) {
        break missingId;
      }

      id = R.id.train_course_label;
      RecyclerView trainCourseLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainCourseLabel == null) {
        break missingId;
      }

      id = R.id.train_iv;
      ImageFilterView trainIv = ViewBindings.findChildViewById(rootView, id);
      if (trainIv == null) {
        break missingId;
      }

      id = R.id.train_iv_1;
      ImageFilterView trainIv1 = ViewBindings.findChildViewById(rootView, id);
      if (trainIv1 == null) {
        break missingId;
      }

      return new ItemSearchCourseBinding((ConstraintLayout) rootView, content, trainCourseContent,
          trainCourseFollow, trainCourseLabel, trainIv, trainIv1);
    }
    // Only a break reaches this point, and id then names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
