/*
 * Holds typed references to the views of the item_my_doctor layout, so callers reach them through
 * fields instead of repeated lookups. A caller either uses one of the inflate overloads, which
 * both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order. The first child it cannot find stops the work with a
 * NullPointerException that names that id. On success the private constructor stores every view in
 * a final field, and getRoot returns the ConstraintLayout at the top of the layout.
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

public final class ItemMyDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  /**
   * The layout's top-level view exposed under its own id name; bind takes it by casting the root
   * rather than by searching the children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView userDoctorIv;

  @NonNull
  public final TextView userDoctorOperate;

  @NonNull
  public final TextView userDoctorSelect;

  @NonNull
  public final TextView userDoctorTitle;

  @NonNull
  public final TextView userDoctorTv1;

  @NonNull
  public final TextView userDoctorTv2;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private ItemMyDoctorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull ConstraintLayout rootView1,
      @NonNull ImageFilterView userDoctorIv, @NonNull TextView userDoctorOperate,
      @NonNull TextView userDoctorSelect, @NonNull TextView userDoctorTitle,
      @NonNull TextView userDoctorTv1, @NonNull TextView userDoctorTv2) {
    this.rootView_ = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rootView = rootView1;
    this.userDoctorIv = userDoctorIv;
    this.userDoctorOperate = userDoctorOperate;
    this.userDoctorSelect = userDoctorSelect;
    this.userDoctorTitle = userDoctorTitle;
    this.userDoctorTv1 = userDoctorTv1;
    this.userDoctorTv2 = userDoctorTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the layout_
    // attributes on the top element are dropped; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is always done
    // by hand below, so bind receives the inflated root and not the parent. With attachToParent
    // true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_my_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDoctorBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so when a break leaves the labeled block, id holds
    // the exact view that was missing.
    int id;
    missingId: {
      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than
      // with the missing-id error.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.user_doctor_iv;
      ImageFilterView userDoctorIv = ViewBindings.findChildViewById(rootView, id);
      if (userDoctorIv == null) {
        break missingId;
      }

      id = R.id.user_doctor_operate;
      TextView userDoctorOperate = ViewBindings.findChildViewById(rootView, id);
      if (userDoctorOperate == null) {
        break missingId;
      }

      id = R.id.user_doctor_select;
      TextView userDoctorSelect = ViewBindings.findChildViewById(rootView, id);
      if (userDoctorSelect == null) {
        break missingId;
      }

      id = R.id.user_doctor_title;
      TextView userDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (userDoctorTitle == null) {
        break missingId;
      }

      id = R.id.user_doctor_tv_1;
      TextView userDoctorTv1 = ViewBindings.findChildViewById(rootView, id);
      if (userDoctorTv1 == null) {
        break missingId;
      }

      id = R.id.user_doctor_tv_2;
      TextView userDoctorTv2 = ViewBindings.findChildViewById(rootView, id);
      if (userDoctorTv2 == null) {
        break missingId;
      }

      return new ItemMyDoctorBinding((ConstraintLayout) rootView, line1, line2, line3, rootView1,
          userDoctorIv, userDoctorOperate, userDoctorSelect, userDoctorTitle, userDoctorTv1,
          userDoctorTv2);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/entry
    // name, for example one ending in id/user_doctor_iv when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
