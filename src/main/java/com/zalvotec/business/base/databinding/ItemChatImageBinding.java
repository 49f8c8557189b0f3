/*
 * Holds typed references to the six child views of the item_chat_image layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout, add it to the parent only when
 * asked, and then pass the root to bind. bind looks up each child by id and builds the holder from
 * what it finds. If any lookup comes back empty, bind throws instead of returning, so every
 * instance it returns has all fields set. The fields are final, so a binding keeps the views it
 * was built with for its whole life.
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

public final class ItemChatImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final ImageView fail;

  @NonNull
  public final View foreground;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView userIcon;

  public ItemChatImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatImage,
      @NonNull TextView chatName, @NonNull ImageView fail, @NonNull View foreground,
      @NonNull ImageView imgLoading, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.chatName = chatName;
    this.fail = fail;
    // foreground is typed as a plain View and is looked up under the id foregroud, so nothing here
    // fixes its concrete widget class.
    this.foreground = foreground;
    this.imgLoading = imgLoading;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params have no parent to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params from it, but attaching is left to
    // the step below. When attachToParent is true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block and skips the return, while id still holds the id that
    // failed. For example, if chat_name is absent, id stays R.id.chat_name and the message below
    // names that resource.
    missingId: {
      id = R.id.chat_image;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.fail;
      ImageView fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.foregroud;
      View foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ItemChatImageBinding((RelativeLayout) rootView, chatImage, chatName, fail,
          foreground, imgLoading, userIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
