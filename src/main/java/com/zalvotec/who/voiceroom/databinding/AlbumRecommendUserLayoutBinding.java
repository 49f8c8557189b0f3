/*
 * Wraps the RelativeLayout root of album_recommend_user_layout and four views under it: a follow
 * text, a description text, an icon and a name text. inflate creates the tree and always funnels
 * it into bind. bind looks the views up one by one in a fixed order and stops at the first one
 * missing, throwing with that view's resource name. A binding is only returned when all four are
 * found.
 */
package com.zalvotec.who.voiceroom.databinding;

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

import com.zalvotec.who.voiceroom.R;

/**
 * A view binding class for the layout/album_recommend_user_layout.xml.
 */
public final class AlbumRecommendUserLayoutBinding implements ViewBinding {
  /**
   * The view being bound.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * View by ID: follow_tv.
   */
  @NonNull
  public final TextView followButton;

  /**
   * View by ID: user_album_desc_tv.
   */
  @NonNull
  public final TextView description;

  /**
   * View by ID: user_icon_iv.
   */
  @NonNull
  public final ImageView userIcon;

  /**
   * View by ID: user_name_tv.
   */
  @NonNull
  public final TextView userName;

  public AlbumRecommendUserLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView followButton, @NonNull TextView description, @NonNull ImageView userIcon,
      @NonNull TextView userName) {
    this.rootLayout = rootLayout;
    this.followButton = followButton;
    this.description = description;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AlbumRecommendUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned free-standing.
    return inflate(inflater, (ViewGroup) null, false);
  }

  @NonNull
  public static AlbumRecommendUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters while the addView below
    // performs the attach, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.album_recommend_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumRecommendUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break id names the view that failed; for
    // example, if follow_tv and user_album_desc_tv are found but user_icon_iv is not, the
    // exception names user_icon_iv and the name lookup never runs.
    missingId: {
      id = R.id.follow_tv;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.user_album_desc_tv;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.user_icon_iv;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws.
      return new AlbumRecommendUserLayoutBinding((RelativeLayout) rootView, followButton,
          description, userIcon, userName);
    }
    // getResourceName turns the failing numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
