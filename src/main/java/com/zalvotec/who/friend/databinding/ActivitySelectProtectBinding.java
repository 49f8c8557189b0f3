/*
 * View binding for activity_select_protect, with no view model. inflate always inflates detached,
 * attaches the view to the parent only on request and passes the root to bind. bind resolves six
 * children by id in order, reuses the root itself as rlContent, and throws NullPointerException
 * naming the first id not found. The resulting object holds two RecyclerViews, an empty view, a
 * search view, a text view and two containers, all fixed at construction.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.empty.SkinEmptyView;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.who.friend.R;

/**
 * {@link ViewBinding} 实现类
 */
public final class ActivitySelectProtectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonRv;

  @NonNull
  public final SkinEmptyView emptyView;

  @NonNull
  public final RecyclerView listSearch;

  /**
   * The same object as rootView: bind fills it by casting the root rather than searching by id.
   */
  @NonNull
  public final LinearLayout rlContent;

  /**
   * Found through the rl_content id, not through an id matching its own name.
   */
  @NonNull
  public final RelativeLayout rlContentWrapper;

  @NonNull
  public final MaterialSearchView2 searchView;

  @NonNull
  public final TextView tvSearchEmpty;

  public ActivitySelectProtectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commonRv, @NonNull SkinEmptyView emptyView,
      @NonNull RecyclerView listSearch, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlContentWrapper, @NonNull MaterialSearchView2 searchView,
      @NonNull TextView tvSearchEmpty) {
    this.rootView = rootView;
    this.commonRv = commonRv;
    this.emptyView = emptyView;
    this.listSearch = listSearch;
    this.rlContent = rlContent;
    this.rlContentWrapper = rlContentWrapper;
    this.searchView = searchView;
    this.tvSearchEmpty = tvSearchEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_protect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProtectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // The order of checks decides which id is reported. If common_rv and empty_view exist but
    // list_search is absent, the exception names list_search even when later views are missing
    // too.
    missingId: {
      id = R.id.common_rv;
      RecyclerView commonRv = ViewBindings.findChildViewById(rootView, id);
      if (commonRv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      SkinEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_search;
      RecyclerView listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      // Needs no lookup, so it never takes the missing-view path; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout rlContent = (LinearLayout) rootView;

      // id now names rl_content, so a missing wrapper is reported under that name.
      id = R.id.rl_content;
      RelativeLayout rlContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlContentWrapper == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView2 searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_search_empty;
      TextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      return new ActivitySelectProtectBinding((LinearLayout) rootView, commonRv, emptyView,
          listSearch, rlContent, rlContentWrapper, searchView, tvSearchEmpty);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
