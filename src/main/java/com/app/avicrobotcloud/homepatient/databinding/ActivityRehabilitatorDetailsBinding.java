/*
 * Binds the views of the rehabilitator_details activity layout into one object, so callers reach
 * each widget through a typed field instead of repeated id lookups. inflate builds the view tree
 * from R.layout.activity_rehabilitator_details and passes the root to bind. bind looks up every
 * required child id in a fixed order and either builds the binding or throws, naming the first id
 * that was not found. The private constructor only stores what bind found, and getRoot hands back
 * the root for the caller to display.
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

import com.app.avicrobotcloud.base.view.RoundImageView;
import com.app.avicrobotcloud.homepatient.R;
import com.app.avicrobotcloud.homepatient.user.NewNestedScrollView;

/**
 * 康复师活动详细信息绑定
 */

public final class ActivityRehabilitatorDetailsBinding implements ViewBinding {
    /**
     * Kept private so callers reach the root only through getRoot. It is typed as ConstraintLayout
     * because bind casts the root it receives to that type before calling the constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and set once by the constructor. The non-null marking holds
     * because bind returns only after every lookup has found its view. Field names follow the
     * layout ids with underscores dropped and camel case applied, for example
     * rehabilitator_server_1_iv becomes rehabilitatorServer1Iv.
     */
    @NonNull
    public final TextView rehabilitator1;

    @NonNull
    public final TextView rehabilitatorBtn;

    @NonNull
    public final TextView rehabilitatorComment;

    @NonNull
    public final TextView rehabilitatorContent;

    @NonNull
    public final TextView rehabilitatorDivider1;

    @NonNull
    public final TextView rehabilitatorDivider2;

    /**
     * RoundImageView comes from the shared base view package. findChildViewById is generic, so if
     * the view under rehabilitator_item_photo were of another class, the assignment in bind would
     * fail with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RoundImageView rehabilitatorItemPhoto;

    /**
     * Held as the project's own NewNestedScrollView subclass rather than a plain scroll view, so
     * callers can use that subclass's members directly without casting.
     */
    @NonNull
    public final NewNestedScrollView rehabilitatorNest;

    @NonNull
    public final RecyclerView rehabilitatorRv;

    /**
     * The three rehabilitatorServer containers each come with an Iv image and a Tv text field.
     * Containers 2 and 3 also carry a Btn TextView, but container 1 has none, so code that loops
     * over the three must handle that difference.
     */
    @NonNull
    public final ConstraintLayout rehabilitatorServer1;

    @NonNull
    public final ImageFilterView rehabilitatorServer1Iv;

    @NonNull
    public final TextView rehabilitatorServer1Tv;

    @NonNull
    public final ConstraintLayout rehabilitatorServer2;

    @NonNull
    public final TextView rehabilitatorServer2Btn;

    @NonNull
    public final ImageFilterView rehabilitatorServer2Iv;

    @NonNull
    public final TextView rehabilitatorServer2Tv;

    @NonNull
    public final ConstraintLayout rehabilitatorServer3;

    @NonNull
    public final TextView rehabilitatorServer3Btn;

    @NonNull
    public final ImageFilterView rehabilitatorServer3Iv;

    @NonNull
    public final TextView rehabilitatorServer3Tv;

    @NonNull
    public final TextView rehabilitatorServerDivider1;

    @NonNull
    public final TextView rehabilitatorServerDivider2;

    @NonNull
    public final TextView rehabilitatorServerTv1;

    @NonNull
    public final TextView rehabilitatorTime;

    @NonNull
    public final TextView rehabilitatorTv1;

    @NonNull
    public final TextView rehabilitatorTv2;

    @NonNull
    public final TextView rehabilitatorTv3;

    @NonNull
    public final TextView rehabilitatorTv4;

    /**
     * This is the only field whose id does not start with rehabilitator; it is looked up last in
     * bind.
     */
    @NonNull
    public final ImageFilterView userBack;

    /**
     * Only bind calls this constructor, after every lookup has succeeded. Most parameters share
     * the TextView type, so swapping two arguments here or in bind would still compile and quietly
     * wire the wrong view into a field. The argument order in bind must match this list exactly.
     */
    private ActivityRehabilitatorDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rehabilitator1,
                                                @NonNull TextView rehabilitatorBtn, @NonNull TextView rehabilitatorComment, @NonNull TextView rehabilitatorContent, @NonNull TextView rehabilitatorDivider1, @NonNull TextView rehabilitatorDivider2, @NonNull RoundImageView rehabilitatorItemPhoto, @NonNull NewNestedScrollView rehabilitatorNest, @NonNull RecyclerView rehabilitatorRv, @NonNull ConstraintLayout rehabilitatorServer1, @NonNull ImageFilterView rehabilitatorServer1Iv, @NonNull TextView rehabilitatorServer1Tv, @NonNull ConstraintLayout rehabilitatorServer2, @NonNull TextView rehabilitatorServer2Btn, @NonNull ImageFilterView rehabilitatorServer2Iv, @NonNull TextView rehabilitatorServer2Tv, @NonNull ConstraintLayout rehabilitatorServer3, @NonNull TextView rehabilitatorServer3Btn, @NonNull ImageFilterView rehabilitatorServer3Iv, @NonNull TextView rehabilitatorServer3Tv, @NonNull TextView rehabilitatorServerDivider1, @NonNull TextView rehabilitatorServerDivider2, @NonNull TextView rehabilitatorServerTv1, @NonNull TextView rehabilitatorTime, @NonNull TextView rehabilitatorTv1, @NonNull TextView rehabilitatorTv2, @NonNull TextView rehabilitatorTv3, @NonNull TextView rehabilitatorTv4, @NonNull ImageFilterView userBack) {
        this.rootView = rootView;
        this.rehabilitator1 = rehabilitator1;
        this.rehabilitatorBtn = rehabilitatorBtn;
        this.rehabilitatorComment = rehabilitatorComment;
        this.rehabilitatorContent = rehabilitatorContent;
        this.rehabilitatorDivider1 = rehabilitatorDivider1;
        this.rehabilitatorDivider2 = rehabilitatorDivider2;
        this.rehabilitatorItemPhoto = rehabilitatorItemPhoto;
        this.rehabilitatorNest = rehabilitatorNest;
        this.rehabilitatorRv = rehabilitatorRv;
        this.rehabilitatorServer1 = rehabilitatorServer1;
        this.rehabilitatorServer1Iv = rehabilitatorServer1Iv;
        this.rehabilitatorServer1Tv = rehabilitatorServer1Tv;
        this.rehabilitatorServer2 = rehabilitatorServer2;
        this.rehabilitatorServer2Btn = rehabilitatorServer2Btn;
        this.rehabilitatorServer2Iv = rehabilitatorServer2Iv;
        this.rehabilitatorServer2Tv = rehabilitatorServer2Tv;
        this.rehabilitatorServer3 = rehabilitatorServer3;
        this.rehabilitatorServer3Btn = rehabilitatorServer3Btn;
        this.rehabilitatorServer3Iv = rehabilitatorServer3Iv;
        this.rehabilitatorServer3Tv = rehabilitatorServer3Tv;
        this.rehabilitatorServerDivider1 = rehabilitatorServerDivider1;
        this.rehabilitatorServerDivider2 = rehabilitatorServerDivider2;
        this.rehabilitatorServerTv1 = rehabilitatorServerTv1;
        this.rehabilitatorTime = rehabilitatorTime;
        this.rehabilitatorTv1 = rehabilitatorTv1;
        this.rehabilitatorTv2 = rehabilitatorTv2;
        this.rehabilitatorTv3 = rehabilitatorTv3;
        this.rehabilitatorTv4 = rehabilitatorTv4;
        this.userBack = userBack;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no LayoutParams generated from a
     * container.
     */
    @NonNull
    public static ActivityRehabilitatorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and can optionally add the new root to parent. In every case it returns
     * a binding whose root is the inflated layout, not the parent.
     */
    @NonNull
    public static ActivityRehabilitatorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is wanted. LayoutInflater.inflate with attach set to
        // true returns the parent instead of the new layout root, and bind needs that root.
        // Passing the parent still lets the inflater build matching LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_rehabilitator_details, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the detached or just-attached root. A layout missing any
        // required id makes bind throw here.
        return bind(root);
    }

    /**
     * Finds each required view among the descendants of rootView and returns a fully populated
     * binding, or throws NullPointerException naming the first id not found. It accepts a view
     * inflated elsewhere, provided its root is a ConstraintLayout.
     */
    @NonNull
    public static ActivityRehabilitatorDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Every failed lookup leaves this block through break. Control then falls through to the
        // error path below, so the block can only end by returning the binding or by reaching the
        // throw.
        missingId:
        {
            // The lookup order decides which id the error names. If both rehabilitator_1 and
            // user_back were missing, the message would name rehabilitator_1, because the first
            // null breaks out at once.
            id = R.id.rehabilitator_1;
            TextView rehabilitator1 = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitator1 == null) {
                break missingId;
            }

            id = R.id.rehabilitator_btn;
            TextView rehabilitatorBtn = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorBtn == null) {
                break missingId;
            }

            id = R.id.rehabilitator_comment;
            TextView rehabilitatorComment = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorComment == null) {
                break missingId;
            }

            id = R.id.rehabilitator_content;
            TextView rehabilitatorContent = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorContent == null) {
                break missingId;
            }

            id = R.id.rehabilitator_divider_1;
            TextView rehabilitatorDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorDivider1 == null) {
                break missingId;
            }

            id = R.id.rehabilitator_divider_2;
            TextView rehabilitatorDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorDivider2 == null) {
                break missingId;
            }

            id = R.id.rehabilitator_item_photo;
            // If this id existed but belonged to a view that is not a RoundImageView, the
            // unchecked generic result would throw ClassCastException on this assignment, before
            // the null check runs.
            RoundImageView rehabilitatorItemPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorItemPhoto == null) {
                break missingId;
            }

            id = R.id.rehabilitator_nest;
            NewNestedScrollView rehabilitatorNest = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorNest == null) {
                break missingId;
            }

            id = R.id.rehabilitator_rv;
            RecyclerView rehabilitatorRv = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorRv == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_1;
            ConstraintLayout rehabilitatorServer1 = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServer1 == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_1_iv;
            ImageFilterView rehabilitatorServer1Iv = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServer1Iv == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_1_tv;
            TextView rehabilitatorServer1Tv = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServer1Tv == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_2;
            ConstraintLayout rehabilitatorServer2 = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServer2 == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_2_btn;
            TextView rehabilitatorServer2Btn = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServer2Btn == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_2_iv;
            ImageFilterView rehabilitatorServer2Iv = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServer2Iv == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_2_tv;
            TextView rehabilitatorServer2Tv = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServer2Tv == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_3;
            ConstraintLayout rehabilitatorServer3 = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServer3 == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_3_btn;
            TextView rehabilitatorServer3Btn = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServer3Btn == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_3_iv;
            ImageFilterView rehabilitatorServer3Iv = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServer3Iv == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_3_tv;
            TextView rehabilitatorServer3Tv = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServer3Tv == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_divider_1;
            TextView rehabilitatorServerDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServerDivider1 == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_divider_2;
            TextView rehabilitatorServerDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServerDivider2 == null) {
                break missingId;
            }

            id = R.id.rehabilitator_server_tv_1;
            TextView rehabilitatorServerTv1 = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorServerTv1 == null) {
                break missingId;
            }

            id = R.id.rehabilitator_time;
            TextView rehabilitatorTime = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorTime == null) {
                break missingId;
            }

            id = R.id.rehabilitator_tv_1;
            TextView rehabilitatorTv1 = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorTv1 == null) {
                break missingId;
            }

            id = R.id.rehabilitator_tv_2;
            TextView rehabilitatorTv2 = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorTv2 == null) {
                break missingId;
            }

            id = R.id.rehabilitator_tv_3;
            TextView rehabilitatorTv3 = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorTv3 == null) {
                break missingId;
            }

            id = R.id.rehabilitator_tv_4;
            TextView rehabilitatorTv4 = ViewBindings.findChildViewById(rootView, id);
            if (rehabilitatorTv4 == null) {
                break missingId;
            }

            id = R.id.user_back;
            ImageFilterView userBack = ViewBindings.findChildViewById(rootView, id);
            if (userBack == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The ConstraintLayout cast throws
            // ClassCastException if the layout root is another type, which is why getRoot can
            // promise that type.
            return new ActivityRehabilitatorDetailsBinding((ConstraintLayout) rootView, rehabilitator1,
                    rehabilitatorBtn, rehabilitatorComment, rehabilitatorContent, rehabilitatorDivider1,
                    rehabilitatorDivider2, rehabilitatorItemPhoto, rehabilitatorNest, rehabilitatorRv,
                    rehabilitatorServer1, rehabilitatorServer1Iv, rehabilitatorServer1Tv, rehabilitatorServer2,
                    rehabilitatorServer2Btn, rehabilitatorServer2Iv, rehabilitatorServer2Tv, rehabilitatorServer3,
                    rehabilitatorServer3Btn, rehabilitatorServer3Iv, rehabilitatorServer3Tv,
                    rehabilitatorServerDivider1, rehabilitatorServerDivider2, rehabilitatorServerTv1,
                    rehabilitatorTime, rehabilitatorTv1, rehabilitatorTv2, rehabilitatorTv3, rehabilitatorTv4,
                    userBack);
        }
        // Turns the numeric id left by the break into its resource name, in package:type/entry
        // form. For example, a missing rehabilitator_time gives a name ending in
        // id/rehabilitator_time.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, so the non-null contract on bind and on
        // both inflate overloads holds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
