/*
 * Declares the data-binding type for the list_fragment layout. It has eight view fields, including
 * a pull-to-refresh list, and a constructor that a concrete subclass calls. All the static
 * factories route into ViewDataBinding: inflateInternal builds a new tree, and bind works on an
 * existing one. When no binding component is given, they pass DataBindingUtil's default component.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.nativegame.R;

public abstract class ListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final WBRefreshRecyclerView refreshList;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order: descText and emptyText come before
   * titleText, and overlayFrame is last. Callers must follow the parameter list. The first three
   * arguments go straight to ViewDataBinding.
   */
  public ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView image, FrameLayout contentFrame,
      TextView descText, TextView emptyText, TextView titleText,
      WBRefreshRecyclerView refreshList, FrameLayout overlayFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.image = image;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.descText = descText;
    this.emptyText = emptyText;
    this.refreshList = refreshList;
    this.overlayFrame = overlayFrame;
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the single-argument deprecated overload, but supplies the default component instead
    // of a caller-chosen one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_fragment through ViewDataBinding. root and attachToRoot are forwarded
    // unchanged, so attaching is handled by that inflation rather than by this class.
    return ViewDataBinding.<ListFragmentBinding>inflateInternal(inflater, R.layout.list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<ListFragmentBinding>inflateInternal(inflater, R.layout.list_fragment, null, false, component);
  }

  public static ListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, which holds only for a view inflated from
    // list_fragment.
    return (ListFragmentBinding)bind(component, view, R.layout.list_fragment);
  }
}
