/*
 * Binds a newer plugin item layout, rooted at a ConstraintLayout, to a dot image, an icon image, a
 * name text and a title text. The two inflate overloads load plugin_item_layout_new and pass the
 * root to bind, which can also be called on a view inflated elsewhere. bind checks all four
 * children before it builds the object, so a binding never holds only part of the layout.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class PluginItemLayoutNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root view under a second name; bind fills it with the same cast object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Found under plugin_dot. It is the first child checked, so it is the one reported when several
   * are missing.
   */
  @NonNull
  public final ImageView pluginDot;

  @NonNull
  public final ImageView pluginIcon;

  @NonNull
  public final TextView pluginName;

  @NonNull
  public final TextView pluginTitle;

  public PluginItemLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView pluginDot,
      @NonNull ImageView pluginIcon, @NonNull TextView pluginName,
      @NonNull TextView pluginTitle) {
    this.rootView = rootView;
    this.container = container;
    this.pluginDot = pluginDot;
    this.pluginIcon = pluginIcon;
    this.pluginName = pluginName;
    this.pluginTitle = pluginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true. Attaching is done separately
    // so that the root view, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.plugin_item_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginItemLayoutNewBinding bind(@NonNull View rootView) {
    // On a missing child view the block is left with id holding that view's id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view NullPointerException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.plugin_dot;
      ImageView pluginDot = ViewBindings.findChildViewById(rootView, id);
      if (pluginDot == null) {
        break missingId;
      }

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

      // plugin_title is checked last. A layout that has the first three ids but lacks this one
      // still fails, and the message names plugin_title.
      id = R.id.plugin_title;
      TextView pluginTitle = ViewBindings.findChildViewById(rootView, id);
      if (pluginTitle == null) {
        break missingId;
      }

      return new PluginItemLayoutNewBinding((ConstraintLayout) rootView, container, pluginDot,
          pluginIcon, pluginName, pluginTitle);
    }
    // id still holds the value from the failed step, so the message names the exact child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
