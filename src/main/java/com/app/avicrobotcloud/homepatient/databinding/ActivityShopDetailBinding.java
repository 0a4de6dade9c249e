/*
 * Binds the shop item detail layout to typed fields: an image used as a back control, a banner, a
 * RecyclerView, name, number and exchange labels, and an exchange button. Both inflate overloads
 * inflate the detail layout and call bind on the root. bind looks up eight children by ID and
 * creates the instance only when all are present; otherwise it throws, naming the first ID not
 * found. The fields are final and non-null from construction onward.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;
import com.youth.banner.Banner;

public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shopDetail2;

  /**
   * The back control is an ImageFilterView, not a button or title view, so tap handling is
   * attached to this image directly.
   */
  @NonNull
  public final ImageFilterView shopDetailBack;

  /**
   * A Banner from the com.youth.banner library, found by ID like the plain views and held with the
   * same non-null guarantee.
   */
  @NonNull
  public final Banner shopDetailBanner;

  @NonNull
  public final TextView shopDetailExchange;

  @NonNull
  public final Button shopDetailExchangeBtn;

  /**
   * A RecyclerView looked up from shop_detail_face. Binding only finds it; adapter and layout
   * manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView shopDetailFace;

  @NonNull
  public final TextView shopDetailName;

  @NonNull
  public final TextView shopDetailNumber;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ActivityShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shopDetail2, @NonNull ImageFilterView shopDetailBack,
      @NonNull Banner shopDetailBanner, @NonNull TextView shopDetailExchange,
      @NonNull Button shopDetailExchangeBtn, @NonNull RecyclerView shopDetailFace,
      @NonNull TextView shopDetailName, @NonNull TextView shopDetailNumber) {
    this.rootView = rootView;
    this.shopDetail2 = shopDetail2;
    this.shopDetailBack = shopDetailBack;
    this.shopDetailBanner = shopDetailBanner;
    this.shopDetailExchange = shopDetailExchange;
    this.shopDetailExchangeBtn = shopDetailExchangeBtn;
    this.shopDetailFace = shopDetailFace;
    this.shopDetailName = shopDetailName;
    this.shopDetailNumber = shopDetailNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The optional attach below calls addView on parent, so a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so at a break it holds the ID whose view is missing.
    int id;
    // A null result breaks out of this block past the return, straight to the exception. Lookup
    // order follows the field order, and only the first missing view is reported.
    missingId: {
      id = R.id.shop_detail_2;
      TextView shopDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (shopDetail2 == null) {
        break missingId;
      }

      id = R.id.shop_detail_back;
      ImageFilterView shopDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBack == null) {
        break missingId;
      }

      id = R.id.shop_detail_banner;
      Banner shopDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBanner == null) {
        break missingId;
      }

      id = R.id.shop_detail_exchange;
      TextView shopDetailExchange = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailExchange == null) {
        break missingId;
      }

      id = R.id.shop_detail_exchange_btn;
      Button shopDetailExchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailExchangeBtn == null) {
        break missingId;
      }

      id = R.id.shop_detail_face;
      RecyclerView shopDetailFace = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailFace == null) {
        break missingId;
      }

      id = R.id.shop_detail_name;
      TextView shopDetailName = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailName == null) {
        break missingId;
      }

      id = R.id.shop_detail_number;
      TextView shopDetailNumber = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailNumber == null) {
        break missingId;
      }

      return new ActivityShopDetailBinding((ConstraintLayout) rootView, shopDetail2, shopDetailBack,
          shopDetailBanner, shopDetailExchange, shopDetailExchangeBtn, shopDetailFace,
          shopDetailName, shopDetailNumber);
    }
    // Turns the numeric ID into its resource name for the error message, so a missing banner is
    // reported by the name of shop_detail_banner rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
