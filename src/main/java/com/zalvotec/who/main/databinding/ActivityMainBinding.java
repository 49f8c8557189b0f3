/*
 * Holds typed references to the views of the activity_main layout. inflate builds the layout and
 * hands its root to bind, which looks up each required child by id and throws if any is absent.
 * rootView and rootLayout are the same root RelativeLayout object.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.who.friend.widget.DraggableGuideView;
import com.zalvotec.who.main.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final DraggableGuideView redDotGuideView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FragmentTabHost tabHost;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Stores the given views as they are; the lookup and presence checks happen only in bind.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomBg,
      @NonNull DraggableGuideView redDotGuideView, @NonNull RelativeLayout rootLayout,
      @NonNull FragmentTabHost tabHost, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.redDotGuideView = redDotGuideView;
    this.rootLayout = rootLayout;
    this.tabHost = tabHost;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case and adds the root afterwards, so a true
    // attachToParent requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the loop early with id holding the missing view's id; if
    // red_dot_guide_view is absent, the exception names that resource.
    missingId: {
      id = R.id.bottom_bg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.red_dot_guide_view;
      DraggableGuideView redDotGuideView = ViewBindings.findChildViewById(rootView, id);
      if (redDotGuideView == null) {
        break missingId;
      }

      // Casts without checking, so a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The tab host uses the platform id android.R.id.tabhost, not an app id.
      id = android.R.id.tabhost;
      FragmentTabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomBg,
          redDotGuideView, rootLayout, tabHost, viewPager);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
