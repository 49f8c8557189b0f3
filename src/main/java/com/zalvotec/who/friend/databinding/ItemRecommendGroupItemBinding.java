/*
 * Gives typed access to the children of a ConstraintLayout item: a NineGridImageView, a FlowLayout
 * and four TextViews. inflate builds the view tree from item_recommend_group_item and passes its
 * root to bind. bind looks up the six children by id in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first id it did not find.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.FlowLayout;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.who.friend.R;

public final class ItemRecommendGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final NineGridImageView iconIv;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Declared as FlowLayout, so the view found under tag_layout must be of that type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FlowLayout tagLayout;

  @NonNull
  public final TextView tagTv;

  public ItemRecommendGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desTv, @NonNull NineGridImageView iconIv, @NonNull TextView joinTv,
      @NonNull TextView nameTv, @NonNull FlowLayout tagLayout, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.iconIv = iconIv;
    this.joinTv = joinTv;
    this.nameTv = nameTv;
    this.tagLayout = tagLayout;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. The root is added to the parent
   * afterwards, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemRecommendGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order des_tv, icon_iv, join_tv, name_tv, tag_layout, tag_tv. For example,
    // if name_tv and tag_tv are both missing, id holds name_tv at the break, and the exception
    // names it.
    missingId: {
      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      NineGridImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.join_tv;
      TextView joinTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRecommendGroupItemBinding((ConstraintLayout) rootView, desTv, iconIv, joinTv,
          nameTv, tagLayout, tagTv);
    }
    // getResourceName gives the id's full package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
