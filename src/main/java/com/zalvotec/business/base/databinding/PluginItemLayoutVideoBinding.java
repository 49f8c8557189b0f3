/*
 * Binds the video variant of the plugin item layout. Like the plain item it has a RelativeLayout
 * root, an icon, a name text and a dot image, but it is inflated from plugin_item_layout_video.
 * The inflate overloads load that layout and then call bind. bind can also wrap a view that is
 * already inflated, provided it carries the three child ids.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class PluginItemLayoutVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not looked up by id; bind sets it to the root view itself, so it and rootView are the same
   * object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView pluginIcon;

  @NonNull
  public final TextView pluginName;

  @NonNull
  public final ImageView redDot;

  public PluginItemLayoutVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView pluginIcon,
      @NonNull TextView pluginName, @NonNull ImageView redDot) {
    this.rootView = rootView;
    this.container = container;
    this.pluginIcon = pluginIcon;
    this.pluginName = pluginName;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginItemLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the parent is null and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginItemLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match the
    // parent. addView below is reached only when the caller asks for it.
    View root = inflater.inflate(R.layout.plugin_item_layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginItemLayoutVideoBinding bind(@NonNull View rootView) {
    // On a missing child view the block is left with id holding that view's id.
    int id;
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookups go icon, name, then dot. The first null leaves the block with id still set to that
      // child's id.
      id = R.id.plugin_icon;
      ImageView pluginIcon = ViewBindings.findChildViewById(rootView, id);
      if (pluginIcon == null) {
        break missingId;
      }

      id = R.id.plugin_name;
      TextView pluginName = ViewBindings.findChildViewById(rootView, id);
      if (pluginName == null) {
        break missingId;
      }

      // red_dot is required even though a dot may often be hidden; if it is absent from the
      // layout, bind fails instead of returning a binding that holds null.
      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      return new PluginItemLayoutVideoBinding((RelativeLayout) rootView, container, pluginIcon,
          pluginName, redDot);
    }
    // Resolves the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
