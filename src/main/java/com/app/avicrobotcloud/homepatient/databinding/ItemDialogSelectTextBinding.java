/*
 * Wraps the item_dialog_select_text layout, whose root is one TextView exposed as
 * dialogSelectContent. Both inflate overloads end in bind, which rejects a null root with a
 * NullPointerException and otherwise casts it, because there is no child view to find.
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

public final class ItemDialogSelectTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogSelectContent;

  private ItemDialogSelectTextBinding(@NonNull TextView rootView,
      @NonNull TextView dialogSelectContent) {
    this.rootView = rootView;
    this.dialogSelectContent = dialogSelectContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated TextView gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params, and addView attaches the view afterwards.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_select_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dialogSelectContent and the stored root are the same view. A layout whose root is another
    // type fails here with ClassCastException.
    TextView dialogSelectContent = (TextView) rootView;

    return new ItemDialogSelectTextBinding((TextView) rootView, dialogSelectContent);
  }
}
