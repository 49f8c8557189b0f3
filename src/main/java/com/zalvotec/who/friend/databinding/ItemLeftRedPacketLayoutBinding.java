/*
 * Binds the item_left_red_packet_layout resource to typed fields. Its contentLayout field is not
 * looked up but is the root itself, so rootView and contentLayout refer to the same
 * ConstraintLayout. inflate builds the tree and hands the root to bind. bind casts that root
 * first, then finds image_icon, tv_content_text, tv_state_describe and tv_title in order, throwing
 * with the name of the first one absent.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.who.friend.R;

public final class ItemLeftRedPacketLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvStateDescribe;

  @NonNull
  public final TextView tvTitle;

  public ItemLeftRedPacketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageIcon,
      @NonNull TextView tvContentText, @NonNull TextView tvStateDescribe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageIcon = imageIcon;
    this.tvContentText = tvContentText;
    this.tvStateDescribe = tvStateDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftRedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate's return value as the layout root, with params taken from
    // parent when one is given. addView then attaches it, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_left_red_packet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftRedPacketLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The content_layout id belongs to the root, so the root is cast directly instead of being
      // searched for among its descendants. This cast runs before any lookup, so a root of the
      // wrong class throws ClassCastException even when all four child ids exist.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups stop at the first null. With image_icon and tv_title both missing, only image_icon
      // is reported.
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tv_content_text;
      TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tv_state_describe;
      TextView tvStateDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and contentLayout are passed the same object. A change made through either field,
      // such as padding or background, also shows through the other.
      return new ItemLeftRedPacketLayoutBinding((ConstraintLayout) rootView, contentLayout,
          imageIcon, tvContentText, tvStateDescribe, tvTitle);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
