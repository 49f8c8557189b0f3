/*
 * Holds references to the constraint container, two Groups, two icons, two recyclers and three
 * labels of the naming gift layout, plus the root. inflate builds the view tree and passes its
 * root to bind. bind looks up ten ids in order, takes the root itself as containerLayout, and
 * throws a NullPointerException naming the first id it cannot find. The lit and unlit sides each
 * have a Group, a label and a recycler, so the two sets of fields mirror each other.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class NamingGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout consLayout;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references,
   * so one call toggles the whole lit set.
   */
  @NonNull
  public final Group lightGroup;

  /**
   * Mirrors lightGroup for the unlit set of views.
   */
  @NonNull
  public final Group unLightGroup;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView questionIv;

  @NonNull
  public final RecyclerView lightRecycler;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView lightTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView unLightTv;

  @NonNull
  public final RecyclerView unLightRecycler;

  public NamingGiftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consLayout, @NonNull Group lightGroup, @NonNull Group unLightGroup,
      @NonNull ImageView iconIv, @NonNull ImageView questionIv, @NonNull RecyclerView lightRecycler,
      @NonNull RelativeLayout containerLayout, @NonNull TextView lightTv, @NonNull TextView nameTv,
      @NonNull TextView unLightTv, @NonNull RecyclerView unLightRecycler) {
    this.rootView = rootView;
    this.consLayout = consLayout;
    this.lightGroup = lightGroup;
    this.unLightGroup = unLightGroup;
    this.iconIv = iconIv;
    this.questionIv = questionIv;
    this.lightRecycler = lightRecycler;
    this.containerLayout = containerLayout;
    this.lightTv = lightTv;
    this.nameTv = nameTv;
    this.unLightTv = unLightTv;
    this.unLightRecycler = unLightRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamingGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent to size its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamingGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root itself. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.naming_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamingGiftLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // Ten lookups run in the order written below, and the first null ends the block. For example,
    // if both iv_icon and tv_name are missing, only iv_icon is reported, because tv_name is never
    // reached.
    missingId: {
      id = R.id.cons_layout;
      ConstraintLayout consLayout = ViewBindings.findChildViewById(rootView, id);
      if (consLayout == null) {
        break missingId;
      }

      id = R.id.group_light;
      // The field names reverse the word order of the ids: lightGroup is group_light and iconIv is
      // iv_icon. Go by the id when editing the XML.
      Group lightGroup = ViewBindings.findChildViewById(rootView, id);
      if (lightGroup == null) {
        break missingId;
      }

      id = R.id.group_un_light;
      Group unLightGroup = ViewBindings.findChildViewById(rootView, id);
      if (unLightGroup == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView questionIv = ViewBindings.findChildViewById(rootView, id);
      if (questionIv == null) {
        break missingId;
      }

      id = R.id.light_recycler;
      RecyclerView lightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lightRecycler == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps R.id.light_recycler at this point. A
      // root of another type fails with ClassCastException instead of the missing-view message.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_light;
      TextView lightTv = ViewBindings.findChildViewById(rootView, id);
      if (lightTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_un_light;
      TextView unLightTv = ViewBindings.findChildViewById(rootView, id);
      if (unLightTv == null) {
        break missingId;
      }

      id = R.id.un_light_recycler;
      // The last lookup; reaching the return means every required view was found.
      RecyclerView unLightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (unLightRecycler == null) {
        break missingId;
      }

      return new NamingGiftLayoutBinding((RelativeLayout) rootView, consLayout, lightGroup,
          unLightGroup, iconIv, questionIv, lightRecycler, containerLayout, lightTv, nameTv,
          unLightTv, unLightRecycler);
    }
    // getResourceName converts the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
