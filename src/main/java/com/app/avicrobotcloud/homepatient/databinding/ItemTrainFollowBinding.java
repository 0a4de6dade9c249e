/*
 * Binds the training follow-up row layout (R.layout.item_train_follow) to typed fields. inflate
 * creates the view tree and passes it to bind. bind casts the root ConstraintLayout, which becomes
 * both the private rootView for getRoot and the public content field. It then finds seven required
 * children by id in a fixed order. The binding is built only when every child is found. Otherwise
 * a NullPointerException names the first id that is absent.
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

public final class ItemTrainFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content holds the root layout itself, not a looked-up child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView trainFollowCheck;

  @NonNull
  public final TextView trainFollowSubmit;

  @NonNull
  public final TextView trainIssueName;

  @NonNull
  public final TextView trainIssueTime;

  @NonNull
  public final ImageFilterView trainIv;

  @NonNull
  public final TextView trainNumber;

  @NonNull
  public final TextView trainSaveState;

  /**
   * Only bind calls this constructor. It passes the root as both rootView and content.
   */
  private ItemTrainFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView trainFollowCheck,
      @NonNull TextView trainFollowSubmit, @NonNull TextView trainIssueName,
      @NonNull TextView trainIssueTime, @NonNull ImageFilterView trainIv,
      @NonNull TextView trainNumber, @NonNull TextView trainSaveState) {
    this.rootView = rootView;
    this.content = content;
    this.trainFollowCheck = trainFollowCheck;
    this.trainFollowSubmit = trainFollowSubmit;
    this.trainIssueName = trainIssueName;
    this.trainIssueTime = trainIssueTime;
    this.trainIv = trainIv;
    this.trainNumber = trainNumber;
    this.trainSaveState = trainSaveState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view, so the
    // returned view is the row root that bind casts.
    View root = inflater.inflate(R.layout.item_train_follow, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainFollowBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups. A root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked.
    ConstraintLayout content = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // id is assigned before each lookup, so when a check breaks out, id still names the missing
      // view. The first absent child in this order is the one reported, even if later ones are
      // also missing.
      id = R.id.train_follow_check;
      TextView trainFollowCheck = ViewBindings.findChildViewById(rootView, id);
      if (trainFollowCheck == null) {
        break missingId;
      }

      id = R.id.train_follow_submit;
      TextView trainFollowSubmit = ViewBindings.findChildViewById(rootView, id);
      if (trainFollowSubmit == null) {
        break missingId;
      }

      id = R.id.train_issue_name;
      TextView trainIssueName = ViewBindings.findChildViewById(rootView, id);
      if (trainIssueName == null) {
        break missingId;
      }

      id = R.id.train_issue_time;
      TextView trainIssueTime = ViewBindings.findChildViewById(rootView, id);
      if (trainIssueTime == null) {
        break missingId;
      }

      id = R.id.train_iv;
      ImageFilterView trainIv = ViewBindings.findChildViewById(rootView, id);
      if (trainIv == null) {
        break missingId;
      }

      id = R.id.train_number;
      TextView trainNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainNumber == null) {
        break missingId;
      }

      id = R.id.train_save_state;
      TextView trainSaveState = ViewBindings.findChildViewById(rootView, id);
      if (trainSaveState == null) {
        break missingId;
      }

      return new ItemTrainFollowBinding((ConstraintLayout) rootView, content, trainFollowCheck,
          trainFollowSubmit, trainIssueName, trainIssueTime, trainIv, trainNumber, trainSaveState);
    }
    // The numeric id becomes its package:type/entry resource name, so the exception message points
    // at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
