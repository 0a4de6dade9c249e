/*
 * Wraps an inflated dialog_select_rv layout: a title, cancel and confirm text views, and a
 * RecyclerView, held in final fields next to the root. Both inflate overloads end in bind. bind
 * resolves the four children in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. The root must be a ConstraintLayout.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class DialogSelectRvBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the only reference to the root this binding keeps.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogSelectCancel;

  @NonNull
  public final TextView dialogSelectEnsure;

  @NonNull
  public final RecyclerView dialogSelectRv;

  @NonNull
  public final TextView dialogSelectTitle;

  private DialogSelectRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogSelectCancel, @NonNull TextView dialogSelectEnsure,
      @NonNull RecyclerView dialogSelectRv, @NonNull TextView dialogSelectTitle) {
    this.rootView = rootView;
    this.dialogSelectCancel = dialogSelectCancel;
    this.dialogSelectEnsure = dialogSelectEnsure;
    this.dialogSelectRv = dialogSelectRv;
    this.dialogSelectTitle = dialogSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_select_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.dialog_select_cancel;
      // The order is cancel, ensure, RecyclerView, title. If both dialog_select_rv and
      // dialog_select_title are missing, the message names dialog_select_rv.
      TextView dialogSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectCancel == null) {
        break missingId;
      }

      id = R.id.dialog_select_ensure;
      TextView dialogSelectEnsure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectEnsure == null) {
        break missingId;
      }

      id = R.id.dialog_select_rv;
      // The view under this id must be a RecyclerView. Any other class fails with a
      // ClassCastException here, not with the missing-view message.
      RecyclerView dialogSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectRv == null) {
        break missingId;
      }

      id = R.id.dialog_select_title;
      TextView dialogSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after every lookup, inside the constructor call.
      return new DialogSelectRvBinding((ConstraintLayout) rootView, dialogSelectCancel,
          dialogSelectEnsure, dialogSelectRv, dialogSelectTitle);
    }
    // Reached only by a break. id holds the failed view, whose full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
