/*
 * Binds a row layout with a RelativeLayout root, a content image, an avatar image and a name text
 * to typed fields. Both inflate overloads create the root and pass it to bind. bind resolves
 * image, user_icon and user_name in that order and throws a NullPointerException naming the first
 * one absent.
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

public final class NativeGuessDescribeImageLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  public NativeGuessDescribeImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull ImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.image = image;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeGuessDescribeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGuessDescribeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent, if given, only supplies layout params; attaching is done
    // explicitly afterward.
    View root = inflater.inflate(R.layout.native_guess_describe_image_layout, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeGuessDescribeImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The image id is checked first. When both it and user_name are missing, the message names
      // image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only with all three views found. The root cast here throws ClassCastException if
      // the root is not a RelativeLayout.
      return new NativeGuessDescribeImageLayoutBinding((RelativeLayout) rootView, image,
          userIcon, userName);
    }
    // Converts the id that failed into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
