/*
 * Inflates or wraps the item_main_title_2 layout and holds typed references to its root
 * ConstraintLayout, two TextViews and a Guideline. Both inflate overloads end in bind, which finds
 * every child by ID and builds the instance through the private constructor, so a returned binding
 * has all its views present. Callers inflate once, then read the public final fields instead of
 * repeating lookups.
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

public final class ItemMainTitle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTileName;

  @NonNull
  public final TextView mainTitleDiver2;

  @NonNull
  public final Guideline verticalGuideline1;

  private ItemMainTitle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTileName, @NonNull TextView mainTitleDiver2,
      @NonNull Guideline verticalGuideline1) {
    this.rootView = rootView;
    this.mainTileName = mainTileName;
    this.mainTitleDiver2 = mainTitleDiver2;
    this.verticalGuideline1 = verticalGuideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps it detached
    // so that the next step decides on attaching; if attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_main_title_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTitle2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing view; for example, if main_title_diver_2 is absent, the guideline
    // is never searched and the message names main_title_diver_2.
    missingId: {
      id = R.id.main_tile_name;
      TextView mainTileName = ViewBindings.findChildViewById(rootView, id);
      if (mainTileName == null) {
        break missingId;
      }

      id = R.id.main_title_diver_2;
      TextView mainTitleDiver2 = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleDiver2 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMainTitle2Binding((ConstraintLayout) rootView, mainTileName, mainTitleDiver2,
          verticalGuideline1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
