/*
 * Gives typed access to the item_exchange_record layout: its ConstraintLayout root and ten
 * TextViews. Both inflate methods end in bind, and a caller can also call bind on a view it
 * already has. bind looks up each child by id and calls the private constructor only if all ten
 * are found, so every public field of a built instance refers to a real view. A missing child
 * stops binding with a NullPointerException that names its id.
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

public final class ItemExchangeRecordBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id exchange_record_1, and the other exchangeRecordN and
   * exchangeRecordInfoN fields follow the same pattern with their own ids; none can be null,
   * because bind returns no instance when any of them is missing.
   */
  @NonNull
  public final TextView exchangeRecord1;

  @NonNull
  public final TextView exchangeRecord2;

  @NonNull
  public final TextView exchangeRecord3;

  @NonNull
  public final TextView exchangeRecord4;

  @NonNull
  public final TextView exchangeRecord5;

  @NonNull
  public final TextView exchangeRecordInfo1;

  @NonNull
  public final TextView exchangeRecordInfo2;

  @NonNull
  public final TextView exchangeRecordInfo3;

  @NonNull
  public final TextView exchangeRecordInfo4;

  @NonNull
  public final TextView exchangeRecordInfo5;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   */
  private ItemExchangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exchangeRecord1, @NonNull TextView exchangeRecord2,
      @NonNull TextView exchangeRecord3, @NonNull TextView exchangeRecord4,
      @NonNull TextView exchangeRecord5, @NonNull TextView exchangeRecordInfo1,
      @NonNull TextView exchangeRecordInfo2, @NonNull TextView exchangeRecordInfo3,
      @NonNull TextView exchangeRecordInfo4, @NonNull TextView exchangeRecordInfo5) {
    this.rootView = rootView;
    this.exchangeRecord1 = exchangeRecord1;
    this.exchangeRecord2 = exchangeRecord2;
    this.exchangeRecord3 = exchangeRecord3;
    this.exchangeRecord4 = exchangeRecord4;
    this.exchangeRecord5 = exchangeRecord5;
    this.exchangeRecordInfo1 = exchangeRecordInfo1;
    this.exchangeRecordInfo2 = exchangeRecordInfo2;
    this.exchangeRecordInfo3 = exchangeRecordInfo3;
    this.exchangeRecordInfo4 = exchangeRecordInfo4;
    this.exchangeRecordInfo5 = exchangeRecordInfo5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes have no parent to be resolved
   * against and the result is not attached anywhere.
   */
  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps parent's layout params on root
    // while the caller still chooses whether to attach; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // For example, if exchange_record_1 to exchange_record_3 are found but exchange_record_4 is
    // not, id stays at R.id.exchange_record_4, the remaining views are never looked up, and the
    // message names exchange_record_4.
    missingId: {
      id = R.id.exchange_record_1;
      TextView exchangeRecord1 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecord1 == null) {
        break missingId;
      }

      id = R.id.exchange_record_2;
      TextView exchangeRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecord2 == null) {
        break missingId;
      }

      id = R.id.exchange_record_3;
      TextView exchangeRecord3 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecord3 == null) {
        break missingId;
      }

      id = R.id.exchange_record_4;
      TextView exchangeRecord4 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecord4 == null) {
        break missingId;
      }

      id = R.id.exchange_record_5;
      TextView exchangeRecord5 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecord5 == null) {
        break missingId;
      }

      id = R.id.exchange_record_info_1;
      TextView exchangeRecordInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordInfo1 == null) {
        break missingId;
      }

      id = R.id.exchange_record_info_2;
      TextView exchangeRecordInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordInfo2 == null) {
        break missingId;
      }

      id = R.id.exchange_record_info_3;
      TextView exchangeRecordInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordInfo3 == null) {
        break missingId;
      }

      id = R.id.exchange_record_info_4;
      TextView exchangeRecordInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordInfo4 == null) {
        break missingId;
      }

      id = R.id.exchange_record_info_5;
      TextView exchangeRecordInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecordInfo5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemExchangeRecordBinding((ConstraintLayout) rootView, exchangeRecord1,
          exchangeRecord2, exchangeRecord3, exchangeRecord4, exchangeRecord5, exchangeRecordInfo1,
          exchangeRecordInfo2, exchangeRecordInfo3, exchangeRecordInfo4, exchangeRecordInfo5);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
