/*
 * Declares the data-binding holder for record_album_layout: an abstract ViewDataBinding with five
 * view fields, whose concrete behaviour lives in a subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding's static bind with this layout id. The
 * overloads without a component argument fill it from DataBindingUtil.getDefaultComponent(). The
 * returned object is whatever binding the data-binding library maps to that layout id, seen
 * through this type.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class RecordAlbumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumCoverIv;

  @NonNull
  public final TextView albumNameTv;

  @NonNull
  public final ImageView albumPlayIv;

  @NonNull
  public final TextView countTv;

  /**
   * A RelativeLayout handed in by the subclass constructor, kept as its own field apart from the
   * View that ViewDataBinding's getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Passes the component, root view and local field count up to ViewDataBinding, then stores the
   * views it was given; finding them is the caller's job.
   */
  public RecordAlbumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumCoverIv, TextView albumNameTv, ImageView albumPlayIv, TextView countTv,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCoverIv = albumCoverIv;
    this.albumNameTv = albumNameTv;
    this.albumPlayIv = albumPlayIv;
    this.countTv = countTv;
    this.root = root;
  }

  @NonNull
  public static RecordAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses the process-wide default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the root has no container layout params.
    return ViewDataBinding.<RecordAlbumLayoutBinding>inflateInternal(inflater, R.layout.record_album_layout, null, false, component);
  }

  @NonNull
  public static RecordAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent during inflation.
    return ViewDataBinding.<RecordAlbumLayoutBinding>inflateInternal(inflater, R.layout.record_album_layout, root, attachToRoot, component);
  }

  public static RecordAlbumLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordAlbumLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves the binding by layout id; the cast assumes the view was laid out
    // from record_album_layout.
    return (RecordAlbumLayoutBinding)bind(component, view, R.layout.record_album_layout);
  }
}
