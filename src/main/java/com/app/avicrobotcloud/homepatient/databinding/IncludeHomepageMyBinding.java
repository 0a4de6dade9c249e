/*
 * Binds include_homepage_my, a ConstraintLayout root holding two sections. The doctor section has
 * a Group plus name, number, operate, photo, title, type and unbind views; the training section
 * has operate, title and unbind texts plus a RecyclerView. bind looks up all twelve children by id
 * in a fixed order, doctor section first, and the first absent one ends the search with a
 * NullPointerException naming it. The root is cast and the binding built only after every lookup
 * succeeds, so each public field is non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class IncludeHomepageMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group mainDoctorBind;

  @NonNull
  public final TextView mainMyDoctorName;

  @NonNull
  public final TextView mainMyDoctorNumber;

  @NonNull
  public final TextView mainMyDoctorOperate;

  @NonNull
  public final ImageFilterView mainMyDoctorPhoto;

  @NonNull
  public final TextView mainMyDoctorTitle;

  @NonNull
  public final TextView mainMyDoctorType;

  @NonNull
  public final TextView mainMyDoctorUnbind;

  @NonNull
  public final TextView mainMyTrainOperate;

  @NonNull
  public final RecyclerView mainMyTrainRv;

  @NonNull
  public final TextView mainMyTrainTitle;

  @NonNull
  public final TextView mainMyTrainUnbind;

  /**
   * Private and called only from bind, which passes views it has already checked for null.
   */
  private IncludeHomepageMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group mainDoctorBind, @NonNull TextView mainMyDoctorName,
      @NonNull TextView mainMyDoctorNumber, @NonNull TextView mainMyDoctorOperate,
      @NonNull ImageFilterView mainMyDoctorPhoto, @NonNull TextView mainMyDoctorTitle,
      @NonNull TextView mainMyDoctorType, @NonNull TextView mainMyDoctorUnbind,
      @NonNull TextView mainMyTrainOperate, @NonNull RecyclerView mainMyTrainRv,
      @NonNull TextView mainMyTrainTitle, @NonNull TextView mainMyTrainUnbind) {
    this.rootView = rootView;
    this.mainDoctorBind = mainDoctorBind;
    this.mainMyDoctorName = mainMyDoctorName;
    this.mainMyDoctorNumber = mainMyDoctorNumber;
    this.mainMyDoctorOperate = mainMyDoctorOperate;
    this.mainMyDoctorPhoto = mainMyDoctorPhoto;
    this.mainMyDoctorTitle = mainMyDoctorTitle;
    this.mainMyDoctorType = mainMyDoctorType;
    this.mainMyDoctorUnbind = mainMyDoctorUnbind;
    this.mainMyTrainOperate = mainMyTrainOperate;
    this.mainMyTrainRv = mainMyTrainRv;
    this.mainMyTrainTitle = mainMyTrainTitle;
    this.mainMyTrainUnbind = mainMyTrainUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomepageMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view stays detached and gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomepageMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which is what
    // bind needs to look up children.
    View root = inflater.inflate(R.layout.include_homepage_my, parent, false);
    // Asking to attach with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomepageMyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, and id is overwritten before each search
      // so the code after the block can name whichever one failed. For example, a layout lacking
      // only main_my_train_rv fails after nine successful lookups, and the error names
      // main_my_train_rv.
      id = R.id.main_doctor_bind;
      Group mainDoctorBind = ViewBindings.findChildViewById(rootView, id);
      if (mainDoctorBind == null) {
        break missingId;
      }

      id = R.id.main_my_doctor_name;
      TextView mainMyDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (mainMyDoctorName == null) {
        break missingId;
      }

      id = R.id.main_my_doctor_number;
      TextView mainMyDoctorNumber = ViewBindings.findChildViewById(rootView, id);
      if (mainMyDoctorNumber == null) {
        break missingId;
      }

      id = R.id.main_my_doctor_operate;
      TextView mainMyDoctorOperate = ViewBindings.findChildViewById(rootView, id);
      if (mainMyDoctorOperate == null) {
        break missingId;
      }

      id = R.id.main_my_doctor_photo;
      ImageFilterView mainMyDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mainMyDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.main_my_doctor_title;
      TextView mainMyDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainMyDoctorTitle == null) {
        break missingId;
      }

      id = R.id.main_my_doctor_type;
      TextView mainMyDoctorType = ViewBindings.findChildViewById(rootView, id);
      if (mainMyDoctorType == null) {
        break missingId;
      }

      id = R.id.main_my_doctor_unbind;
      TextView mainMyDoctorUnbind = ViewBindings.findChildViewById(rootView, id);
      if (mainMyDoctorUnbind == null) {
        break missingId;
      }

      id = R.id.main_my_train_operate;
      TextView mainMyTrainOperate = ViewBindings.findChildViewById(rootView, id);
      if (mainMyTrainOperate == null) {
        break missingId;
      }

      id = R.id.main_my_train_rv;
      RecyclerView mainMyTrainRv = ViewBindings.findChildViewById(rootView, id);
      if (mainMyTrainRv == null) {
        break missingId;
      }

      id = R.id.main_my_train_title;
      TextView mainMyTrainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainMyTrainTitle == null) {
        break missingId;
      }

      id = R.id.main_my_train_unbind;
      TextView mainMyTrainUnbind = ViewBindings.findChildViewById(rootView, id);
      if (mainMyTrainUnbind == null) {
        break missingId;
      }

      // The root cast sits here, after all lookups, so a wrong root type appears as a
      // ClassCastException only when every child exists.
      return new IncludeHomepageMyBinding((ConstraintLayout) rootView, mainDoctorBind,
          mainMyDoctorName, mainMyDoctorNumber, mainMyDoctorOperate, mainMyDoctorPhoto,
          mainMyDoctorTitle, mainMyDoctorType, mainMyDoctorUnbind, mainMyTrainOperate, mainMyTrainRv,
          mainMyTrainTitle, mainMyTrainUnbind);
    }
    // Reached only by a break. getResourceName turns the numeric id into a package:type/name
    // string, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
