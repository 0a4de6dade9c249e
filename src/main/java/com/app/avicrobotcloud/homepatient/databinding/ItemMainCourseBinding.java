/*
 * Binds the item_main_course layout: a ConstraintLayout root with an ImageFilterView, a
 * RecyclerView and a TextView. inflate turns the layout resource into views and calls bind. bind
 * looks each child up by id and either returns a binding holding all three or throws a
 * NullPointerException naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ItemMainCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView mainCourseBg;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mainCourseRv;

  @NonNull
  public final TextView mainCourseTv1;

  private ItemMainCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView mainCourseBg, @NonNull RecyclerView mainCourseRv,
      @NonNull TextView mainCourseTv1) {
    this.rootView = rootView;
    this.mainCourseBg = mainCourseBg;
    this.mainCourseRv = mainCourseRv;
    this.mainCourseTv1 = mainCourseTv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params; addView below
    // attaches the root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.main_course_bg;
      ImageFilterView mainCourseBg = ViewBindings.findChildViewById(rootView, id);
      if (mainCourseBg == null) {
        break missingId;
      }

      id = R.id.main_course_rv;
      // If main_course_bg is found but main_course_rv is not, binding stops here and the text view
      // is never looked up.
      RecyclerView mainCourseRv = ViewBindings.findChildViewById(rootView, id);
      if (mainCourseRv == null) {
        break missingId;
      }

      id = R.id.main_course_tv1;
      TextView mainCourseTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mainCourseTv1 == null) {
        break missingId;
      }

      return new ItemMainCourseBinding((ConstraintLayout) rootView, mainCourseBg, mainCourseRv,
          mainCourseTv1);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
