/*
 * Gives typed, non-null access to the views of the custom item layout. Each inflate method
 * inflates the layout unattached, adds it to the parent only when asked, and then hands the root
 * to bind. bind looks up nine child IDs in a fixed order and returns a binding only if all of them
 * are found; otherwise it throws, naming the first missing ID. The container field is not looked
 * up, because it is the root view itself, so root and container always refer to the same
 * LinearLayout.
 */
package com.zalvotec.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.R;

/**
 * A view binding class for the layout <code>sdk_widget_custom_item.xml</code>.
 * <p>
 * The instance of this class implements {@link ViewBinding} interface hence provides access to root view of view hierarchy in XML, ie <code>android.widget.LinearLayout</code>, from which it was inflated.
 */
public final class SdkWidgetCustomItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ImageView itemFlagImg;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView itemTitle;

  /**
   * This is the same object as root, since bind fills both from the cast root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView msgUnreadCount;

  @NonNull
  public final TextView subTitle;

  /**
   * Stores the references without checking them; bind is the path that ensures each one was found.
   */
  public SdkWidgetCustomItemBinding(@NonNull LinearLayout root, @NonNull ImageView arrow,
      @NonNull View firstDivider, @NonNull ImageView itemFlagImg, @NonNull ImageView itemIcon,
      @NonNull FrameLayout itemLayout, @NonNull TextView itemTitle, @NonNull LinearLayout container,
      @NonNull View line, @NonNull ImageView msgUnreadCount, @NonNull TextView subTitle) {
    this.root = root;
    this.arrow = arrow;
    this.firstDivider = firstDivider;
    this.itemFlagImg = itemFlagImg;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
    this.container = container;
    this.line = line;
    this.msgUnreadCount = msgUnreadCount;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SdkWidgetCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are dropped, so the
    // returned root carries no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkWidgetCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params for that parent, while
    // the actual attach is left to addView below.
    View root = inflater.inflate(R.layout.sdk_widget_custom_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkWidgetCustomItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, and the code after the block reports it; the success path returns from inside the
    // block.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.item_flag_img;
      ImageView itemFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFlagImg == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // This is a plain cast with no lookup, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.msg_unread_count;
      ImageView msgUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (msgUnreadCount == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new SdkWidgetCustomItemBinding((LinearLayout) rootView, arrow, firstDivider,
          itemFlagImg, itemIcon, itemLayout, itemTitle, container, line, msgUnreadCount, subTitle);
    }
    // getResourceName yields the full resource name; for example, a layout without sub_title
    // passes the first eight lookups and gets a message ending in id/sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
