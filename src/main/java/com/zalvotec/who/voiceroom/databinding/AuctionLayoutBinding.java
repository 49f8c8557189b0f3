/*
 * Turns a layout resource with a ConstraintLayout root into an object whose final fields reference
 * its 49 required child views. These include TextViews, ImageViews, Groups, LinearLayouts, a
 * Space, seven numbered VoicePlayerViews and an SVGAPlayerImageView. Both inflate overloads
 * inflate the same resource and hand the root to bind. bind looks each child up by resource id in
 * a fixed order, then either builds the binding or throws, naming the first id it could not find.
 * An instance keeps no state besides these references, so getting fresh references for a different
 * root means calling bind again.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.VoicePlayerView;

/**
 * Callers read views straight from the public fields instead of searching the tree. Each field is
 * set once in the constructor and is non-null when the instance comes from bind or inflate.
 */
public final class AuctionLayoutBinding implements ViewBinding {
  /**
   * Same object that getRoot returns, typed as ConstraintLayout so callers can use its API without
   * a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView auctionBtnBid;

  /**
   * Declared as plain View, so only View methods are available here without a cast; any View class
   * the layout places at this id satisfies the lookup.
   */
  @NonNull
  public final View auctionBtnDeal;

  /**
   * A ConstraintLayout Group draws nothing itself. Its visibility and elevation are applied to the
   * views it references, so visibility set directly on one of those views can be overridden when
   * the group updates.
   */
  @NonNull
  public final Group auctionBtnDealGroup;

  @NonNull
  public final ImageView auctionBtnDealImg;

  @NonNull
  public final TextView auctionBtnDealText;

  @NonNull
  public final TextView auctionBtnFail;

  @NonNull
  public final TextView auctionBtnSetting;

  /**
   * Another plain View slot. It, auctionHelpIcon and auctionHelpText are looked up separately, so
   * each of the three must exist in the layout.
   */
  @NonNull
  public final View auctionHelp;

  @NonNull
  public final ImageView auctionHelpIcon;

  @NonNull
  public final TextView auctionHelpText;

  @NonNull
  public final ImageView auctionInfoItemAdd;

  @NonNull
  public final ImageView auctionInfoItemBkg;

  @NonNull
  public final ImageView auctionInfoItemBkgEmpty;

  @NonNull
  public final TextView auctionInfoItemPromise;

  @NonNull
  public final ImageView auctionInfoItemRelation;

  @NonNull
  public final TextView auctionInfoItemRelationTime;

  @NonNull
  public final TextView auctionInfoItemSetting;

  @NonNull
  public final ImageView auctionInfoTitle;

  @NonNull
  public final ImageView auctionItemBg;

  @NonNull
  public final View auctionItemFront;

  /**
   * Second Group in the layout. Like auctionBtnDealGroup, it governs the views listed in its
   * referenced ids in the layout resource.
   */
  @NonNull
  public final Group auctionItemFrontGroup;

  /**
   * auctionOwner, auctionOwnerF and auctionOwnerFake are three separate VoicePlayerView ids. Each
   * lookup must succeed on its own, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final VoicePlayerView auctionOwner;

  @NonNull
  public final VoicePlayerView auctionOwnerF;

  @NonNull
  public final VoicePlayerView auctionOwnerFake;

  @NonNull
  public final ImageView auctionRowOneBkg;

  @NonNull
  public final VoicePlayerView auctionSeller;

  /**
   * A Space takes up layout room but draws nothing, so it only contributes measured size and
   * position.
   */
  @NonNull
  public final Space btnHeight;

  /**
   * Its type comes from com.zalvotec.sdk.svga. The layout must declare that class at this id, or
   * the typed lookup throws ClassCastException.
   */
  @NonNull
  public final SVGAPlayerImageView countdown;

  @NonNull
  public final ImageView highestPriceIcon;

  @NonNull
  public final LinearLayout highestPriceLayout;

  @NonNull
  public final TextView highestPriceTv;

  @NonNull
  public final ImageView highestUserAvatar;

  @NonNull
  public final ImageView highestUserChair;

  @NonNull
  public final TextView highestUserNameTv;

  @NonNull
  public final ImageView highestUserRing;

  @NonNull
  public final ImageView ivItemFrontIcon;

  /**
   * Typed as LinearLayout, so callers can add or remove children of these rows directly; the
   * layout must use LinearLayout or a subclass at these ids.
   */
  @NonNull
  public final LinearLayout positionRowOne;

  @NonNull
  public final LinearLayout positionRowTwo;

  @NonNull
  public final TextView priceCount;

  @NonNull
  public final ImageView priceGiftIcon;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView tvItemFrontText;

  /**
   * The seven numbered VoicePlayerView fields are separate fields, not an array, so code that
   * loops over them must list all seven itself.
   */
  @NonNull
  public final VoicePlayerView voicePagerView1;

  @NonNull
  public final VoicePlayerView voicePagerView2;

  @NonNull
  public final VoicePlayerView voicePagerView3;

  @NonNull
  public final VoicePlayerView voicePagerView4;

  @NonNull
  public final VoicePlayerView voicePagerView5;

  @NonNull
  public final VoicePlayerView voicePagerView6;

  @NonNull
  public final VoicePlayerView voicePagerView7;

  public AuctionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView auctionBtnBid,
      @NonNull View auctionBtnDeal, @NonNull Group auctionBtnDealGroup,
      @NonNull ImageView auctionBtnDealImg, @NonNull TextView auctionBtnDealText,
      @NonNull TextView auctionBtnFail, @NonNull TextView auctionBtnSetting,
      @NonNull View auctionHelp, @NonNull ImageView auctionHelpIcon,
      @NonNull TextView auctionHelpText, @NonNull ImageView auctionInfoItemAdd,
      @NonNull ImageView auctionInfoItemBkg, @NonNull ImageView auctionInfoItemBkgEmpty,
      @NonNull TextView auctionInfoItemPromise, @NonNull ImageView auctionInfoItemRelation,
      @NonNull TextView auctionInfoItemRelationTime, @NonNull TextView auctionInfoItemSetting,
      @NonNull ImageView auctionInfoTitle, @NonNull ImageView auctionItemBg,
      @NonNull View auctionItemFront, @NonNull Group auctionItemFrontGroup,
      @NonNull VoicePlayerView auctionOwner, @NonNull VoicePlayerView auctionOwnerF,
      @NonNull VoicePlayerView auctionOwnerFake, @NonNull ImageView auctionRowOneBkg,
      @NonNull VoicePlayerView auctionSeller, @NonNull Space btnHeight,
      @NonNull SVGAPlayerImageView countdown, @NonNull ImageView highestPriceIcon,
      @NonNull LinearLayout highestPriceLayout, @NonNull TextView highestPriceTv,
      @NonNull ImageView highestUserAvatar, @NonNull ImageView highestUserChair,
      @NonNull TextView highestUserNameTv, @NonNull ImageView highestUserRing,
      @NonNull ImageView ivItemFrontIcon, @NonNull LinearLayout positionRowOne,
      @NonNull LinearLayout positionRowTwo, @NonNull TextView priceCount,
      @NonNull ImageView priceGiftIcon, @NonNull LinearLayout priceLayout,
      @NonNull TextView tvItemFrontText, @NonNull VoicePlayerView voicePagerView1,
      @NonNull VoicePlayerView voicePagerView2, @NonNull VoicePlayerView voicePagerView3,
      @NonNull VoicePlayerView voicePagerView4, @NonNull VoicePlayerView voicePagerView5,
      @NonNull VoicePlayerView voicePagerView6, @NonNull VoicePlayerView voicePagerView7) {
    // Assignments follow parameter order. Every field is final, so this is the only place any of
    // them is set.
    this.rootView = rootView;
    this.auctionBtnBid = auctionBtnBid;
    this.auctionBtnDeal = auctionBtnDeal;
    this.auctionBtnDealGroup = auctionBtnDealGroup;
    this.auctionBtnDealImg = auctionBtnDealImg;
    this.auctionBtnDealText = auctionBtnDealText;
    this.auctionBtnFail = auctionBtnFail;
    this.auctionBtnSetting = auctionBtnSetting;
    this.auctionHelp = auctionHelp;
    this.auctionHelpIcon = auctionHelpIcon;
    this.auctionHelpText = auctionHelpText;
    this.auctionInfoItemAdd = auctionInfoItemAdd;
    this.auctionInfoItemBkg = auctionInfoItemBkg;
    this.auctionInfoItemBkgEmpty = auctionInfoItemBkgEmpty;
    this.auctionInfoItemPromise = auctionInfoItemPromise;
    this.auctionInfoItemRelation = auctionInfoItemRelation;
    this.auctionInfoItemRelationTime = auctionInfoItemRelationTime;
    this.auctionInfoItemSetting = auctionInfoItemSetting;
    this.auctionInfoTitle = auctionInfoTitle;
    this.auctionItemBg = auctionItemBg;
    this.auctionItemFront = auctionItemFront;
    this.auctionItemFrontGroup = auctionItemFrontGroup;
    this.auctionOwner = auctionOwner;
    this.auctionOwnerF = auctionOwnerF;
    this.auctionOwnerFake = auctionOwnerFake;
    this.auctionRowOneBkg = auctionRowOneBkg;
    this.auctionSeller = auctionSeller;
    this.btnHeight = btnHeight;
    this.countdown = countdown;
    this.highestPriceIcon = highestPriceIcon;
    this.highestPriceLayout = highestPriceLayout;
    this.highestPriceTv = highestPriceTv;
    this.highestUserAvatar = highestUserAvatar;
    this.highestUserChair = highestUserChair;
    this.highestUserNameTv = highestUserNameTv;
    this.highestUserRing = highestUserRing;
    this.ivItemFrontIcon = ivItemFrontIcon;
    this.positionRowOne = positionRowOne;
    this.positionRowTwo = positionRowTwo;
    this.priceCount = priceCount;
    this.priceGiftIcon = priceGiftIcon;
    this.priceLayout = priceLayout;
    this.tvItemFrontText = tvItemFrontText;
    this.voicePagerView1 = voicePagerView1;
    this.voicePagerView2 = voicePagerView2;
    this.voicePagerView3 = voicePagerView3;
    this.voicePagerView4 = voicePagerView4;
    this.voicePagerView5 = voicePagerView5;
    this.voicePagerView6 = voicePagerView6;
    this.voicePagerView7 = voicePagerView7;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the ConstraintLayout root, the view to
   * pass to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not turned into LayoutParams
   * and the view is left detached for the caller to place.
   */
  @NonNull
  public static AuctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build LayoutParams from the root's layout_*
    // attributes; attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.auction_layout, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that was already inflated, e.g. one from an included layout or an item view; it
   * never inflates anything itself.
   */
  @NonNull
  public static AuctionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // and returns null if rootView is not a ViewGroup. In that case this first lookup fails and
      // the exception names auction_btn_bid.
      id = R.id.auction_btn_bid;
      // The generic result is cast to the declared type on assignment. A view of another class at
      // this id therefore throws ClassCastException instead of breaking to missingId.
      TextView auctionBtnBid = ViewBindings.findChildViewById(rootView, id);
      if (auctionBtnBid == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. For example, if
      // auction_btn_bid exists but auction_btn_deal does not, id is R.id.auction_btn_deal at the
      // break and the message names that id, even if later ids are also missing.
      id = R.id.auction_btn_deal;
      View auctionBtnDeal = ViewBindings.findChildViewById(rootView, id);
      if (auctionBtnDeal == null) {
        break missingId;
      }

      // Group extends View, so it is found by id like any other child even though it draws
      // nothing.
      id = R.id.auction_btn_deal_group;
      Group auctionBtnDealGroup = ViewBindings.findChildViewById(rootView, id);
      if (auctionBtnDealGroup == null) {
        break missingId;
      }

      id = R.id.auction_btn_deal_img;
      ImageView auctionBtnDealImg = ViewBindings.findChildViewById(rootView, id);
      if (auctionBtnDealImg == null) {
        break missingId;
      }

      id = R.id.auction_btn_deal_text;
      TextView auctionBtnDealText = ViewBindings.findChildViewById(rootView, id);
      if (auctionBtnDealText == null) {
        break missingId;
      }

      id = R.id.auction_btn_fail;
      TextView auctionBtnFail = ViewBindings.findChildViewById(rootView, id);
      if (auctionBtnFail == null) {
        break missingId;
      }

      id = R.id.auction_btn_setting;
      TextView auctionBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (auctionBtnSetting == null) {
        break missingId;
      }

      id = R.id.auction_help;
      View auctionHelp = ViewBindings.findChildViewById(rootView, id);
      if (auctionHelp == null) {
        break missingId;
      }

      id = R.id.auction_help_icon;
      ImageView auctionHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (auctionHelpIcon == null) {
        break missingId;
      }

      id = R.id.auction_help_text;
      TextView auctionHelpText = ViewBindings.findChildViewById(rootView, id);
      if (auctionHelpText == null) {
        break missingId;
      }

      id = R.id.auction_info_item_add;
      ImageView auctionInfoItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoItemAdd == null) {
        break missingId;
      }

      id = R.id.auction_info_item_bkg;
      ImageView auctionInfoItemBkg = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoItemBkg == null) {
        break missingId;
      }

      id = R.id.auction_info_item_bkg_empty;
      ImageView auctionInfoItemBkgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoItemBkgEmpty == null) {
        break missingId;
      }

      id = R.id.auction_info_item_promise;
      TextView auctionInfoItemPromise = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoItemPromise == null) {
        break missingId;
      }

      id = R.id.auction_info_item_relation;
      ImageView auctionInfoItemRelation = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoItemRelation == null) {
        break missingId;
      }

      id = R.id.auction_info_item_relation_time;
      TextView auctionInfoItemRelationTime = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoItemRelationTime == null) {
        break missingId;
      }

      id = R.id.auction_info_item_setting;
      TextView auctionInfoItemSetting = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoItemSetting == null) {
        break missingId;
      }

      id = R.id.auction_info_title;
      ImageView auctionInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionInfoTitle == null) {
        break missingId;
      }

      id = R.id.auction_item_bg;
      ImageView auctionItemBg = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemBg == null) {
        break missingId;
      }

      id = R.id.auction_item_front;
      View auctionItemFront = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemFront == null) {
        break missingId;
      }

      id = R.id.auction_item_front_group;
      Group auctionItemFrontGroup = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemFrontGroup == null) {
        break missingId;
      }

      id = R.id.auction_owner;
      // If an id occurs more than once in the tree, the first match in child order wins, because
      // each direct child's findViewById is tried in turn.
      VoicePlayerView auctionOwner = ViewBindings.findChildViewById(rootView, id);
      if (auctionOwner == null) {
        break missingId;
      }

      id = R.id.auction_owner_f;
      VoicePlayerView auctionOwnerF = ViewBindings.findChildViewById(rootView, id);
      if (auctionOwnerF == null) {
        break missingId;
      }

      id = R.id.auction_owner_fake;
      VoicePlayerView auctionOwnerFake = ViewBindings.findChildViewById(rootView, id);
      if (auctionOwnerFake == null) {
        break missingId;
      }

      id = R.id.auction_row_one_bkg;
      ImageView auctionRowOneBkg = ViewBindings.findChildViewById(rootView, id);
      if (auctionRowOneBkg == null) {
        break missingId;
      }

      id = R.id.auction_seller;
      VoicePlayerView auctionSeller = ViewBindings.findChildViewById(rootView, id);
      if (auctionSeller == null) {
        break missingId;
      }

      // Space also extends View, so it is found the same way.
      id = R.id.btn_height;
      Space btnHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnHeight == null) {
        break missingId;
      }

      id = R.id.countdown;
      SVGAPlayerImageView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.highest_price_icon;
      ImageView highestPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (highestPriceIcon == null) {
        break missingId;
      }

      id = R.id.highest_price_layout;
      LinearLayout highestPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (highestPriceLayout == null) {
        break missingId;
      }

      id = R.id.highest_price_tv;
      TextView highestPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (highestPriceTv == null) {
        break missingId;
      }

      id = R.id.highest_user_avatar;
      ImageView highestUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (highestUserAvatar == null) {
        break missingId;
      }

      id = R.id.highest_user_chair;
      ImageView highestUserChair = ViewBindings.findChildViewById(rootView, id);
      if (highestUserChair == null) {
        break missingId;
      }

      id = R.id.highest_user_name_tv;
      TextView highestUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (highestUserNameTv == null) {
        break missingId;
      }

      id = R.id.highest_user_ring;
      ImageView highestUserRing = ViewBindings.findChildViewById(rootView, id);
      if (highestUserRing == null) {
        break missingId;
      }

      id = R.id.iv_item_front_icon;
      ImageView ivItemFrontIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFrontIcon == null) {
        break missingId;
      }

      id = R.id.position_row_one;
      LinearLayout positionRowOne = ViewBindings.findChildViewById(rootView, id);
      if (positionRowOne == null) {
        break missingId;
      }

      id = R.id.position_row_two;
      LinearLayout positionRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (positionRowTwo == null) {
        break missingId;
      }

      id = R.id.price_count;
      TextView priceCount = ViewBindings.findChildViewById(rootView, id);
      if (priceCount == null) {
        break missingId;
      }

      id = R.id.price_gift_icon;
      ImageView priceGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceGiftIcon == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_front_text;
      TextView tvItemFrontText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFrontText == null) {
        break missingId;
      }

      // voice_pager_view1 through voice_pager_view7 are checked one by one; a layout with fewer
      // than seven of them fails at the first absent number.
      id = R.id.voice_pager_view1;
      VoicePlayerView voicePagerView1 = ViewBindings.findChildViewById(rootView, id);
      if (voicePagerView1 == null) {
        break missingId;
      }

      id = R.id.voice_pager_view2;
      VoicePlayerView voicePagerView2 = ViewBindings.findChildViewById(rootView, id);
      if (voicePagerView2 == null) {
        break missingId;
      }

      id = R.id.voice_pager_view3;
      VoicePlayerView voicePagerView3 = ViewBindings.findChildViewById(rootView, id);
      if (voicePagerView3 == null) {
        break missingId;
      }

      id = R.id.voice_pager_view4;
      VoicePlayerView voicePagerView4 = ViewBindings.findChildViewById(rootView, id);
      if (voicePagerView4 == null) {
        break missingId;
      }

      id = R.id.voice_pager_view5;
      VoicePlayerView voicePagerView5 = ViewBindings.findChildViewById(rootView, id);
      if (voicePagerView5 == null) {
        break missingId;
      }

      id = R.id.voice_pager_view6;
      VoicePlayerView voicePagerView6 = ViewBindings.findChildViewById(rootView, id);
      if (voicePagerView6 == null) {
        break missingId;
      }

      // Last lookup. After it every local is non-null, which is what lets the constructor call
      // below pass them as @NonNull arguments.
      id = R.id.voice_pager_view7;
      VoicePlayerView voicePagerView7 = ViewBindings.findChildViewById(rootView, id);
      if (voicePagerView7 == null) {
        break missingId;
      }

      // Reached only when all 49 lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, a check made only after every child has been found.
      return new AuctionLayoutBinding((ConstraintLayout) rootView, auctionBtnBid, auctionBtnDeal,
          auctionBtnDealGroup, auctionBtnDealImg, auctionBtnDealText, auctionBtnFail,
          auctionBtnSetting, auctionHelp, auctionHelpIcon, auctionHelpText, auctionInfoItemAdd,
          auctionInfoItemBkg, auctionInfoItemBkgEmpty, auctionInfoItemPromise,
          auctionInfoItemRelation, auctionInfoItemRelationTime, auctionInfoItemSetting,
          auctionInfoTitle, auctionItemBg, auctionItemFront, auctionItemFrontGroup, auctionOwner,
          auctionOwnerF, auctionOwnerFake, auctionRowOneBkg, auctionSeller, btnHeight, countdown,
          highestPriceIcon, highestPriceLayout, highestPriceTv, highestUserAvatar, highestUserChair,
          highestUserNameTv, highestUserRing, ivItemFrontIcon, positionRowOne, positionRowTwo,
          priceCount, priceGiftIcon, priceLayout, tvItemFrontText, voicePagerView1,
          voicePagerView2, voicePagerView3, voicePagerView4, voicePagerView5, voicePagerView6,
          voicePagerView7);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // readably instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause, and nothing in this
    // class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
