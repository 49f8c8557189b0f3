/*
 * Holds typed references to the views of item_right_invite_friend_layout, a LinearLayout root
 * holding an icon and two text views. inflate builds the tree and passes its root to bind. bind
 * resolves each child by id and throws with the resource name of the first one it cannot find, so
 * every field of a returned binding is set. contentLayout is the root itself, not a nested layout.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.who.friend.R;

public final class ItemRightInviteFriendLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameText;

  @NonNull
  public final TextView tv;

  public ItemRightInviteFriendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView gameIcon,
      @NonNull TextView gameText, @NonNull TextView tv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.gameIcon = gameIcon;
    this.gameText = gameText;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightInviteFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightInviteFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout parameters and returns the
    // inflated root. The manual addView that follows means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_right_invite_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightInviteFriendLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as contentLayout, so this cast comes before any lookup; a root that is not
      // a LinearLayout throws ClassCastException before any missing child can be reported.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // id is updated before each lookup so that, after a break, it names the missing view:
      // right_game_icon first, then right_game_text, then tv.
      id = R.id.right_game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.right_game_text;
      TextView gameText = ViewBindings.findChildViewById(rootView, id);
      if (gameText == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemRightInviteFriendLayoutBinding((LinearLayout) rootView, contentLayout, gameIcon,
          gameText, tv);
    }
    // The message carries the resource name of the missing id, for example the name of
    // right_game_text when the icon is found but the text is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
