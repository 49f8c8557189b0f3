/*
 * Binds a plugin item layout, rooted at a RelativeLayout, to typed references for its root, an
 * icon image, a name text and a dot image. Both inflate overloads end in bind, and bind can also
 * take a view inflated elsewhere. Each lookup runs once inside bind, so the object returned only
 * holds finished references.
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

public final class PluginItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, cast a second time, not a separate child found by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView pluginIcon;

  @NonNull
  public final TextView pluginName;

  @NonNull
  public final ImageView redDot;

  public PluginItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static PluginItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by the addView below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.plugin_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view the block is left with id holding that view's id.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with a ClassCastException before any child
      // lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookups run in a fixed order: icon, then name, then dot. If both plugin_icon and red_dot
      // are absent, the message names plugin_icon because it is checked first.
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

      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      return new PluginItemLayoutBinding((RelativeLayout) rootView, container, pluginIcon,
          pluginName, redDot);
    }
    // Turns the numeric id into its package:type/entry resource name so that the exception names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
