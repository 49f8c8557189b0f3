/*
 * Ties the activity_common_select_user layout, rooted at a LinearLayout, to typed references for
 * an action bar, a RecyclerView, an empty view, a search view and a toolbar container. inflate
 * always inflates detached and adds the root to the parent itself when asked, then delegates to
 * bind. bind looks up the five children in order and throws on the first absent one, naming its
 * resource.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.common.widget.CyrabexActionBar;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView;
import com.zalvotec.widget.EmptyView;

public final class ActivityCommonSelectUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CyrabexActionBar actionBar;

  /**
   * Field name and id differ: this view is found under common_rv, so renaming the field leaves the
   * lookup unchanged.
   */
  @NonNull
  public final RecyclerView commonRecycler;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final FrameLayout toolbarContainer;

  public ActivityCommonSelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull CyrabexActionBar actionBar, @NonNull RecyclerView commonRecycler,
      @NonNull EmptyView emptyView, @NonNull MaterialSearchView searchView,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.commonRecycler = commonRecycler;
    this.emptyView = emptyView;
    this.searchView = searchView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so bind always gets the
    // inflated root and the parent receives it only through addView.
    View root = inflater.inflate(R.layout.activity_common_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSelectUserBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Each lookup reassigns id first, so on a break id still holds the one that failed and the
    // message below names it.
    missingId: {
      id = R.id.action_bar;
      CyrabexActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.common_rv;
      RecyclerView commonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycler == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast then assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityCommonSelectUserBinding((LinearLayout) rootView, actionBar, commonRecycler,
          emptyView, searchView, toolbarContainer);
    }
    // Converts the failing id to its package:type/name form so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
