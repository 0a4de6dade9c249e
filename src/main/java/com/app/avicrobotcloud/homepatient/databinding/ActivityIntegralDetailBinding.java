/*
 * Binds the activity_integral_detail layout: a ConstraintLayout root holding the RecyclerView
 * integralRv and the title view integralTitle. The inflate overloads create the tree and delegate
 * to bind, which resolves both ids and builds the instance through the private constructor.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView integralRv;

  @NonNull
  public final CustomTitleView integralTitle;

  private ActivityIntegralDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView integralRv, @NonNull CustomTitleView integralTitle) {
    this.rootView = rootView;
    this.integralRv = integralRv;
    this.integralTitle = integralTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned view as the layout root for
    // bind; passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, integral_rv then integral_title; if integral_rv is missing, the break
    // leaves id set to it, so only that first gap is named in the exception.
    missingId: {
      id = R.id.integral_rv;
      RecyclerView integralRv = ViewBindings.findChildViewById(rootView, id);
      if (integralRv == null) {
        break missingId;
      }

      id = R.id.integral_title;
      CustomTitleView integralTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new ActivityIntegralDetailBinding((ConstraintLayout) rootView, integralRv,
          integralTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
