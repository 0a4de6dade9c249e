/*
 * Wraps the item_main_train_footer layout, a ConstraintLayout root that contains one required
 * Button. Callers obtain the binding through inflate or bind and then reach the button through
 * mainTrainAdd.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemMainTrainFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button mainTrainAdd;

  private ItemMainTrainFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button mainTrainAdd) {
    this.rootView = rootView;
    this.mainTrainAdd = mainTrainAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTrainFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTrainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_train_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTrainFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the root's descendants are searched; if the Button is missing, control jumps past the
      // constructor call to the throw below.
      id = R.id.main_train_add;
      Button mainTrainAdd = ViewBindings.findChildViewById(rootView, id);
      if (mainTrainAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other view type, and then
      // no binding is created.
      return new ItemMainTrainFooterBinding((ConstraintLayout) rootView, mainTrainAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
