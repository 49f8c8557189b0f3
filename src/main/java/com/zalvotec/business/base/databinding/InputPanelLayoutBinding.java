/*
 * Gives typed access to the views of R.layout.input_panel_layout, whose top view must be a
 * FrameLayout. The inflate overloads load that layout and pass it to bind. bind looks up each
 * required descendant by id in a fixed order and stops at the first absent one; otherwise it
 * builds the binding through the constructor. Every field is final and set once, so a binding
 * keeps pointing at the view tree it was bound to, and rootView and rootFrame both hold that same
 * top view.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.EmojiEditText;
import com.zalvotec.core.widget.EmojiTextView;

public final class InputPanelLayoutBinding implements ViewBinding {
  /**
   * The layout's top view; bind stores the same object in rootFrame.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton changeInputMode;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView coverOpenPlug;

  @NonNull
  public final TextView coverTxt;

  /**
   * bind casts the view with id edit_chat to EmojiEditText, so a different view class under that
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final EmojiEditText editChat;

  /**
   * Bound from id emoji_rv; the binding only holds the view and sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView emojiRv;

  @NonNull
  public final FrameLayout flTemp;

  /**
   * Bound from id game_red as a TextView, not as an ImageView like the red-dot fields.
   */
  @NonNull
  public final TextView gameRed;

  @NonNull
  public final TextView groupRoomStateTv;

  @NonNull
  public final LinearLayout inputQuoteEditLl;

  @NonNull
  public final ImageView ivGroupRoom;

  @NonNull
  public final ImageView ivPrivateCall;

  @NonNull
  public final ImageView ivPrivateCamera;

  @NonNull
  public final ImageView ivPrivateGame;

  @NonNull
  public final ImageView ivPrivateGift;

  @NonNull
  public final ImageView ivPrivateGiftRedDot;

  @NonNull
  public final ImageView ivPrivatePic;

  @NonNull
  public final ImageView openPlugins;

  @NonNull
  public final ImageView openSmiley;

  @NonNull
  public final ImageView pluginsRedDot;

  @NonNull
  public final ImageView quoteClose;

  @NonNull
  public final ConstraintLayout quoteContainer;

  /**
   * Typed as EmojiTextView, so id quote_subtitle must belong to an EmojiTextView or a subclass of
   * it.
   */
  @NonNull
  public final EmojiTextView quoteSubtitle;

  @NonNull
  public final TextView quoteTitle;

  @NonNull
  public final ConstraintLayout rlParent;

  /**
   * Not looked up by id: bind assigns the root itself here, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Bound from id send, not from an id matching the field name.
   */
  @NonNull
  public final Button sendButton;

  /**
   * Typed as plain View, so any view class under id strict_cover_divider is accepted.
   */
  @NonNull
  public final View strictCoverDivider;

  @NonNull
  public final LinearLayout strictCoverLl;

  @NonNull
  public final TextView strictCoverTxt;

  @NonNull
  public final TextView tips;

  /**
   * Takes the views in the same order as the fields. bind passes only non-null views that it has
   * already found.
   */
  public InputPanelLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton changeInputMode, @NonNull ImageView cover, @NonNull ImageView coverIcon,
      @NonNull ImageView coverImage, @NonNull ImageView coverOpenPlug, @NonNull TextView coverTxt,
      @NonNull EmojiEditText editChat, @NonNull RecyclerView emojiRv,
      @NonNull FrameLayout flTemp, @NonNull TextView gameRed, @NonNull TextView groupRoomStateTv,
      @NonNull LinearLayout inputQuoteEditLl, @NonNull ImageView ivGroupRoom,
      @NonNull ImageView ivPrivateCall, @NonNull ImageView ivPrivateCamera,
      @NonNull ImageView ivPrivateGame, @NonNull ImageView ivPrivateGift,
      @NonNull ImageView ivPrivateGiftRedDot, @NonNull ImageView ivPrivatePic,
      @NonNull ImageView openPlugins, @NonNull ImageView openSmiley,
      @NonNull ImageView pluginsRedDot, @NonNull ImageView quoteClose,
      @NonNull ConstraintLayout quoteContainer, @NonNull EmojiTextView quoteSubtitle,
      @NonNull TextView quoteTitle, @NonNull ConstraintLayout rlParent,
      @NonNull FrameLayout rootFrame, @NonNull Button sendButton,
      @NonNull View strictCoverDivider, @NonNull LinearLayout strictCoverLl,
      @NonNull TextView strictCoverTxt, @NonNull TextView tips) {
    this.rootView = rootView;
    this.changeInputMode = changeInputMode;
    this.cover = cover;
    this.coverIcon = coverIcon;
    this.coverImage = coverImage;
    this.coverOpenPlug = coverOpenPlug;
    this.coverTxt = coverTxt;
    this.editChat = editChat;
    this.emojiRv = emojiRv;
    this.flTemp = flTemp;
    this.gameRed = gameRed;
    this.groupRoomStateTv = groupRoomStateTv;
    this.inputQuoteEditLl = inputQuoteEditLl;
    this.ivGroupRoom = ivGroupRoom;
    this.ivPrivateCall = ivPrivateCall;
    this.ivPrivateCamera = ivPrivateCamera;
    this.ivPrivateGame = ivPrivateGame;
    this.ivPrivateGift = ivPrivateGift;
    this.ivPrivateGiftRedDot = ivPrivateGiftRedDot;
    this.ivPrivatePic = ivPrivatePic;
    this.openPlugins = openPlugins;
    this.openSmiley = openSmiley;
    this.pluginsRedDot = pluginsRedDot;
    this.quoteClose = quoteClose;
    this.quoteContainer = quoteContainer;
    this.quoteSubtitle = quoteSubtitle;
    this.quoteTitle = quoteTitle;
    this.rlParent = rlParent;
    this.rootFrame = rootFrame;
    this.sendButton = sendButton;
    this.strictCoverDivider = strictCoverDivider;
    this.strictCoverLl = strictCoverLl;
    this.strictCoverTxt = strictCoverTxt;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed as rootView, the same object as rootFrame.
    return rootView;
  }

  @NonNull
  public static InputPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params, while inflate still returns
    // the inflated root instead of the parent. The root is then attached by hand only when asked.
    View root = inflater.inflate(R.layout.input_panel_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static InputPanelLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order written here. The first absent view ends the block, and later views
    // are not searched.
    missingId: {
      id = R.id.change_input_mode;
      // findChildViewById returns a generic type that is cast to the declared variable type. A
      // view of a different class under this id throws ClassCastException rather than reaching the
      // missing-id path.
      ImageButton changeInputMode = ViewBindings.findChildViewById(rootView, id);
      if (changeInputMode == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_icon;
      ImageView coverIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverIcon == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_open_plug;
      ImageView coverOpenPlug = ViewBindings.findChildViewById(rootView, id);
      if (coverOpenPlug == null) {
        break missingId;
      }

      id = R.id.cover_txt;
      TextView coverTxt = ViewBindings.findChildViewById(rootView, id);
      if (coverTxt == null) {
        break missingId;
      }

      id = R.id.edit_chat;
      EmojiEditText editChat = ViewBindings.findChildViewById(rootView, id);
      if (editChat == null) {
        break missingId;
      }

      id = R.id.emoji_rv;
      RecyclerView emojiRv = ViewBindings.findChildViewById(rootView, id);
      if (emojiRv == null) {
        break missingId;
      }

      id = R.id.fl_temp;
      FrameLayout flTemp = ViewBindings.findChildViewById(rootView, id);
      if (flTemp == null) {
        break missingId;
      }

      id = R.id.game_red;
      TextView gameRed = ViewBindings.findChildViewById(rootView, id);
      if (gameRed == null) {
        break missingId;
      }

      id = R.id.group_room_state_tv;
      TextView groupRoomStateTv = ViewBindings.findChildViewById(rootView, id);
      if (groupRoomStateTv == null) {
        break missingId;
      }

      id = R.id.input_quote_edit_ll;
      // input_quote_edit_ll must resolve to a LinearLayout, as must strict_cover_ll further down.
      LinearLayout inputQuoteEditLl = ViewBindings.findChildViewById(rootView, id);
      if (inputQuoteEditLl == null) {
        break missingId;
      }

      id = R.id.iv_group_room;
      ImageView ivGroupRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupRoom == null) {
        break missingId;
      }

      id = R.id.iv_private_call;
      ImageView ivPrivateCall = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateCall == null) {
        break missingId;
      }

      id = R.id.iv_private_camera;
      ImageView ivPrivateCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateCamera == null) {
        break missingId;
      }

      id = R.id.iv_private_game;
      ImageView ivPrivateGame = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateGame == null) {
        break missingId;
      }

      id = R.id.iv_private_gift;
      ImageView ivPrivateGift = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateGift == null) {
        break missingId;
      }

      id = R.id.iv_private_gift_red_dot;
      ImageView ivPrivateGiftRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateGiftRedDot == null) {
        break missingId;
      }

      id = R.id.iv_private_pic;
      ImageView ivPrivatePic = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivatePic == null) {
        break missingId;
      }

      id = R.id.open_plugins;
      ImageView openPlugins = ViewBindings.findChildViewById(rootView, id);
      if (openPlugins == null) {
        break missingId;
      }

      id = R.id.open_smiley;
      ImageView openSmiley = ViewBindings.findChildViewById(rootView, id);
      if (openSmiley == null) {
        break missingId;
      }

      id = R.id.plugins_red_dot;
      ImageView pluginsRedDot = ViewBindings.findChildViewById(rootView, id);
      if (pluginsRedDot == null) {
        break missingId;
      }

      id = R.id.quote_close;
      ImageView quoteClose = ViewBindings.findChildViewById(rootView, id);
      if (quoteClose == null) {
        break missingId;
      }

      id = R.id.quote_container;
      ConstraintLayout quoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteContainer == null) {
        break missingId;
      }

      id = R.id.quote_subtitle;
      EmojiTextView quoteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (quoteSubtitle == null) {
        break missingId;
      }

      id = R.id.quote_title;
      TextView quoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (quoteTitle == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      ConstraintLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      // The root is used directly as rootFrame with no lookup. This cast throws ClassCastException
      // if the layout's top view is not a FrameLayout.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // Lookup resumes after the root cast. A missing send view is reported only if every earlier
      // view was found.
      id = R.id.send;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.strict_cover_divider;
      // Any view class satisfies this lookup because the target type is View; only an absent id
      // breaks out.
      View strictCoverDivider = ViewBindings.findChildViewById(rootView, id);
      if (strictCoverDivider == null) {
        break missingId;
      }

      id = R.id.strict_cover_ll;
      LinearLayout strictCoverLl = ViewBindings.findChildViewById(rootView, id);
      if (strictCoverLl == null) {
        break missingId;
      }

      id = R.id.strict_cover_txt;
      TextView strictCoverTxt = ViewBindings.findChildViewById(rootView, id);
      if (strictCoverTxt == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor order, with
      // rootView passed again as rootFrame.
      return new InputPanelLayoutBinding((FrameLayout) rootView, changeInputMode, cover, coverIcon,
          coverImage, coverOpenPlug, coverTxt, editChat, emojiRv, flTemp, gameRed, groupRoomStateTv,
          inputQuoteEditLl, ivGroupRoom, ivPrivateCall, ivPrivateCamera, ivPrivateGame, ivPrivateGift,
          ivPrivateGiftRedDot, ivPrivatePic, openPlugins, openSmiley, pluginsRedDot, quoteClose,
          quoteContainer, quoteSubtitle, quoteTitle, rlParent, rootFrame, sendButton,
          strictCoverDivider, strictCoverLl, strictCoverTxt, tips);
    }
    // id holds the last value assigned before the break. If edit_chat and emoji_rv are found but
    // fl_temp is not, the message names fl_temp.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // one exact view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
