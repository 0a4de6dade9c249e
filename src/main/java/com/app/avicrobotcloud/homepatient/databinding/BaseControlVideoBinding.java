/*
 * Gives typed access to the views of the base_control_video layout: image, text and progress
 * views, a SeekBar, a FrameLayout and a nested cover layout, all under a ConstraintLayout root.
 * Either inflate overload ends in bind, which is the only caller of the private constructor. bind
 * looks up each view by id in a fixed order and, for the cover, hands the found view to
 * BaseControlCoverBinding.bind so its children are checked as well. Any missing view ends binding
 * with a NullPointerException naming it, so a built instance has every field set.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class BaseControlVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView back;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView courseDetailsTv;

  @NonNull
  public final TextView courseRed;

  /**
   * Holds a nested binding rather than a view; its getRoot is the view found under R.id.cover.
   */
  @NonNull
  public final BaseControlCoverBinding cover;

  @NonNull
  public final TextView current;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ENPlayView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView total;

  private BaseControlVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView back, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView courseDetailsTv, @NonNull TextView courseRed,
      @NonNull BaseControlCoverBinding cover, @NonNull TextView current,
      @NonNull ConstraintLayout layoutBottom, @NonNull ENDownloadView loading,
      @NonNull SeekBar progress, @NonNull ENPlayView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.bottomProgressbar = bottomProgressbar;
    this.courseDetailsTv = courseDetailsTv;
    this.courseRed = courseRed;
    this.cover = cover;
    this.current = current;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached because inflate with attachToRoot true would return the parent, not this
    // layout's root; attaching by hand afterwards keeps the root for bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseControlVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom; the first null breaks out with id naming that view, so later
    // views are never checked.
    missingId: {
      id = R.id.back;
      ImageFilterView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.course_details_tv;
      TextView courseDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsTv == null) {
        break missingId;
      }

      id = R.id.course_red;
      TextView courseRed = ViewBindings.findChildViewById(rootView, id);
      if (courseRed == null) {
        break missingId;
      }

      id = R.id.cover;
      // Found as a plain View because the cover's own binding, not this class, checks its type and
      // children.
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      // Throws its own NullPointerException if a cover child such as course_details_play is
      // missing, before current, layout_bottom and the rest are looked up; the cover's root must
      // also be a ConstraintLayout.
      BaseControlCoverBinding binding_cover = BaseControlCoverBinding.bind(cover);

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new BaseControlVideoBinding((ConstraintLayout) rootView, back, bottomProgressbar,
          courseDetailsTv, courseRed, binding_cover, current, layoutBottom, loading, progress,
          start, surfaceContainer, total);
    }
    // A missing R.id.total, for example, yields a message ending in ':id/total', from
    // getResourceName's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
