/*
 * Wraps an inflated dialog_logoff layout, keeping a button, two text views, a VerifyCodeEditText
 * and the root in final fields. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first one
 * missing. Only a LinearLayoutCompat root can be bound.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.verify.VerifyCodeEditText;
import com.app.avicrobotcloud.homepatient.R;

public final class DialogLogoffBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public rootView field refers to the same object, and the trailing
   * underscore keeps the two names apart.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final Button logoffEnsure;

  @NonNull
  public final TextView logoffPhone;

  @NonNull
  public final TextView logoffSendCode;

  @NonNull
  public final VerifyCodeEditText logoffVerify;

  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * rootView2 becomes the public rootView field and the first parameter becomes rootView_. bind
   * passes one view for both.
   */
  private DialogLogoffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button logoffEnsure, @NonNull TextView logoffPhone, @NonNull TextView logoffSendCode,
      @NonNull VerifyCodeEditText logoffVerify, @NonNull LinearLayoutCompat rootView2) {
    this.rootView_ = rootView;
    this.logoffEnsure = logoffEnsure;
    this.logoffPhone = logoffPhone;
    this.logoffSendCode = logoffSendCode;
    this.logoffVerify = logoffVerify;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater fit the root's layout params to
    // that parent without adding it. Attaching, when asked for, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoffBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.logoff_ensure;
      // If both logoff_ensure and logoff_verify are missing, the exception names logoff_ensure,
      // because the lookups stop at the first failure.
      Button logoffEnsure = ViewBindings.findChildViewById(rootView, id);
      if (logoffEnsure == null) {
        break missingId;
      }

      id = R.id.logoff_phone;
      TextView logoffPhone = ViewBindings.findChildViewById(rootView, id);
      if (logoffPhone == null) {
        break missingId;
      }

      id = R.id.logoff_send_code;
      TextView logoffSendCode = ViewBindings.findChildViewById(rootView, id);
      if (logoffSendCode == null) {
        break missingId;
      }

      id = R.id.logoff_verify;
      // The view found under this id must be a VerifyCodeEditText or a subclass. The generic
      // return of findChildViewById is checked only at this assignment, so any other class fails
      // with a ClassCastException.
      VerifyCodeEditText logoffVerify = ViewBindings.findChildViewById(rootView, id);
      if (logoffVerify == null) {
        break missingId;
      }

      // This cast comes after all four lookups have passed, so a missing child is reported before
      // a wrong root type.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      return new DialogLogoffBinding((LinearLayoutCompat) rootView, logoffEnsure, logoffPhone,
          logoffSendCode, logoffVerify, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
