/*
 * Gives typed access to the views of the item_rehabilitator_details layout, including a rating
 * bar. Callers inflate through either overload, both of which pass the new root to bind, or they
 * call bind on an existing root. bind checks six children by id, one after another, and throws a
 * NullPointerException naming the first one that is missing. Only when all six are present does it
 * cast the root and build the binding, whose fields then stay fixed.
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

import per.wsj.library.AndRatingBar;

public final class ItemRehabilitatorDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rehabilitatorContent;

  /**
   * A rating widget from an outside library; bind requires it like any other child, and its type
   * is set by this field's declaration.
   */
  @NonNull
  public final AndRatingBar rehabilitatorItemCommentRate;

  @NonNull
  public final TextView rehabilitatorItemCommentTv;

  @NonNull
  public final TextView rehabilitatorItemName;

  @NonNull
  public final ImageFilterView rehabilitatorItemPhoto;

  @NonNull
  public final TextView rehabilitatorItemTime;

  /**
   * Only reachable from bind after all six lookups succeed, so every stored view is non-null.
   */
  private ItemRehabilitatorDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rehabilitatorContent,
      @NonNull AndRatingBar rehabilitatorItemCommentRate,
      @NonNull TextView rehabilitatorItemCommentTv, @NonNull TextView rehabilitatorItemName,
      @NonNull ImageFilterView rehabilitatorItemPhoto, @NonNull TextView rehabilitatorItemTime) {
    this.rootView = rootView;
    this.rehabilitatorContent = rehabilitatorContent;
    this.rehabilitatorItemCommentRate = rehabilitatorItemCommentRate;
    this.rehabilitatorItemCommentTv = rehabilitatorItemCommentTv;
    this.rehabilitatorItemName = rehabilitatorItemName;
    this.rehabilitatorItemPhoto = rehabilitatorItemPhoto;
    this.rehabilitatorItemTime = rehabilitatorItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRehabilitatorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRehabilitatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches, so root is the inflated
    // view. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rehabilitator_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRehabilitatorDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so a break leaves it naming the failed one. For example, if
    // only rehabilitator_item_name is missing, the first three lookups pass and the message names
    // that id.
    missingId: {
      id = R.id.rehabilitator_content;
      TextView rehabilitatorContent = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorContent == null) {
        break missingId;
      }

      id = R.id.rehabilitator_item_comment_rate;
      AndRatingBar rehabilitatorItemCommentRate = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorItemCommentRate == null) {
        break missingId;
      }

      id = R.id.rehabilitator_item_comment_tv;
      TextView rehabilitatorItemCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorItemCommentTv == null) {
        break missingId;
      }

      id = R.id.rehabilitator_item_name;
      TextView rehabilitatorItemName = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorItemName == null) {
        break missingId;
      }

      id = R.id.rehabilitator_item_photo;
      ImageFilterView rehabilitatorItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorItemPhoto == null) {
        break missingId;
      }

      id = R.id.rehabilitator_item_time;
      TextView rehabilitatorItemTime = ViewBindings.findChildViewById(rootView, id);
      if (rehabilitatorItemTime == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after all
      // six lookups have already passed.
      return new ItemRehabilitatorDetailsBinding((ConstraintLayout) rootView, rehabilitatorContent,
          rehabilitatorItemCommentRate, rehabilitatorItemCommentTv, rehabilitatorItemName,
          rehabilitatorItemPhoto, rehabilitatorItemTime);
    }
    // Runs only after a break out of the labeled block; the message is the fixed prefix followed
    // by the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
