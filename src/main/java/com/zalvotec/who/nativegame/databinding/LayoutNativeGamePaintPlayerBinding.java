/*
 * Binds the paint player layout, whose views are inflated directly into a caller-supplied parent
 * that then becomes the binding's root. bind fetches ten child views by id, some of them custom
 * widget types, in a fixed order, and throws a NullPointerException naming the first id not found.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.RippleBackground;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.NativeGamePaintPlayerAvatarShadeView;

public final class LayoutNativeGamePaintPlayerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Looked up under icon_layout and typed as RippleBackground.
   */
  @NonNull
  public final RippleBackground iconLayout;

  /**
   * Looked up under iv_avatar and typed as NativeGamePaintPlayerAvatarShadeView. findChildViewById
   * is generic, so a view of another class at that id fails with ClassCastException at the
   * assignment, not with the missing-view message.
   */
  @NonNull
  public final NativeGamePaintPlayerAvatarShadeView avatar;

  @NonNull
  public final ImageView avatarShader;

  @NonNull
  public final ImageView bubbleImage;

  @NonNull
  public final ImageView vipImage;

  /**
   * Looked up under svga_image_view.
   */
  @NonNull
  public final SVGAPlayerImageView svgaImage;

  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final TextView totalScoreText;

  public LayoutNativeGamePaintPlayerBinding(@NonNull View rootView,
      @NonNull RippleBackground iconLayout,
      @NonNull NativeGamePaintPlayerAvatarShadeView avatar, @NonNull ImageView avatarShader,
      @NonNull ImageView bubbleImage, @NonNull ImageView vipImage,
      @NonNull SVGAPlayerImageView svgaImage, @NonNull TextView bubbleText,
      @NonNull TextView nameText, @NonNull TextView offlineText,
      @NonNull TextView totalScoreText) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.avatar = avatar;
    this.avatarShader = avatarShader;
    this.bubbleImage = bubbleImage;
    this.vipImage = vipImage;
    this.svgaImage = svgaImage;
    this.bubbleText = bubbleText;
    this.nameText = nameText;
    this.offlineText = offlineText;
    this.totalScoreText = totalScoreText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the inflater call adds the layout's views to it, and bind then
   * searches parent's children. Passing null throws a NullPointerException with the message
   * "parent".
   */
  @NonNull
  public static LayoutNativeGamePaintPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_native_game_paint_player, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeGamePaintPlayerBinding bind(@NonNull View rootView) {
    // id keeps the last id tried so that the failure message names the view that was not found.
    int id;
    missingId: {
      // Lookup order is icon_layout, iv_avatar, iv_avatar_shader, iv_bubble, iv_vip,
      // svga_image_view, tv_bubble, tv_name, tv_offline, tv_total_score. A root that is not a
      // ViewGroup yields null for every id and so fails on icon_layout.
      id = R.id.icon_layout;
      RippleBackground iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NativeGamePaintPlayerAvatarShadeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_shader;
      ImageView avatarShader = ViewBindings.findChildViewById(rootView, id);
      if (avatarShader == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView bubbleImage = ViewBindings.findChildViewById(rootView, id);
      if (bubbleImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.svga_image_view;
      SVGAPlayerImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView offlineText = ViewBindings.findChildViewById(rootView, id);
      if (offlineText == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView totalScoreText = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreText == null) {
        break missingId;
      }

      return new LayoutNativeGamePaintPlayerBinding(rootView, iconLayout, avatar, avatarShader,
          bubbleImage, vipImage, svgaImage, bubbleText, nameText, offlineText, totalScoreText);
    }
    // The resource name is in package:id/entry form, for example ending in id/tv_offline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
