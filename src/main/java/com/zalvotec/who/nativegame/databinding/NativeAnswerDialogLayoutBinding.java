/*
 * View binding for the answer-result dialog layout. inflate turns native_answer_dialog_layout into
 * a view tree, bind looks up its twenty-three required child views by id, and the constructor
 * stores them with the root in final fields for callers to read. Every instance built through
 * inflate or bind holds non-null views, because a missing id aborts bind with a
 * NullPointerException that names it. The instance keeps no other state.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.VipImageWithLevelSvga;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot; each public field
 * references a view inside that one tree.
 */
public final class NativeAnswerDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to RelativeLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addOne;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView close;

  /**
   * Typed as plain View, so any view class may carry the dot id in the layout.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final ImageView good;

  @NonNull
  public final SVGAPlayerImageView likeAnimation;

  @NonNull
  public final TextView likeForSb;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView likeUserIcon;

  @NonNull
  public final RelativeLayout likeUserLayout;

  @NonNull
  public final ImageView lower;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final ImageView subOne;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final VipImageWithLevelSvga vipSvga;

  public NativeAnswerDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addOne, @NonNull TextView answerText, @NonNull ImageView close,
      @NonNull View dot, @NonNull ImageView good, @NonNull SVGAPlayerImageView likeAnimation,
      @NonNull TextView likeForSb, @NonNull RelativeLayout likeLayout, @NonNull TextView likeText,
      @NonNull ImageView likeUserIcon, @NonNull RelativeLayout likeUserLayout,
      @NonNull ImageView lower, @NonNull RelativeLayout resultLayout, @NonNull ImageView subOne,
      @NonNull TextView tip, @NonNull ImageView title, @NonNull ImageView userIcon,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView userName,
      @NonNull ImageView userSex, @NonNull ImageView vipIcon, @NonNull RelativeLayout vipLayout,
      @NonNull VipImageWithLevelSvga vipSvga) {
    this.rootView = rootView;
    this.addOne = addOne;
    this.answerText = answerText;
    this.close = close;
    this.dot = dot;
    this.good = good;
    this.likeAnimation = likeAnimation;
    this.likeForSb = likeForSb;
    this.likeLayout = likeLayout;
    this.likeText = likeText;
    this.likeUserIcon = likeUserIcon;
    this.likeUserLayout = likeUserLayout;
    this.lower = lower;
    this.resultLayout = resultLayout;
    this.subOne = subOne;
    this.tip = tip;
    this.title = title;
    this.userIcon = userIcon;
    this.userInfoLayout = userInfoLayout;
    this.userName = userName;
    this.userSex = userSex;
    this.vipIcon = vipIcon;
    this.vipLayout = vipLayout;
    this.vipSvga = vipSvga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAnswerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and
    // nothing is attached; the caller places getRoot() where it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAnswerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout's
    // own root rather than parent, which bind must cast to RelativeLayout; parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.native_answer_dialog_layout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAnswerDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before searching, so breaking out on the
    // first null leaves id naming that view for the message below. Lookups run in field order, and
    // only the first missing view is reported.
    missingId: {
      id = R.id.add_one;
      // findChildViewById searches beneath rootView, and the result is cast to the declared type
      // by generic inference, so a view of another class under this id fails with
      // ClassCastException.
      ImageView addOne = ViewBindings.findChildViewById(rootView, id);
      if (addOne == null) {
        break missingId;
      }

      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.good;
      ImageView good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.like_animation;
      SVGAPlayerImageView likeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimation == null) {
        break missingId;
      }

      id = R.id.like_for_sb;
      TextView likeForSb = ViewBindings.findChildViewById(rootView, id);
      if (likeForSb == null) {
        break missingId;
      }

      id = R.id.like_layout;
      RelativeLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_text;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.like_user_icon;
      ImageView likeUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeUserIcon == null) {
        break missingId;
      }

      id = R.id.like_user_layout;
      RelativeLayout likeUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeUserLayout == null) {
        break missingId;
      }

      id = R.id.lower;
      ImageView lower = ViewBindings.findChildViewById(rootView, id);
      if (lower == null) {
        break missingId;
      }

      id = R.id.result_layout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.sub_one;
      ImageView subOne = ViewBindings.findChildViewById(rootView, id);
      if (subOne == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      ImageView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_svga;
      VipImageWithLevelSvga vipSvga = ViewBindings.findChildViewById(rootView, id);
      if (vipSvga == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; arguments must follow the
      // constructor's parameter order, since many share a type and swapping two ImageView
      // arguments would compile yet bind the wrong views.
      return new NativeAnswerDialogLayoutBinding((RelativeLayout) rootView, addOne, answerText,
          close, dot, good, likeAnimation, likeForSb, likeLayout, likeText, likeUserIcon,
          likeUserLayout, lower, resultLayout, subOne, tip, title, userIcon, userInfoLayout,
          userName, userSex, vipIcon, vipLayout, vipSvga);
    }
    // Example: if add_one and answer_text are found but close is absent, id still holds
    // R.id.close, getResourceName returns its full name in package:id/close form, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
