/*
 * Wraps an inflated dialog_privacy layout with a title, content text inside a NestedScrollView,
 * cancel text and a confirm button. The root is kept under two names. Callers go through inflate,
 * or through bind on a view they inflated themselves. bind resolves the five children in a fixed
 * order and stops at the first missing one with a NullPointerException naming its id. The root
 * must be a ConstraintLayout.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public rootView field below is the same object, set from the
   * rootView2 argument.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final NestedScrollView dialogContentLl;

  @NonNull
  public final Button dialogEnsure;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first and last parameters always receive the same view from bind. They are kept apart only
   * so that the public field can use the name rootView.
   */
  private DialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogContent, @NonNull NestedScrollView dialogContentLl,
      @NonNull Button dialogEnsure, @NonNull TextView dialogTitle,
      @NonNull ConstraintLayout rootView2) {
    this.rootView_ = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogContentLl = dialogContentLl;
    this.dialogEnsure = dialogEnsure;
    this.dialogTitle = dialogTitle;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Adding the root to it is
    // left to the attachToParent check.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      // Lookups stop at the first failure. For example, if dialog_content and dialog_title are
      // both absent, only dialog_content is reported, because it is checked earlier.
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_content_ll;
      // The view under dialog_content_ll must be a NestedScrollView, or this assignment throws a
      // ClassCastException rather than the missing-view exception.
      NestedScrollView dialogContentLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLl == null) {
        break missingId;
      }

      id = R.id.dialog_ensure;
      Button dialogEnsure = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnsure == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast is reached only after every child has been found, so a root of the wrong type
      // surfaces as a ClassCastException here.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new DialogPrivacyBinding((ConstraintLayout) rootView, dialogCancel, dialogContent,
          dialogContentLl, dialogEnsure, dialogTitle, rootView2);
    }
    // The message is "Missing required view with ID: " followed by the full resource name of the
    // id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
