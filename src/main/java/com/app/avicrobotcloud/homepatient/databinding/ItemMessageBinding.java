/*
 * Binds the item_message layout, a ConstraintLayout root holding four TextViews and an
 * ImageFilterView. bind first takes the root itself as the content field, then finds the five
 * children by ID and builds the binding, throwing when one is missing. inflate creates the view
 * and delegates to bind.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns it without an ID lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView messageItemContent;

  @NonNull
  public final ImageFilterView messageItemIv;

  @NonNull
  public final TextView messageItemName;

  @NonNull
  public final TextView messageItemNumber;

  @NonNull
  public final TextView messageItemTime;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView messageItemContent,
      @NonNull ImageFilterView messageItemIv, @NonNull TextView messageItemName,
      @NonNull TextView messageItemNumber, @NonNull TextView messageItemTime) {
    this.rootView = rootView;
    this.content = content;
    this.messageItemContent = messageItemContent;
    this.messageItemIv = messageItemIv;
    this.messageItemName = messageItemName;
    this.messageItemNumber = messageItemNumber;
    this.messageItemTime = messageItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before missing children are checked.
    ConstraintLayout content = (ConstraintLayout) rootView;

    int id;
    // Lookups run in the order content text, image, name, number, time, and the first absent view
    // breaks out with id still set to its ID; for example, a missing message_item_number skips the
    // time lookup and is the view named.
    missingId: {
      id = R.id.message_item_content;
      TextView messageItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContent == null) {
        break missingId;
      }

      id = R.id.message_item_iv;
      ImageFilterView messageItemIv = ViewBindings.findChildViewById(rootView, id);
      if (messageItemIv == null) {
        break missingId;
      }

      id = R.id.message_item_name;
      TextView messageItemName = ViewBindings.findChildViewById(rootView, id);
      if (messageItemName == null) {
        break missingId;
      }

      id = R.id.message_item_number;
      TextView messageItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNumber == null) {
        break missingId;
      }

      id = R.id.message_item_time;
      TextView messageItemTime = ViewBindings.findChildViewById(rootView, id);
      if (messageItemTime == null) {
        break missingId;
      }

      return new ItemMessageBinding((ConstraintLayout) rootView, content, messageItemContent,
          messageItemIv, messageItemName, messageItemNumber, messageItemTime);
    }
    // Reachable only through a break; the resource name replaces the numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
