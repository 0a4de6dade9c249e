/*
 * Wraps the item_main_train_text layout, whose root is itself a TextView, so bind does no child
 * lookups and cannot fail on a missing ID. The private root and commonText refer to the same
 * TextView.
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

public final class ItemMainTrainTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView commonText;

  private ItemMainTrainTextBinding(@NonNull TextView rootView, @NonNull TextView commonText) {
    this.rootView = rootView;
    this.commonText = commonText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTrainTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTrainTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_train_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTrainTextBinding bind(@NonNull View rootView) {
    // With no findChildViewById call, nothing else here checks rootView, so a null argument is
    // rejected explicitly with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // commonText is the root itself, and a root of any other view type makes this cast throw
    // ClassCastException.
    TextView commonText = (TextView) rootView;

    return new ItemMainTrainTextBinding((TextView) rootView, commonText);
  }
}
