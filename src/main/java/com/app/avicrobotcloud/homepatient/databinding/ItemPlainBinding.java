/*
 * Binds the item_plain layout, a ConstraintLayout root that holds an ImageFilterView, two
 * TextViews and a Guideline. The inflate overloads inflate the layout and hand the root to bind.
 * bind resolves every child by id and stops at the first one that is absent, throwing a
 * NullPointerException. The resulting object keeps those views in final fields for the caller.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemPlainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView mainPlainBg;

  @NonNull
  public final TextView mainPlainTv1;

  @NonNull
  public final TextView mainPlainTv2;

  /**
   * Same object as the private rootView that getRoot returns; bind fills both from the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout trainRootView;

  /**
   * A Guideline draws nothing, yet bind still requires it, so removing it from the layout makes
   * binding fail.
   */
  @NonNull
  public final Guideline verticalGuideline1;

  private ItemPlainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView mainPlainBg,
      @NonNull TextView mainPlainTv1, @NonNull TextView mainPlainTv2,
      @NonNull ConstraintLayout trainRootView, @NonNull Guideline verticalGuideline1) {
    this.rootView = rootView;
    this.mainPlainBg = mainPlainBg;
    this.mainPlainTv1 = mainPlainTv1;
    this.mainPlainTv2 = mainPlainTv2;
    this.trainRootView = trainRootView;
    this.verticalGuideline1 = verticalGuideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the return value the inflated root.
    // Attaching, if asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends either by returning the binding or by a break. Only the break path
    // reaches the throw below, with id set to the failed lookup, for example
    // R.id.vertical_guideline_1 when only the guideline is absent.
    missingId: {
      id = R.id.main_plain_bg;
      ImageFilterView mainPlainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainPlainBg == null) {
        break missingId;
      }

      id = R.id.main_plain_tv1;
      TextView mainPlainTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mainPlainTv1 == null) {
        break missingId;
      }

      id = R.id.main_plain_tv2;
      TextView mainPlainTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mainPlainTv2 == null) {
        break missingId;
      }

      ConstraintLayout trainRootView = (ConstraintLayout) rootView;

      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      return new ItemPlainBinding((ConstraintLayout) rootView, mainPlainBg, mainPlainTv1,
          mainPlainTv2, trainRootView, verticalGuideline1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
