/*
 * Typed data-binding handle for the activity_romantic layout. It exposes an ImageView, three
 * TextViews, an EditText, a LinearLayout and a RecyclerView, plus a RomanticViewModel slot.
 * Callers get an instance through the inflate or bind overloads, which supply the layout id and,
 * when needed, the default component before delegating to ViewDataBinding. The concrete subclass
 * resolves the views, passes them to the constructor and implements setViewModel.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.RomanticViewModel;

public abstract class ActivityRomanticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView flower;

  @NonNull
  public final TextView giftTips;

  @NonNull
  public final EditText inputRose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView roseGridView;

  @NonNull
  public final TextView send;

  /**
   * Last view model given to setViewModel and read back by getViewModel; it is null until one is
   * set.
   */
  @Bindable
  public RomanticViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0.
   */
  public ActivityRomanticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView flower, TextView giftTips, EditText inputRose,
      LinearLayout layout, RecyclerView roseGridView, TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.flower = flower;
    this.giftTips = giftTips;
    this.inputRose = inputRose;
    this.layout = layout;
    this.roseGridView = roseGridView;
    this.send = send;
  }

  /**
   * Implemented by the subclass, which decides whether assigning a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RomanticViewModel viewModel);

  @Nullable
  public RomanticViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRomanticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRomanticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRomanticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRomanticBinding>inflateInternal(inflater, R.layout.activity_romantic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRomanticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no container layout
    // params and must be added by the caller.
    return ViewDataBinding.<ActivityRomanticBinding>inflateInternal(inflater, R.layout.activity_romantic, null, false, component);
  }

  public static ActivityRomanticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRomanticBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from activity_romantic, and the cast narrows the generic
    // result of ViewDataBinding.bind.
    return (ActivityRomanticBinding)ViewDataBinding.bind(component, view, R.layout.activity_romantic);
  }
}
