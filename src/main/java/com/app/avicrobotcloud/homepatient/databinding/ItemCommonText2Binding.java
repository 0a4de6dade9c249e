/*
 * Wraps the item_common_text_2 layout, whose root is one TextView exposed as commonText. The
 * no-parent inflate delegates to the three-argument inflate, which inflates and optionally
 * attaches the view, then hands the root to bind for casting.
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

public final class ItemCommonText2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView commonText;

  private ItemCommonText2Binding(@NonNull TextView rootView,
      @NonNull TextView commonText) {
    this.rootView = rootView;
    this.commonText = commonText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonText2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false returns a view that has no container and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is done explicitly, so
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_common_text_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonText2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // commonText and rootView hold the same view. A root of any other type ends in
    // ClassCastException rather than the NullPointerException used for a null root.
    TextView commonText = (TextView) rootView;

    return new ItemCommonText2Binding((TextView) rootView, commonText);
  }
}
