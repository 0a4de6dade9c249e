/*
 * Binds the item_complain_photo layout, a ConstraintLayout root with three required
 * ImageFilterView children found by id. Both inflate overloads end in bind, which checks the
 * children in a fixed order and either builds the binding or throws naming the first absent id.
 * The root is held twice: once in the private root field returned by getRoot, and once in the
 * public rootView field, both pointing to the same object.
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

public final class ItemComplainPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageFilterView complainItemAdd;

  @NonNull
  public final ImageFilterView complainItemBg;

  @NonNull
  public final ImageFilterView complainItemDel;

  /**
   * This is a public handle to the same ConstraintLayout that getRoot returns, not a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemComplainPhotoBinding(@NonNull ConstraintLayout root,
      @NonNull ImageFilterView complainItemAdd, @NonNull ImageFilterView complainItemBg,
      @NonNull ImageFilterView complainItemDel, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.complainItemAdd = complainItemAdd;
    this.complainItemBg = complainItemBg;
    this.complainItemDel = complainItemDel;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemComplainPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_complain_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainPhotoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id".
    int id;
    // Lookups run in the order add, bg, del. The first null stops the block, so if bg and del are
    // both absent, the message names only complain_item_bg.
    missingId: {
      id = R.id.complain_item_add;
      ImageFilterView complainItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (complainItemAdd == null) {
        break missingId;
      }

      id = R.id.complain_item_bg;
      ImageFilterView complainItemBg = ViewBindings.findChildViewById(rootView, id);
      if (complainItemBg == null) {
        break missingId;
      }

      id = R.id.complain_item_del;
      ImageFilterView complainItemDel = ViewBindings.findChildViewById(rootView, id);
      if (complainItemDel == null) {
        break missingId;
      }

      // The cast happens only after every child has been found, so a missing child is reported
      // before a wrong root type is.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ItemComplainPhotoBinding((ConstraintLayout) rootView, complainItemAdd,
          complainItemBg, complainItemDel, rootView_);
    }
    // getResourceName turns the int id into a package:id/entry string. For example,
    // R.id.complain_item_del yields a name ending in id/complain_item_del, so the exception names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
