/*
 * View-binding class for item_custom_friend_contact, built without the data-binding runtime.
 * bindView casts the root to FrameLayout, looks up the avatar MaskImageView and the name TextView
 * by id, and throws if either is missing. inflateView inflates detached, optionally adds the root
 * to the parent, then calls bindView. contentLayout and rootLayout both end up pointing at the
 * same root FrameLayout.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.friend.R;

public final class ItemCustomFriendContactBinding implements ViewBinding {
   @NonNull
   public final FrameLayout contentLayout;

   @NonNull
   public final MaskImageView avatarImage;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final FrameLayout rootLayout;

   public ItemCustomFriendContactBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout, @NonNull MaskImageView avatarImage, @NonNull TextView nameText) {
      this.rootLayout = rootView;
      this.contentLayout = contentLayout;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
   }

   @NonNull
   public static ItemCustomFriendContactBinding bindView(@NonNull View rootView) {
      FrameLayout fl = (FrameLayout)rootView;
      // id tracks the lookup in progress, so the exception names custom_header_avatar if the
      // avatar is missing, or custom_name if only the name is.
      int id = R.id.custom_header_avatar;
      MaskImageView avatarImage = (MaskImageView)ViewBindings.findChildViewById(rootView, R.id.custom_header_avatar);
      if (avatarImage != null) {
         id = R.id.custom_name;
         TextView nameText = (TextView)ViewBindings.findChildViewById(rootView, R.id.custom_name);
         if (nameText != null) {
            return new ItemCustomFriendContactBinding((FrameLayout)rootView, fl, avatarImage, nameText);
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ItemCustomFriendContactBinding inflateView(@NonNull LayoutInflater inflater) {
      return inflateView(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemCustomFriendContactBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating unattached keeps the inflated view as the result, while parent still supplies
      // layout parameters.
      View root = inflater.inflate(R.layout.item_custom_friend_contact, parent, false);
      if (attachToParent) {
         // attachToParent true requires a non-null parent.
         parent.addView(root);
      }

      return bindView(root);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      // Same object as contentLayout.
      return this.rootLayout;
   }
}
