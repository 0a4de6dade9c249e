/*
 * Holds typed references to the nine views of the activity_im_user_info layout, beneath a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * looks up every id once and throws if any is absent; code that already holds the tree can call
 * bind directly. Since the constructor is private, each instance comes from bind with every field
 * set.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.base.view.RoundImageView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityImUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClearChatHistory;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final TextView chatMessage1;

  @NonNull
  public final LinearLayoutCompat chatReport;

  @NonNull
  public final LinearLayoutCompat chatToTop;

  @NonNull
  public final RoundImageView mainMyPhoto;

  @NonNull
  public final TextView mainTrainTv1;

  @NonNull
  public final TextView mainTrainTv2;

  @NonNull
  public final CustomTitleView userBack;

  private ActivityImUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClearChatHistory, @NonNull Switch btnSwitch,
      @NonNull TextView chatMessage1, @NonNull LinearLayoutCompat chatReport,
      @NonNull LinearLayoutCompat chatToTop, @NonNull RoundImageView mainMyPhoto,
      @NonNull TextView mainTrainTv1, @NonNull TextView mainTrainTv2,
      @NonNull CustomTitleView userBack) {
    this.rootView = rootView;
    this.btnClearChatHistory = btnClearChatHistory;
    this.btnSwitch = btnSwitch;
    this.chatMessage1 = chatMessage1;
    this.chatReport = chatReport;
    this.chatToTop = chatToTop;
    this.mainMyPhoto = mainMyPhoto;
    this.mainTrainTv1 = mainTrainTv1;
    this.mainTrainTv2 = mainTrainTv2;
    this.userBack = userBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached; the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the layout root, which bind needs,
    // while parent still supplies layout params. Attaching happens on the next lines instead, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_im_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. Checks run in field order and stop at the first gap, so a layout lacking both
    // btnSwitch and user_back reports only btnSwitch.
    missingId: {
      id = R.id.btn_clear_chat_history;
      Button btnClearChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearChatHistory == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.chat_message_1;
      TextView chatMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (chatMessage1 == null) {
        break missingId;
      }

      id = R.id.chat_report;
      LinearLayoutCompat chatReport = ViewBindings.findChildViewById(rootView, id);
      if (chatReport == null) {
        break missingId;
      }

      id = R.id.chat_to_top;
      LinearLayoutCompat chatToTop = ViewBindings.findChildViewById(rootView, id);
      if (chatToTop == null) {
        break missingId;
      }

      id = R.id.main_my_photo;
      RoundImageView mainMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mainMyPhoto == null) {
        break missingId;
      }

      id = R.id.main_train_tv_1;
      TextView mainTrainTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mainTrainTv1 == null) {
        break missingId;
      }

      id = R.id.main_train_tv_2;
      TextView mainTrainTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mainTrainTv2 == null) {
        break missingId;
      }

      id = R.id.user_back;
      CustomTitleView userBack = ViewBindings.findChildViewById(rootView, id);
      if (userBack == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new ActivityImUserInfoBinding((ConstraintLayout) rootView, btnClearChatHistory,
          btnSwitch, chatMessage1, chatReport, chatToTop, mainMyPhoto, mainTrainTv1, mainTrainTv2,
          userBack);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
