/*
 * Binds R.layout.activity_base_rv, holding a back title, a TextView named userDiver and a
 * RecyclerView under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * the three children by id and builds the binding only when all are found; otherwise it throws
 * with the missing id's resource name.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityBaseRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTitleView userBack;

  @NonNull
  public final TextView userDiver;

  /**
   * Only the view reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView userRv;

  private ActivityBaseRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTitleView userBack, @NonNull TextView userDiver,
      @NonNull RecyclerView userRv) {
    this.rootView = rootView;
    this.userBack = userBack;
    this.userDiver = userDiver;
    this.userRv = userRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. Attaching happens in the next step
    // only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseRvBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.user_back;
      CustomTitleView userBack = ViewBindings.findChildViewById(rootView, id);
      if (userBack == null) {
        break missingId;
      }

      id = R.id.user_diver;
      TextView userDiver = ViewBindings.findChildViewById(rootView, id);
      if (userDiver == null) {
        break missingId;
      }

      id = R.id.user_rv;
      RecyclerView userRv = ViewBindings.findChildViewById(rootView, id);
      if (userRv == null) {
        break missingId;
      }

      return new ActivityBaseRvBinding((ConstraintLayout) rootView, userBack, userDiver, userRv);
    }
    // getResourceName gives the id's full package:type/entry name, so the message points to
    // user_back, user_diver or user_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
