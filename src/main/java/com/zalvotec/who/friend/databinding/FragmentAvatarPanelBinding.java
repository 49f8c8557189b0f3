/*
 * Inflates fragment_avatar_panel and keeps typed references to its RelativeLayout root, a
 * ControlScrollViewPager, a HorizontalScrollView and a RadioGroup. Each inflate overload inflates
 * without attaching, adds the view to the parent only on request, then calls bind. bind looks up
 * the three children by id in a fixed order. It returns a binding only if all three are found,
 * else it throws naming the first missing id.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.ControlScrollViewPager;
import com.zalvotec.who.friend.R;

public final class FragmentAvatarPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Resolved from the id avatar_container.
   */
  @NonNull
  public final ControlScrollViewPager avatarContainer;

  /**
   * Resolved from the id scrollView, which is written in camel case, unlike the other ids in this
   * layout.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final RadioGroup tabContainer;

  public FragmentAvatarPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ControlScrollViewPager avatarContainer,
      @NonNull HorizontalScrollView scrollView, @NonNull RadioGroup tabContainer) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.scrollView = scrollView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_avatar_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is avatar_container, scrollView, tab_container. Because id is overwritten before each
    // lookup, the value left in it when the block breaks is the id that failed.
    missingId: {
      id = R.id.avatar_container;
      ControlScrollViewPager avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_container;
      RadioGroup tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws on this cast.
      return new FragmentAvatarPanelBinding((RelativeLayout) rootView, avatarContainer, scrollView,
          tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
