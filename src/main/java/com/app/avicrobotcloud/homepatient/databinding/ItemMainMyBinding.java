/*
 * Binds the item_main_my layout: a ConstraintLayout root with a TextView and an ImageFilterView.
 * bind looks up the two children by id. If both exist, it builds the binding and also stores the
 * root itself as mainMyRoot; if either is missing, it throws a NullPointerException naming it.
 * Both inflate methods inflate the layout and pass the result to bind.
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

public final class ItemMainMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainMyContent;

  @NonNull
  public final ImageFilterView mainMyIv;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainMyRoot;

  private ItemMainMyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mainMyContent,
      @NonNull ImageFilterView mainMyIv, @NonNull ConstraintLayout mainMyRoot) {
    this.rootView = rootView;
    this.mainMyContent = mainMyContent;
    this.mainMyIv = mainMyIv;
    this.mainMyRoot = mainMyRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; if attachToParent is true and parent is null, the
    // call fails in addView.
    View root = inflater.inflate(R.layout.item_main_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.main_my_content;
      TextView mainMyContent = ViewBindings.findChildViewById(rootView, id);
      if (mainMyContent == null) {
        break missingId;
      }

      id = R.id.main_my_iv;
      ImageFilterView mainMyIv = ViewBindings.findChildViewById(rootView, id);
      if (mainMyIv == null) {
        break missingId;
      }

      // No lookup is done for mainMyRoot, since it is the root passed in, so only the two children
      // can trigger the missing-view error.
      ConstraintLayout mainMyRoot = (ConstraintLayout) rootView;

      return new ItemMainMyBinding((ConstraintLayout) rootView, mainMyContent, mainMyIv,
          mainMyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
