/*
 * Binds a panel layout with a LinearLayout root to an indicator container and a ViewPager. inflate
 * loads plugin_panel_layout and hands the root to bind. bind looks up layout_indicator and
 * view_pager beneath it, and it exposes the root a second time as contentLayout.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.ui.indicator.WBIndicatorContainer;

public final class PluginPanelLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under layout_indicator, the first id checked.
   */
  @NonNull
  public final WBIndicatorContainer indicatorContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ViewPager viewPager;

  public PluginPanelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WBIndicatorContainer indicatorContainer, @NonNull LinearLayout contentLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is left to
    // addView. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.plugin_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginPanelLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view the block is left with id holding that view's id.
    int id;
    missingId: {
      // The indicator is looked up before the root is cast. If the indicator is missing and the
      // root is not a LinearLayout, the missing-view exception is thrown and the cast is never
      // reached.
      id = R.id.layout_indicator;
      WBIndicatorContainer indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child found by id.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PluginPanelLayoutBinding((LinearLayout) rootView, indicatorContainer, contentLayout,
          viewPager);
    }
    // Reports the id left behind by whichever lookup broke out: layout_indicator or view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
