/*
 * Binds the activity_course_comment layout to eighteen typed final fields. The fields cover text
 * views, one EditText, three ImageFilterViews, a ConstraintLayout Group and a Guideline, and the
 * root is returned by getRoot. The inflate overloads inflate the layout and pass the result to
 * bind. bind resolves every id under the root one after another and constructs the binding only if
 * all are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find. Because every field is required, removing any of these ids from the layout makes each bind
 * of it fail.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

public final class ActivityCourseCommentBinding implements ViewBinding {
    /**
     * Same object that was passed to bind or produced by inflate, cast to ConstraintLayout; only
     * getRoot reads it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView courseCommentClose;

    @NonNull
    public final TextView courseCommentDesc;

    /**
     * The only editable field here, so code that reads input from this layout reads it through
     * this EditText.
     */
    @NonNull
    public final EditText courseCommentEt;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies that
     * visibility to the views it references. bind still requires it by id, like a drawn view.
     */
    @NonNull
    public final Group courseCommentInviteResult;

    @NonNull
    public final TextView courseCommentName;

    @NonNull
    public final ImageFilterView courseCommentPhoto;

    @NonNull
    public final TextView courseCommentSave;

    @NonNull
    public final TextView courseCommentSubmit;

    @NonNull
    public final TextView courseCommentTime;

    @NonNull
    public final TextView courseCommentTv;

    @NonNull
    public final TextView courseCommentTv1;

    @NonNull
    public final TextView courseCommentTv2;

    @NonNull
    public final ImageFilterView courseCommentVideo;

    /**
     * The three divider fields are bound as TextViews, so the layout must declare them with that
     * class or a subclass.
     */
    @NonNull
    public final TextView divider1;

    @NonNull
    public final TextView divider2;

    @NonNull
    public final TextView divider3;

    /**
     * A Guideline is an invisible anchor that other views are constrained to; binding it gives
     * access to its position, but it renders no content.
     */
    @NonNull
    public final Guideline verticalGuideline1;

    /**
     * Reached only from bind, which has already checked all eighteen arguments for null.
     */
    private ActivityCourseCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView courseCommentClose, @NonNull TextView courseCommentDesc,
            @NonNull EditText courseCommentEt, @NonNull Group courseCommentInviteResult,
            @NonNull TextView courseCommentName, @NonNull ImageFilterView courseCommentPhoto,
            @NonNull TextView courseCommentSave, @NonNull TextView courseCommentSubmit,
            @NonNull TextView courseCommentTime, @NonNull TextView courseCommentTv,
            @NonNull TextView courseCommentTv1, @NonNull TextView courseCommentTv2,
            @NonNull ImageFilterView courseCommentVideo, @NonNull TextView divider1,
            @NonNull TextView divider2, @NonNull TextView divider3,
            @NonNull Guideline verticalGuideline1) {
        this.rootView = rootView;
        this.courseCommentClose = courseCommentClose;
        this.courseCommentDesc = courseCommentDesc;
        this.courseCommentEt = courseCommentEt;
        this.courseCommentInviteResult = courseCommentInviteResult;
        this.courseCommentName = courseCommentName;
        this.courseCommentPhoto = courseCommentPhoto;
        this.courseCommentSave = courseCommentSave;
        this.courseCommentSubmit = courseCommentSubmit;
        this.courseCommentTime = courseCommentTime;
        this.courseCommentTv = courseCommentTv;
        this.courseCommentTv1 = courseCommentTv1;
        this.courseCommentTv2 = courseCommentTv2;
        this.courseCommentVideo = courseCommentVideo;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.verticalGuideline1 = verticalGuideline1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's own layout_ attributes have no container to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view; parent, if present, only
        // shapes the layout params. attachToParent set to true needs a non-null parent, because
        // parent.addView is called directly.
        View root = inflater.inflate(R.layout.activity_course_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseCommentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error below.
        int id;
        // There are eighteen checks, in alphabetical order of id name. For example, if divider_2
        // and vertical_guideline_1 were both absent, the exception would name divider_2, since the
        // block is left at the first failure and later ids are never looked up.
        missingId: {
            id = R.id.course_comment_close;
            // findChildViewById is generic in its return type, so each result is cast to the type
            // of its variable. If the layout declares this id on a different view class, the
            // assignment throws ClassCastException instead of breaking out of the block.
            ImageFilterView courseCommentClose = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentClose == null) {
                break missingId;
            }

            id = R.id.course_comment_desc;
            TextView courseCommentDesc = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentDesc == null) {
                break missingId;
            }

            id = R.id.course_comment_et;
            EditText courseCommentEt = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentEt == null) {
                break missingId;
            }

            id = R.id.course_comment_invite_result;
            // A Group is a View subclass, so it is found by id the same way as the drawn views
            // around it.
            Group courseCommentInviteResult = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentInviteResult == null) {
                break missingId;
            }

            id = R.id.course_comment_name;
            TextView courseCommentName = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentName == null) {
                break missingId;
            }

            id = R.id.course_comment_photo;
            ImageFilterView courseCommentPhoto = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentPhoto == null) {
                break missingId;
            }

            id = R.id.course_comment_save;
            TextView courseCommentSave = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentSave == null) {
                break missingId;
            }

            id = R.id.course_comment_submit;
            TextView courseCommentSubmit = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentSubmit == null) {
                break missingId;
            }

            id = R.id.course_comment_time;
            TextView courseCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentTime == null) {
                break missingId;
            }

            id = R.id.course_comment_tv;
            TextView courseCommentTv = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentTv == null) {
                break missingId;
            }

            id = R.id.course_comment_tv_1;
            TextView courseCommentTv1 = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentTv1 == null) {
                break missingId;
            }

            id = R.id.course_comment_tv_2;
            TextView courseCommentTv2 = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentTv2 == null) {
                break missingId;
            }

            id = R.id.course_comment_video;
            ImageFilterView courseCommentVideo = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentVideo == null) {
                break missingId;
            }

            id = R.id.divider_1;
            TextView divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider_2;
            TextView divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider_3;
            TextView divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.vertical_guideline_1;
            Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuideline1 == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Several parameters share
            // the TextView type, so swapping two of them would still compile but would store views
            // in the wrong fields.
            return new ActivityCourseCommentBinding((ConstraintLayout) rootView, courseCommentClose,
                    courseCommentDesc, courseCommentEt, courseCommentInviteResult, courseCommentName,
                    courseCommentPhoto, courseCommentSave, courseCommentSubmit, courseCommentTime,
                    courseCommentTv, courseCommentTv1, courseCommentTv2, courseCommentVideo, divider1,
                    divider2, divider3, verticalGuideline1);
        }
        // id is left at the failed lookup. The message includes the full resource name, for
        // example ending in ":id/course_comment_save", which points straight at the layout entry
        // to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
