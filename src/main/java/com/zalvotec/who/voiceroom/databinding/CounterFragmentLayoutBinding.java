/*
 * Holds typed references to the eight id'd views of the counter_fragment_layout resource and gives
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and the
 * shorter forms fill in DataBindingUtil's default component. The bind overloads go through
 * ViewDataBinding's bind with that id and cast the result. A concrete subclass fills the final
 * fields through the constructor, so callers only read them.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.DrawableCenterTextView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.VoicePlayerView;

public abstract class CounterFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DrawableCenterTextView addScoreTv;

  @NonNull
  public final TextView counterCloseTv;

  @NonNull
  public final View counterLine;

  @NonNull
  public final View doc;

  @NonNull
  public final RecyclerView positionRecycler;

  @NonNull
  public final VoicePlayerView roomOwnerLayout;

  @NonNull
  public final RecyclerView scoreRecycler;

  @NonNull
  public final DrawableCenterTextView subScoreTv;

  /**
   * The subclass passes the root, the number of observable local fields it tracks, and each view
   * already cast to its type; the fields are assigned once here and never change.
   */
  public CounterFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableCenterTextView addScoreTv, TextView counterCloseTv, View counterLine, View doc,
      RecyclerView positionRecycler, VoicePlayerView roomOwnerLayout, RecyclerView scoreRecycler,
      DrawableCenterTextView subScoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addScoreTv = addScoreTv;
    this.counterCloseTv = counterCloseTv;
    this.counterLine = counterLine;
    this.doc = doc;
    this.positionRecycler = positionRecycler;
    this.roomOwnerLayout = roomOwnerLayout;
    this.scoreRecycler = scoreRecycler;
    this.subScoreTv = subScoreTv;
  }

  @NonNull
  public static CounterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned layout is detached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CounterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go through unchanged; only the binding component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CounterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CounterFragmentLayoutBinding>inflateInternal(inflater, R.layout.counter_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CounterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<CounterFragmentLayoutBinding>inflateInternal(inflater, R.layout.counter_fragment_layout, null, false, component);
  }

  public static CounterFragmentLayoutBinding bind(@NonNull View view) {
    // Use this for a view inflated elsewhere from counter_fragment_layout, e.g. by a fragment's
    // own inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CounterFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for this layout id is a subclass of this class.
    return (CounterFragmentLayoutBinding)bind(component, view, R.layout.counter_fragment_layout);
  }
}
