/*
 * Declares the data-binding class for the search tag layout and exposes its TextView as tagText;
 * setting and rebinding are left to a subclass. Every static factory funnels into
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. When no component is
 * given, DataBindingUtil's default component is used.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class AudioSearchTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  public AudioSearchTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  @NonNull
  public static AudioSearchTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload does
    // the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioSearchTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AudioSearchTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioSearchTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AudioSearchTagLayoutBinding>inflateInternal(inflater, R.layout.audio_search_tag_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AudioSearchTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no root and no attaching, so the inflated view gets no container layout
    // params.
    return ViewDataBinding.<AudioSearchTagLayoutBinding>inflateInternal(inflater, R.layout.audio_search_tag_layout, null, false, component);
  }

  @Deprecated
  public static AudioSearchTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id; the cast assumes it yields
    // this type.
    return (AudioSearchTagLayoutBinding)bind(component, view, R.layout.audio_search_tag_layout);
  }
}
