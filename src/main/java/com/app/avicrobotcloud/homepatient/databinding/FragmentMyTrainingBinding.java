/*
 * Wraps the training screen layout, rooted in a NestedScrollView. inflate builds
 * R.layout.fragment_my_training and passes the root to bind. bind fetches fifteen children by id
 * in order and throws, naming the first one absent. main_train_calendar is an included layout,
 * kept as an IncludeCalendarViewBinding created from that subtree. Both RecyclerViews, the text
 * views, the photo and the main_tran_remind button are held in public final fields, set once by
 * the private constructor that only bind calls.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.RoundImageView;
import com.app.avicrobotcloud.homepatient.R;

public final class FragmentMyTrainingBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView layer1;

    /**
     * Binding of the included calendar layout rather than a View; the calendar's children are
     * reached through it.
     */
    @NonNull
    public final IncludeCalendarViewBinding mainTrainCalendar;

    @NonNull
    public final RecyclerView mainTrainCourse;

    @NonNull
    public final TextView mainTrainDay;

    @NonNull
    public final TextView mainTrainLine1;

    @NonNull
    public final TextView mainTrainNumber;

    @NonNull
    public final RoundImageView mainTrainPhoto;

    /**
     * A RecyclerView with id main_train_remind, separate from the Button mainTranRemind, which has
     * id main_tran_remind.
     */
    @NonNull
    public final RecyclerView mainTrainRemind;

    @NonNull
    public final TextView mainTrainTime;

    @NonNull
    public final TextView mainTrainTitle1;

    @NonNull
    public final TextView mainTrainTitle2;

    @NonNull
    public final TextView mainTrainTitle3;

    @NonNull
    public final TextView mainTrainTv1;

    @NonNull
    public final TextView mainTrainTv2;

    @NonNull
    public final Button mainTranRemind;

    private FragmentMyTrainingBinding(@NonNull NestedScrollView rootView, @NonNull TextView layer1,
            @NonNull IncludeCalendarViewBinding mainTrainCalendar,
            @NonNull RecyclerView mainTrainCourse, @NonNull TextView mainTrainDay,
            @NonNull TextView mainTrainLine1, @NonNull TextView mainTrainNumber,
            @NonNull RoundImageView mainTrainPhoto, @NonNull RecyclerView mainTrainRemind,
            @NonNull TextView mainTrainTime, @NonNull TextView mainTrainTitle1,
            @NonNull TextView mainTrainTitle2, @NonNull TextView mainTrainTitle3,
            @NonNull TextView mainTrainTv1, @NonNull TextView mainTrainTv2,
            @NonNull Button mainTranRemind) {
        this.rootView = rootView;
        this.layer1 = layer1;
        this.mainTrainCalendar = mainTrainCalendar;
        this.mainTrainCourse = mainTrainCourse;
        this.mainTrainDay = mainTrainDay;
        this.mainTrainLine1 = mainTrainLine1;
        this.mainTrainNumber = mainTrainNumber;
        this.mainTrainPhoto = mainTrainPhoto;
        this.mainTrainRemind = mainTrainRemind;
        this.mainTrainTime = mainTrainTime;
        this.mainTrainTitle1 = mainTrainTitle1;
        this.mainTrainTitle2 = mainTrainTitle2;
        this.mainTrainTitle3 = mainTrainTitle3;
        this.mainTrainTv1 = mainTrainTv1;
        this.mainTrainTv2 = mainTrainTv2;
        this.mainTranRemind = mainTranRemind;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached; the returned getRoot() must be added to a
        // container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyTrainingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the result the layout root, which bind casts to
        // NestedScrollView. Attaching is done afterwards with addView, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_my_training, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyTrainingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Every lookup sets id first, so a break leaves id at the failing view. For example, if
        // main_train_day and main_tran_remind are both absent, the message names main_train_day,
        // because it comes earlier.
        missingId: {
            // R.id.layer_1 is also looked up by FragmentMyBinding. The search covers only the
            // views below this root, so the two layouts do not interfere.
            id = R.id.layer_1;
            TextView layer1 = ViewBindings.findChildViewById(rootView, id);
            if (layer1 == null) {
                break missingId;
            }

            id = R.id.main_train_calendar;
            // Fetched as a plain View because it is an included layout's root;
            // IncludeCalendarViewBinding resolves its children on the next line.
            View mainTrainCalendar = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainCalendar == null) {
                break missingId;
            }
            // The nested bind happens before main_train_course and the later lookups, so any
            // exception it raises propagates first.
            IncludeCalendarViewBinding binding_mainTrainCalendar = IncludeCalendarViewBinding.bind(mainTrainCalendar);

            id = R.id.main_train_course;
            RecyclerView mainTrainCourse = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainCourse == null) {
                break missingId;
            }

            id = R.id.main_train_day;
            TextView mainTrainDay = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainDay == null) {
                break missingId;
            }

            id = R.id.main_train_line_1;
            TextView mainTrainLine1 = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainLine1 == null) {
                break missingId;
            }

            id = R.id.main_train_number;
            TextView mainTrainNumber = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainNumber == null) {
                break missingId;
            }

            id = R.id.main_train_photo;
            RoundImageView mainTrainPhoto = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainPhoto == null) {
                break missingId;
            }

            id = R.id.main_train_remind;
            RecyclerView mainTrainRemind = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainRemind == null) {
                break missingId;
            }

            id = R.id.main_train_time;
            TextView mainTrainTime = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainTime == null) {
                break missingId;
            }

            id = R.id.main_train_title_1;
            TextView mainTrainTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainTitle1 == null) {
                break missingId;
            }

            id = R.id.main_train_title_2;
            TextView mainTrainTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainTitle2 == null) {
                break missingId;
            }

            id = R.id.main_train_title_3;
            TextView mainTrainTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainTitle3 == null) {
                break missingId;
            }

            id = R.id.main_train_tv_1;
            TextView mainTrainTv1 = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainTv1 == null) {
                break missingId;
            }

            id = R.id.main_train_tv_2;
            TextView mainTrainTv2 = ViewBindings.findChildViewById(rootView, id);
            if (mainTrainTv2 == null) {
                break missingId;
            }

            id = R.id.main_tran_remind;
            // The last lookup; main_tran_remind is a distinct id from main_train_remind, which was
            // found earlier as a RecyclerView.
            Button mainTranRemind = ViewBindings.findChildViewById(rootView, id);
            if (mainTranRemind == null) {
                break missingId;
            }

            // All fifteen lookups succeeded by this point. A root that is not a NestedScrollView
            // throws ClassCastException at this cast.
            return new FragmentMyTrainingBinding((NestedScrollView) rootView, layer1,
                    binding_mainTrainCalendar, mainTrainCourse, mainTrainDay, mainTrainLine1,
                    mainTrainNumber, mainTrainPhoto, mainTrainRemind, mainTrainTime,
                    mainTrainTitle1, mainTrainTitle2, mainTrainTitle3, mainTrainTv1, mainTrainTv2,
                    mainTranRemind);
        }
        // Only reached after a break. The resource name in package:type/entry form is put into the
        // exception message so that the missing view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
