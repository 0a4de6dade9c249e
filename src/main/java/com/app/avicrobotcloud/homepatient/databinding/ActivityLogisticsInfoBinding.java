/*
 * Keeps typed references to the six views of the activity_logistics_info layout, whose root is a
 * ConstraintLayout: a RecyclerView, a StateLayout, a LinearLayoutCompat, two TextViews and a title
 * view. bind performs the only id lookups, in a fixed order, and hands the results to the private
 * constructor; the inflate overloads just produce a tree for bind. The fields are final, so each
 * fresh inflation of the layout needs a new binding.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;
import com.drake.statelayout.StateLayout;

public final class ActivityLogisticsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView integralLogisticsCopy;

  @NonNull
  public final LinearLayoutCompat integralLogisticsInfo;

  @NonNull
  public final RecyclerView integralLogisticsRv;

  @NonNull
  public final StateLayout integralLogisticsState;

  @NonNull
  public final TextView integralLogisticsType;

  @NonNull
  public final CustomTitleView integralTitle;

  private ActivityLogisticsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView integralLogisticsCopy,
      @NonNull LinearLayoutCompat integralLogisticsInfo,
      @NonNull RecyclerView integralLogisticsRv,
      @NonNull StateLayout integralLogisticsState,
      @NonNull TextView integralLogisticsType,
      @NonNull CustomTitleView integralTitle) {
    this.rootView = rootView;
    this.integralLogisticsCopy = integralLogisticsCopy;
    this.integralLogisticsInfo = integralLogisticsInfo;
    this.integralLogisticsRv = integralLogisticsRv;
    this.integralLogisticsState = integralLogisticsState;
    this.integralLogisticsType = integralLogisticsType;
    this.integralTitle = integralTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the return value is the ConstraintLayout root that bind
    // casts; attachToParent true adds it afterwards and assumes parent is non-null.
    View root = inflater.inflate(R.layout.activity_logistics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Missing views are reported one at a time. With integral_logistics_rv and integral_title both
    // gone, the message names integral_logistics_rv, and only once that view is restored would the
    // next run report integral_title.
    missingId: {
      id = R.id.integral_logistics_copy;
      TextView integralLogisticsCopy = ViewBindings.findChildViewById(rootView, id);
      if (integralLogisticsCopy == null) {
        break missingId;
      }

      id = R.id.integral_logistics_info;
      LinearLayoutCompat integralLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (integralLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.integral_logistics_rv;
      RecyclerView integralLogisticsRv = ViewBindings.findChildViewById(rootView, id);
      if (integralLogisticsRv == null) {
        break missingId;
      }

      id = R.id.integral_logistics_state;
      StateLayout integralLogisticsState = ViewBindings.findChildViewById(rootView, id);
      if (integralLogisticsState == null) {
        break missingId;
      }

      id = R.id.integral_logistics_type;
      TextView integralLogisticsType = ViewBindings.findChildViewById(rootView, id);
      if (integralLogisticsType == null) {
        break missingId;
      }

      id = R.id.integral_title;
      CustomTitleView integralTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      return new ActivityLogisticsInfoBinding((ConstraintLayout) rootView, integralLogisticsCopy,
          integralLogisticsInfo, integralLogisticsRv, integralLogisticsState, integralLogisticsType,
          integralTitle);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
