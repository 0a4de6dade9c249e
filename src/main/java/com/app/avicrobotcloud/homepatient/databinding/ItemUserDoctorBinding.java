/*
 * Binds the item_user_doctor layout, a ConstraintLayout root with an ImageFilterView and three
 * text views, to typed fields. inflate creates the root without attaching it, adds it to the
 * parent on request and passes it to bind. bind casts the root, finds the four children by ID in
 * order, and throws a NullPointerException naming the first one missing.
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

public final class ItemUserDoctorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the same ConstraintLayout object as root, because bind passes the one root view in both
   * places.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView userDoctorIv;

  @NonNull
  public final TextView userDoctorOperate;

  @NonNull
  public final TextView userDoctorTv1;

  @NonNull
  public final TextView userDoctorTv2;

  private ItemUserDoctorBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull ImageFilterView userDoctorIv,
      @NonNull TextView userDoctorOperate, @NonNull TextView userDoctorTv1,
      @NonNull TextView userDoctorTv2) {
    this.root = root;
    this.rootView = rootView;
    this.userDoctorIv = userDoctorIv;
    this.userDoctorOperate = userDoctorOperate;
    this.userDoctorTv1 = userDoctorTv1;
    this.userDoctorTv2 = userDoctorTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDoctorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view message; the root needs no lookup since it is the view passed
      // in.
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

      // Lookups search beneath rootView, so these IDs must belong to descendants; a root carrying
      // one of these IDs itself would not match.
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

      return new ItemUserDoctorBinding((ConstraintLayout) rootView, rootView1, userDoctorIv,
          userDoctorOperate, userDoctorTv1, userDoctorTv2);
    }
    // getResourceName gives the full package:type/name form of the failed ID, so the message
    // points at the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
