/*
 * Wraps the item_main_title layout and exposes its root ConstraintLayout, two TextViews and a
 * Guideline as final fields. Inflation goes through inflate, which hands the new view to bind;
 * bind also accepts an already inflated view, and it either returns a fully populated binding or
 * throws.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemMainTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTileMore;

  @NonNull
  public final TextView mainTileName;

  @NonNull
  public final Guideline verticalGuideline1;

  private ItemMainTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTileMore, @NonNull TextView mainTileName,
      @NonNull Guideline verticalGuideline1) {
    this.rootView = rootView;
    this.mainTileMore = mainTileMore;
    this.mainTileName = mainTileName;
    this.verticalGuideline1 = verticalGuideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and parent only supplies layout params here; attaching
    // happens in the next step only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order more, name, guideline, and the first null skips the rest; id is set
    // before each search, so after the break it still identifies the failing view.
    missingId: {
      id = R.id.main_tile_more;
      TextView mainTileMore = ViewBindings.findChildViewById(rootView, id);
      if (mainTileMore == null) {
        break missingId;
      }

      id = R.id.main_tile_name;
      TextView mainTileName = ViewBindings.findChildViewById(rootView, id);
      if (mainTileName == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      return new ItemMainTitleBinding((ConstraintLayout) rootView, mainTileMore, mainTileName,
          verticalGuideline1);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // such as one ending in id/main_tile_more, so the exception names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
