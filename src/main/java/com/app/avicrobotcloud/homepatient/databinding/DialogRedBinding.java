/*
 * Wraps an inflated dialog_red layout holding three ImageFilterViews, four text views and a
 * ConstraintLayout Group, all kept in final fields. The inflate overloads build the tree and pass
 * its root to bind. bind resolves the eight children in a fixed order and returns the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class DialogRedBinding implements ViewBinding {
  /**
   * No public field mirrors the root in this binding, unlike several others here, so getRoot is
   * the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView redClose;

  @NonNull
  public final Group redOpenGroup;

  @NonNull
  public final ImageFilterView redOpenIv1;

  @NonNull
  public final TextView redOpenMoney;

  @NonNull
  public final TextView redOpenTv1;

  @NonNull
  public final TextView redOpenTv2;

  @NonNull
  public final TextView redOpenTv3;

  @NonNull
  public final ImageFilterView redUnOpen;

  /**
   * Each argument is stored unchanged. Only bind calls this constructor, and only after all eight
   * lookups have succeeded.
   */
  private DialogRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView redClose, @NonNull Group redOpenGroup,
      @NonNull ImageFilterView redOpenIv1, @NonNull TextView redOpenMoney,
      @NonNull TextView redOpenTv1, @NonNull TextView redOpenTv2, @NonNull TextView redOpenTv3,
      @NonNull ImageFilterView redUnOpen) {
    this.rootView = rootView;
    this.redClose = redClose;
    this.redOpenGroup = redOpenGroup;
    this.redOpenIv1 = redOpenIv1;
    this.redOpenMoney = redOpenMoney;
    this.redOpenTv1 = redOpenTv1;
    this.redOpenTv2 = redOpenTv2;
    this.redOpenTv3 = redOpenTv3;
    this.redUnOpen = redUnOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place the root into a hierarchy or
    // dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is handled below. A true attachToParent needs a
    // non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.dialog_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.red_close;
      // Eight lookups run in this order and stop at the first null. If red_open_money and
      // red_un_open are both missing, the exception names red_open_money, the fourth checked, and
      // red_un_open is never looked up.
      ImageFilterView redClose = ViewBindings.findChildViewById(rootView, id);
      if (redClose == null) {
        break missingId;
      }

      id = R.id.red_open_group;
      // The Group is found by id like any other child. Something that is not a Group under this id
      // fails the assignment with a ClassCastException.
      Group redOpenGroup = ViewBindings.findChildViewById(rootView, id);
      if (redOpenGroup == null) {
        break missingId;
      }

      id = R.id.red_open_iv_1;
      ImageFilterView redOpenIv1 = ViewBindings.findChildViewById(rootView, id);
      if (redOpenIv1 == null) {
        break missingId;
      }

      id = R.id.red_open_money;
      TextView redOpenMoney = ViewBindings.findChildViewById(rootView, id);
      if (redOpenMoney == null) {
        break missingId;
      }

      id = R.id.red_open_tv_1;
      TextView redOpenTv1 = ViewBindings.findChildViewById(rootView, id);
      if (redOpenTv1 == null) {
        break missingId;
      }

      id = R.id.red_open_tv_2;
      TextView redOpenTv2 = ViewBindings.findChildViewById(rootView, id);
      if (redOpenTv2 == null) {
        break missingId;
      }

      id = R.id.red_open_tv_3;
      TextView redOpenTv3 = ViewBindings.findChildViewById(rootView, id);
      if (redOpenTv3 == null) {
        break missingId;
      }

      id = R.id.red_un_open;
      ImageFilterView redUnOpen = ViewBindings.findChildViewById(rootView, id);
      if (redUnOpen == null) {
        break missingId;
      }

      // The ConstraintLayout cast sits inside the argument list, so it runs only after every
      // lookup has passed.
      return new DialogRedBinding((ConstraintLayout) rootView, redClose, redOpenGroup, redOpenIv1,
          redOpenMoney, redOpenTv1, redOpenTv2, redOpenTv3, redUnOpen);
    }
    // Reached only through a break. id still holds the view that failed, and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
