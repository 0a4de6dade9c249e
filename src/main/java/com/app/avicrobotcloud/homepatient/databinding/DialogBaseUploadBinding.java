/*
 * Gives typed access to the dialog_base_upload layout: two TextViews and a ProgressBar under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, the only caller of the private
 * constructor, which finds each child by id or throws a NullPointerException naming the first one
 * missing.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class DialogBaseUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView_;

  /**
   * Same object as rootView_, the one getRoot returns; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView upload1;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final TextView uploadProgressText;

  private DialogBaseUploadBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull LinearLayoutCompat rootView, @NonNull TextView upload1,
      @NonNull ProgressBar uploadProgress, @NonNull TextView uploadProgressText) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.upload1 = upload1;
    this.uploadProgress = uploadProgress;
    this.uploadProgressText = uploadProgressText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogBaseUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than the
    // parent; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_base_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    LinearLayoutCompat layout = (LinearLayoutCompat) rootView;
    // The cast above runs before any lookup, so a root that is not a LinearLayoutCompat throws
    // ClassCastException before a missing child can be reported.
    int id;
    missingId: {
      id = R.id.upload_1;
      TextView upload1 = ViewBindings.findChildViewById(rootView, id);
      if (upload1 == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.upload_progress_text;
      TextView uploadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressText == null) {
        break missingId;
      }

      return new DialogBaseUploadBinding((LinearLayoutCompat) rootView, layout, upload1,
          uploadProgress, uploadProgressText);
    }
    // id still holds the failed lookup, so a missing upload_progress gives a message ending in
    // ':id/upload_progress'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
