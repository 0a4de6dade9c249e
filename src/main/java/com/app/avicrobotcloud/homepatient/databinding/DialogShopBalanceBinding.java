/*
 * Wraps an inflated dialog_shop_balance layout with a LinearLayoutCompat root and one text view.
 * The root is stored twice: privately for getRoot and publicly as rootView. inflate builds the
 * tree and calls bind, which casts the root first and then requires the shop_content child.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class DialogShopBalanceBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public rootView field holds the same object.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView shopContent;

  private DialogShopBalanceBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull LinearLayoutCompat rootView, @NonNull TextView shopContent) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.shopContent = shopContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogShopBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shop_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopBalanceBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a LinearLayoutCompat throws a
    // ClassCastException even when shop_content exists.
    LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

    int id = R.id.shop_content;
    // A single required child needs no labeled block. A null result is reported directly, with the
    // full resource name of shop_content in the message.
    TextView shopContent = ViewBindings.findChildViewById(rootView, id);
    if (shopContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same rootLayout reference fills both the private root and the public rootView field.
    return new DialogShopBalanceBinding(rootLayout, rootLayout, shopContent);
  }
}
