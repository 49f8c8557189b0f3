/*
 * Binds the gift props item layout, which holds a count text and an icon. inflate loads
 * layout_gift_props_item and passes its root to bind, which wraps both children and the root in an
 * immutable holder. Lookup order is count, then icon, and the first one missing aborts with a
 * NullPointerException naming its id.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

/**
 * 礼物道具子条目 布局载入类
 */
public final class LayoutGiftPropsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView propsCount;

  @NonNull
  public final ImageView propsIcon;

  public LayoutGiftPropsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView propsCount, @NonNull ImageView propsIcon) {
    this.rootView = rootView;
    this.propsCount = propsCount;
    this.propsIcon = propsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftPropsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftPropsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it separately when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gift_props_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftPropsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks the current lookup, so breaking out leaves it pointing at the missing view for the
    // message built below.
    missingId: {
      id = R.id.props_count;
      TextView propsCount = ViewBindings.findChildViewById(rootView, id);
      if (propsCount == null) {
        break missingId;
      }

      id = R.id.props_icon;
      ImageView propsIcon = ViewBindings.findChildViewById(rootView, id);
      if (propsIcon == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new LayoutGiftPropsItemBinding((LinearLayout) rootView, propsCount, propsIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
