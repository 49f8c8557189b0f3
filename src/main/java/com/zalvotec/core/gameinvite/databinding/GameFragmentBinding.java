/*
 * Declares the typed view holder for R.layout.game_fragment, exposing a SlidingTabLayout and a
 * HackyViewPager and declaring no bindable variables. Every static inflate and bind overload
 * passes that layout id to ViewDataBinding and casts the result to this type. When no component is
 * given, DataBindingUtil's default component is used. The concrete subclass fills the two fields.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;

public abstract class GameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final HackyViewPager viewPager;

  public GameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, HackyViewPager viewPager) {
    // Both view fields are final and set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root, but the binding is returned, not the
    // parent.
    return ViewDataBinding.<GameFragmentBinding>inflateInternal(inflater, R.layout.game_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameFragmentBinding>inflateInternal(inflater, R.layout.game_fragment, null, false, component);
  }

  public static GameFragmentBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated game_fragment.
    return (GameFragmentBinding)bind(component, view, R.layout.game_fragment);
  }
}
