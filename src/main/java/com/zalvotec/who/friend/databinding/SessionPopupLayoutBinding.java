/*
 * Holds the session popup layout's views: a FrameLayout root with an icon, a LinearLayout, an
 * unread-count image and a text view. inflate builds the tree from session_popup_layout and passes
 * the root to bind. bind can also run on a root inflated elsewhere. It looks up four children by
 * id in a fixed order and throws an exception naming the first one that is absent. A holder is
 * built only after all four lookups succeed.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.who.friend.R;

public final class SessionPopupLayoutBinding implements ViewBinding {
  /**
   * The root is not copied into a second field. bind casts it to FrameLayout only when it
   * constructs the holder.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout layoutView;

  /**
   * Bound from msg_unread_count and typed as ImageView. A child of another class under that id
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView unreadCountView;

  @NonNull
  public final TextView textView;

  public SessionPopupLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView,
      @NonNull LinearLayout layoutView, @NonNull ImageView unreadCountView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.layoutView = layoutView;
    this.unreadCountView = unreadCountView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. attachToParent alone decides whether the root
    // is added to the parent afterwards.
    View root = inflater.inflate(R.layout.session_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionPopupLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // No cast happens before the lookups. A root of the wrong class therefore passes every
      // lookup and fails only at the construction below.
      id = R.id.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.msg_unread_count;
      ImageView unreadCountView = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SessionPopupLayoutBinding((FrameLayout) rootView, iconView, layoutView,
          unreadCountView, textView);
    }
    // getResourceName turns the id held at the break into a readable name. If layout is missing,
    // for example, layout is reported and msg_unread_count and tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
