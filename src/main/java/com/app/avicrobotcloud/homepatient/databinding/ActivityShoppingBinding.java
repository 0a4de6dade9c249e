/*
 * Binds the shop list layout, which holds a title bar and a RecyclerView. inflate builds the
 * layout and passes its root to bind. bind looks up both children by ID and returns a binding only
 * if both exist; otherwise it throws with the missing view's resource name.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up from integral_title, the same ID the address form binding uses, but searched only
   * within this layout's tree.
   */
  @NonNull
  public final CustomTitleView integralTitle;

  /**
   * Found by ID only; the adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView shopRv;

  private ActivityShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTitleView integralTitle, @NonNull RecyclerView shopRv) {
    this.rootView = rootView;
    this.integralTitle = integralTitle;
    this.shopRv = shopRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups break out of this block on null. The title is checked first, so if both are
    // absent the title's ID is the one reported.
    missingId: {
      id = R.id.integral_title;
      CustomTitleView integralTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      id = R.id.shop_rv;
      RecyclerView shopRv = ViewBindings.findChildViewById(rootView, id);
      if (shopRv == null) {
        break missingId;
      }

      return new ActivityShoppingBinding((ConstraintLayout) rootView, integralTitle, shopRv);
    }
    // The ID saved at the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
