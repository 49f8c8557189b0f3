/*
 * Binds game_emoji_item_layout, a LinearLayout row with an icon, a name, a price and a price icon,
 * to final fields. bind checks the four children in the order emoji_icon, emoji_name, emoji_price,
 * emoji_price_icon. It throws a NullPointerException naming the first one that is absent. The
 * inflate overloads feed it a freshly inflated root.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.who.nativegame.R;

public final class GameEmojiItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final TextView emojiName;

  /**
   * emojiPrice is a TextView and emojiPriceIcon an ImageView; they are distinct views found under
   * separate ids.
   */
  @NonNull
  public final TextView emojiPrice;

  @NonNull
  public final ImageView emojiPriceIcon;

  public GameEmojiItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView emojiIcon,
      @NonNull TextView emojiName, @NonNull TextView emojiPrice,
      @NonNull ImageView emojiPriceIcon) {
    this.rootView = rootView;
    this.emojiIcon = emojiIcon;
    this.emojiName = emojiName;
    this.emojiPrice = emojiPrice;
    this.emojiPriceIcon = emojiPriceIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached row with no parent, so the root's layout_ attributes get no LayoutParams,
   * and the caller must add the row to a container.
   */
  @NonNull
  public static GameEmojiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameEmojiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind receives this layout's root; passing true
    // to inflate would return parent instead.
    View root = inflater.inflate(R.layout.game_emoji_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameEmojiItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Example: a row lacking emoji_price fails on the third lookup, so the message names
    // emoji_price and emoji_price_icon is never checked.
    missingId: {
      id = R.id.emoji_icon;
      ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.emoji_name;
      TextView emojiName = ViewBindings.findChildViewById(rootView, id);
      if (emojiName == null) {
        break missingId;
      }

      id = R.id.emoji_price;
      TextView emojiPrice = ViewBindings.findChildViewById(rootView, id);
      if (emojiPrice == null) {
        break missingId;
      }

      id = R.id.emoji_price_icon;
      ImageView emojiPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiPriceIcon == null) {
        break missingId;
      }

      return new GameEmojiItemLayoutBinding((LinearLayout) rootView, emojiIcon, emojiName,
          emojiPrice, emojiPriceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
