/*
 * Binds the shop address form layout: a title bar, five plain labels, an image, location label and
 * three editable fields for detail, name and phone, and a save button. inflate builds the tree and
 * hands the root to bind. bind resolves the thirteen children in field order and constructs the
 * binding only if each is found; the first absent ID ends the search with a NullPointerException.
 * The private constructor only stores references, so every field is non-null and fixed for the
 * life of the instance.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityShopAddressBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so this field holds the same object the caller
   * passed in or inflated.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from ID integral_title, the same ID the shopping list binding uses for its title bar;
   * each binding searches only its own tree, so the shared name does not clash.
   */
  @NonNull
  public final CustomTitleView integralTitle;

  @NonNull
  public final TextView shopAddress1;

  @NonNull
  public final TextView shopAddress2;

  @NonNull
  public final TextView shopAddress3;

  @NonNull
  public final TextView shopAddress4;

  @NonNull
  public final TextView shopAddress5;

  @NonNull
  public final ImageFilterView shopAddressIv;

  @NonNull
  public final TextView shopAddressLocation;

  @NonNull
  public final EditText shopAddressLocationDetail;

  /**
   * A TextView looked up from shop_address_name. It is a different view from shopAddressName1,
   * which is the editable name field.
   */
  @NonNull
  public final TextView shopAddressName;

  /**
   * Bound from ID shop_address__name, with a double underscore. The field name carries a trailing
   * 1 so it does not collide with shopAddressName.
   */
  @NonNull
  public final EditText shopAddressName1;

  /**
   * Bound from ID shop_address__phone, also with a double underscore, so renaming the layout ID
   * means renaming this lookup too.
   */
  @NonNull
  public final EditText shopAddressPhone;

  @NonNull
  public final Button shopAddressSave;

  /**
   * Receives views that bind has already found, in the same order as the field declarations; the
   * constructor does no checking of its own.
   */
  private ActivityShopAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTitleView integralTitle, @NonNull TextView shopAddress1,
      @NonNull TextView shopAddress2, @NonNull TextView shopAddress3, @NonNull TextView shopAddress4,
      @NonNull TextView shopAddress5, @NonNull ImageFilterView shopAddressIv,
      @NonNull TextView shopAddressLocation, @NonNull EditText shopAddressLocationDetail,
      @NonNull TextView shopAddressName, @NonNull EditText shopAddressName1,
      @NonNull EditText shopAddressPhone, @NonNull Button shopAddressSave) {
    this.rootView = rootView;
    this.integralTitle = integralTitle;
    this.shopAddress1 = shopAddress1;
    this.shopAddress2 = shopAddress2;
    this.shopAddress3 = shopAddress3;
    this.shopAddress4 = shopAddress4;
    this.shopAddress5 = shopAddress5;
    this.shopAddressIv = shopAddressIv;
    this.shopAddressLocation = shopAddressLocation;
    this.shopAddressLocationDetail = shopAddressLocationDetail;
    this.shopAddressName = shopAddressName;
    this.shopAddressName1 = shopAddressName1;
    this.shopAddressPhone = shopAddressPhone;
    this.shopAddressSave = shopAddressSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: no parent, so the root view has no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout's own root, not the parent; if
    // attachToParent is true the root is added below, and a null parent there would throw.
    View root = inflater.inflate(R.layout.activity_shop_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAddressBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, which after a break is the one whose view was not found.
    int id;
    // Thirteen lookups share this labeled block. Any null leaves it early, so the return runs only
    // when all of them succeed.
    missingId: {
      id = R.id.integral_title;
      CustomTitleView integralTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      id = R.id.shop_address_1;
      TextView shopAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress1 == null) {
        break missingId;
      }

      id = R.id.shop_address_2;
      TextView shopAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress2 == null) {
        break missingId;
      }

      id = R.id.shop_address_3;
      TextView shopAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress3 == null) {
        break missingId;
      }

      id = R.id.shop_address_4;
      TextView shopAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress4 == null) {
        break missingId;
      }

      id = R.id.shop_address_5;
      TextView shopAddress5 = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress5 == null) {
        break missingId;
      }

      id = R.id.shop_address_iv;
      ImageFilterView shopAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressIv == null) {
        break missingId;
      }

      id = R.id.shop_address_location;
      TextView shopAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressLocation == null) {
        break missingId;
      }

      id = R.id.shop_address_location_detail;
      EditText shopAddressLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressLocationDetail == null) {
        break missingId;
      }

      id = R.id.shop_address_name;
      TextView shopAddressName = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressName == null) {
        break missingId;
      }

      // The ID differs from shop_address_name above only by the extra underscore, so the two
      // lookups find different views.
      id = R.id.shop_address__name;
      EditText shopAddressName1 = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressName1 == null) {
        break missingId;
      }

      id = R.id.shop_address__phone;
      EditText shopAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressPhone == null) {
        break missingId;
      }

      id = R.id.shop_address_save;
      Button shopAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressSave == null) {
        break missingId;
      }

      return new ActivityShopAddressBinding((ConstraintLayout) rootView, integralTitle, shopAddress1,
          shopAddress2, shopAddress3, shopAddress4, shopAddress5, shopAddressIv, shopAddressLocation,
          shopAddressLocationDetail, shopAddressName, shopAddressName1, shopAddressPhone,
          shopAddressSave);
    }
    // getResourceName maps the saved ID back to its name so the message identifies the view. If
    // shop_address_save were absent, the message would end with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
