/*
 * Gives typed access to the views of the system message row layout (R.layout.item_sytem_message).
 * inflate creates the view tree without letting the inflater attach it, optionally adds it to the
 * parent, then delegates to bind. bind finds eight required children by id in a fixed order and
 * builds the binding only when all of them are present. Otherwise it throws a NullPointerException
 * that carries the resource name of the first missing id. The ConstraintLayout root is held both
 * privately for getRoot and publicly as rootView.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemSytemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Message name
   */
  @NonNull
  public final TextView messageSystemName;

  /**
   * message time
   */
  @NonNull
  public final TextView messageSystemTime;

  @NonNull
  public final TextView messageSystemType1;

  /**
   * messageSystemType2 is a ConstraintLayout Group, not a drawn widget. Changing its visibility
   * applies to every view it references in the layout, so callers can show or hide that set of
   * views together.
   */
  @NonNull
  public final Group messageSystemType2;

  @NonNull
  public final TextView messageSystemType2Line1;

  @NonNull
  public final TextView messageSystemType2Line1Content;

  @NonNull
  public final TextView messageSystemType2Line2;

  @NonNull
  public final TextView messageSystemType2Line2Content;

  /**
   * This is the same ConstraintLayout that getRoot returns, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only bind calls this constructor. It passes the root both as the first and the last argument,
   * so rootView_ and rootView always refer to one view.
   */
  private ItemSytemMessageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView messageSystemName, @NonNull TextView messageSystemTime,
      @NonNull TextView messageSystemType1, @NonNull Group messageSystemType2,
      @NonNull TextView messageSystemType2Line1,
      @NonNull TextView messageSystemType2Line1Content, @NonNull TextView messageSystemType2Line2,
      @NonNull TextView messageSystemType2Line2Content, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.messageSystemName = messageSystemName;
    this.messageSystemTime = messageSystemTime;
    this.messageSystemType1 = messageSystemType1;
    this.messageSystemType2 = messageSystemType2;
    this.messageSystemType2Line1 = messageSystemType2Line1;
    this.messageSystemType2Line1Content = messageSystemType2Line1Content;
    this.messageSystemType2Line2 = messageSystemType2Line2;
    this.messageSystemType2Line2Content = messageSystemType2Line2Content;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSytemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSytemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item view as the return value, so bind gets the row root and not the parent.
    // Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_sytem_message, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSytemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. A failed check breaks out of this block with id still
    // naming the missing view, and the code after the block reports only that first absence.
    missingId: {
      id = R.id.message_system_name;
      TextView messageSystemName = ViewBindings.findChildViewById(rootView, id);
      if (messageSystemName == null) {
        break missingId;
      }

      id = R.id.message_system_time;
      TextView messageSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (messageSystemTime == null) {
        break missingId;
      }

      id = R.id.message_system_type_1;
      TextView messageSystemType1 = ViewBindings.findChildViewById(rootView, id);
      if (messageSystemType1 == null) {
        break missingId;
      }

      // The Group is looked up like any other child. A layout without it fails here even if the
      // views it would reference are present.
      id = R.id.message_system_type_2;
      Group messageSystemType2 = ViewBindings.findChildViewById(rootView, id);
      if (messageSystemType2 == null) {
        break missingId;
      }

      id = R.id.message_system_type_2_line_1;
      TextView messageSystemType2Line1 = ViewBindings.findChildViewById(rootView, id);
      if (messageSystemType2Line1 == null) {
        break missingId;
      }

      id = R.id.message_system_type_2_line_1_content;
      TextView messageSystemType2Line1Content = ViewBindings.findChildViewById(rootView, id);
      if (messageSystemType2Line1Content == null) {
        break missingId;
      }

      id = R.id.message_system_type_2_line_2;
      TextView messageSystemType2Line2 = ViewBindings.findChildViewById(rootView, id);
      if (messageSystemType2Line2 == null) {
        break missingId;
      }

      id = R.id.message_system_type_2_line_2_content;
      TextView messageSystemType2Line2Content = ViewBindings.findChildViewById(rootView, id);
      if (messageSystemType2Line2Content == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, so a missing child is
      // reported first. A root that is not a ConstraintLayout then throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemSytemMessageBinding((ConstraintLayout) rootView, messageSystemName,
          messageSystemTime, messageSystemType1, messageSystemType2, messageSystemType2Line1,
          messageSystemType2Line1Content, messageSystemType2Line2, messageSystemType2Line2Content,
          root);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
