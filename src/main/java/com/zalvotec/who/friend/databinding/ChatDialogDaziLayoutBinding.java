/*
 * Declares typed fields for the views of chat_dialog_dazi_layout on top of ViewDataBinding and
 * offers static inflate and bind entry points. The plain overloads fill in DataBindingUtil's
 * default component and pass on to the deprecated overloads. Those call the base class's
 * inflateInternal or bind with this layout's resource id. The instance returned is a subclass such
 * as ChatDialogDaziLayoutBindingImpl, which fills these fields.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvotec.who.friend.R;

public abstract class ChatDialogDaziLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomDaziTips;

  @NonNull
  public final TabLayout bottomTabLayout;

  @NonNull
  public final ViewPager2 bottomViewPage;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Filled from the view with id daziRv.
   */
  @NonNull
  public final RecyclerView daziRecyclerView;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvDaziShop;

  @NonNull
  public final TextView tvKnowAbout;

  /**
   * Receives views already resolved by a subclass; _localFieldCount is passed unchanged to the
   * base class, which uses it as the number of observable fields it tracks.
   */
  public ChatDialogDaziLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomDaziTips, TabLayout bottomTabLayout, ViewPager2 bottomViewPage,
      ConstraintLayout container, RecyclerView daziRecyclerView, View topSpace,
      TextView tvDaziShop, TextView tvKnowAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDaziTips = bottomDaziTips;
    this.bottomTabLayout = bottomTabLayout;
    this.bottomViewPage = bottomViewPage;
    this.container = container;
    this.daziRecyclerView = daziRecyclerView;
    this.topSpace = topSpace;
    this.tvDaziShop = tvDaziShop;
    this.tvKnowAbout = tvKnowAbout;
  }

  @NonNull
  public static ChatDialogDaziLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the view is inflated without a parent and not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDialogDaziLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDialogDaziLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root with the given attach flag and returns the
    // binding created for it.
    return ViewDataBinding.<ChatDialogDaziLayoutBinding>inflateInternal(inflater, R.layout.chat_dialog_dazi_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatDialogDaziLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the view gets no parent layout params.
    return ViewDataBinding.<ChatDialogDaziLayoutBinding>inflateInternal(inflater, R.layout.chat_dialog_dazi_layout, null, false, component);
  }

  /**
   * Unlike the inflate overloads, this is not marked NonNull.
   */
  public static ChatDialogDaziLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDialogDaziLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id; the cast assumes the view was inflated from
    // chat_dialog_dazi_layout.
    return (ChatDialogDaziLayoutBinding)bind(component, view, R.layout.chat_dialog_dazi_layout);
  }
}
