/*
 * Wraps the item_dialog_select_direction layout, whose root is a single TextView exposed as
 * dialogTvName. The no-parent inflate delegates to the full inflate, which creates and optionally
 * attaches the view, then passes it to bind for a null check and cast.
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

public final class ItemDialogSelectDirectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogTvName;

  private ItemDialogSelectDirectionBinding(@NonNull TextView rootView,
      @NonNull TextView dialogTvName) {
    this.rootView = rootView;
    this.dialogTvName = dialogTvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params, while
    // attaching is done below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dialog_select_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectDirectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dialogTvName is the root itself rather than a child. Any root that is not a TextView fails
    // here with ClassCastException.
    TextView dialogTvName = (TextView) rootView;

    return new ItemDialogSelectDirectionBinding((TextView) rootView, dialogTvName);
  }
}
