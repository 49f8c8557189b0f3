/*
 * Holds the views of the fragment_soofun_quick_match_dialog layout as final fields: a cancel text
 * view, a header image, an SVGA player image view and a status text view. A concrete subclass
 * fills these fields in its constructor. The inflate overloads all route to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads route to
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public abstract class FragmentSoofunQuickMatchDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivHeaderTag;

  @NonNull
  public final SVGAPlayerImageView soofunMatchAniIv;

  @NonNull
  public final TextView tvStatus;

  /**
   * Arguments are positional, so a subclass that swaps btnCancel and tvStatus, both TextView,
   * still compiles but points each field at the other view.
   */
  public FragmentSoofunQuickMatchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, ImageView ivHeaderTag,
      SVGAPlayerImageView soofunMatchAniIv, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ivHeaderTag = ivHeaderTag;
    this.soofunMatchAniIv = soofunMatchAniIv;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentSoofunQuickMatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoofunQuickMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSoofunQuickMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentSoofunQuickMatchDialogBinding>inflateInternal(inflater, R.layout.fragment_soofun_quick_match_dialog, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSoofunQuickMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSoofunQuickMatchDialogBinding>inflateInternal(inflater, R.layout.fragment_soofun_quick_match_dialog, null, false, bindingComponent);
  }

  /**
   * Wraps an existing, already-inflated view instead of creating a new hierarchy.
   */
  public static FragmentSoofunQuickMatchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoofunQuickMatchDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentSoofunQuickMatchDialogBinding)bind(bindingComponent, view, R.layout.fragment_soofun_quick_match_dialog);
  }
}
