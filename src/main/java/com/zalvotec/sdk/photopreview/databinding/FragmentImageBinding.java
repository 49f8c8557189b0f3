/*
 * Exposes three views of the fragment_image layout as final fields: the WBPhotoBrowserView and two
 * frame containers, one for a cover and one for loading. Static factories either inflate that
 * layout or wrap an existing view. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.fragment_image, and the bind overloads end in ViewDataBinding.bind with the same
 * id. The shorter forms add DataBindingUtil's default component. The class is abstract, and
 * FragmentImageBindingImpl fills its fields from the mapped view array.
 */
package com.zalvotec.sdk.photopreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.photopreview.R;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.WBPhotoBrowserView;

public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageCoverLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final WBPhotoBrowserView mojitoView;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount goes to
   * ViewDataBinding unchanged and is 0 in FragmentImageBindingImpl.
   */
  public FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageCoverLayout, FrameLayout loadingLayout, WBPhotoBrowserView mojitoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCoverLayout = imageCoverLayout;
    this.loadingLayout = loadingLayout;
    this.mojitoView = mojitoView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, so the layout id is in this call and the next, one for each
    // path.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  /**
   * Wraps a view that already contains the fragment_image hierarchy, so no new views are inflated
   * and the fields refer to the existing ones.
   */
  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }
}
