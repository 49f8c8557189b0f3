/*
 * Gives typed access to a chat item showing an image: a RelativeLayout root holding the chat
 * image, a name text, a fail image, a foregroud view, a loading image and a user icon. inflate
 * creates the item and passes its root to bind, which resolves the six children by ID. The binding
 * is built only if each child is found; otherwise bind throws with the missing ID's name.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.who.nativegame.R;

public final class LayoutNativeGameChatItemImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final ImageView fail;

  @NonNull
  public final View foregroud;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView userIcon;

  public LayoutNativeGameChatItemImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatImage, @NonNull TextView chatName, @NonNull ImageView fail,
      @NonNull View foregroud, @NonNull ImageView imgLoading, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.chatName = chatName;
    this.fail = fail;
    this.foregroud = foregroud;
    this.imgLoading = imgLoading;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeGameChatItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeGameChatItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this item's root because attach is false. addView then attaches it on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_game_chat_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeGameChatItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is chat_image, chat_name, fail, foregroud, img_loading, user_icon, and id is
    // assigned before each lookup. So if fail and user_icon are both absent, the message names
    // fail.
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
      View foregroud = ViewBindings.findChildViewById(rootView, id);
      if (foregroud == null) {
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

      // The cast requires the layout's root to be a RelativeLayout.
      return new LayoutNativeGameChatItemImageBinding((RelativeLayout) rootView, chatImage, chatName,
          fail, foregroud, imgLoading, userIcon);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
