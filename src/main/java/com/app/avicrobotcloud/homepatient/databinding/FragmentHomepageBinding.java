/*
 * Wraps the homepage layout. inflate builds R.layout.fragment_homepage and hands its root to bind,
 * which looks up thirteen child views by id and stops at the first one absent. One entry, main_my,
 * is an included layout; it is bound through IncludeHomepageMyBinding, so callers reach its
 * children through that nested binding rather than a View. The root is cast to ConstraintLayout
 * and stored in both the private rootView_, returned by getRoot, and the public rootView field.
 * Instances come only from bind, since the constructor is private.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.avicrobotcloud.base.view.CustomSearchView;
import com.app.avicrobotcloud.homepatient.R;

public final class FragmentHomepageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final TextView layerInner1;

    @NonNull
    public final RecyclerView mainCourseRv;

    @NonNull
    public final Group mainGroup;

    /**
     * Binding object for the included main_my layout, not the View itself; its child views are
     * read through this object.
     */
    @NonNull
    public final IncludeHomepageMyBinding mainMy;

    @NonNull
    public final CardView mainPlain;

    @NonNull
    public final RecyclerView mainPlainRv;

    @NonNull
    public final NestedScrollView mainScrollView;

    @NonNull
    public final CustomSearchView mainSearchInnerLl;

    @NonNull
    public final CustomSearchView mainSearchLl;

    @NonNull
    public final TextView mainTop1;

    @NonNull
    public final TextView mainTop2;

    @NonNull
    public final TextView mainTop3;

    @NonNull
    public final TextView mainTop4;

    /**
     * Same ConstraintLayout object as rootView_: bind passes two casts of one view. Either field
     * can be used, and they never differ.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private FragmentHomepageBinding(@NonNull ConstraintLayout rootView_,
            @NonNull TextView layerInner1, @NonNull RecyclerView mainCourseRv,
            @NonNull Group mainGroup, @NonNull IncludeHomepageMyBinding mainMy,
            @NonNull CardView mainPlain, @NonNull RecyclerView mainPlainRv,
            @NonNull NestedScrollView mainScrollView, @NonNull CustomSearchView mainSearchInnerLl,
            @NonNull CustomSearchView mainSearchLl, @NonNull TextView mainTop1,
            @NonNull TextView mainTop2, @NonNull TextView mainTop3, @NonNull TextView mainTop4,
            @NonNull ConstraintLayout rootView) {
        this.rootView_ = rootView_;
        this.layerInner1 = layerInner1;
        this.mainCourseRv = mainCourseRv;
        this.mainGroup = mainGroup;
        this.mainMy = mainMy;
        this.mainPlain = mainPlain;
        this.mainPlainRv = mainPlainRv;
        this.mainScrollView = mainScrollView;
        this.mainSearchInnerLl = mainSearchInnerLl;
        this.mainSearchLl = mainSearchLl;
        this.mainTop1 = mainTop1;
        this.mainTop2 = mainTop2;
        this.mainTop3 = mainTop3;
        this.mainTop4 = mainTop4;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, and nothing
        // is attached; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so that inflate returns the layout root, not parent; bind
        // would otherwise search and cast the wrong view. The manual addView that follows needs a
        // non-null parent when attachToParent is true, or it throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomepageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in a fixed order, and the first null breaks out with id still set to that
        // view's id. For example, if both main_course_rv and main_top_4 are absent, the exception
        // names main_course_rv, and nothing after it is looked up.
        missingId: {
            id = R.id.layer_inner_1;
            TextView layerInner1 = ViewBindings.findChildViewById(rootView, id);
            if (layerInner1 == null) {
                break missingId;
            }

            id = R.id.main_course_rv;
            RecyclerView mainCourseRv = ViewBindings.findChildViewById(rootView, id);
            if (mainCourseRv == null) {
                break missingId;
            }

            id = R.id.main_group;
            Group mainGroup = ViewBindings.findChildViewById(rootView, id);
            if (mainGroup == null) {
                break missingId;
            }

            id = R.id.main_my;
            // Fetched as a plain View because it is the root of an included layout; its own
            // binding class resolves the children next.
            View mainMy = ViewBindings.findChildViewById(rootView, id);
            if (mainMy == null) {
                break missingId;
            }
            // This nested bind runs before main_plain and the later lookups, so any exception it
            // throws surfaces ahead of a missing id further down.
            IncludeHomepageMyBinding binding_mainMy = IncludeHomepageMyBinding.bind(mainMy);

            id = R.id.main_plain;
            CardView mainPlain = ViewBindings.findChildViewById(rootView, id);
            if (mainPlain == null) {
                break missingId;
            }

            id = R.id.main_plain_rv;
            RecyclerView mainPlainRv = ViewBindings.findChildViewById(rootView, id);
            if (mainPlainRv == null) {
                break missingId;
            }

            id = R.id.main_scroll_view;
            NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.main_search_inner_ll;
            CustomSearchView mainSearchInnerLl = ViewBindings.findChildViewById(rootView, id);
            if (mainSearchInnerLl == null) {
                break missingId;
            }

            id = R.id.main_search_ll;
            CustomSearchView mainSearchLl = ViewBindings.findChildViewById(rootView, id);
            if (mainSearchLl == null) {
                break missingId;
            }

            id = R.id.main_top_1;
            TextView mainTop1 = ViewBindings.findChildViewById(rootView, id);
            if (mainTop1 == null) {
                break missingId;
            }

            id = R.id.main_top_2;
            TextView mainTop2 = ViewBindings.findChildViewById(rootView, id);
            if (mainTop2 == null) {
                break missingId;
            }

            id = R.id.main_top_3;
            TextView mainTop3 = ViewBindings.findChildViewById(rootView, id);
            if (mainTop3 == null) {
                break missingId;
            }

            id = R.id.main_top_4;
            TextView mainTop4 = ViewBindings.findChildViewById(rootView, id);
            if (mainTop4 == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException here,
            // before the constructor runs.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            return new FragmentHomepageBinding((ConstraintLayout) rootView, layerInner1,
                    mainCourseRv, mainGroup, binding_mainMy, mainPlain, mainPlainRv, mainScrollView,
                    mainSearchInnerLl, mainSearchLl, mainTop1, mainTop2, mainTop3, mainTop4,
                    rootView_);
        }
        // Reached only through a break, never after the return. getResourceName turns the numeric
        // id into its package:type/entry name so that the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
