/*
 * Binds the plugin_item_layout_activity layout. It has a ConstraintLayout root with four required
 * children: a dot image, an icon image, a name label and a title label. inflate builds the tree
 * and passes it to bind. bind casts the root first and then looks up the four ids in order. It
 * returns an instance only when all four are present; otherwise it throws naming the first id not
 * found.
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

public final class PluginItemLayoutActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind hands over the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView pluginDot;

  @NonNull
  public final ImageView pluginIcon;

  @NonNull
  public final TextView pluginName;

  @NonNull
  public final TextView pluginTitle;

  /**
   * Keeps the references as given. bind is what guarantees each was found.
   */
  public PluginItemLayoutActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView pluginDot, @NonNull ImageView pluginIcon,
      @NonNull TextView pluginName, @NonNull TextView pluginTitle) {
    this.rootView = rootView;
    this.root = root;
    this.pluginDot = pluginDot;
    this.pluginIcon = pluginIcon;
    this.pluginName = pluginName;
    this.pluginTitle = pluginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top ConstraintLayout, the view a caller adds to or removes from a list or
    // container.
    return rootView;
  }

  @NonNull
  public static PluginItemLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginItemLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only shapes the root's layout params. The inflater never attaches it; the
    // step below does that on request.
    View root = inflater.inflate(R.layout.plugin_item_layout_activity, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginItemLayoutActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the lookups, this cast comes first. A root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.plugin_dot;
      // Searches descendants of rootView only. The first null ends the lookups, so a missing dot
      // is reported even if the icon, name or title are also absent.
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

      // Name and title are both TextViews found by distinct ids. Mixing them up would compile but
      // swap what each one shows.
      id = R.id.plugin_title;
      TextView pluginTitle = ViewBindings.findChildViewById(rootView, id);
      if (pluginTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor. The two ImageViews and the two TextViews could
      // be swapped without a compile error.
      return new PluginItemLayoutActivityBinding((ConstraintLayout) rootView, root, pluginDot,
          pluginIcon, pluginName, pluginTitle);
    }
    // Gives the failing id as package:type/entry; for example, a missing title view produces a
    // message ending in id/plugin_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
