/*
 * Binds item_shop_content, a ConstraintLayout root with one required ImageFilterView child.
 * inflate builds the layout and passes it to bind. bind either returns a binding that holds both
 * views or throws a NullPointerException naming shop_content_iv when that child is missing.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemShopContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView shopContentIv;

  private ItemShopContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView shopContentIv) {
    this.rootView = rootView;
    this.shopContentIv = shopContentIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so root is the inflated view; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_shop_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path can only ever report this id.
      id = R.id.shop_content_iv;
      ImageFilterView shopContentIv = ViewBindings.findChildViewById(rootView, id);
      if (shopContentIv == null) {
        break missingId;
      }

      // Cast after the lookup, so a root of the wrong type with the child present fails here with
      // a ClassCastException.
      return new ItemShopContentBinding((ConstraintLayout) rootView, shopContentIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
