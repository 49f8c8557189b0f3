/*
 * Declares typed references to the views of the R.layout.activity_album layout, plus a bindable
 * AlbumModel variable. The constructor fills each final field once. Static factories either
 * inflate that layout or bind an existing view from it, with DataBindingUtil.getDefaultComponent()
 * as the component when none is given. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_album. Storing the model is left to the abstract
 * setModel, and getModel reads the field back.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.AlbumModel;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  /**
   * Null until setModel is called; getModel returns this field unchanged.
   */
  @Bindable
  public AlbumModel mModel;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final WBRefreshRecyclerView recyclerView;

  /**
   * Binding of an included layout, so the title's own views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  public ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, WBRefreshRecyclerView recyclerView,
      TitleLayoutBinding titleLayout) {
    // _localFieldCount comes from the concrete subclass and sizes its observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable AlbumModel model);

  @Nullable
  public AlbumModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a null root returns it detached.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  public static ActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_album.
    return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
  }
}
