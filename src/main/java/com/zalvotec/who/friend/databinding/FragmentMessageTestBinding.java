/*
 * Abstract data binding for the message screen layout. It holds final references to 13 views plus
 * two bindable variables, the SessionFragment and the SessionViewModel. The concrete subclass
 * implements the two setters and fills the views through the positional constructor. The static
 * inflate and bind overloads all go through ViewDataBinding with R.layout.fragment_message_test,
 * which returns that subclass.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.core.widget.viewpager.InterceptViewPager;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.fragment.SessionFragment;
import com.zalvotec.who.friend.viewmodel.SessionViewModel;

public abstract class FragmentMessageTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView friendListIcon;

  @NonNull
  public final ImageView addPlusIcon;

  /**
   * The subclass sets the ring icon's click handler to the fragment's onRingClick.
   */
  @NonNull
  public final ImageView ringIcon;

  /**
   * The subclass sets this player's click handler to the same onRingClick action as ringIcon.
   */
  @NonNull
  public final SVGAPlayerImageView svgaPlayer;

  @NonNull
  public final LinearLayout romaMessageSync;

  @NonNull
  public final ImageView romaMessageSyncIcon;

  @NonNull
  public final TextView romaMessageSyncText;

  /**
   * In the subclass this is slot 0, the root of the layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialSearchView2 searchView;

  @NonNull
  public final ScaleTabLayout tabLayout;

  /**
   * This view comes from the layout id title, not from an id named title_layout.
   */
  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ImageView unreadCount;

  @NonNull
  public final InterceptViewPager viewpager;

  /**
   * The subclass writes these two fields through its setters; the getters below only read them
   * back.
   */
  @Bindable
  public SessionFragment mFragment;

  @Bindable
  public SessionViewModel mViewModel;

  /**
   * Views are matched by position. The subclass casts each bindings slot into this order, so a
   * reordering that does not also change the subclass binds the wrong views.
   */
  public FragmentMessageTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView friendListIcon, ImageView addPlusIcon, ImageView ringIcon,
      SVGAPlayerImageView svgaPlayer, LinearLayout romaMessageSync, ImageView romaMessageSyncIcon,
      TextView romaMessageSyncText, LinearLayout contentLayout, MaterialSearchView2 searchView,
      ScaleTabLayout tabLayout, FrameLayout titleLayout, ImageView unreadCount,
      InterceptViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendListIcon = friendListIcon;
    this.addPlusIcon = addPlusIcon;
    this.ringIcon = ringIcon;
    this.svgaPlayer = svgaPlayer;
    this.romaMessageSync = romaMessageSync;
    this.romaMessageSyncIcon = romaMessageSyncIcon;
    this.romaMessageSyncText = romaMessageSyncText;
    this.contentLayout = contentLayout;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.unreadCount = unreadCount;
    this.viewpager = viewpager;
  }

  /**
   * In the subclass, setting the fragment stores it, sets a dirty bit, notifies observers and
   * requests a rebind.
   */
  public abstract void setFragment(@Nullable SessionFragment fragment);

  @Nullable
  public SessionFragment getFragment() {
    return mFragment;
  }

  /**
   * In the subclass, setting the view model only stores it.
   */
  public abstract void setViewModel(@Nullable SessionViewModel viewModel);

  @Nullable
  public SessionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout params come from root; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generated mapping for R.layout.fragment_message_test creates the concrete binding
    // returned here.
    return ViewDataBinding.<FragmentMessageTestBinding>inflateInternal(inflater, R.layout.fragment_message_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentMessageTestBinding>inflateInternal(inflater, R.layout.fragment_message_test, null, false, component);
  }

  public static FragmentMessageTestBinding bind(@NonNull View view) {
    // Binds to a view that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_message_test.
    return (FragmentMessageTestBinding)bind(component, view, R.layout.fragment_message_test);
  }
}
