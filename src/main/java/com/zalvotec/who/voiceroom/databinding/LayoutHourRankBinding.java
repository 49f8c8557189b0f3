/*
 * Keeps typed references to the hour-rank strip: its LinearLayout container and the marquee view.
 * A subclass sets both once through the constructor. Instances come from either inflate overload
 * or from bind, all through the default binding component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.HourRankMarqueeView;

/**
 * Data-binding base for layout_hour_rank: hourRankLayout, marqueeView.
 */
public abstract class LayoutHourRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hourRankLayout;

  @NonNull
  public final HourRankMarqueeView marqueeView;

  public LayoutHourRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hourRankLayout,
      HourRankMarqueeView marqueeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourRankLayout = hourRankLayout;
    this.marqueeView = marqueeView;
  }

  @NonNull
  public static LayoutHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutHourRankBinding>inflateInternal(inflater, R.layout.layout_hour_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHourRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so the root gets no
    // layout parameters from a container.
    return ViewDataBinding.<LayoutHourRankBinding>inflateInternal(inflater, R.layout.layout_hour_rank, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHourRankBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_hour_rank; the library checks its layout tag
    // first.
    return (LayoutHourRankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_hour_rank);
  }
}
