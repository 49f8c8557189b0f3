/*
 * Declares the typed view holder for the PK start layout: twenty view references, from the back
 * arrow and search field to the rules panel and empty-state widgets, plus a bindable
 * PkStartFragment that the subclass's click handling calls into. All references are final and
 * assigned once in the constructor, in the order the subclass passes them. The parameter order
 * must therefore match the subclass's argument list exactly. Instances come from the static
 * inflate and bind helpers, which resolve R.layout.pk_start_fragment and delegate to
 * ViewDataBinding. When no component is given, the helpers supply DataBindingUtil's default
 * component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.fragment.PkStartFragment;

public abstract class PkStartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText editSearch;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so the views
   * it lists are shown or hidden together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView pkTv;

  @NonNull
  public final TextView pkInfoTv;

  @NonNull
  public final TextView pointRulesTv;

  @NonNull
  public final ImageView randomBgIv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView ruleLayout;

  @NonNull
  public final TextView rulesTv;

  @NonNull
  public final WBRefreshRecyclerView rvList;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final TextView secondaryTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the fragment set through setFragment. The subclass's click callbacks read it through
   * getFragment when a click happens, so while it is null, clicks do nothing.
   */
  @Bindable
  public PkStartFragment mFragment;

  public PkStartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, ImageView backIv, EditText editSearch, Group emptyGroup, ImageView emptyIv,
      TextView emptyTv, ImageView imageIv, TextView pkTv, TextView pkInfoTv,
      TextView pointRulesTv, ImageView randomBgIv, TextView subtitleTv, TextView confirmTv,
      ConstraintLayout rootLayout, NestedScrollView ruleLayout, TextView rulesTv,
      WBRefreshRecyclerView rvList, FrameLayout searchLayout, TextView secondaryTv,
      TextView titleTv) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // listening; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.backIv = backIv;
    this.editSearch = editSearch;
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.imageIv = imageIv;
    this.pkTv = pkTv;
    this.pkInfoTv = pkInfoTv;
    this.pointRulesTv = pointRulesTv;
    this.randomBgIv = randomBgIv;
    this.subtitleTv = subtitleTv;
    this.confirmTv = confirmTv;
    this.rootLayout = rootLayout;
    this.ruleLayout = ruleLayout;
    this.rulesTv = rulesTv;
    this.rvList = rvList;
    this.searchLayout = searchLayout;
    this.secondaryTv = secondaryTv;
    this.titleTv = titleTv;
  }

  public abstract void setFragment(@Nullable PkStartFragment fragment);

  @Nullable
  public PkStartFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static PkStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PkStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pk_start_fragment under root and adds the view to root only when
    // attachToRoot is true. The component is passed on to the binding it builds.
    return ViewDataBinding.<PkStartFragmentBinding>inflateInternal(inflater, R.layout.pk_start_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PkStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PkStartFragmentBinding>inflateInternal(inflater, R.layout.pk_start_fragment, null, false, component);
  }

  public static PkStartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkStartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated view, selected by R.layout.pk_start_fragment.
    // The cast narrows the base-class return type.
    return (PkStartFragmentBinding)bind(component, view, R.layout.pk_start_fragment);
  }
}
