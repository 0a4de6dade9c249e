/*
 * Binds include_divider_hor, a layout made of a single TextView. The binding stores that one view
 * twice, as the private root behind getRoot and as mainCourseBg. With no children to find, bind
 * skips any id lookup and only checks for null before casting.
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

public final class IncludeDividerHorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mainCourseBg;

  private IncludeDividerHorBinding(@NonNull TextView rootView, @NonNull TextView mainCourseBg) {
    this.rootView = rootView;
    this.mainCourseBg = mainCourseBg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDividerHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDividerHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_divider_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDividerHorBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null argument at run time. This check throws a
    // NullPointerException labelled rootView instead of letting the cast pass null through into
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the divider view, so no lookup is involved; a non-TextView root fails
    // this cast.
    TextView mainCourseBg = (TextView) rootView;

    return new IncludeDividerHorBinding((TextView) rootView, mainCourseBg);
  }
}
