/*
 * Binds the training record row layout (R.layout.item_train_record), whose root is an
 * EasySwipeMenuLayout. inflate creates the view tree and hands it to bind. bind looks up content
 * and right, casts the root, then finds six more children including a Guideline. The binding is
 * built only if all eight children exist. A missing child produces a NullPointerException carrying
 * that id's resource name. The root is held both as the private root returned by getRoot and as
 * the public rootView, and both refer to one object.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemTrainRecordBinding implements ViewBinding {
  /**
   * bind passes the same EasySwipeMenuLayout here and to the public rootView field.
   */
  @NonNull
  private final EasySwipeMenuLayout root;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView trainDelete;

  @NonNull
  public final TextView trainFollow;

  @NonNull
  public final ImageFilterView trainIv;

  /**
   * training course name
   */
  @NonNull
  public final TextView trainName;

  @NonNull
  public final TextView trainNumber;

  /**
   * training class time
   */
  @NonNull
  public final TextView trainTime;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn. It only gives a position for other
   * views to constrain to, and this field lets callers reach it.
   */
  @NonNull
  public final Guideline verticalGuideline1;

  /**
   * Only bind calls this constructor. It passes the root as both root and rootView.
   */
  private ItemTrainRecordBinding(@NonNull EasySwipeMenuLayout root,
      @NonNull ConstraintLayout content, @NonNull LinearLayout right,
      @NonNull EasySwipeMenuLayout rootView, @NonNull TextView trainDelete,
      @NonNull TextView trainFollow, @NonNull ImageFilterView trainIv, @NonNull TextView trainName,
      @NonNull TextView trainNumber, @NonNull TextView trainTime,
      @NonNull Guideline verticalGuideline1) {
    this.root = root;
    this.content = content;
    this.right = right;
    this.rootView = rootView;
    this.trainDelete = trainDelete;
    this.trainFollow = trainFollow;
    this.trainIv = trainIv;
    this.trainName = trainName;
    this.trainNumber = trainNumber;
    this.trainTime = trainTime;
    this.verticalGuideline1 = verticalGuideline1;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the swipe layout itself as the returned view, so bind can cast it. Attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.item_train_record, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so a break from the block leaves it holding the first child
      // that was not found in this order.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A missing content or right child is reported as a
      // missing id, but a root of the wrong type throws ClassCastException here before the
      // remaining ids are checked.
      EasySwipeMenuLayout rootView_ = (EasySwipeMenuLayout) rootView;

      id = R.id.train_delete;
      TextView trainDelete = ViewBindings.findChildViewById(rootView, id);
      if (trainDelete == null) {
        break missingId;
      }

      id = R.id.train_follow;
      TextView trainFollow = ViewBindings.findChildViewById(rootView, id);
      if (trainFollow == null) {
        break missingId;
      }

      id = R.id.train_iv;
      ImageFilterView trainIv = ViewBindings.findChildViewById(rootView, id);
      if (trainIv == null) {
        break missingId;
      }

      id = R.id.train_name;
      TextView trainName = ViewBindings.findChildViewById(rootView, id);
      if (trainName == null) {
        break missingId;
      }

      id = R.id.train_number;
      TextView trainNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainNumber == null) {
        break missingId;
      }

      id = R.id.train_time;
      TextView trainTime = ViewBindings.findChildViewById(rootView, id);
      if (trainTime == null) {
        break missingId;
      }

      // The Guideline is required like the visible children. A layout without it makes bind throw
      // even though it draws nothing.
      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      return new ItemTrainRecordBinding((EasySwipeMenuLayout) rootView, content, right, rootView_,
          trainDelete, trainFollow, trainIv, trainName, trainNumber, trainTime, verticalGuideline1);
    }
    // The stored numeric id is converted into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
