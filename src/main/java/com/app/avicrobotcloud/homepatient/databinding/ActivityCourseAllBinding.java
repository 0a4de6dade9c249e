/*
 * Inflates the activity_course_all layout, or wraps one already inflated, and exposes nine of its
 * descendant views as typed final fields, with the root available through getRoot. Both inflate
 * overloads lead into bind. bind looks up each id under the root in a fixed order and calls the
 * private constructor only when every lookup succeeds. The first id it cannot find stops binding
 * with a NullPointerException that names that resource. A layout change that drops or renames one
 * of these ids therefore fails at bind time, not later when a field is used.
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

import com.app.avicrobotcloud.base.view.CustomSearchView;
import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class ActivityCourseAllBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view handed to bind, narrowed
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once by the constructor, and bind builds no instance if
     * any lookup returned null, so none of these fields is ever null.
     */
    @NonNull
    public final CustomTitleView courseBack;

    @NonNull
    public final RecyclerView courseContentRv;

    @NonNull
    public final CustomSearchView courseSearchLl;

    @NonNull
    public final TextView courseSort1;

    @NonNull
    public final TextView courseSort2;

    @NonNull
    public final TextView courseSort3;

    @NonNull
    public final RecyclerView courseSortRv1;

    @NonNull
    public final RecyclerView courseSortRv2;

    @NonNull
    public final RecyclerView courseSortRv3;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private ActivityCourseAllBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTitleView courseBack, @NonNull RecyclerView courseContentRv,
            @NonNull CustomSearchView courseSearchLl, @NonNull TextView courseSort1,
            @NonNull TextView courseSort2, @NonNull TextView courseSort3,
            @NonNull RecyclerView courseSortRv1, @NonNull RecyclerView courseSortRv2,
            @NonNull RecyclerView courseSortRv3) {
        this.rootView = rootView;
        this.courseBack = courseBack;
        this.courseContentRv = courseContentRv;
        this.courseSearchLl = courseSearchLl;
        this.courseSort1 = courseSort1;
        this.courseSort2 = courseSort2;
        this.courseSort3 = courseSort3;
        this.courseSortRv1 = courseSortRv1;
        this.courseSortRv2 = courseSortRv2;
        this.courseSortRv3 = courseSortRv3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseAllBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied and the tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the parent, when given, only supplies layout params, and
        // attaching is left to the explicit addView below. When attachToParent is true the parent
        // must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_course_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseAllBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        // Ids are checked alphabetically by resource name, and that order decides which id is
        // reported. If both course_sort_2 and course_sort_rv_1 were missing, the error would name
        // course_sort_2, because its check runs first.
        missingId: {
            id = R.id.course_back;
            CustomTitleView courseBack = ViewBindings.findChildViewById(rootView, id);
            if (courseBack == null) {
                break missingId;
            }

            id = R.id.course_content_rv;
            RecyclerView courseContentRv = ViewBindings.findChildViewById(rootView, id);
            if (courseContentRv == null) {
                break missingId;
            }

            id = R.id.course_search_ll;
            CustomSearchView courseSearchLl = ViewBindings.findChildViewById(rootView, id);
            if (courseSearchLl == null) {
                break missingId;
            }

            id = R.id.course_sort_1;
            TextView courseSort1 = ViewBindings.findChildViewById(rootView, id);
            if (courseSort1 == null) {
                break missingId;
            }

            id = R.id.course_sort_2;
            TextView courseSort2 = ViewBindings.findChildViewById(rootView, id);
            if (courseSort2 == null) {
                break missingId;
            }

            id = R.id.course_sort_3;
            TextView courseSort3 = ViewBindings.findChildViewById(rootView, id);
            if (courseSort3 == null) {
                break missingId;
            }

            id = R.id.course_sort_rv_1;
            RecyclerView courseSortRv1 = ViewBindings.findChildViewById(rootView, id);
            if (courseSortRv1 == null) {
                break missingId;
            }

            id = R.id.course_sort_rv_2;
            RecyclerView courseSortRv2 = ViewBindings.findChildViewById(rootView, id);
            if (courseSortRv2 == null) {
                break missingId;
            }

            id = R.id.course_sort_rv_3;
            RecyclerView courseSortRv3 = ViewBindings.findChildViewById(rootView, id);
            if (courseSortRv3 == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; otherwise this cast throws
            // ClassCastException even when all nine views were found.
            return new ActivityCourseAllBinding((ConstraintLayout) rootView, courseBack,
                    courseContentRv, courseSearchLl, courseSort1, courseSort2, courseSort3,
                    courseSortRv1, courseSortRv2, courseSortRv3);
        }
        // id still holds the lookup that failed, and getResourceName returns the
        // package:type/entry form, so the message ends in something like ":id/course_back".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
