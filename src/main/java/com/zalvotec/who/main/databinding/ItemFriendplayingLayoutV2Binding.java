/*
 * Holds final references to the two views of the item_friendplaying_layout_v2 layout and gives
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every overload ends in one of two library calls, ViewDataBinding.bind or inflateInternal,
 * and passes the layout id so the library can build the concrete subclass. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.exposure.ExposureLinearLayout;
import com.zalvotec.who.main.R;

public abstract class ItemFriendplayingLayoutV2Binding extends ViewDataBinding {

  @NonNull
  public final ExposureLinearLayout friendPlayingContainer;

  @NonNull
  public final HorizontalScrollView playingScrollView;

  /**
   * The subclass passes the views in this parameter order after casting them from its bindings
   * array, so a change to the parameter order needs the same change to those casts.
   */
  public ItemFriendplayingLayoutV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ExposureLinearLayout friendPlayingContainer,
      HorizontalScrollView playingScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendPlayingContainer = friendPlayingContainer;
    this.playingScrollView = playingScrollView;
  }

  public static ItemFriendplayingLayoutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFriendplayingLayoutV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library looks the binding up by this layout id, so the cast holds only for the root view
    // of item_friendplaying_layout_v2.
    return (ItemFriendplayingLayoutV2Binding)bind(bindingComponent, view, R.layout.item_friendplaying_layout_v2);
  }

  @NonNull
  public static ItemFriendplayingLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendplayingLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemFriendplayingLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated root is added to root; with false, root, if given, is
    // used only for layout params.
    return (ItemFriendplayingLayoutV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friendplaying_layout_v2, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemFriendplayingLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // root belongs to no ViewGroup yet.
    return (ItemFriendplayingLayoutV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friendplaying_layout_v2, null, false, bindingComponent);
  }
}
