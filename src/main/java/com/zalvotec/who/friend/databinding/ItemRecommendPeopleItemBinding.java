/*
 * Wraps the inflated recommend-people row layout in an object that holds typed references to its
 * FrameLayout root and seven required children: four ImageViews and three TextViews. Callers can
 * inflate the layout through either inflate overload, which both end in bind, or pass an already
 * inflated view straight to bind. bind resolves each child by id and throws a NullPointerException
 * naming the first id it cannot find, so a returned instance has every field non-null.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ItemRecommendPeopleItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView addFriendLayout;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final ImageView tagArrowIv;

  @NonNull
  public final TextView tagTv;

  public ItemRecommendPeopleItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addFriendLayout, @NonNull ImageView iconIv, @NonNull TextView labelTv,
      @NonNull TextView nameTv, @NonNull ImageView sexIv, @NonNull ImageView tagArrowIv,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.addFriendLayout = addFriendLayout;
    this.iconIv = iconIv;
    this.labelTv = labelTv;
    this.nameTv = nameTv;
    this.sexIv = sexIv;
    this.tagArrowIv = tagArrowIv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done separately below, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.item_recommend_people_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPeopleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id always holds the id tried last, so after a break it names the missing view. Lookups
    // search only below rootView, never rootView itself.
    missingId: {
      id = R.id.add_friend_layout;
      ImageView addFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendLayout == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.tag_arrow_iv;
      ImageView tagArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (tagArrowIv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass, and it throws ClassCastException if the
      // root is not a FrameLayout.
      return new ItemRecommendPeopleItemBinding((FrameLayout) rootView, addFriendLayout, iconIv,
          labelTv, nameTv, sexIv, tagArrowIv, tagTv);
    }
    // getResourceName turns the int id into its full resource name for the message, so a missing
    // name_tv is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
