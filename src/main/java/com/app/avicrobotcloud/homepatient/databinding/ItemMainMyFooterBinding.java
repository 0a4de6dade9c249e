/*
 * Binds the item_main_my_footer layout: a ConstraintLayout root with one TextView and two
 * ImageFilterViews. inflate builds the view tree and calls bind. bind finds the three children by
 * id in order and returns a binding only if all exist; otherwise it throws a NullPointerException
 * with the resource name of the first missing id.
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

public final class ItemMainMyFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same ids as ItemMainMyBinding (main_my_content, main_my_iv), but this layout also
   * requires main_tile_more, and unlike that class it does not expose the root as a public field.
   */
  @NonNull
  public final TextView mainMyContent;

  @NonNull
  public final ImageFilterView mainMyIv;

  @NonNull
  public final ImageFilterView mainTileMore;

  private ItemMainMyFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainMyContent, @NonNull ImageFilterView mainMyIv,
      @NonNull ImageFilterView mainTileMore) {
    this.rootView = rootView;
    this.mainMyContent = mainMyContent;
    this.mainMyIv = mainMyIv;
    this.mainTileMore = mainTileMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the check below attaches it by hand and needs a non-null parent
    // when it does.
    View root = inflater.inflate(R.layout.item_main_my_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMyFooterBinding bind(@NonNull View rootView) {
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

      // Looked up last, so a layout lacking both main_my_iv and main_tile_more reports main_my_iv.
      id = R.id.main_tile_more;
      ImageFilterView mainTileMore = ViewBindings.findChildViewById(rootView, id);
      if (mainTileMore == null) {
        break missingId;
      }

      return new ItemMainMyFooterBinding((ConstraintLayout) rootView, mainMyContent, mainMyIv,
          mainTileMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
