/*
 * Binds fragment_train_plain_finish, a LinearLayoutCompat root holding a content TextView and a
 * title TextView. The inflate overloads feed bind, which checks content, then title, and only then
 * casts the root. The root is stored twice: as the private rootView behind getRoot, and as the
 * public trainPlanRootView.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class FragmentTrainPlainFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Not a child view: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat trainPlanRootView;

  private FragmentTrainPlainFinishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView content, @NonNull TextView title,
      @NonNull LinearLayoutCompat trainPlanRootView) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.trainPlanRootView = trainPlanRootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainPlainFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainPlainFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent. Attaching is
    // done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_train_plain_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainPlainFinishBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // content is checked before title, so if both are absent the message names content.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a missing child is reported before a
      // root of the wrong type raises a ClassCastException.
      LinearLayoutCompat trainPlanRootView = (LinearLayoutCompat) rootView;

      return new FragmentTrainPlainFinishBinding((LinearLayoutCompat) rootView, content, title,
          trainPlanRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
