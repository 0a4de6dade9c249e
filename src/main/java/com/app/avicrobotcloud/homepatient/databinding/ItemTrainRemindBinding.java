/*
 * Binds the item_train_remind layout, whose root is an EasySwipeMenuLayout, to typed fields for
 * its five required child views. Callers can inflate the layout or call bind on a view they
 * already have. inflate creates the root detached, adds it to the given parent only on request,
 * then hands it to bind. bind looks up each child by resource ID in a fixed order and stops at the
 * first one absent, throwing a NullPointerException that names it. So an instance exists only when
 * every field was found.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemTrainRemindBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final SwitchMaterial trainRemindSwitch;

  @NonNull
  public final TextView trainRemindTime;

  /**
   * Private so that instances come only from bind, after every view passed here has been found;
   * the fields are final and never reassigned.
   */
  private ItemTrainRemindBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView delete, @NonNull LinearLayout right,
      @NonNull SwitchMaterial trainRemindSwitch, @NonNull TextView trainRemindTime) {
    this.rootView = rootView;
    this.content = content;
    this.delete = delete;
    this.right = right;
    this.trainRemindSwitch = trainRemindSwitch;
    this.trainRemindTime = trainRemindTime;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so the parent only supplies layout
    // params here; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_train_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainRemindBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves this block id still holds the ID
    // that was not found, and the message below reports that ID.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.train_remind_switch;
      SwitchMaterial trainRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trainRemindSwitch == null) {
        break missingId;
      }

      id = R.id.train_remind_time;
      TextView trainRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (trainRemindTime == null) {
        break missingId;
      }

      // The root is cast to EasySwipeMenuLayout only after every child is found, so a root of
      // another type passes all lookups and then fails here with ClassCastException.
      return new ItemTrainRemindBinding((EasySwipeMenuLayout) rootView, content, delete, right,
          trainRemindSwitch, trainRemindTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
