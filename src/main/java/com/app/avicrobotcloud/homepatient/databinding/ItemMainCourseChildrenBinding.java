/*
 * Binds the item_main_course_children layout: a ConstraintLayout root plus a Guideline, an
 * ImageFilterView and four TextViews. bind first casts the root to ConstraintLayout and exposes it
 * through both getRoot and the public content field, then resolves the six children by id in
 * order. Construction happens only when all six are found; otherwise a NullPointerException names
 * the first absent id. Both inflate methods end in bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemMainCourseChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root rather than by a child id, so it is never
   * looked up and cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * A Guideline only positions other views, but bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final ImageFilterView mainCourseBg;

  @NonNull
  public final TextView mainCourseInfoBg;

  @NonNull
  public final TextView mainCourseTv1;

  @NonNull
  public final TextView mainCourseTv2;

  @NonNull
  public final TextView mainCourseTv3;

  private ItemMainCourseChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Guideline horizontalGuideline1,
      @NonNull ImageFilterView mainCourseBg, @NonNull TextView mainCourseInfoBg,
      @NonNull TextView mainCourseTv1, @NonNull TextView mainCourseTv2,
      @NonNull TextView mainCourseTv3) {
    this.rootView = rootView;
    this.content = content;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.mainCourseBg = mainCourseBg;
    this.mainCourseInfoBg = mainCourseInfoBg;
    this.mainCourseTv1 = mainCourseTv1;
    this.mainCourseTv2 = mainCourseTv2;
    this.mainCourseTv3 = mainCourseTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCourseChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCourseChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then attached by hand only if attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_course_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCourseChildrenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    ConstraintLayout content = (ConstraintLayout) rootView;
    // The content cast just above runs before any lookup, so a root that is not a ConstraintLayout
    // throws ClassCastException rather than the missing-view error.
    int id;
    missingId: {
      id = R.id.horizontal_guideline_1;
      Guideline horizontalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      // The same R.id.main_course_bg constant is used in ItemMainCourseBinding; the lookup
      // searches only inside this rootView, so the two layouts do not interfere.
      id = R.id.main_course_bg;
      ImageFilterView mainCourseBg = ViewBindings.findChildViewById(rootView, id);
      if (mainCourseBg == null) {
        break missingId;
      }

      id = R.id.main_course_info_bg;
      TextView mainCourseInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (mainCourseInfoBg == null) {
        break missingId;
      }

      id = R.id.main_course_tv1;
      TextView mainCourseTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mainCourseTv1 == null) {
        break missingId;
      }

      id = R.id.main_course_tv2;
      TextView mainCourseTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mainCourseTv2 == null) {
        break missingId;
      }

      id = R.id.main_course_tv3;
      TextView mainCourseTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mainCourseTv3 == null) {
        break missingId;
      }

      return new ItemMainCourseChildrenBinding((ConstraintLayout) rootView, content,
          horizontalGuideline1, mainCourseBg, mainCourseInfoBg, mainCourseTv1, mainCourseTv2,
          mainCourseTv3);
    }
    // For example, with the guideline and background found but main_course_info_bg absent, id
    // holds R.id.main_course_info_bg and the three text views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
