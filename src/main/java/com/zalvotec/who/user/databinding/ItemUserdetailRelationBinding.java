/*
 * Binds the five id-bearing children of the item_userdetail_relation layout, whose root is a
 * ConstraintLayout, without any data binding runtime. inflate creates the tree and hands its root
 * to bind. bind looks up each child by id in a fixed order and builds the holder only if every
 * lookup succeeds. Otherwise bind throws, naming the first id that was not found.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.user.R;

/**
 * Instances are immutable, and every reference is non-null after a successful bind.
 */
public final class ItemUserdetailRelationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout relationIconFl;

  @NonNull
  public final SquareImageView userIvAvatar;

  @NonNull
  public final SquareImageView userIvRelation;

  @NonNull
  public final TextView userTvGrade;

  @NonNull
  public final TextView userTvRelationName;

  public ItemUserdetailRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout relationIconFl, @NonNull SquareImageView userIvAvatar,
      @NonNull SquareImageView userIvRelation, @NonNull TextView userTvGrade,
      @NonNull TextView userTvRelationName) {
    this.rootView = rootView;
    this.relationIconFl = relationIconFl;
    this.userIvAvatar = userIvAvatar;
    this.userIvRelation = userIvRelation;
    this.userTvGrade = userTvGrade;
    this.userTvRelationName = userTvRelationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserdetailRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserdetailRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the inflated view, rather than parent, comes back, while
    // parent still supplies layout params. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_userdetail_relation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserdetailRelationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id of the absent view.
    // The lookups search below the root, and the order decides which absent id is reported first.
    missingId: {
      id = R.id.relation_icon_fl;
      FrameLayout relationIconFl = ViewBindings.findChildViewById(rootView, id);
      if (relationIconFl == null) {
        break missingId;
      }

      id = R.id.user_iv_avatar;
      SquareImageView userIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userIvAvatar == null) {
        break missingId;
      }

      id = R.id.user_iv_relation;
      SquareImageView userIvRelation = ViewBindings.findChildViewById(rootView, id);
      if (userIvRelation == null) {
        break missingId;
      }

      id = R.id.user_tv_grade;
      TextView userTvGrade = ViewBindings.findChildViewById(rootView, id);
      if (userTvGrade == null) {
        break missingId;
      }

      id = R.id.user_tv_relation_name;
      TextView userTvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (userTvRelationName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type fails here
      // with ClassCastException.
      return new ItemUserdetailRelationBinding((ConstraintLayout) rootView, relationIconFl,
          userIvAvatar, userIvRelation, userTvGrade, userTvRelationName);
    }
    // Turns the numeric id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
