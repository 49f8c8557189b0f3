/*
 * Holds references to the views of fragment_friend_multi_list_layout, whose root is a
 * LinearLayout, and uses no data binding variables. inflate always inflates without attaching and
 * adds the root to the parent itself when asked, so bind always gets the new root view. bind looks
 * up each child by id and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.who.friend.R;

public final class FragmentFriendMultiListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final LinearLayout fakeLayout;

  @NonNull
  public final RecyclerView listSearch;

  @NonNull
  public final MaterialSearchView2 sfSearchView;

  /**
   * Takes only views that bind has already checked for null, so each field is non-null.
   */
  public FragmentFriendMultiListLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView tvSearchEmpty, @NonNull LinearLayout fakeLayout,
      @NonNull RecyclerView listSearch, @NonNull MaterialSearchView2 sfSearchView) {
    this.root = root;
    this.tvSearchEmpty = tvSearchEmpty;
    this.fakeLayout = fakeLayout;
    this.listSearch = listSearch;
    this.sfSearchView = sfSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFriendMultiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendMultiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below because inflate with attach true would return the parent,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_friend_multi_list_layout, parent, false);
    if (attachToParent) {
      // parent is used unchecked here, so passing true for attachToParent requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendMultiListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id that was missing; the
      // tvSearchEmpty view is looked up by cl_tv_search_empty.
      id = R.id.cl_tv_search_empty;
      TextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      id = R.id.fake_layout;
      LinearLayout fakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fakeLayout == null) {
        break missingId;
      }

      id = R.id.list_search;
      RecyclerView listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.sf_search_view;
      MaterialSearchView2 sfSearchView = ViewBindings.findChildViewById(rootView, id);
      if (sfSearchView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView is cast to LinearLayout, so a root of
      // another type throws ClassCastException.
      return new FragmentFriendMultiListLayoutBinding((LinearLayout) rootView, tvSearchEmpty,
          fakeLayout, listSearch, sfSearchView);
    }
    // Example: if fake_layout is absent, the second break leaves id at R.id.fake_layout and the
    // exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
