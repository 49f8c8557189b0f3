/*
 * Declares the playing_game_layout data binding, which exposes ten views: a FrameLayout root,
 * group game views, small game views and a live-owner section with its image and text. Each static
 * factory ends in ViewDataBinding.inflateInternal, which inflates the layout, or
 * ViewDataBinding.bind, which wraps an existing view. The shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component. PlayingGameLayoutBindingImpl extends
 * this class and fills these fields from the bindings array built for the layout.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class PlayingGameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout groupGame;

  @NonNull
  public final TextView groupGameName;

  @NonNull
  public final TextView liveRoomText;

  @NonNull
  public final ImageView livingAnimatorIv;

  @NonNull
  public final RelativeLayout livingOwnerLayout;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout smallGame;

  @NonNull
  public final TextView smallGameEnter;

  @NonNull
  public final TextView smallGameName;

  @NonNull
  public final TextView smallGamePrefix;

  /**
   * Takes the views in alphabetical field order, which differs from their slot order in the
   * bindings array, so PlayingGameLayoutBindingImpl picks each argument from its own slot.
   */
  public PlayingGameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout groupGame, TextView groupGameName, TextView liveRoomText,
      ImageView livingAnimatorIv, RelativeLayout livingOwnerLayout, FrameLayout root,
      RelativeLayout smallGame, TextView smallGameEnter, TextView smallGameName,
      TextView smallGamePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGame = groupGame;
    this.groupGameName = groupGameName;
    this.liveRoomText = liveRoomText;
    this.livingAnimatorIv = livingAnimatorIv;
    this.livingOwnerLayout = livingOwnerLayout;
    this.root = root;
    this.smallGame = smallGame;
    this.smallGameEnter = smallGameEnter;
    this.smallGameName = smallGameName;
    this.smallGamePrefix = smallGamePrefix;
  }

  @NonNull
  public static PlayingGameLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayingGameLayoutBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateViewInGroupWith with the default component.
    return inflateViewInGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayingGameLayoutBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; with true, the library adds the layout to
    // root.
    return ViewDataBinding.<PlayingGameLayoutBinding>inflateInternal(inflater, R.layout.playing_game_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlayingGameLayoutBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<PlayingGameLayoutBinding>inflateInternal(inflater, R.layout.playing_game_layout, null, false, component);
  }

  public static PlayingGameLayoutBinding bindView(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayingGameLayoutBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that view belongs to playing_game_layout before binding
    // it.
    return ViewDataBinding.<PlayingGameLayoutBinding>bind(component, view, R.layout.playing_game_layout);
  }
}
