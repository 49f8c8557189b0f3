/*
 * Binds the views of the coin gift selection layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through an inflate overload, which
 * hands the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * sixteen child views by resource ID and fails on the first one that is absent. The constructor
 * only stores the references it is given.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;

/**
 * Holds one reference per bound view. Every field is final and set once in the constructor, so the
 * binding stays tied to the root it was built from.
 */
public final class CoinGiftSelectFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to RelativeLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout coinGiftCountSend;

  @NonNull
  public final TextView coinGiftSend;

  @NonNull
  public final FrameLayout coinImgLeft;

  @NonNull
  public final FrameLayout coinImgRight;

  @NonNull
  public final ImageView coinIvArrows;

  @NonNull
  public final LinearLayout coinPropsGift;

  @NonNull
  public final TextView coinRealGiftNumber;

  @NonNull
  public final ImageView imgFalse;

  @NonNull
  public final ImageView imgTrue;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as a plain View, so any view type carrying this ID satisfies the lookup and no
   * narrower type is asserted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llOtherGet;

  @NonNull
  public final TextView sendTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHint;

  /**
   * Callers normally reach this through bind, which has already confirmed that every argument is
   * non-null; the constructor itself checks nothing.
   */
  public CoinGiftSelectFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout coinGiftCountSend, @NonNull TextView coinGiftSend,
      @NonNull FrameLayout coinImgLeft, @NonNull FrameLayout coinImgRight,
      @NonNull ImageView coinIvArrows, @NonNull LinearLayout coinPropsGift,
      @NonNull TextView coinRealGiftNumber, @NonNull ImageView imgFalse, @NonNull ImageView imgTrue,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llOtherGet, @NonNull TextView sendTop, @NonNull TextView title,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.coinGiftCountSend = coinGiftCountSend;
    this.coinGiftSend = coinGiftSend;
    this.coinImgLeft = coinImgLeft;
    this.coinImgRight = coinImgRight;
    this.coinIvArrows = coinIvArrows;
    this.coinPropsGift = coinPropsGift;
    this.coinRealGiftNumber = coinRealGiftNumber;
    this.imgFalse = imgFalse;
    this.imgTrue = imgTrue;
    this.ivClose = ivClose;
    this.line = line;
    this.llCenter = llCenter;
    this.llOtherGet = llOtherGet;
    this.sendTop = sendTop;
    this.title = title;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinGiftSelectFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent LayoutParams and
    // the view is left detached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinGiftSelectFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent, and
    // attaching is then done by hand below. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.coin_gift_select_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinGiftSelectFragmentLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left by break it still names the view
    // that was not found.
    int id;
    // Labelled block used as a forward jump: a missing view breaks out to the error path after it,
    // and the success path returns from inside. Lookups run in a fixed order, so only the first
    // absent ID is reported; for example, if both iv_close and title are missing, the message
    // names iv_close.
    missingId: {
      id = R.id.coin_gift_count_send;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // result is cast to the declared variable type here, so a view of the wrong class fails with
      // ClassCastException at this assignment.
      LinearLayout coinGiftCountSend = ViewBindings.findChildViewById(rootView, id);
      if (coinGiftCountSend == null) {
        break missingId;
      }

      id = R.id.coin_gift_send;
      TextView coinGiftSend = ViewBindings.findChildViewById(rootView, id);
      if (coinGiftSend == null) {
        break missingId;
      }

      id = R.id.coin_img_left;
      FrameLayout coinImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (coinImgLeft == null) {
        break missingId;
      }

      id = R.id.coin_img_right;
      FrameLayout coinImgRight = ViewBindings.findChildViewById(rootView, id);
      if (coinImgRight == null) {
        break missingId;
      }

      id = R.id.coin_iv_arrows;
      ImageView coinIvArrows = ViewBindings.findChildViewById(rootView, id);
      if (coinIvArrows == null) {
        break missingId;
      }

      id = R.id.coin_props_gift;
      LinearLayout coinPropsGift = ViewBindings.findChildViewById(rootView, id);
      if (coinPropsGift == null) {
        break missingId;
      }

      id = R.id.coin_real_gift_number;
      TextView coinRealGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (coinRealGiftNumber == null) {
        break missingId;
      }

      id = R.id.img_false;
      ImageView imgFalse = ViewBindings.findChildViewById(rootView, id);
      if (imgFalse == null) {
        break missingId;
      }

      id = R.id.img_true;
      ImageView imgTrue = ViewBindings.findChildViewById(rootView, id);
      if (imgTrue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_other_get;
      LinearLayout llOtherGet = ViewBindings.findChildViewById(rootView, id);
      if (llOtherGet == null) {
        break missingId;
      }

      id = R.id.send_top;
      TextView sendTop = ViewBindings.findChildViewById(rootView, id);
      if (sendTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new CoinGiftSelectFragmentLayoutBinding((RelativeLayout) rootView, coinGiftCountSend,
          coinGiftSend, coinImgLeft, coinImgRight, coinIvArrows, coinPropsGift, coinRealGiftNumber,
          imgFalse, imgTrue, ivClose, line, llCenter, llOtherGet, sendTop, title, tvHint);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // The local String can share the label's name because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a missing view fails at bind time rather
    // than leaving a null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
