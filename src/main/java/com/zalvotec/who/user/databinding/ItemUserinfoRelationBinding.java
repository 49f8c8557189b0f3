/*
 * Binds the four id-bearing children of the item_userinfo_relation layout, whose root is a
 * LinearLayout: two SquareImageViews and two text views. inflate builds the tree without attaching
 * it, optionally adds it to the parent, and passes the root to bind. bind looks up each view in a
 * fixed order, and the first failed lookup aborts it with an exception naming that id.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.user.R;

/**
 * The fields are final, and all of them are non-null once bind returns.
 */
public final class ItemUserinfoRelationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivAvatar;

  @NonNull
  public final SquareImageView ivRelation;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvRelationName;

  public ItemUserinfoRelationBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivAvatar, @NonNull SquareImageView ivRelation,
      @NonNull TextView tvGrade, @NonNull TextView tvRelationName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRelation = ivRelation;
    this.tvGrade = tvGrade;
    this.tvRelationName = tvRelationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserinfoRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserinfoRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root rather than the parent, and
    // the parent's layout params still apply.
    View root = inflater.inflate(R.layout.item_userinfo_relation, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserinfoRelationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of the block leaves it pointing at the
    // view that was not found.
    missingId: {
      id = R.id.iv_avatar;
      SquareImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_relation;
      SquareImageView ivRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelation == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_relation_name;
      TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemUserinfoRelationBinding((LinearLayout) rootView, ivAvatar, ivRelation,
          tvGrade, tvRelationName);
    }
    // getResourceName turns the id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
