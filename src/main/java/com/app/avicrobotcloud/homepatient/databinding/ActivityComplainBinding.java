/*
 * Binds R.layout.activity_complain and exposes eight views under a ConstraintLayout root: two
 * TextView labels, an EditText, a TextView named complainContentNumber, a Button, two
 * RecyclerViews and a CustomTitleView. Both inflate overloads end in bind. bind fetches each id in
 * alphabetical order and either returns the full binding or throws a NullPointerException naming
 * the first missing id, so there is no partial result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complain1;

  @NonNull
  public final TextView complain2;

  /**
   * Only the EditText reference is held; nothing here updates complainContentNumber when its text
   * changes.
   */
  @NonNull
  public final EditText complainContent;

  @NonNull
  public final TextView complainContentNumber;

  @NonNull
  public final Button complainEnsure;

  /**
   * complainPicture and complainType are separate RecyclerViews. This class binds each one without
   * setting an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView complainPicture;

  @NonNull
  public final CustomTitleView complainTitle;

  @NonNull
  public final RecyclerView complainType;

  /**
   * Private, so the only ways in are bind or inflate, and these have already checked each view for
   * null.
   */
  private ActivityComplainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView complain1,
      @NonNull TextView complain2, @NonNull EditText complainContent,
      @NonNull TextView complainContentNumber, @NonNull Button complainEnsure,
      @NonNull RecyclerView complainPicture, @NonNull CustomTitleView complainTitle,
      @NonNull RecyclerView complainType) {
    this.rootView = rootView;
    this.complain1 = complain1;
    this.complain2 = complain2;
    this.complainContent = complainContent;
    this.complainContentNumber = complainContentNumber;
    this.complainEnsure = complainEnsure;
    this.complainPicture = complainPicture;
    this.complainTitle = complainTitle;
    this.complainType = complainType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root whose layout_* attributes are not applied, because there is no
    // parent to generate params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent, if given, only lends layout params. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Because the checks run in this order, a layout missing both complain_content and
    // complain_type reports complain_content.
    missingId: {
      id = R.id.complain_1;
      TextView complain1 = ViewBindings.findChildViewById(rootView, id);
      if (complain1 == null) {
        break missingId;
      }

      id = R.id.complain_2;
      TextView complain2 = ViewBindings.findChildViewById(rootView, id);
      if (complain2 == null) {
        break missingId;
      }

      id = R.id.complain_content;
      EditText complainContent = ViewBindings.findChildViewById(rootView, id);
      if (complainContent == null) {
        break missingId;
      }

      id = R.id.complain_content_number;
      TextView complainContentNumber = ViewBindings.findChildViewById(rootView, id);
      if (complainContentNumber == null) {
        break missingId;
      }

      id = R.id.complain_ensure;
      Button complainEnsure = ViewBindings.findChildViewById(rootView, id);
      if (complainEnsure == null) {
        break missingId;
      }

      id = R.id.complain_picture;
      RecyclerView complainPicture = ViewBindings.findChildViewById(rootView, id);
      if (complainPicture == null) {
        break missingId;
      }

      id = R.id.complain_title;
      CustomTitleView complainTitle = ViewBindings.findChildViewById(rootView, id);
      if (complainTitle == null) {
        break missingId;
      }

      id = R.id.complain_type;
      RecyclerView complainType = ViewBindings.findChildViewById(rootView, id);
      if (complainType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type fails here with
      // ClassCastException.
      return new ActivityComplainBinding((ConstraintLayout) rootView, complain1, complain2,
          complainContent, complainContentNumber, complainEnsure, complainPicture, complainTitle,
          complainType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
