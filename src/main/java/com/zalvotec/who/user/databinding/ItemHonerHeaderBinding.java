/*
 * Gives typed access to the views of item_honer_header: a LinearLayout root with an avatar, a
 * name, two count text views and a tips row holding a MarqueeView. inflate builds the tree
 * detached, adds it to the parent only when asked, and passes it to bind. bind resolves each child
 * by ID in order and throws on the first one not found. The root is exposed twice, as rootView and
 * innerLayout, and both refer to the same object.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.marquee.MarqueeView;
import com.zalvotec.who.user.R;

public final class ItemHonerHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView achievementCount;

  @NonNull
  public final MaskImageView avatar;

  @NonNull
  public final TextView badgeCount;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final MarqueeView tipsMtv;

  @NonNull
  public final RelativeLayout tipsRl;

  public ItemHonerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achievementCount, @NonNull MaskImageView avatar,
      @NonNull TextView badgeCount, @NonNull LinearLayout innerLayout, @NonNull TextView name,
      @NonNull MarqueeView tipsMtv, @NonNull RelativeLayout tipsRl) {
    this.rootView = rootView;
    this.achievementCount = achievementCount;
    this.avatar = avatar;
    this.badgeCount = badgeCount;
    this.innerLayout = innerLayout;
    this.name = name;
    this.tipsMtv = tipsMtv;
    this.tipsRl = tipsRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHonerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout's LinearLayout root is returned, and a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_honer_header, parent, false);
    // Adding happens after inflation, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonerHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that a break out of the block leaves the failing ID
    // available for the error message.
    int id;
    missingId: {
      id = R.id.achievement_count;
      TextView achievementCount = ViewBindings.findChildViewById(rootView, id);
      if (achievementCount == null) {
        break missingId;
      }

      id = R.id.avatar;
      MaskImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge_count;
      TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      // No lookup is made here; the root is cast and reused, so this step can never take the
      // missing-ID path.
      LinearLayout innerLayout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tips_mtv;
      MarqueeView tipsMtv = ViewBindings.findChildViewById(rootView, id);
      if (tipsMtv == null) {
        break missingId;
      }

      id = R.id.tips_rl;
      RelativeLayout tipsRl = ViewBindings.findChildViewById(rootView, id);
      if (tipsRl == null) {
        break missingId;
      }

      // Both rootView and innerLayout receive the same cast root, which requires the layout's root
      // to be a LinearLayout.
      return new ItemHonerHeaderBinding((LinearLayout) rootView, achievementCount, avatar,
          badgeCount, innerLayout, name, tipsMtv, tipsRl);
    }
    // If avatar is missing, id still holds R.id.avatar from the failed step, and getResourceName
    // turns it into the qualified resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
