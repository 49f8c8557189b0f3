/*
 * Abstract data-binding class for the fragment_emoji_v2 layout. It holds the layout's delete
 * overlay frame, long-press delete icon and emoji list as final fields, and offers static
 * factories that return an instance. Every inflate and bind overload ends in a ViewDataBinding
 * call keyed on R.layout.fragment_emoji_v2. Each call passes either DataBindingUtil's default
 * component or one the caller supplies, and the library returns the binding whose constructor
 * received those views.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.LongPressImageView;

public abstract class FragmentEmojiV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout deleteCoverFl;

  @NonNull
  public final LongPressImageView deleteIv;

  @NonNull
  public final RecyclerView emojiRv;

  /**
   * Subclasses pass in views they have already found in the inflated tree. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public FragmentEmojiV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout deleteCoverFl, LongPressImageView deleteIv, RecyclerView emojiRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteCoverFl = deleteCoverFl;
    this.deleteIv = deleteIv;
    this.emojiRv = emojiRv;
  }

  @NonNull
  public static FragmentEmojiV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the returned root gets no layout params from a
    // container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmojiV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiV2Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater build layout params for the new view even when attachToRoot
    // is false.
    return ViewDataBinding.<FragmentEmojiV2Binding>inflateInternal(inflater, R.layout.fragment_emoji_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiV2Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiV2Binding>inflateInternal(inflater, R.layout.fragment_emoji_v2, null, false, component);
  }

  public static FragmentEmojiV2Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiV2Binding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns a plain ViewDataBinding. The view must
    // already be the root of a tree inflated from this layout.
    return (FragmentEmojiV2Binding)bind(component, view, R.layout.fragment_emoji_v2);
  }
}
