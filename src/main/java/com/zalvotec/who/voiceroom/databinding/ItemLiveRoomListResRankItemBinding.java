/*
 * Holds direct references to the id-bearing views of the item_live_room_list_res_rank_item layout,
 * so callers read fields instead of repeating findViewById lookups. Both inflate overloads produce
 * the root view and pass it to bind. bind looks up each child by id in a fixed order, throws
 * NullPointerException naming the first id it cannot find, and otherwise builds the binding from
 * the found views. getRoot returns the ConstraintLayout root, and contentLayout points at that
 * same root view, so both fields refer to one object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.voiceroom.R;

/**
 * All fields are final and set once in the constructor, so an instance always reflects the views
 * it was built from. A freshly inflated view needs a new binding.
 */
public final class ItemLiveRoomListResRankItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaskImageView avatarUser1;

  @NonNull
  public final MaskImageView avatarUser2;

  @NonNull
  public final MaskImageView avatarUser3;

  /**
   * ConstraintLayout applies a Group's visibility to every view the Group references, so changing
   * the visibility of one of these fields shows or hides several views together.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  /**
   * The guidelines draw nothing, but bind still requires each of them: a layout without one of
   * these ids fails the whole bind.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final Guideline guideLine4;

  @NonNull
  public final TextView infoUser1;

  @NonNull
  public final TextView infoUser2;

  @NonNull
  public final TextView infoUser3;

  /**
   * bind does not look this up as a child; it assigns the root itself here. This field is
   * therefore identical to rootView, and changes to it affect the whole item.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nickUser1;

  @NonNull
  public final TextView nickUser2;

  @NonNull
  public final TextView nickUser3;

  @NonNull
  public final ImageView rankInnerBg;

  @NonNull
  public final ImageView rankTitle;

  @NonNull
  public final TextView rankUser1;

  @NonNull
  public final TextView rankUser2;

  @NonNull
  public final TextView rankUser3;

  @NonNull
  public final RCImageView resBg;

  @NonNull
  public final ImageView tagUser1;

  @NonNull
  public final ImageView tagUser2;

  @NonNull
  public final ImageView tagUser3;

  /**
   * The constructor only stores the views and does no null checks. The non-null guarantee on the
   * fields comes from bind, which never reaches this call while a view is missing.
   */
  public ItemLiveRoomListResRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskImageView avatarUser1, @NonNull MaskImageView avatarUser2,
      @NonNull MaskImageView avatarUser3, @NonNull Group group1, @NonNull Group group2,
      @NonNull Group group3, @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
      @NonNull Guideline guideLine3, @NonNull Guideline guideLine4, @NonNull TextView infoUser1,
      @NonNull TextView infoUser2, @NonNull TextView infoUser3,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView nickUser1,
      @NonNull TextView nickUser2, @NonNull TextView nickUser3, @NonNull ImageView rankInnerBg,
      @NonNull ImageView rankTitle, @NonNull TextView rankUser1, @NonNull TextView rankUser2,
      @NonNull TextView rankUser3, @NonNull RCImageView resBg, @NonNull ImageView tagUser1,
      @NonNull ImageView tagUser2, @NonNull ImageView tagUser3) {
    this.rootView = rootView;
    this.avatarUser1 = avatarUser1;
    this.avatarUser2 = avatarUser2;
    this.avatarUser3 = avatarUser3;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.infoUser1 = infoUser1;
    this.infoUser2 = infoUser2;
    this.infoUser3 = infoUser3;
    this.contentLayout = contentLayout;
    this.nickUser1 = nickUser1;
    this.nickUser2 = nickUser2;
    this.nickUser3 = nickUser3;
    this.rankInnerBg = rankInnerBg;
    this.rankTitle = rankTitle;
    this.rankUser1 = rankUser1;
    this.rankUser2 = rankUser2;
    this.rankUser3 = rankUser3;
    this.resBg = resBg;
    this.tagUser1 = tagUser1;
    this.tagUser2 = tagUser2;
    this.tagUser3 = tagUser3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomListResRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against a parent and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomListResRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. The inflater then
    // returns the layout's own root rather than parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_live_room_list_res_rank_item, parent, false);
    // Attaching happens by hand after inflation. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomListResRankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup assigns id before searching, so after a break id still holds the id that failed.
    // The order below decides which id is reported when several are missing: if avatar_user2 and
    // group1 are both absent, the search stops at avatar_user2 and only that name appears in the
    // exception.
    missingId: {
      id = R.id.avatar_user1;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is cast to the declared variable type, so a view of the wrong class fails with
      // ClassCastException rather than returning null.
      MaskImageView avatarUser1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarUser1 == null) {
        break missingId;
      }

      id = R.id.avatar_user2;
      MaskImageView avatarUser2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarUser2 == null) {
        break missingId;
      }

      id = R.id.avatar_user3;
      MaskImageView avatarUser3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarUser3 == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.guide_line1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guide_line2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guide_line3;
      Guideline guideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine3 == null) {
        break missingId;
      }

      id = R.id.guide_line4;
      Guideline guideLine4 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine4 == null) {
        break missingId;
      }

      id = R.id.info_user1;
      TextView infoUser1 = ViewBindings.findChildViewById(rootView, id);
      if (infoUser1 == null) {
        break missingId;
      }

      id = R.id.info_user2;
      TextView infoUser2 = ViewBindings.findChildViewById(rootView, id);
      if (infoUser2 == null) {
        break missingId;
      }

      id = R.id.info_user3;
      TextView infoUser3 = ViewBindings.findChildViewById(rootView, id);
      if (infoUser3 == null) {
        break missingId;
      }

      // contentLayout has no lookup: the root itself is cast. id keeps its previous value, and
      // this step can fail only with ClassCastException, never with the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.nick_user1;
      TextView nickUser1 = ViewBindings.findChildViewById(rootView, id);
      if (nickUser1 == null) {
        break missingId;
      }

      id = R.id.nick_user2;
      TextView nickUser2 = ViewBindings.findChildViewById(rootView, id);
      if (nickUser2 == null) {
        break missingId;
      }

      id = R.id.nick_user3;
      TextView nickUser3 = ViewBindings.findChildViewById(rootView, id);
      if (nickUser3 == null) {
        break missingId;
      }

      id = R.id.rank_inner_bg;
      ImageView rankInnerBg = ViewBindings.findChildViewById(rootView, id);
      if (rankInnerBg == null) {
        break missingId;
      }

      id = R.id.rank_title;
      ImageView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.rank_user1;
      TextView rankUser1 = ViewBindings.findChildViewById(rootView, id);
      if (rankUser1 == null) {
        break missingId;
      }

      id = R.id.rank_user2;
      TextView rankUser2 = ViewBindings.findChildViewById(rootView, id);
      if (rankUser2 == null) {
        break missingId;
      }

      id = R.id.rank_user3;
      TextView rankUser3 = ViewBindings.findChildViewById(rootView, id);
      if (rankUser3 == null) {
        break missingId;
      }

      id = R.id.res_bg;
      RCImageView resBg = ViewBindings.findChildViewById(rootView, id);
      if (resBg == null) {
        break missingId;
      }

      id = R.id.tag_user1;
      ImageView tagUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tagUser1 == null) {
        break missingId;
      }

      id = R.id.tag_user2;
      ImageView tagUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tagUser2 == null) {
        break missingId;
      }

      id = R.id.tag_user3;
      ImageView tagUser3 = ViewBindings.findChildViewById(rootView, id);
      if (tagUser3 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. rootView is passed twice, once as the root and
      // once as contentLayout.
      return new ItemLiveRoomListResRankItemBinding((ConstraintLayout) rootView, avatarUser1,
          avatarUser2, avatarUser3, group1, group2, group3, guideLine1, guideLine2, guideLine3,
          guideLine4, infoUser1, infoUser2, infoUser3, contentLayout, nickUser1, nickUser2,
          nickUser3, rankInnerBg, rankTitle, rankUser1, rankUser2, rankUser3, resBg, tagUser1,
          tagUser2, tagUser3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly bound instance; a layout without a required id always ends
    // here with an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
