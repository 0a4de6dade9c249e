/*
 * Binds the views of the search content activity layout to typed fields. The fields cover a search
 * input with its cancel text and list, two ConstraintLayout Group helpers, and a TabLayout paired
 * with a ViewPager2. Callers get a binding from inflate or bind and then show getRoot. bind checks
 * each of the eight ids in order and throws on the first one missing, so a returned binding has
 * every field set.
 */
package com.app.avicrobotcloud.homepatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.avicrobotcloud.base.view.CustomSearchView;
import com.app.avicrobotcloud.homepatient.R;
import com.google.android.material.tabs.TabLayout;

/***
 * 搜索内容页面绑定
 **/
public final class ActivitySearchContentBinding implements ViewBinding {
    /**
     * The root is typed as ConstraintLayout because bind casts the incoming root view to it. Group
     * helpers only work inside a ConstraintLayout parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomSearchView mainSearch;

    @NonNull
    public final TextView mainSearchCancel;

    @NonNull
    public final RecyclerView mainSearchRv;

    @NonNull
    public final TextView mainSearchTv;

    /**
     * A Group is a ConstraintLayout helper view that carries an id like any child, so
     * findChildViewById locates it the same way as the widgets. Both Group fields are required for
     * bind to succeed.
     */
    @NonNull
    public final Group searchShowDataView;

    @NonNull
    public final Group searchShowSearchView;

    /**
     * The tab strip and the pager are stored as separate fields. The binding does not link them;
     * any pairing has to be set up by the code that uses this binding.
     */
    @NonNull
    public final TabLayout searchTab;

    @NonNull
    public final ViewPager2 searchVp;

    /**
     * Only bind calls this constructor. The argument order must match the field assignments,
     * because the two TextView parameters and the two Group parameters could be swapped without
     * any compile error.
     */
    private ActivitySearchContentBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull CustomSearchView mainSearch,
                                         @NonNull TextView mainSearchCancel, @NonNull RecyclerView mainSearchRv,
                                         @NonNull TextView mainSearchTv, @NonNull Group searchShowDataView,
                                         @NonNull Group searchShowSearchView, @NonNull TabLayout searchTab,
                                         @NonNull ViewPager2 searchVp) {
        this.rootView = rootView;
        this.mainSearch = mainSearch;
        this.mainSearchCancel = mainSearchCancel;
        this.mainSearchRv = mainSearchRv;
        this.mainSearchTv = mainSearchTv;
        this.searchShowDataView = searchShowDataView;
        this.searchShowSearchView = searchShowSearchView;
        this.searchTab = searchTab;
        this.searchVp = searchVp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned root is the layout itself rather than
        // the parent. Attaching, when requested, is done by the next step, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_search_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchContentBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. After a break it names the view that was not found.
        int id;
        missingId:
        {
            // Ids are checked in the order listed. If main_search and search_vp were both missing,
            // the error would report main_search.
            id = R.id.main_search;
            CustomSearchView mainSearch = ViewBindings.findChildViewById(rootView, id);
            if (mainSearch == null) {
                break missingId;
            }

            id = R.id.main_search_cancel;
            TextView mainSearchCancel = ViewBindings.findChildViewById(rootView, id);
            if (mainSearchCancel == null) {
                break missingId;
            }

            id = R.id.main_search_rv;
            RecyclerView mainSearchRv = ViewBindings.findChildViewById(rootView, id);
            if (mainSearchRv == null) {
                break missingId;
            }

            id = R.id.main_search_tv;
            TextView mainSearchTv = ViewBindings.findChildViewById(rootView, id);
            if (mainSearchTv == null) {
                break missingId;
            }

            id = R.id.search_show_data_view;
            Group searchShowDataView = ViewBindings.findChildViewById(rootView, id);
            if (searchShowDataView == null) {
                break missingId;
            }

            id = R.id.search_show_search_view;
            Group searchShowSearchView = ViewBindings.findChildViewById(rootView, id);
            if (searchShowSearchView == null) {
                break missingId;
            }

            id = R.id.search_tab;
            TabLayout searchTab = ViewBindings.findChildViewById(rootView, id);
            if (searchTab == null) {
                break missingId;
            }

            id = R.id.search_vp;
            ViewPager2 searchVp = ViewBindings.findChildViewById(rootView, id);
            if (searchVp == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all eight lookups succeed. A layout with
            // another root type fails here with ClassCastException, not with the missing-view
            // error.
            return new ActivitySearchContentBinding((ConstraintLayout) rootView, mainSearch, mainSearchCancel,
                    mainSearchRv, mainSearchTv, searchShowDataView, searchShowSearchView, searchTab, searchVp);
        }
        // Converts the failing id to its resource name, so the exception shows a readable id
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
