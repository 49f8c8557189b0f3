/*
 * Holds direct references to the friend list screen's action bar, view pager, search view, tab
 * layout and toolbar container under a LinearLayout root. inflate never lets the inflater attach
 * the root: it adds the root to the parent itself when asked, then hands the root to bind. bind
 * looks up each required child by id in a fixed order. It either builds the holder or throws,
 * naming the first id it could not find.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvotec.common.widget.CyrabexActionBar;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView;
import com.zalvotec.who.friend.R;

public final class ActivityFriendListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CyrabexActionBar actionBar;
    @NonNull
    public final ViewPager contentPager;
    @NonNull
    public final MaterialSearchView searchView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FrameLayout toolbarContainer;
    /**
     * Stores the views as given and runs no null checks; missing views are caught in bind.
     */
    public ActivityFriendListBinding(@NonNull LinearLayout rootView,
            @NonNull CyrabexActionBar actionBar, @NonNull ViewPager contentPager,
            @NonNull MaterialSearchView searchView, @NonNull TabLayout tabLayout,
            @NonNull FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.contentPager = contentPager;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.toolbarContainer = toolbarContainer;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root comes back detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag never reaches the inflater; parent only supplies layout params here, and
        // the root is attached below. A true flag with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityFriendListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so breaking out of this block lets the code after it
        // name the view that was missing. Example: if the action bar is found but content_vp is
        // not, id stays R.id.content_vp and the message names that resource.
        missingId: {
            id = R.id.action_bar;
            CyrabexActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            id = R.id.content_vp;
            ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
            if (contentPager == null) {
                break missingId;
            }
            id = R.id.search_view;
            MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; a root of any other type throws ClassCastException
            // here rather than the NullPointerException below.
            return new ActivityFriendListBinding((LinearLayout) rootView, actionBar, contentPager,
                    searchView, tabLayout, toolbarContainer);
        }
        // getResourceName turns the numeric id into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
