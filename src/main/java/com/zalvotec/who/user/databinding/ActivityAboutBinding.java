/*
 * Declares typed references to the views of the R.layout.activity_about layout. It also provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each field is final and is set once by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, always with
 * R.layout.activity_about. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers get whatever concrete
 * subclass those library calls return.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.user.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final TextView commitId;

  @NonNull
  public final View debugView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView userPrivacy;

  @NonNull
  public final TextView userProtocol;

  @NonNull
  public final TextView cyrabexVersion;

  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding actionBar, TextView commitId, View debugView, ImageView logo,
      TextView userPrivacy, TextView userProtocol, TextView cyrabexVersion) {
    // _localFieldCount tells the base class how many observable slots the subclass will track; the
    // fields can only be assigned after this super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.commitId = commitId;
    this.debugView = debugView;
    this.logo = logo;
    this.userPrivacy = userPrivacy;
    this.userProtocol = userProtocol;
    this.cyrabexVersion = cyrabexVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root the tree is
    // returned detached.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
