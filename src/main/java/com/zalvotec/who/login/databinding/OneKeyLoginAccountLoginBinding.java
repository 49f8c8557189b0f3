/*
 * Binds the account-and-password login layout. Under a FrameLayout root it holds two EditText
 * fields with their FrameLayout backgrounds, a nested toolbar, a RecyclerView of login types, an
 * other-type TextView and a background image. inflate builds the tree and passes it to bind. bind
 * resolves every child beneath the root and stops with a NullPointerException that names the first
 * missing ID. It wraps the toolbar in its own binding before building the object. The root is
 * stored as both rootView and otherPhoneLoginLayout.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class OneKeyLoginAccountLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final FrameLayout accountBg;

  @NonNull
  public final OneKeyLoginToobarBinding fragmentToolbar;

  @NonNull
  public final RecyclerView loginTypeList;

  /**
   * Holds the root FrameLayout itself rather than a separate child; see the cast in bind.
   */
  @NonNull
  public final FrameLayout otherPhoneLoginLayout;

  @NonNull
  public final TextView otherTypeHandle;

  @NonNull
  public final EditText password;

  @NonNull
  public final FrameLayout passwordBg;

  @NonNull
  public final ImageView rootBg;

  /**
   * The constructor takes otherPhoneLoginLayout third and fragmentToolbar fourth, unlike the field
   * order, so positional calls must follow this signature.
   */
  public OneKeyLoginAccountLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText account,
      @NonNull FrameLayout accountBg, @NonNull FrameLayout otherPhoneLoginLayout,
      @NonNull OneKeyLoginToobarBinding fragmentToolbar, @NonNull RecyclerView loginTypeList,
      @NonNull TextView otherTypeHandle, @NonNull EditText password,
      @NonNull FrameLayout passwordBg, @NonNull ImageView rootBg) {
    this.rootView = rootView;
    this.account = account;
    this.accountBg = accountBg;
    this.fragmentToolbar = fragmentToolbar;
    this.loginTypeList = loginTypeList;
    this.otherPhoneLoginLayout = otherPhoneLoginLayout;
    this.otherTypeHandle = otherTypeHandle;
    this.password = password;
    this.passwordBg = passwordBg;
    this.rootBg = rootBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyLoginAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params. When
    // attachToParent is true the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.one_key_login_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginAccountLoginBinding bind(@NonNull View rootView) {
    // The account and account_bg lookups run before the FrameLayout cast. So a root of the wrong
    // type that lacks an account child is reported as a missing account, not as a cast failure.
    EditText account = ViewBindings.findChildViewById(rootView, R.id.account);
    if (account == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.account)));
    }
    
    FrameLayout accountBg = ViewBindings.findChildViewById(rootView, R.id.account_bg);
    if (accountBg == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.account_bg)));
    }

    // The root itself is used as otherPhoneLoginLayout; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout otherPhoneLoginLayout = (FrameLayout) rootView;
    
    View fragmentToolbar = ViewBindings.findChildViewById(rootView, R.id.fragment_toolbar);
    if (fragmentToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.fragment_toolbar)));
    }
    // The toolbar view is handed to OneKeyLoginToobarBinding.bind so the nested binding is ready
    // before construction.
    OneKeyLoginToobarBinding binding_fragmentToolbar = OneKeyLoginToobarBinding.bind(fragmentToolbar);

    RecyclerView loginTypeList = ViewBindings.findChildViewById(rootView, R.id.login_type_list);
    if (loginTypeList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.login_type_list)));
    }
    
    TextView otherTypeHandle = ViewBindings.findChildViewById(rootView, R.id.other_type_handle);
    if (otherTypeHandle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.other_type_handle)));
    }

    EditText password = ViewBindings.findChildViewById(rootView, R.id.password);
    if (password == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.password)));
    }

    FrameLayout passwordBg = ViewBindings.findChildViewById(rootView, R.id.password_bg);
    if (passwordBg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.password_bg)));
    }

    ImageView rootBg = ViewBindings.findChildViewById(rootView, R.id.root_bg);
    if (rootBg == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.root_bg)));
    }

    // otherPhoneLoginLayout is passed twice, first as rootView and again as the layout field, so
    // both fields refer to the same view.
    return new OneKeyLoginAccountLoginBinding(otherPhoneLoginLayout, account, accountBg,
        otherPhoneLoginLayout, binding_fragmentToolbar, loginTypeList, otherTypeHandle, password,
        passwordBg, rootBg);
  }
}
