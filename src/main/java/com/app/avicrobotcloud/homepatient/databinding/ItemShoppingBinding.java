/*
 * Builds typed references to the views of the shopping card item layout (R.layout.item_shopping).
 * Both inflate overloads create the view tree and pass it to bind. bind looks up each required
 * child by id and hands them to the private constructor, so any binding it returns has all five
 * children. If a child is absent, bind throws a NullPointerException that names the first missing
 * id. The root CardView is stored twice: privately for getRoot and publicly as rootView, and both
 * refer to the same object.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemShoppingBinding implements ViewBinding {
  /**
   * This is the value getRoot returns. bind always passes the same CardView here and to the public
   * rootView field.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView shopItem1;

  @NonNull
  public final TextView shopItemExchange;

  /**
   * Product picture
   */
  @NonNull
  public final ImageFilterView shopItemIv;

  /**
   * product name
   */
  @NonNull
  public final TextView shopItemName;

  @NonNull
  public final TextView shopItemNumber;

  private ItemShoppingBinding(@NonNull CardView rootView_, @NonNull CardView rootView,
      @NonNull TextView shopItem1, @NonNull TextView shopItemExchange,
      @NonNull ImageFilterView shopItemIv, @NonNull TextView shopItemName,
      @NonNull TextView shopItemNumber) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.shopItem1 = shopItem1;
    this.shopItemExchange = shopItemExchange;
    this.shopItemIv = shopItemIv;
    this.shopItemName = shopItemName;
    this.shopItemNumber = shopItemNumber;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item itself rather than the parent, while
    // parent can still supply layout parameters. Attaching is done by hand below, so bind always
    // receives the item root.
    View root = inflater.inflate(R.layout.item_shopping, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a CardView therefore throws
    // ClassCastException before any missing-id check can report.
    CardView root = (CardView) rootView;
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when a check breaks out of the labelled
      // block, id still holds the view that was not found. Only the first absent id in this order
      // is reported.
      id = R.id.shop_item_1;
      TextView shopItem1 = ViewBindings.findChildViewById(rootView, id);
      if (shopItem1 == null) {
        break missingId;
      }

      id = R.id.shop_item_exchange;
      TextView shopItemExchange = ViewBindings.findChildViewById(rootView, id);
      if (shopItemExchange == null) {
        break missingId;
      }

      id = R.id.shop_item_iv;
      ImageFilterView shopItemIv = ViewBindings.findChildViewById(rootView, id);
      if (shopItemIv == null) {
        break missingId;
      }

      id = R.id.shop_item_name;
      TextView shopItemName = ViewBindings.findChildViewById(rootView, id);
      if (shopItemName == null) {
        break missingId;
      }

      id = R.id.shop_item_number;
      TextView shopItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (shopItemNumber == null) {
        break missingId;
      }

      return new ItemShoppingBinding((CardView) rootView, root, shopItem1, shopItemExchange,
          shopItemIv, shopItemName, shopItemNumber);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
