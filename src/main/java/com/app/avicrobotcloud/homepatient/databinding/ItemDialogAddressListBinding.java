/*
 * Binds the item_dialog_address_list layout, a ConstraintLayout root with an ImageFilterView
 * addressLevel and a TextView addressTitle. The inflate overloads build the tree, optionally add
 * it to a parent, and pass it to bind. bind requires both children and stores the root in two
 * fields, root for getRoot and the public rootView, both the same object.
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

public final class ItemDialogAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageFilterView addressLevel;

  @NonNull
  public final TextView addressTitle;

  /**
   * rootView is a public handle to the same ConstraintLayout that getRoot returns, not a nested
   * container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemDialogAddressListBinding(@NonNull ConstraintLayout root,
      @NonNull ImageFilterView addressLevel, @NonNull TextView addressTitle,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.addressLevel = addressLevel;
    this.addressTitle = addressTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDialogAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_dialog_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAddressListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id".
    int id;
    missingId: {
      // address_level is checked before address_title. If both are missing, id still holds
      // R.id.address_level when the block breaks, so only that id appears in the message.
      id = R.id.address_level;
      ImageFilterView addressLevel = ViewBindings.findChildViewById(rootView, id);
      if (addressLevel == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed, so a missing child is reported before a wrong
      // root type could throw ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ItemDialogAddressListBinding((ConstraintLayout) rootView, addressLevel,
          addressTitle, rootView_);
    }
    // getResourceName converts the int into a package:id/entry name, for example one ending in
    // id/address_title, so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
