/*
 * Declares the typed views of R.layout.audio_interaction_base_fragment on top of the data binding
 * library's ViewDataBinding and leaves the binding pass to a subclass. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind. Wherever the caller passes no component, DataBindingUtil's default
 * component is used, and the result is typed as this class.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.ControlScrollViewPager;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;
import com.zalvotec.who.voiceroom.R;

public abstract class AudioInteractionBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ControlScrollViewPager viewPager;

  /**
   * Hands the component, root and local field count to ViewDataBinding and keeps the three views
   * that the subclass resolved from the layout.
   */
  public AudioInteractionBaseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, SlidingTabLayout tabLayout,
      ControlScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AudioInteractionBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioInteractionBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioInteractionBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.audio_interaction_base_fragment and returns the binding
    // the library builds for that layout, typed by the explicit type argument.
    return ViewDataBinding.<AudioInteractionBaseFragmentBinding>inflateInternal(inflater, R.layout.audio_interaction_base_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AudioInteractionBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioInteractionBaseFragmentBinding>inflateInternal(inflater, R.layout.audio_interaction_base_fragment, null, false, component);
  }

  public static AudioInteractionBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AudioInteractionBaseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is then cast
    // back to this class.
    return (AudioInteractionBaseFragmentBinding)bind(component, view, R.layout.audio_interaction_base_fragment);
  }
}
