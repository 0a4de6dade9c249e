/*
 * Binds the item_dialog_address_title layout, a ConstraintLayout root holding two TextViews,
 * addressTitle and addressTitleLine. Both inflate overloads end in bind, which looks up the two
 * children by id in order, then keeps the root in the private root field used by getRoot and in
 * the public rootView field. A missing child throws a NullPointerException with its resource name.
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

public final class ItemDialogAddressTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * This uses the same R.id.address_title constant as the address list item, but the lookup is
   * confined to this root, so each layout finds its own view.
   */
  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView addressTitleLine;

  @NonNull
  public final ConstraintLayout rootView;

  private ItemDialogAddressTitleBinding(@NonNull ConstraintLayout root,
      @NonNull TextView addressTitle, @NonNull TextView addressTitleLine,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.addressTitle = addressTitle;
    this.addressTitleLine = addressTitleLine;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDialogAddressTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAddressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.item_dialog_address_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAddressTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still in "id".
    int id;
    missingId: {
      // address_title is checked first, then address_title_line. The first null stops the block
      // with id still holding that view's id, so at most one missing view is reported.
      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_title_line;
      TextView addressTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleLine == null) {
        break missingId;
      }

      // The cast comes after both children are found, so a missing child is reported before a
      // wrong root type.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ItemDialogAddressTitleBinding((ConstraintLayout) rootView, addressTitle,
          addressTitleLine, rootView_);
    }
    // The message ends with a package:id/entry name, for example one ending in
    // id/address_title_line, so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
