/*
 * Binds the item_logistics_info layout: a ConstraintLayout root holding four TextViews and one
 * ImageFilterView. Both inflate methods inflate item_logistics_info and hand the result to bind.
 * bind resolves the five children by id in a fixed order and builds the binding only when all are
 * present. If one is missing, it throws a NullPointerException whose message gives that id's
 * resource name.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemLogisticsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView logisticsInfo;

  /**
   * Typed as ImageFilterView because the generic findChildViewById call is cast to this type; a
   * view with this id of another class would fail with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final ImageFilterView logisticsIv1;

  @NonNull
  public final TextView logisticsLine1;

  @NonNull
  public final TextView logisticsLine2;

  @NonNull
  public final TextView logisticsTime;

  private ItemLogisticsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView logisticsInfo, @NonNull ImageFilterView logisticsIv1,
      @NonNull TextView logisticsLine1, @NonNull TextView logisticsLine2,
      @NonNull TextView logisticsTime) {
    this.rootView = rootView;
    this.logisticsInfo = logisticsInfo;
    this.logisticsIv1 = logisticsIv1;
    this.logisticsLine1 = logisticsLine1;
    this.logisticsLine2 = logisticsLine2;
    this.logisticsTime = logisticsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and does not attach, so the caller must add the returned root to a parent
   * itself.
   */
  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_logistics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.logistics_info;
      TextView logisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (logisticsInfo == null) {
        break missingId;
      }

      id = R.id.logistics_iv_1;
      // Lookup order decides only which id is reported: with logistics_info present and
      // logistics_iv_1 absent, the message names logistics_iv_1 even if the line and time views
      // are missing too.
      ImageFilterView logisticsIv1 = ViewBindings.findChildViewById(rootView, id);
      if (logisticsIv1 == null) {
        break missingId;
      }

      id = R.id.logistics_line_1;
      TextView logisticsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLine1 == null) {
        break missingId;
      }

      id = R.id.logistics_line_2;
      TextView logisticsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLine2 == null) {
        break missingId;
      }

      id = R.id.logistics_time;
      TextView logisticsTime = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTime == null) {
        break missingId;
      }

      return new ItemLogisticsInfoBinding((ConstraintLayout) rootView, logisticsInfo, logisticsIv1,
          logisticsLine1, logisticsLine2, logisticsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
