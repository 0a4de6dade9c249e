/*
 * Binds the views of R.layout.activity_about to typed fields. Both inflate overloads build the
 * view tree and hand it to bind. bind finds the two CustomSelectView rows and the CustomTitleView
 * by id, then either returns a binding that holds all three or throws if one is absent. The root
 * is cast to LinearLayoutCompat, so the layout's root element must be of that type.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomSelectView;
import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomSelectView settingAboutCheck;

  @NonNull
  public final CustomSelectView settingAboutComment;

  @NonNull
  public final CustomTitleView settingBack;

  private ActivityAboutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomSelectView settingAboutCheck, @NonNull CustomSelectView settingAboutComment,
      @NonNull CustomTitleView settingBack) {
    this.rootView = rootView;
    this.settingAboutCheck = settingAboutCheck;
    this.settingAboutComment = settingAboutComment;
    this.settingBack = settingBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the attach below is
    // explicit. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.setting_about_check;
      CustomSelectView settingAboutCheck = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutCheck == null) {
        break missingId;
      }

      id = R.id.setting_about_comment;
      CustomSelectView settingAboutComment = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutComment == null) {
        break missingId;
      }

      id = R.id.setting_back;
      CustomTitleView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayoutCompat) rootView, settingAboutCheck,
          settingAboutComment, settingBack);
    }
    // Reached only through a break, while id still holds the first lookup that failed.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
