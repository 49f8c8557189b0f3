/*
 * Gives typed access to the item_naming_gift layout: a Group, three image views, one SVGA view and
 * two text views inside a ConstraintLayout root. Both inflate overloads create the layout and then
 * call bind. bind finds each of the seven children by id in declaration order and constructs the
 * binding only if all are present. A missing child ends in a NullPointerException carrying that
 * child's resource name.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public final class ItemNamingGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A constraint-layout Group is looked up like any other view. A layout that drops group_light
   * fails in bind even if the views the Group refers to are still present.
   */
  @NonNull
  public final Group groupLight;

  @NonNull
  public final ImageView ivBtm;

  @NonNull
  public final SVGAPlayerImageView ivDecorate;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNone;

  /**
   * Only assigns the fields. No lookup or check happens here.
   */
  public ItemNamingGiftBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLight,
      @NonNull ImageView ivBtm, @NonNull SVGAPlayerImageView ivDecorate,
      @NonNull ImageView ivIcon, @NonNull ImageView ivUser, @NonNull TextView tvName,
      @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.groupLight = groupLight;
    this.ivBtm = ivBtm;
    this.ivDecorate = ivDecorate;
    this.ivIcon = ivIcon;
    this.ivUser = ivUser;
    this.tvName = tvName;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNamingGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the root is built without a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNamingGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand only when asked. A null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_naming_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNamingGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so the first break leaves the failing id in place. For
    // example, if iv_icon is missing, id equals R.id.iv_icon and iv_user is never searched.
    missingId: {
      id = R.id.group_light;
      // The lookup returns null when no descendant has the id. The view is cast to the local's
      // declared type.
      Group groupLight = ViewBindings.findChildViewById(rootView, id);
      if (groupLight == null) {
        break missingId;
      }

      id = R.id.iv_btm;
      ImageView ivBtm = ViewBindings.findChildViewById(rootView, id);
      if (ivBtm == null) {
        break missingId;
      }

      id = R.id.iv_decorate;
      SVGAPlayerImageView ivDecorate = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorate == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ItemNamingGiftBinding((ConstraintLayout) rootView, groupLight, ivBtm, ivDecorate,
          ivIcon, ivUser, tvName, tvNone);
    }
    // Converts the id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
