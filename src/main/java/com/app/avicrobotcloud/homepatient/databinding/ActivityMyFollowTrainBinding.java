/*
 * Binds the activity_my_follow_train layout, holding the title view trainBack and the RecyclerView
 * trainFollowRv under a ConstraintLayout root. inflate produces the tree and bind resolves both
 * ids, so a caller gets either a fully populated binding or an exception.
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

public final class ActivityMyFollowTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTitleView trainBack;

  @NonNull
  public final RecyclerView trainFollowRv;

  private ActivityMyFollowTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTitleView trainBack, @NonNull RecyclerView trainFollowRv) {
    this.rootView = rootView;
    this.trainBack = trainBack;
    this.trainFollowRv = trainFollowRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and its layout params are not
    // generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_follow_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowTrainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: train_back is checked first, so if both views are absent
    // the message names train_back.
    missingId: {
      id = R.id.train_back;
      CustomTitleView trainBack = ViewBindings.findChildViewById(rootView, id);
      if (trainBack == null) {
        break missingId;
      }

      id = R.id.train_follow_rv;
      RecyclerView trainFollowRv = ViewBindings.findChildViewById(rootView, id);
      if (trainFollowRv == null) {
        break missingId;
      }

      return new ActivityMyFollowTrainBinding((ConstraintLayout) rootView, trainBack,
          trainFollowRv);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
