/*
 * Wraps one inflated dialog_invitation_code layout and keeps its button, text input and three text
 * views in final fields, so callers reach them without repeated lookups. An instance comes only
 * from bind, either directly on an already inflated view or through the inflate overloads, which
 * build the view tree and then call bind. bind is the only caller of the private constructor. It
 * throws a NullPointerException naming the first required view it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class DialogInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button invitationUnbindBtn1;

  @NonNull
  public final EditText invitationUnbindEt1;

  @NonNull
  public final TextView invitationUnbindTv1;

  @NonNull
  public final TextView invitationUnbindTv2;

  @NonNull
  public final TextView invitationUnbindTv3;

  /**
   * Holds the same ConstraintLayout object as the private rootView, because bind passes the one
   * cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout trainPlanRootView;

  private DialogInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button invitationUnbindBtn1, @NonNull EditText invitationUnbindEt1,
      @NonNull TextView invitationUnbindTv1, @NonNull TextView invitationUnbindTv2,
      @NonNull TextView invitationUnbindTv3, @NonNull ConstraintLayout trainPlanRootView) {
    this.rootView = rootView;
    this.invitationUnbindBtn1 = invitationUnbindBtn1;
    this.invitationUnbindEt1 = invitationUnbindEt1;
    this.invitationUnbindTv1 = invitationUnbindTv1;
    this.invitationUnbindTv2 = invitationUnbindTv2;
    this.invitationUnbindTv3 = invitationUnbindTv3;
    this.trainPlanRootView = trainPlanRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout params for the root, and any attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_invitation_code, parent, false);
    // When attachToParent is true, the parent must be non-null, or this addView call is made on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.invitation_unbind_btn_1;
      // Lookups run in a fixed order, so when several views are missing the message names the
      // first one. For example, if both the button and invitation_unbind_tv_3 are absent, it names
      // invitation_unbind_btn_1.
      Button invitationUnbindBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (invitationUnbindBtn1 == null) {
        break missingId;
      }

      id = R.id.invitation_unbind_et_1;
      EditText invitationUnbindEt1 = ViewBindings.findChildViewById(rootView, id);
      if (invitationUnbindEt1 == null) {
        break missingId;
      }

      id = R.id.invitation_unbind_tv_1;
      TextView invitationUnbindTv1 = ViewBindings.findChildViewById(rootView, id);
      if (invitationUnbindTv1 == null) {
        break missingId;
      }

      id = R.id.invitation_unbind_tv_2;
      TextView invitationUnbindTv2 = ViewBindings.findChildViewById(rootView, id);
      if (invitationUnbindTv2 == null) {
        break missingId;
      }

      id = R.id.invitation_unbind_tv_3;
      TextView invitationUnbindTv3 = ViewBindings.findChildViewById(rootView, id);
      if (invitationUnbindTv3 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // therefore fails here with a ClassCastException, not with the missing-view message.
      ConstraintLayout trainPlanRootView = (ConstraintLayout) rootView;

      return new DialogInvitationCodeBinding((ConstraintLayout) rootView, invitationUnbindBtn1,
          invitationUnbindEt1, invitationUnbindTv1, invitationUnbindTv2, invitationUnbindTv3,
          trainPlanRootView);
    }
    // Reached only through a break, with id holding the view that was not found. getResourceName
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
