/*
 * Binds the activity_rehabilitator layout's back icon, two text views, list, search view and
 * guideline to typed final fields. inflate creates the view tree and passes its root to bind,
 * which also works on its own for a tree inflated elsewhere. bind looks up each of the six
 * children in order. It either constructs the binding with all of them or throws naming the first
 * id it could not find. The root itself must be a ConstraintLayout, since bind casts it.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomSearchView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityRehabilitatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customIvBack;

  @NonNull
  public final TextView rehabilitatorDirection;

  @NonNull
  public final TextView rehabilitatorLocation;

  @NonNull
  public final RecyclerView rehabilitatorRv;

  @NonNull
  public final CustomSearchView rehabilitatorSearchLl;

  /**
   * A Guideline is a ConstraintLayout helper view, yet it is still required here, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuideline1;

  /**
   * Private: instances come only from bind, after every argument has passed its null check.
   */
  private ActivityRehabilitatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customIvBack, @NonNull TextView rehabilitatorDirection,
      @NonNull TextView rehabilitatorLocation, @NonNull RecyclerView rehabilitatorRv,
      @NonNull CustomSearchView rehabilitatorSearchLl, @NonNull Guideline verticalGuideline1) {
    this.rootView = rootView;
    this.customIvBack = customIvBack;
    this.rehabilitatorDirection = rehabilitatorDirection;
    this.rehabilitatorLocation = rehabilitatorLocation;
    this.rehabilitatorRv = rehabilitatorRv;
    this.rehabilitatorSearchLl = rehabilitatorSearchLl;
    this.verticalGuideline1 = verticalGuideline1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRehabilitatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params during inflation even when attachToParent is false;
   * only a true flag adds the root to it.
   */
  @NonNull
  public static ActivityRehabilitatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rehabilitator, parent, false);
    // A null parent with attachToParent set to true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRehabilitatorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in field order, so the first absent view among these six decides the reported
      // id.
      id = R.id.custom_iv_back;
      ImageView customIvBack = ViewBindings.findChildViewById(rootView, id);
      if (customIvBack == null) {
        break missingId;
      }

      id = R.id.rehabilitator_direction;
      TextView rehabilitatorDirection = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorDirection == null) {
        break missingId;
      }

      id = R.id.rehabilitator_location;
      TextView rehabilitatorLocation = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorLocation == null) {
        break missingId;
      }

      id = R.id.rehabilitator_rv;
      RecyclerView rehabilitatorRv = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorRv == null) {
        break missingId;
      }

      id = R.id.rehabilitator_search_ll;
      // The search view is looked up by the id rehabilitator_search_ll and typed as
      // CustomSearchView; a view with that id but another type would throw ClassCastException on
      // assignment.
      CustomSearchView rehabilitatorSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorSearchLl == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_1;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if activity_rehabilitator's root element is not a
      // ConstraintLayout.
      return new ActivityRehabilitatorBinding((ConstraintLayout) rootView, customIvBack,
          rehabilitatorDirection, rehabilitatorLocation, rehabilitatorRv, rehabilitatorSearchLl,
          verticalGuideline1);
    }
    // Turns the numeric id into its resource name so the message is readable, for example one
    // ending in id/vertical_guideline_1 when the guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
