/*
 * Wraps the country-list layout's root and seven child views in final fields, found by id, with no
 * variables or dirty flags. inflate reads R.layout.activity_country and hands the root to bind.
 * bind looks up each child in turn and stops at the first one that is missing, throwing a
 * NullPointerException that names its id. The views are found once, so the object keeps direct
 * references for the life of the view tree.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.QuickAlphabeticBar;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.who.user.R;

public final class ActivityCountryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView clTvSearchEmpty;

    @NonNull
    public final LinearLayout fakeLayout;

    @NonNull
    public final TextView pinyinIndex;

    @NonNull
    public final QuickAlphabeticBar quickAlphabeticBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView resultView;

    @NonNull
    public final MaterialSearchView2 searchView;

    public ActivityCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView clTvSearchEmpty,
            @NonNull LinearLayout fakeLayout, @NonNull TextView pinyinIndex,
            @NonNull QuickAlphabeticBar quickAlphabeticBar, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView resultView, @NonNull MaterialSearchView2 searchView) {
        this.rootView = rootView;
        this.clTvSearchEmpty = clTvSearchEmpty;
        this.fakeLayout = fakeLayout;
        this.pinyinIndex = pinyinIndex;
        this.quickAlphabeticBar = quickAlphabeticBar;
        this.recyclerView = recyclerView;
        this.resultView = resultView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind took from the view it was given.
        return rootView;
    }

    @NonNull
    public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below, so root is the
        // inflated view itself and not the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_country, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountryBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it holds the id of the view that was
        // not found.
        int id;
        // A break leaves the labeled block, skips the constructor call and falls through to the
        // exception.
        missingId: {
            id = R.id.cl_tv_search_empty;
            // Searches among rootView's descendants for the id.
            TextView clTvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clTvSearchEmpty == null) {
                break missingId;
            }

            id = R.id.fake_layout;
            LinearLayout fakeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fakeLayout == null) {
                break missingId;
            }

            id = R.id.pinyin_index;
            TextView pinyinIndex = ViewBindings.findChildViewById(rootView, id);
            if (pinyinIndex == null) {
                break missingId;
            }

            id = R.id.quick_alphabetic_bar;
            QuickAlphabeticBar quickAlphabeticBar = ViewBindings.findChildViewById(rootView, id);
            if (quickAlphabeticBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.result_view;
            RecyclerView resultView = ViewBindings.findChildViewById(rootView, id);
            if (resultView == null) {
                break missingId;
            }

            id = R.id.search_view;
            MaterialSearchView2 searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityCountryBinding((LinearLayout) rootView, clTvSearchEmpty, fakeLayout,
                    pinyinIndex, quickAlphabeticBar, recyclerView, resultView, searchView);
        }
        // Resolves the numeric id to its resource name for the message, for example
        // "com.zalvotec.who.user:id/search_view".
        String missingId = rootView.getResources().getResourceName(id);
        // If result_view is absent, the search stops there and search_view is never looked up, so
        // the message names result_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
