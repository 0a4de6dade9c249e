/*
 * Binds the item_main_train_course layout, a root ConstraintLayout holding two TextViews and an
 * ImageFilterView. bind finds the three children by ID, then passes the root twice: once as the
 * value getRoot returns and once as the public rootView field, so both refer to one object. The
 * inflate overloads create the view and delegate to bind.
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

public final class ItemMainTrainCourseBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the public rootView field below refers to this same
   * view.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView mainCoruseName;

  @NonNull
  public final TextView mainTileMore;

  @NonNull
  public final ImageFilterView mainTrainIv;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemMainTrainCourseBinding(@NonNull ConstraintLayout root,
      @NonNull TextView mainCoruseName, @NonNull TextView mainTileMore,
      @NonNull ImageFilterView mainTrainIv, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.mainCoruseName = mainCoruseName;
    this.mainTileMore = mainTileMore;
    this.mainTrainIv = mainTrainIv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainTrainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTrainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_train_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTrainCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_coruse_name;
      TextView mainCoruseName = ViewBindings.findChildViewById(rootView, id);
      if (mainCoruseName == null) {
        break missingId;
      }

      id = R.id.main_tile_more;
      TextView mainTileMore = ViewBindings.findChildViewById(rootView, id);
      if (mainTileMore == null) {
        break missingId;
      }

      id = R.id.main_train_iv;
      ImageFilterView mainTrainIv = ViewBindings.findChildViewById(rootView, id);
      if (mainTrainIv == null) {
        break missingId;
      }

      // No child search is done for this field; the root is reused, so it has no missing-ID case.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ItemMainTrainCourseBinding((ConstraintLayout) rootView, mainCoruseName,
          mainTileMore, mainTrainIv, rootView_);
    }
    // Reached only through a break, with id set to the first of the three IDs that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
