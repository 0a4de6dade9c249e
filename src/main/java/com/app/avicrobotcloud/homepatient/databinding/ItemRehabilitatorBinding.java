/*
 * Gives typed access to the views of the item_rehabilitator layout: a ConstraintLayout root with
 * text fields and two ImageFilterViews. Both inflate overloads inflate the layout and call bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves the children one at a
 * time and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. Afterwards the object
 * only holds the views and returns the root from getRoot.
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

public final class ItemRehabilitatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rehabilitatorContent;

  @NonNull
  public final ImageFilterView rehabilitatorItemPhoto;

  @NonNull
  public final TextView rehabilitatorLike;

  @NonNull
  public final ConstraintLayout rehabilitatorRoot;

  @NonNull
  public final TextView rehabilitatorScore;

  /**
   * Typed as ImageFilterView; bind's generic lookup casts to this type, so a layout that gives
   * this id to another widget type fails with a ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public final ImageFilterView rehabilitatorSelect;

  @NonNull
  public final TextView rehabilitatorTime;

  @NonNull
  public final TextView rehabilitatorTv1;

  @NonNull
  public final TextView rehabilitatorTv2;

  @NonNull
  public final TextView rehabilitatorTv3;

  /**
   * Private so that bind is the only way to build a binding, which guarantees every field has
   * passed its null check.
   */
  private ItemRehabilitatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rehabilitatorContent, @NonNull ImageFilterView rehabilitatorItemPhoto,
      @NonNull TextView rehabilitatorLike, @NonNull ConstraintLayout rehabilitatorRoot,
      @NonNull TextView rehabilitatorScore, @NonNull ImageFilterView rehabilitatorSelect,
      @NonNull TextView rehabilitatorTime, @NonNull TextView rehabilitatorTv1,
      @NonNull TextView rehabilitatorTv2, @NonNull TextView rehabilitatorTv3) {
    this.rootView = rootView;
    this.rehabilitatorContent = rehabilitatorContent;
    this.rehabilitatorItemPhoto = rehabilitatorItemPhoto;
    this.rehabilitatorLike = rehabilitatorLike;
    this.rehabilitatorRoot = rehabilitatorRoot;
    this.rehabilitatorScore = rehabilitatorScore;
    this.rehabilitatorSelect = rehabilitatorSelect;
    this.rehabilitatorTime = rehabilitatorTime;
    this.rehabilitatorTv1 = rehabilitatorTv1;
    this.rehabilitatorTv2 = rehabilitatorTv2;
    this.rehabilitatorTv3 = rehabilitatorTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRehabilitatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no layout params; pass the parent through
    // the other overload when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRehabilitatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so root is always the inflated view handed to bind.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_rehabilitator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRehabilitatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, so if several views are missing, only the first in this
    // order is reported. For example, with rehabilitator_like and rehabilitator_time both missing,
    // the message names rehabilitator_like.
    missingId: {
      id = R.id.rehabilitator_content;
      TextView rehabilitatorContent = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorContent == null) {
        break missingId;
      }

      id = R.id.rehabilitator_item_photo;
      ImageFilterView rehabilitatorItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorItemPhoto == null) {
        break missingId;
      }

      id = R.id.rehabilitator_like;
      TextView rehabilitatorLike = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorLike == null) {
        break missingId;
      }

      // The root itself carries this id, so it is taken by cast rather than searched for among the
      // children.
      ConstraintLayout rehabilitatorRoot = (ConstraintLayout) rootView;

      id = R.id.rehabilitator_score;
      TextView rehabilitatorScore = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorScore == null) {
        break missingId;
      }

      id = R.id.rehabilitator_select;
      ImageFilterView rehabilitatorSelect = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorSelect == null) {
        break missingId;
      }

      id = R.id.rehabilitator_time;
      TextView rehabilitatorTime = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorTime == null) {
        break missingId;
      }

      id = R.id.rehabilitator_tv_1;
      TextView rehabilitatorTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorTv1 == null) {
        break missingId;
      }

      id = R.id.rehabilitator_tv_2;
      TextView rehabilitatorTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorTv2 == null) {
        break missingId;
      }

      id = R.id.rehabilitator_tv_3;
      TextView rehabilitatorTv3 = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorTv3 == null) {
        break missingId;
      }

      return new ItemRehabilitatorBinding((ConstraintLayout) rootView, rehabilitatorContent,
          rehabilitatorItemPhoto, rehabilitatorLike, rehabilitatorRoot, rehabilitatorScore,
          rehabilitatorSelect, rehabilitatorTime, rehabilitatorTv1, rehabilitatorTv2,
          rehabilitatorTv3);
    }
    // id still holds the value written just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
