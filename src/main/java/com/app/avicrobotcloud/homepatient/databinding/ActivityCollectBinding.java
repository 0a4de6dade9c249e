/*
 * Binds R.layout.activity_collect: a CustomTitleView, a TabLayout and a ViewPager2 under a
 * ConstraintLayout root. inflate creates the tree and defers to bind, which resolves the three ids
 * in that order and throws, naming the first one it cannot find. This class does not connect the
 * tabs to the pager's pages; it only hands out both views.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTitleView collectBack;

  @NonNull
  public final TabLayout collectTab;

  /**
   * ViewPager2 shows no pages until an adapter is set, and none is attached here.
   */
  @NonNull
  public final ViewPager2 collectVp;

  private ActivityCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTitleView collectBack, @NonNull TabLayout collectTab,
      @NonNull ViewPager2 collectVp) {
    this.rootView = rootView;
    this.collectBack = collectBack;
    this.collectTab = collectTab;
    this.collectVp = collectVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: with a null parent the root's layout_* attributes are not applied,
    // which matters if it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    // Requires a non-null parent. The view inflated above was not attached, so this is the only
    // place it gets attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.collect_back;
      CustomTitleView collectBack = ViewBindings.findChildViewById(rootView, id);
      if (collectBack == null) {
        break missingId;
      }

      id = R.id.collect_tab;
      TabLayout collectTab = ViewBindings.findChildViewById(rootView, id);
      if (collectTab == null) {
        break missingId;
      }

      id = R.id.collect_vp;
      ViewPager2 collectVp = ViewBindings.findChildViewById(rootView, id);
      if (collectVp == null) {
        break missingId;
      }

      return new ActivityCollectBinding((ConstraintLayout) rootView, collectBack, collectTab,
          collectVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
