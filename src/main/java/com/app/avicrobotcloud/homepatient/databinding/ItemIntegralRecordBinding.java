/*
 * Binds the item_integral_record layout: a ConstraintLayout root and three TextViews, reached
 * through inflate or directly through bind. bind checks the three TextViews by id in order and
 * throws a NullPointerException naming the first missing one. The root is stored twice: once in
 * the private rootView_ that getRoot returns, and once in the public rootView field.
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

public final class ItemIntegralRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView integralItemTv1;

  @NonNull
  public final TextView integralItemTv2;

  @NonNull
  public final TextView integralItemTv3;

  /**
   * Refers to the same object as rootView_, since bind passes the one root view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemIntegralRecordBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView integralItemTv1, @NonNull TextView integralItemTv2,
      @NonNull TextView integralItemTv3, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.integralItemTv1 = integralItemTv1;
    this.integralItemTv2 = integralItemTv2;
    this.integralItemTv3 = integralItemTv3;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so a null parent works
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_integral_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.integral_item_tv_1;
      TextView integralItemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (integralItemTv1 == null) {
        break missingId;
      }

      id = R.id.integral_item_tv_2;
      TextView integralItemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (integralItemTv2 == null) {
        break missingId;
      }

      id = R.id.integral_item_tv_3;
      TextView integralItemTv3 = ViewBindings.findChildViewById(rootView, id);
      if (integralItemTv3 == null) {
        break missingId;
      }

      // The root is the layout's own ConstraintLayout, so no lookup is done for it and it cannot
      // be reported as missing; only the cast can fail, with ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ItemIntegralRecordBinding((ConstraintLayout) rootView, integralItemTv1,
          integralItemTv2, integralItemTv3, rootView_);
    }
    // id holds whichever of the three ids was tried last; for example, if integral_item_tv_2 is
    // absent, integral_item_tv_3 is never checked and the message names integral_item_tv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
