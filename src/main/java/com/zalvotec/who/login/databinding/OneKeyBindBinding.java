/*
 * Binds the bind-screen layout. Under a FrameLayout root it holds a bind TextView, a nested
 * toolbar, a background image, a card FrameLayout, a RecyclerView of login types and an other-type
 * TextView. inflate builds the tree and hands it to bind, and bind can also take an existing view.
 * bind casts the root, looks up each child beneath it in a fixed order and throws a
 * NullPointerException naming the first ID not found. It wraps the toolbar view in its own binding
 * before it constructs the object. The root is exposed twice, as rootView and root.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class OneKeyBindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView bind;

  /**
   * Binding for the included toolbar, built from the fragment_toolbar view so its own children are
   * reachable through it.
   */
  @NonNull
  public final OneKeyLoginToobarBinding fragmentToolbar;

  @NonNull
  public final ImageView loginBg;

  @NonNull
  public final FrameLayout loginCard;

  @NonNull
  public final RecyclerView loginTypeList;

  @NonNull
  public final TextView otherTypeHandle;

  /**
   * Same object as rootView; both are set from the single cast in bind.
   */
  @NonNull
  public final FrameLayout root;

  public OneKeyBindBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull TextView bind, @NonNull OneKeyLoginToobarBinding fragmentToolbar,
      @NonNull ImageView loginBg, @NonNull FrameLayout loginCard,
      @NonNull RecyclerView loginTypeList, @NonNull TextView otherTypeHandle) {
    this.rootView = rootView;
    this.bind = bind;
    this.fragmentToolbar = fragmentToolbar;
    this.loginBg = loginBg;
    this.loginCard = loginCard;
    this.loginTypeList = loginTypeList;
    this.otherTypeHandle = otherTypeHandle;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false. The view is added
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.one_key_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyBindBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails here with ClassCastException, before any child
    // lookup.
    FrameLayout root = (FrameLayout) rootView;

    TextView bind = ViewBindings.findChildViewById(rootView, R.id.bind);
    if (bind == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bind)));
    }
    
    // Checks run in a fixed order and each one ends bind at once. If both fragment_toolbar and
    // login_bg are absent, the message names fragment_toolbar because it is tested first.
    View fragmentToolbar = ViewBindings.findChildViewById(rootView, R.id.fragment_toolbar);
    if (fragmentToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.fragment_toolbar)));
    }
    // The toolbar view is handed to OneKeyLoginToobarBinding.bind, so the nested binding is
    // resolved before this object is built.
    OneKeyLoginToobarBinding binding_fragmentToolbar = OneKeyLoginToobarBinding.bind(fragmentToolbar);

    ImageView loginBg = ViewBindings.findChildViewById(rootView, R.id.login_bg);
    if (loginBg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.login_bg)));
    }

    FrameLayout loginCard = ViewBindings.findChildViewById(rootView, R.id.login_card);
    if (loginCard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.login_card)));
    }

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

    return new OneKeyBindBinding(root, root, bind, binding_fragmentToolbar, loginBg,
        loginCard, loginTypeList, otherTypeHandle);
  }
}
