/*
 * Binds the activity_play_pick layout, whose only required child is a SmartPickVideo, to a typed
 * field. inflate builds the layout and passes its root to bind. bind returns a binding only when
 * that child is found and otherwise throws with the child's resource name.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;
import com.app.avicrobotcloud.homepatient.base.video.SmartPickVideo;

public final class ActivityPlayPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single player view, non-null in every instance because bind checks it before construction.
   */
  @NonNull
  public final SmartPickVideo basePickVideo;

  private ActivityPlayPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartPickVideo basePickVideo) {
    this.rootView = rootView;
    this.basePickVideo = basePickVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root. Attaching,
    // when asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayPickBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.base_pick_video;
      SmartPickVideo basePickVideo = ViewBindings.findChildViewById(rootView, id);
      if (basePickVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityPlayPickBinding((ConstraintLayout) rootView, basePickVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
