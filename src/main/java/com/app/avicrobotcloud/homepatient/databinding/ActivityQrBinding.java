/*
 * Binds the five child views of the activity_qr layout to typed final fields. inflate turns the
 * layout into a view tree and hands its root to bind, and bind can also wrap an already inflated
 * tree. bind checks the title view, the name text and three image views in turn. It constructs a
 * binding only when all are found, so no field is ever null; otherwise it throws naming the first
 * id that was missing.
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

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTitleView qrBack;

  @NonNull
  public final TextView qrNickName;

  /**
   * qrPhoto and qrPhoto1 are separate views with the distinct ids qr_photo and qr_photo_1, bound
   * in that order.
   */
  @NonNull
  public final ImageFilterView qrPhoto;

  @NonNull
  public final ImageFilterView qrPhoto1;

  @NonNull
  public final ImageFilterView qrQr;

  private ActivityQrBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTitleView qrBack,
      @NonNull TextView qrNickName, @NonNull ImageFilterView qrPhoto,
      @NonNull ImageFilterView qrPhoto1, @NonNull ImageFilterView qrQr) {
    this.rootView = rootView;
    this.qrBack = qrBack;
    this.qrNickName = qrNickName;
    this.qrPhoto = qrPhoto;
    this.qrPhoto1 = qrPhoto1;
    this.qrQr = qrQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root of activity_qr itself, which bind needs;
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.qr_back;
      CustomTitleView qrBack = ViewBindings.findChildViewById(rootView, id);
      if (qrBack == null) {
        break missingId;
      }

      id = R.id.qr_nick_name;
      TextView qrNickName = ViewBindings.findChildViewById(rootView, id);
      if (qrNickName == null) {
        break missingId;
      }

      id = R.id.qr_photo;
      ImageFilterView qrPhoto = ViewBindings.findChildViewById(rootView, id);
      if (qrPhoto == null) {
        break missingId;
      }

      // If both photo views were missing, the message would name qr_photo, since it is checked
      // first.
      id = R.id.qr_photo_1;
      ImageFilterView qrPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (qrPhoto1 == null) {
        break missingId;
      }

      id = R.id.qr_qr;
      ImageFilterView qrQr = ViewBindings.findChildViewById(rootView, id);
      if (qrQr == null) {
        break missingId;
      }

      return new ActivityQrBinding((ConstraintLayout) rootView, qrBack, qrNickName, qrPhoto,
          qrPhoto1, qrQr);
    }
    // Reached only through a break, so id holds the first missing view's id. The name comes back
    // in package:type/entry form, such as one ending in id/qr_qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
