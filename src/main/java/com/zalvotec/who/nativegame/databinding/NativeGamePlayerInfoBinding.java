/*
 * Holds typed references to the root and the twelve child views of the native_game_player_info
 * layout, so callers read fields instead of looking views up again. The inflate method adds the
 * layout straight into a parent the caller supplies, then passes that parent to bind. The bind
 * method looks up each child by id in a fixed order and either builds the holder or throws, naming
 * the first id it could not find. Every field is final and is set once, in the constructor.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.RippleBackground;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;

public final class NativeGamePlayerInfoBinding implements ViewBinding {
  /**
   * This is the view that bind received. After inflate it is the caller's parent, not a view
   * created here, which is why it is typed as plain View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RippleBackground iconLayout;

  @NonNull
  public final TextView nativeGameScore;

  @NonNull
  public final ImageView playerIcon;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final ImageView playerOffLine;

  @NonNull
  public final TextView playerOffLineText;

  @NonNull
  public final ImageView prepareImage;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final SVGAPlayerImageView svgaImageView;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView wrongTag;

  /**
   * Stores the views exactly as passed, with no checks of its own. bind calls it only after every
   * lookup has returned non-null, so instances built through bind never hold a null field.
   */
  public NativeGamePlayerInfoBinding(@NonNull View rootView, @NonNull RippleBackground iconLayout,
      @NonNull TextView nativeGameScore, @NonNull ImageView playerIcon,
      @NonNull TextView playerName, @NonNull ImageView playerOffLine,
      @NonNull TextView playerOffLineText, @NonNull ImageView prepareImage,
      @NonNull RelativeLayout scoreLayout, @NonNull TextView scoreText,
      @NonNull SVGAPlayerImageView svgaImageView, @NonNull ImageView vipIcon,
      @NonNull ImageView wrongTag) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.nativeGameScore = nativeGameScore;
    this.playerIcon = playerIcon;
    this.playerName = playerName;
    this.playerOffLine = playerOffLine;
    this.playerOffLineText = playerOffLineText;
    this.prepareImage = prepareImage;
    this.scoreLayout = scoreLayout;
    this.scoreText = scoreText;
    this.svgaImageView = svgaImageView;
    this.vipIcon = vipIcon;
    this.wrongTag = wrongTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view bind searched. For an instance made by inflate, that is the parent
    // container.
    return rootView;
  }

  @NonNull
  public static NativeGamePlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added directly into parent, and parent then becomes the root that bind
    // searches. A null parent would leave nothing to attach to or search, so it is rejected up
    // front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. The children therefore end
    // up under parent, and the returned view is not used.
    inflater.inflate(R.layout.native_game_player_info, parent);
    // Binds against parent because the inflated children now live inside it.
    return bind(parent);
  }

  @NonNull
  public static NativeGamePlayerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Each step records the id first and then looks it up, so a null result leaves the block with
    // id still set to that view's id. For example, if player_name is absent, icon_layout,
    // native_game_score and player_icon resolve, id becomes R.id.player_name, and the message
    // names player_name.
    missingId: {
      id = R.id.icon_layout;
      // The lookup result is assigned to a typed local. A view with this id but of another class
      // fails here with ClassCastException rather than being reported as missing.
      RippleBackground iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.native_game_score;
      TextView nativeGameScore = ViewBindings.findChildViewById(rootView, id);
      if (nativeGameScore == null) {
        break missingId;
      }

      id = R.id.player_icon;
      ImageView playerIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerIcon == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_off_line;
      ImageView playerOffLine = ViewBindings.findChildViewById(rootView, id);
      if (playerOffLine == null) {
        break missingId;
      }

      id = R.id.player_off_line_text;
      TextView playerOffLineText = ViewBindings.findChildViewById(rootView, id);
      if (playerOffLineText == null) {
        break missingId;
      }

      id = R.id.prepare_image;
      ImageView prepareImage = ViewBindings.findChildViewById(rootView, id);
      if (prepareImage == null) {
        break missingId;
      }

      id = R.id.score_layout;
      RelativeLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.svga_image_view;
      SVGAPlayerImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.wrong_tag;
      ImageView wrongTag = ViewBindings.findChildViewById(rootView, id);
      if (wrongTag == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field of the new instance is
      // non-null.
      return new NativeGamePlayerInfoBinding(rootView, iconLayout, nativeGameScore, playerIcon,
          playerName, playerOffLine, playerOffLineText, prepareImage, scoreLayout, scoreText,
          svgaImageView, vipIcon, wrongTag);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers do not have to
    // declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
