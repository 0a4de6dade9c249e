/*
 * Wraps the activity_course_details layout in an object with fifteen non-null view references,
 * including a CustomControlVideo, two RecyclerViews, a LinearLayout and two horizontal Guidelines.
 * Callers either inflate through one of the two inflate methods or call bind on a tree they
 * already have. bind resolves each id in turn, and construction happens only after all fifteen are
 * found. A missing id ends the call with a NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;
import com.app.avicrobotcloud.homepatient.base.video.CustomControlVideo;

public final class ActivityCourseDetailsBinding implements ViewBinding {
    /**
     * The root of the bound tree, returned unchanged by getRoot; bind casts it to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView courseDetailFollow;

    @NonNull
    public final TextView courseDetailLabel;

    @NonNull
    public final TextView courseDetailName;

    /**
     * Its class comes from this app's base.video package. bind needs the id to resolve to that
     * class, or the typed assignment fails with a ClassCastException.
     */
    @NonNull
    public final CustomControlVideo courseDetailPlayer;

    @NonNull
    public final TextView courseDetailTv;

    @NonNull
    public final TextView courseDetailsAdd;

    @NonNull
    public final TextView courseDetailsCollect;

    @NonNull
    public final TextView courseDetailsContent;

    @NonNull
    public final TextView courseDetailsCourse;

    @NonNull
    public final RecyclerView courseDetailsLabel2;

    /**
     * Only the container is bound as a LinearLayout; any child that needs direct access has to
     * carry its own id and field.
     */
    @NonNull
    public final LinearLayout courseDetailsTrain;

    @NonNull
    public final RecyclerView courseDetailsTrainRv;

    /**
     * Both guidelines are positioning anchors with no visible content, yet each is a required id,
     * so removing one from the layout breaks binding.
     */
    @NonNull
    public final Guideline horizontalGuideline1;

    @NonNull
    public final Guideline horizontalGuideline2;

    /**
     * The only constructor, private, so every instance comes from bind with all fifteen views
     * already resolved.
     */
    private ActivityCourseDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView courseDetailFollow, @NonNull TextView courseDetailLabel,
            @NonNull TextView courseDetailName, @NonNull CustomControlVideo courseDetailPlayer,
            @NonNull TextView courseDetailTv, @NonNull TextView courseDetailsAdd,
            @NonNull TextView courseDetailsCollect, @NonNull TextView courseDetailsContent,
            @NonNull TextView courseDetailsCourse, @NonNull RecyclerView courseDetailsLabel2,
            @NonNull LinearLayout courseDetailsTrain, @NonNull RecyclerView courseDetailsTrainRv,
            @NonNull Guideline horizontalGuideline1, @NonNull Guideline horizontalGuideline2) {
        this.rootView = rootView;
        this.courseDetailFollow = courseDetailFollow;
        this.courseDetailLabel = courseDetailLabel;
        this.courseDetailName = courseDetailName;
        this.courseDetailPlayer = courseDetailPlayer;
        this.courseDetailTv = courseDetailTv;
        this.courseDetailsAdd = courseDetailsAdd;
        this.courseDetailsCollect = courseDetailsCollect;
        this.courseDetailsContent = courseDetailsContent;
        this.courseDetailsCourse = courseDetailsCourse;
        this.courseDetailsLabel2 = courseDetailsLabel2;
        this.courseDetailsTrain = courseDetailsTrain;
        this.courseDetailsTrainRv = courseDetailsTrainRv;
        this.horizontalGuideline1 = horizontalGuideline1;
        this.horizontalGuideline2 = horizontalGuideline2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view bind received, not a copy or a wrapper.
        return rootView;
    }

    @NonNull
    public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment; the result is detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false at this call, so attaching happens only through the addView
        // below and only when requested, and it then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_course_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated and pre-existing trees go through the same checks, so both fail the same way on
        // a missing id.
        return bind(root);
    }

    @NonNull
    public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        // findChildViewById searches the root's children and their subtrees, not the root view
        // itself, so an id placed on the root element cannot satisfy any of these lookups.
        missingId: {
            id = R.id.course_detail_follow;
            TextView courseDetailFollow = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailFollow == null) {
                break missingId;
            }

            id = R.id.course_detail_label;
            TextView courseDetailLabel = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailLabel == null) {
                break missingId;
            }

            id = R.id.course_detail_name;
            TextView courseDetailName = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailName == null) {
                break missingId;
            }

            id = R.id.course_detail_player;
            // The lookup's generic return type is cast to CustomControlVideo here, so a layout
            // that declares this id on another view class fails with ClassCastException, not the
            // missing-id error.
            CustomControlVideo courseDetailPlayer = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailPlayer == null) {
                break missingId;
            }

            id = R.id.course_detail_tv;
            TextView courseDetailTv = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailTv == null) {
                break missingId;
            }

            id = R.id.course_details_add;
            TextView courseDetailsAdd = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsAdd == null) {
                break missingId;
            }

            id = R.id.course_details_collect;
            TextView courseDetailsCollect = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsCollect == null) {
                break missingId;
            }

            id = R.id.course_details_content;
            TextView courseDetailsContent = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsContent == null) {
                break missingId;
            }

            id = R.id.course_details_course;
            TextView courseDetailsCourse = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsCourse == null) {
                break missingId;
            }

            id = R.id.course_details_label_2;
            RecyclerView courseDetailsLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsLabel2 == null) {
                break missingId;
            }

            id = R.id.course_details_train;
            // Checks run alphabetically by id name, and course_detail_ ids sort before
            // course_details_ ids because '_' precedes 's'. Removing both course_detail_tv and
            // course_details_train would report course_detail_tv.
            LinearLayout courseDetailsTrain = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsTrain == null) {
                break missingId;
            }

            id = R.id.course_details_train_rv;
            RecyclerView courseDetailsTrainRv = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailsTrainRv == null) {
                break missingId;
            }

            id = R.id.horizontal_guideline_1;
            Guideline horizontalGuideline1 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuideline1 == null) {
                break missingId;
            }

            id = R.id.horizontal_guideline_2;
            Guideline horizontalGuideline2 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuideline2 == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // class throws here after all lookups have passed.
            return new ActivityCourseDetailsBinding((ConstraintLayout) rootView, courseDetailFollow,
                    courseDetailLabel, courseDetailName, courseDetailPlayer, courseDetailTv,
                    courseDetailsAdd, courseDetailsCollect, courseDetailsContent, courseDetailsCourse,
                    courseDetailsLabel2, courseDetailsTrain, courseDetailsTrainRv, horizontalGuideline1,
                    horizontalGuideline2);
        }
        // Uses the id of the lookup that failed, rendered as package:type/entry, so the message
        // names the exact layout id to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
