/*
 * Wraps the item_main_train_empty layout, whose ConstraintLayout root holds one required TextView.
 * inflate builds the view and hands it to bind, which either returns the binding or throws when
 * that TextView is absent.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemMainTrainEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTrainTv;

  private ItemMainTrainEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTrainTv) {
    this.rootView = rootView;
    this.mainTrainTv = mainTrainTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTrainEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTrainEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done separately below and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_train_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTrainEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, leaving this block can only mean main_train_tv was missing, so id
    // always names it in the exception.
    missingId: {
      id = R.id.main_train_tv;
      TextView mainTrainTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTrainTv == null) {
        break missingId;
      }

      return new ItemMainTrainEmptyBinding((ConstraintLayout) rootView, mainTrainTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
