/*
 * Gives typed access to the dialog_address layout: an ImageFilterView and two RecyclerViews under
 * a ConstraintLayout root. Both inflate overloads finish in bind, which builds the only instances
 * through the private constructor after finding every child by id, or throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageFilterView addressBack;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final RecyclerView addressTitle;

  /**
   * Same object as rootView_, which getRoot returns; both come from casting the one view passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private DialogAddressBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageFilterView addressBack, @NonNull RecyclerView addressList,
      @NonNull RecyclerView addressTitle, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.addressBack = addressBack;
    this.addressList = addressList;
    this.addressTitle = addressTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id left on that view, so only the first missing one is named
    // in the error.
    missingId: {
      id = R.id.address_back;
      ImageFilterView addressBack = ViewBindings.findChildViewById(rootView, id);
      if (addressBack == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.address_title;
      RecyclerView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      // Both this cast and the one in the constructor call fail with ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new DialogAddressBinding((ConstraintLayout) rootView, addressBack, addressList,
          addressTitle, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
