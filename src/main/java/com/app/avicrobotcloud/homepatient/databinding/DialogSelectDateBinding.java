/*
 * Wraps an inflated dialog_select_date layout: a title, cancel and confirm text views, and a
 * DateTimePicker from the com.loper7 date_time_picker library. inflate builds the tree and calls
 * bind. bind resolves each child by id and fails with a NullPointerException naming the first one
 * absent. The root must be a ConstraintLayout.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;
import com.loper7.date_time_picker.DateTimePicker;

public final class DialogSelectDateBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field exposes the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogSelectCancel;

  @NonNull
  public final DateTimePicker dialogSelectDate;

  @NonNull
  public final TextView dialogSelectEnsure;

  @NonNull
  public final TextView dialogSelectTitle;

  private DialogSelectDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogSelectCancel, @NonNull DateTimePicker dialogSelectDate,
      @NonNull TextView dialogSelectEnsure, @NonNull TextView dialogSelectTitle) {
    this.rootView = rootView;
    this.dialogSelectCancel = dialogSelectCancel;
    this.dialogSelectDate = dialogSelectDate;
    this.dialogSelectEnsure = dialogSelectEnsure;
    this.dialogSelectTitle = dialogSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater fit the root's layout params without attaching it.
    // Attaching is done separately and needs that parent.
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.dialog_select_cancel;
      // Lookups stop at the first failure. If dialog_select_date and dialog_select_title are both
      // missing, only dialog_select_date is reported, because it is checked second.
      TextView dialogSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectCancel == null) {
        break missingId;
      }

      id = R.id.dialog_select_date;
      // The view under this id must be a DateTimePicker or a subclass. Any other class fails with
      // a ClassCastException at this assignment.
      DateTimePicker dialogSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectDate == null) {
        break missingId;
      }

      id = R.id.dialog_select_ensure;
      TextView dialogSelectEnsure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectEnsure == null) {
        break missingId;
      }

      id = R.id.dialog_select_title;
      TextView dialogSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type shows up
      // after any missing-view error.
      return new DialogSelectDateBinding((ConstraintLayout) rootView, dialogSelectCancel,
          dialogSelectDate, dialogSelectEnsure, dialogSelectTitle);
    }
    // id still holds the id of the lookup that returned null, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
