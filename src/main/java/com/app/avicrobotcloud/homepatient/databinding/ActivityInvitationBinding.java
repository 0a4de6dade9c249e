/*
 * Gives typed access to the twelve views of the activity_invitation layout under a
 * ConstraintLayout root. Among them are two ConstraintLayout Groups, invitationBind and
 * invitationUnbind, each able to change the visibility of the views it references in one step,
 * alongside image, text, edit and button views. Creation runs through inflate into bind, which
 * resolves all twelve ids before the private constructor stores them. Nothing is looked up again
 * afterwards, so reading a field costs nothing.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group invitationBind;

  @NonNull
  public final ImageFilterView invitationBindIv1;

  @NonNull
  public final TextView invitationBindTv1;

  @NonNull
  public final TextView invitationBindTv2;

  @NonNull
  public final ImageFilterView invitationScan;

  @NonNull
  public final CustomTitleView invitationTitle;

  @NonNull
  public final Group invitationUnbind;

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
   * Parameters arrive in the same order in which bind looks the views up; the constructor only
   * assigns them.
   */
  private ActivityInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group invitationBind, @NonNull ImageFilterView invitationBindIv1,
      @NonNull TextView invitationBindTv1, @NonNull TextView invitationBindTv2,
      @NonNull ImageFilterView invitationScan, @NonNull CustomTitleView invitationTitle,
      @NonNull Group invitationUnbind, @NonNull Button invitationUnbindBtn1,
      @NonNull EditText invitationUnbindEt1, @NonNull TextView invitationUnbindTv1,
      @NonNull TextView invitationUnbindTv2, @NonNull TextView invitationUnbindTv3) {
    this.rootView = rootView;
    this.invitationBind = invitationBind;
    this.invitationBindIv1 = invitationBindIv1;
    this.invitationBindTv1 = invitationBindTv1;
    this.invitationBindTv2 = invitationBindTv2;
    this.invitationScan = invitationScan;
    this.invitationTitle = invitationTitle;
    this.invitationUnbind = invitationUnbind;
    this.invitationUnbindBtn1 = invitationUnbindBtn1;
    this.invitationUnbindEt1 = invitationUnbindEt1;
    this.invitationUnbindTv1 = invitationUnbindTv1;
    this.invitationUnbindTv2 = invitationUnbindTv2;
    this.invitationUnbindTv3 = invitationUnbindTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller then places getRoot() in the hierarchy, for example
    // via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the layout root rather than parent, so
    // bind receives the ConstraintLayout. The manual addView then does the attaching, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each of the twelve lookups, so on a break it holds exactly the id
    // that failed. For example, if invitation_scan is absent, the first four lookups succeed, id
    // is left as invitation_scan, and later ids are never checked.
    missingId: {
      id = R.id.invitation_bind;
      Group invitationBind = ViewBindings.findChildViewById(rootView, id);
      if (invitationBind == null) {
        break missingId;
      }

      id = R.id.invitation_bind_iv_1;
      ImageFilterView invitationBindIv1 = ViewBindings.findChildViewById(rootView, id);
      if (invitationBindIv1 == null) {
        break missingId;
      }

      id = R.id.invitation_bind_tv_1;
      TextView invitationBindTv1 = ViewBindings.findChildViewById(rootView, id);
      if (invitationBindTv1 == null) {
        break missingId;
      }

      id = R.id.invitation_bind_tv_2;
      TextView invitationBindTv2 = ViewBindings.findChildViewById(rootView, id);
      if (invitationBindTv2 == null) {
        break missingId;
      }

      id = R.id.invitation_scan;
      ImageFilterView invitationScan = ViewBindings.findChildViewById(rootView, id);
      if (invitationScan == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      CustomTitleView invitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (invitationTitle == null) {
        break missingId;
      }

      id = R.id.invitation_unbind;
      Group invitationUnbind = ViewBindings.findChildViewById(rootView, id);
      if (invitationUnbind == null) {
        break missingId;
      }

      id = R.id.invitation_unbind_btn_1;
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

      // Reached only when all twelve lookups returned non-null; the cast requires the passed root
      // to be a ConstraintLayout.
      return new ActivityInvitationBinding((ConstraintLayout) rootView, invitationBind,
          invitationBindIv1, invitationBindTv1, invitationBindTv2, invitationScan, invitationTitle,
          invitationUnbind, invitationUnbindBtn1, invitationUnbindEt1, invitationUnbindTv1,
          invitationUnbindTv2, invitationUnbindTv3);
    }
    // getResourceName converts the int id into its package:type/name form for the message. The
    // exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
