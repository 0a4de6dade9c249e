/*
 * Binds the training comment row layout (R.layout.item_train_comment), whose ConstraintLayout root
 * doubles as the content field. inflate builds the view tree and passes it to bind. bind casts the
 * root, then looks up one image view and two text views by id. If any of them is absent, it throws
 * a NullPointerException naming the first missing id.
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

public final class ItemTrainCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content is not found by id. bind fills it with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageFilterView trainCommentVideoIv;

  @NonNull
  public final TextView trainCommentVideoName;

  @NonNull
  public final TextView trainCommentVideoTime;

  private ItemTrainCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageFilterView trainCommentVideoIv,
      @NonNull TextView trainCommentVideoName, @NonNull TextView trainCommentVideoTime) {
    this.rootView = rootView;
    this.content = content;
    this.trainCommentVideoIv = trainCommentVideoIv;
    this.trainCommentVideoName = trainCommentVideoName;
    this.trainCommentVideoTime = trainCommentVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the row root that bind
    // expects. Attaching is done below only on request.
    View root = inflater.inflate(R.layout.item_train_comment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainCommentBinding bind(@NonNull View rootView) {
    // The root cast comes before the lookups, so a root of another type raises ClassCastException
    // before any missing child is reported.
    ConstraintLayout content = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // id is set before each lookup, so breaking out of the block leaves it holding the view that
      // was not found.
      id = R.id.train_comment_video_iv;
      ImageFilterView trainCommentVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentVideoIv == null) {
        break missingId;
      }

      id = R.id.train_comment_video_name;
      TextView trainCommentVideoName = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentVideoName == null) {
        break missingId;
      }

      id = R.id.train_comment_video_time;
      TextView trainCommentVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (trainCommentVideoTime == null) {
        break missingId;
      }

      return new ItemTrainCommentBinding((ConstraintLayout) rootView, content, trainCommentVideoIv,
          trainCommentVideoName, trainCommentVideoTime);
    }
    // The numeric id is turned into its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
