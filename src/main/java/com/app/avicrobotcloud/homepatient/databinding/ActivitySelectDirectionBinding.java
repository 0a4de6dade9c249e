/*
 * Binds the select_direction layout, whose root is a LinearLayoutCompat, to three typed fields: a
 * cancel image, a RecyclerView and a TextView. inflate builds the layout and passes its root to
 * bind. bind returns a binding only if all three ids are found, and otherwise throws, naming the
 * first one missing.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.homepatient.R;

/**
 * Unlike the other bindings here, the root type is LinearLayoutCompat, so getRoot and the cast in
 * bind both use that class.
 */
public final class ActivitySelectDirectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView dialogCancel;

    @NonNull
    public final RecyclerView dialogSelectDirectionRv;

    @NonNull
    public final TextView dialogTv1;

    /**
     * Only bind calls this constructor, with views already confirmed non-null.
     */
    private ActivitySelectDirectionBinding(@NonNull LinearLayoutCompat rootView,
                                           @NonNull ImageView dialogCancel, @NonNull RecyclerView dialogSelectDirectionRv,
                                           @NonNull TextView dialogTv1) {
        this.rootView = rootView;
        this.dialogCancel = dialogCancel;
        this.dialogSelectDirectionRv = dialogSelectDirectionRv;
        this.dialogTv1 = dialogTv1;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectDirectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectDirectionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root. If attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_select_direction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectDirectionBinding bind(@NonNull View rootView) {
        int id;
        // The ids are checked in the order dialog_cancel, dialog_select_direction_rv, dialog_tv_1.
        // The first null exits the block with id still set to the id that failed.
        missingId:
        {
            id = R.id.dialog_cancel;
            ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialog_select_direction_rv;
            RecyclerView dialogSelectDirectionRv = ViewBindings.findChildViewById(rootView, id);
            if (dialogSelectDirectionRv == null) {
                break missingId;
            }

            id = R.id.dialog_tv_1;
            TextView dialogTv1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogTv1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
            return new ActivitySelectDirectionBinding((LinearLayoutCompat) rootView, dialogCancel,
                    dialogSelectDirectionRv, dialogTv1);
        }
        // The resource name of the missing id becomes part of the exception message, so the
        // failing view can be identified from the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
