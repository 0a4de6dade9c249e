/*
 * Binds the training course card layout (R.layout.item_train_course). inflate produces the view
 * tree, and bind resolves five children by id, including a ConstraintLayout whose id is content.
 * bind casts the root to CardView only after all five are found. The root reaches the binding
 * twice: as the private rootView that getRoot returns and as the public trainRootView. A missing
 * child ends bind with a NullPointerException naming that id.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemTrainCourseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the root, content is a child view found through R.id.content.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView plainTvNumber;

  @NonNull
  public final TextView trainCourseContent;

  @NonNull
  public final TextView trainCourseDesc;

  @NonNull
  public final ImageFilterView trainIv;

  /**
   * trainRootView is not a child. bind sets it to the root card, the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView trainRootView;

  private ItemTrainCourseBinding(@NonNull CardView rootView, @NonNull ConstraintLayout content,
      @NonNull TextView plainTvNumber, @NonNull TextView trainCourseContent,
      @NonNull TextView trainCourseDesc, @NonNull ImageFilterView trainIv,
      @NonNull CardView trainRootView) {
    this.rootView = rootView;
    this.content = content;
    this.plainTvNumber = plainTvNumber;
    this.trainCourseContent = trainCourseContent;
    this.trainCourseDesc = trainCourseDesc;
    this.trainIv = trainIv;
    this.trainRootView = trainRootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the card itself as the returned view, so it can be cast to CardView in bind.
    // Attaching to parent happens only through the branch below.
    View root = inflater.inflate(R.layout.item_train_course, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break from the block leaves id naming the first
      // child that was missing, in this order.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.plain_tv_number;
      TextView plainTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (plainTvNumber == null) {
        break missingId;
      }

      id = R.id.train_course_content;
      TextView trainCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (trainCourseContent == null) {
        break missingId;
      }

      id = R.id.train_course_desc;
      TextView trainCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (trainCourseDesc == null) {
        break missingId;
      }

      id = R.id.train_iv;
      ImageFilterView trainIv = ViewBindings.findChildViewById(rootView, id);
      if (trainIv == null) {
        break missingId;
      }

      // This cast runs after every lookup has succeeded. A missing child is therefore reported
      // before a non-CardView root would throw ClassCastException.
      CardView trainRootView = (CardView) rootView;

      return new ItemTrainCourseBinding((CardView) rootView, content, plainTvNumber,
          trainCourseContent, trainCourseDesc, trainIv, trainRootView);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
