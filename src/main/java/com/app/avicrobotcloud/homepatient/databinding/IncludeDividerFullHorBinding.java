/*
 * Binds include_divider_full_hor, whose whole layout is one TextView. That single view is both the
 * root returned by getRoot and the public mainCourseBg field. bind does no child search; it only
 * rejects null and casts.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.avicrobotcloud.homepatient.R;

public final class IncludeDividerFullHorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mainCourseBg;

  private IncludeDividerFullHorBinding(@NonNull TextView rootView, @NonNull TextView mainCourseBg) {
    this.rootView = rootView;
    this.mainCourseBg = mainCourseBg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDividerFullHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDividerFullHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_divider_full_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDividerFullHorBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds, so without this check a
    // binding holding null would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException here.
    TextView mainCourseBg = (TextView) rootView;

    return new IncludeDividerFullHorBinding((TextView) rootView, mainCourseBg);
  }
}
