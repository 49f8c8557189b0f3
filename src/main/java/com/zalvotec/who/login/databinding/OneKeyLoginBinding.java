/*
 * Binds the one-key login layout. Under a FrameLayout root it holds description and phone-number
 * text, a one-key button, a nested toolbar, a last-login image, a RecyclerView of login types,
 * several text actions, a LinearLayout for another phone login and a background image. inflate
 * builds the tree and passes it to bind. bind casts the root, resolves eleven child views beneath
 * it in a fixed order and throws a NullPointerException naming the first missing ID. It wraps the
 * toolbar view in its own binding before building the object. The root is exposed as both rootView
 * and root.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class OneKeyLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Binding for the included toolbar, created from the fragment_toolbar view inside bind.
   */
  @NonNull
  public final OneKeyLoginToobarBinding fragmentToolbar;

  @NonNull
  public final ImageView lastLoginPop;

  @NonNull
  public final TextView loginThirdMoreTv;

  @NonNull
  public final RecyclerView loginTypeList;

  @NonNull
  public final TextView oneKeyButton;

  /**
   * Unlike the account layout's field of the same name, this one is a child LinearLayout found by
   * ID, not the root.
   */
  @NonNull
  public final LinearLayout otherPhoneLoginLayout;

  @NonNull
  public final TextView otherTypeHandle;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Same object as rootView; both come from the cast at the top of bind.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final TextView switchOtherAccount;

  /**
   * Arguments run rootView, root, then the children; bind passes the same FrameLayout for the
   * first two.
   */
  public OneKeyLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull TextView desc, @NonNull OneKeyLoginToobarBinding fragmentToolbar,
      @NonNull ImageView lastLoginPop, @NonNull TextView loginThirdMoreTv,
      @NonNull RecyclerView loginTypeList, @NonNull TextView oneKeyButton,
      @NonNull LinearLayout otherPhoneLoginLayout, @NonNull TextView otherTypeHandle,
      @NonNull TextView phoneNumber, @NonNull ImageView rootBg,
      @NonNull TextView switchOtherAccount) {
    this.rootView = rootView;
    this.desc = desc;
    this.fragmentToolbar = fragmentToolbar;
    this.lastLoginPop = lastLoginPop;
    this.loginThirdMoreTv = loginThirdMoreTv;
    this.loginTypeList = loginTypeList;
    this.oneKeyButton = oneKeyButton;
    this.otherPhoneLoginLayout = otherPhoneLoginLayout;
    this.otherTypeHandle = otherTypeHandle;
    this.phoneNumber = phoneNumber;
    this.root = root;
    this.rootBg = rootBg;
    this.switchOtherAccount = switchOtherAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater only takes layout params from
    // it. The view is added afterwards when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of the wrong type fails with ClassCastException before any
    // child is looked up.
    FrameLayout root = (FrameLayout) rootView;

    // Lookups run in this order and each failure ends bind at once. With both phone_number and
    // switch_other_account missing, only phone_number appears in the message.
    TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
    if (desc == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.desc)));
    }
    
    View fragmentToolbar = ViewBindings.findChildViewById(rootView, R.id.fragment_toolbar);
    if (fragmentToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.fragment_toolbar)));
    }
    // The toolbar view is passed to OneKeyLoginToobarBinding.bind so the nested binding exists
    // before construction.
    OneKeyLoginToobarBinding binding_fragmentToolbar = OneKeyLoginToobarBinding.bind(fragmentToolbar);

    ImageView lastLoginPop = ViewBindings.findChildViewById(rootView, R.id.last_login_pop);
    if (lastLoginPop == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.last_login_pop)));
    }

    TextView loginThirdMoreTv = ViewBindings.findChildViewById(rootView, R.id.login_third_more_tv);
    if (loginThirdMoreTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.login_third_more_tv)));
    }

    RecyclerView loginTypeList = ViewBindings.findChildViewById(rootView, R.id.login_type_list);
    if (loginTypeList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.login_type_list)));
    }

    TextView oneKeyButton = ViewBindings.findChildViewById(rootView, R.id.one_key_button);
    if (oneKeyButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.one_key_button)));
    }

    // The generic lookup is assigned to a LinearLayout, so a view with this ID of another type
    // throws ClassCastException here.
    LinearLayout otherPhoneLoginLayout = ViewBindings.findChildViewById(rootView, R.id.other_phone_login_layout);
    if (otherPhoneLoginLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.other_phone_login_layout)));
    }

    TextView otherTypeHandle = ViewBindings.findChildViewById(rootView, R.id.other_type_handle);
    if (otherTypeHandle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.other_type_handle)));
    }

    TextView phoneNumber = ViewBindings.findChildViewById(rootView, R.id.phone_number);
    if (phoneNumber == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.phone_number)));
    }
    
    ImageView rootBg = ViewBindings.findChildViewById(rootView, R.id.root_bg);
    if (rootBg == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.root_bg)));
    }
    
    TextView switchOtherAccount = ViewBindings.findChildViewById(rootView, R.id.switch_other_account);
    if (switchOtherAccount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.switch_other_account)));
    }

    // root is passed as both the first and second argument, filling rootView and root.
    return new OneKeyLoginBinding(root, root, desc, binding_fragmentToolbar, lastLoginPop,
        loginThirdMoreTv, loginTypeList, oneKeyButton, otherPhoneLoginLayout, otherTypeHandle,
        phoneNumber, rootBg, switchOtherAccount);
  }
}
