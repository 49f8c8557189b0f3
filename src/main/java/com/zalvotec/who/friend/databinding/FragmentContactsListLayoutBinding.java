/*
 * Gives typed access to the contacts list layout: the search result list and its empty text, the
 * search view, the tab layout and the view pager, plus four search-bar views that may be absent.
 * bind looks up children by id in layout order. The five required lookups stop the binding and
 * throw with the first missing id, while the four optional ones are stored as null. The root is
 * cast to ConstraintLayout and exposed twice, as rootView and as contentLayout.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;
import com.zalvotec.who.friend.R;

public final class FragmentContactsListLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView searchResultList;

    @NonNull
    public final TextView searchEmptyText;

    /**
     * This field and the next three may be null: bind stores whatever findChildViewById returns
     * for them without checking.
     */
    @Nullable
    public final FrameLayout searchFrame;

    @Nullable
    public final ImageView searchIcon;

    @Nullable
    public final LinearLayout searchLayout;

    @Nullable
    public final TextView searchText;

    @NonNull
    public final MaterialSearchView2 searchView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewpagerContent;

    public FragmentContactsListLayoutBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout contentLayout,
                                              @NonNull RecyclerView searchResultList,
                                              @NonNull TextView searchEmptyText,
                                              @Nullable FrameLayout searchFrame,
                                              @Nullable ImageView searchIcon,
                                              @Nullable LinearLayout searchLayout,
                                              @Nullable TextView searchText,
                                              @NonNull MaterialSearchView2 searchView,
                                              @NonNull SlidingTabLayout tabLayout,
                                              @NonNull ViewPager viewpagerContent) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.searchResultList = searchResultList;
        this.searchEmptyText = searchEmptyText;
        this.searchFrame = searchFrame;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.viewpagerContent = viewpagerContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root ConstraintLayout, the same object as contentLayout.
        return rootView;
    }

    @NonNull
    public static FragmentContactsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout params can be built for it, but attachment happens
        // separately so that bind gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.fragment_contacts_list_layout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactsListLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Labeled block: a failed required lookup breaks out with id set to that view's id, and
        // otherwise the block ends by returning.
        missingId: {
            // The root is cast before any lookup, so a root of another type throws
            // ClassCastException even when every child exists.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.cl_rv_search_rst;
            RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
            if (searchResultList == null) {
                break missingId;
            }

            id = R.id.cl_tv_search_empty;
            TextView searchEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (searchEmptyText == null) {
                break missingId;
            }

            id = R.id.fl_search;
            // No null check here, so a missing optional view does not stop the binding; id is
            // overwritten by the next lookup and never reaches the error message.
            FrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);

            id = R.id.iv_search;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);

            id = R.id.search;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.search_tv;
            TextView searchText = ViewBindings.findChildViewById(rootView, id);

            // Lookups are required again from here, so a missing view ends the block with this id.
            id = R.id.search_view;
            MaterialSearchView2 searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager_content;
            ViewPager viewpagerContent = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerContent == null) {
                break missingId;
            }

            // The cast root is passed as both rootView and contentLayout.
            return new FragmentContactsListLayoutBinding(contentLayout, contentLayout,
                    searchResultList, searchEmptyText, searchFrame, searchIcon, searchLayout, searchText,
                    searchView, tabLayout, viewpagerContent);
        }
        // Turns the numeric id into a readable resource name, such as the one for tab_layout when
        // the tab layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
