/*
 * Binds the reminder layout rooted at a NestedScrollView, holding a button, a title view, an
 * image, a switch, a list and two divider includes. inflate creates the view tree and hands it to
 * bind. bind looks up seven children by id, stops at the first one missing and names it in a
 * NullPointerException. The two divider children are exposed as their own binding objects, built
 * by passing each include's root view to that include's bind.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityTrainRemindBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to NestedScrollView, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button trainAdd;

  @NonNull
  public final CustomTitleView trainBack;

  /**
   * A binding for an included layout rather than a plain view; the include's own widgets are
   * reached through it.
   */
  @NonNull
  public final IncludeDividerHorBinding trainDivider1;

  @NonNull
  public final IncludeDividerFullHorBinding trainDivider2;

  @NonNull
  public final ImageFilterView trainRemind;

  @NonNull
  public final SwitchMaterial trainRemindAllSwitch;

  @NonNull
  public final RecyclerView trainRv;

  private ActivityTrainRemindBinding(@NonNull NestedScrollView rootView, @NonNull Button trainAdd,
      @NonNull CustomTitleView trainBack, @NonNull IncludeDividerHorBinding trainDivider1,
      @NonNull IncludeDividerFullHorBinding trainDivider2, @NonNull ImageFilterView trainRemind,
      @NonNull SwitchMaterial trainRemindAllSwitch, @NonNull RecyclerView trainRv) {
    this.rootView = rootView;
    this.trainAdd = trainAdd;
    this.trainBack = trainBack;
    this.trainDivider1 = trainDivider1;
    this.trainDivider2 = trainDivider2;
    this.trainRemind = trainRemind;
    this.trainRemindAllSwitch = trainRemindAllSwitch;
    this.trainRv = trainRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, with the parent only lending layout params; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_train_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainRemindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Each lookup stores its id first and the lookups run in field order, so a break leaves id at
    // the first missing view.
    missingId: {
      id = R.id.train_add;
      Button trainAdd = ViewBindings.findChildViewById(rootView, id);
      if (trainAdd == null) {
        break missingId;
      }

      id = R.id.train_back;
      CustomTitleView trainBack = ViewBindings.findChildViewById(rootView, id);
      if (trainBack == null) {
        break missingId;
      }

      id = R.id.train_divider_1;
      // Looked up as a plain View, because the include's root type is handled by the include's own
      // binding class.
      View trainDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (trainDivider1 == null) {
        break missingId;
      }
      // The include is bound only after its root is found, so a missing include is reported under
      // train_divider_1 by this method's own message.
      IncludeDividerHorBinding binding_trainDivider1 = IncludeDividerHorBinding.bind(trainDivider1);

      id = R.id.train_divider_2;
      View trainDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (trainDivider2 == null) {
        break missingId;
      }
      // Same pattern for the second divider, which uses a different include binding class from the
      // first.
      IncludeDividerFullHorBinding binding_trainDivider2 = IncludeDividerFullHorBinding.bind(trainDivider2);

      id = R.id.train_remind;
      ImageFilterView trainRemind = ViewBindings.findChildViewById(rootView, id);
      if (trainRemind == null) {
        break missingId;
      }

      id = R.id.train_remind_all_switch;
      SwitchMaterial trainRemindAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trainRemindAllSwitch == null) {
        break missingId;
      }

      id = R.id.train_rv;
      RecyclerView trainRv = ViewBindings.findChildViewById(rootView, id);
      if (trainRv == null) {
        break missingId;
      }

      // The divider fields get the wrapped binding objects, not the raw include views.
      return new ActivityTrainRemindBinding((NestedScrollView) rootView, trainAdd, trainBack,
          binding_trainDivider1, binding_trainDivider2, trainRemind, trainRemindAllSwitch, trainRv);
    }
    // getResourceName gives the package:type/name form of whichever id the lookups stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
