/*
 * Wraps the message screen's layout. inflate builds R.layout.fragment_message and passes the root
 * to bind, which finds the title view message_back and the RecyclerView message_hint, in that
 * order. If either is missing, bind throws naming the first one not found. Otherwise it returns a
 * binding whose getRoot is the root cast to LinearLayoutCompat.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomTitleView;
import com.app.avicrobotcloud.homepatient.R;

public final class FragmentMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CustomTitleView messageBack;

    @NonNull
    public final RecyclerView messageHint;

    private FragmentMessageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CustomTitleView messageBack, @NonNull RecyclerView messageHint) {
        this.rootView = rootView;
        this.messageBack = messageBack;
        this.messageHint = messageHint;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind receives the layout's own root. Attaching
        // happens only afterwards, through addView, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Updated before each lookup, so if message_back is found but message_hint is not, the
            // break leaves id set to message_hint.
            id = R.id.message_back;
            CustomTitleView messageBack = ViewBindings.findChildViewById(rootView, id);
            if (messageBack == null) {
                break missingId;
            }

            id = R.id.message_hint;
            RecyclerView messageHint = ViewBindings.findChildViewById(rootView, id);
            if (messageHint == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; any other type fails this cast with
            // ClassCastException after both children were found.
            return new FragmentMessageBinding((LinearLayoutCompat) rootView, messageBack,
                    messageHint);
        }
        // Runs only after a break; the resource name makes the thrown message name the missing
        // view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
