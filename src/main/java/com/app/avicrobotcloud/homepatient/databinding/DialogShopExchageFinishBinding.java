/*
 * Wraps an inflated dialog_shop_exchage_finish layout with a LinearLayoutCompat root and one text
 * view bound as shopDialogBtn. bind casts the root, then requires that child and throws a
 * NullPointerException naming its id if it is absent. Both inflate overloads end in bind.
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

public final class DialogShopExchageFinishBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public rootView field is the same object.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView shopDialogBtn;

  private DialogShopExchageFinishBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull LinearLayoutCompat rootView, @NonNull TextView shopDialogBtn) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.shopDialogBtn = shopDialogBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogShopExchageFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopExchageFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params here. Attaching is left to addView
    // and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_shop_exchage_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopExchageFinishBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails with a ClassCastException before the
    // child lookup runs.
    LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

    int id = R.id.shop_dialog_btn;
    // The view under shop_dialog_btn must be a TextView or a subclass. A missing one produces the
    // NullPointerException below.
    TextView shopDialogBtn = ViewBindings.findChildViewById(rootView, id);
    if (shopDialogBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // One reference is passed twice, so getRoot and rootView return the same LinearLayoutCompat.
    return new DialogShopExchageFinishBinding(rootLayout, rootLayout, shopDialogBtn);
  }
}
