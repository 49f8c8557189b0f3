/*
 * Binds the views of the one_key_login_mobile_layout resource to typed final fields, so callers
 * skip repeated id lookups. Callers either call inflate, which builds the view tree and then binds
 * it, or call bind on a tree that is already inflated; both routes end in bind. bind looks up each
 * required child in a fixed order and builds the instance only when all of them are found. The
 * toolbar is a nested OneKeyLoginToobarBinding built from the view with id fragment_toolbar, so
 * its three children are required here too.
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
import com.zalvotec.who.login.widget.FormatEditText;

public final class OneKeyLoginMobileLayoutBinding implements ViewBinding {
  /**
   * rootView and rootLayout are the same FrameLayout object, because bind fills both from the one
   * root it is given.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final FrameLayout countryCodeLayout;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView desc;

  /**
   * A nested binding rather than a raw view; its buttons are reached as toolbar.backButton,
   * toolbar.helpButton and toolbar.skipButton.
   */
  @NonNull
  public final OneKeyLoginToobarBinding toolbar;

  @NonNull
  public final FormatEditText inputPhone;

  @NonNull
  public final ImageView lastLoginPop;

  @NonNull
  public final TextView loginThirdMoreTv;

  @NonNull
  public final RecyclerView loginTypeList;

  @NonNull
  public final TextView otherTypeHandle;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final TextView switchOtherAccount;

  /**
   * Stores the views it is given without checking them; bind is the path that guarantees they come
   * from one matching tree.
   */
  public OneKeyLoginMobileLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull TextView countryCode,
      @NonNull FrameLayout countryCodeLayout, @NonNull ImageView deleteImage,
      @NonNull TextView desc, @NonNull OneKeyLoginToobarBinding toolbar,
      @NonNull FormatEditText inputPhone, @NonNull ImageView lastLoginPop,
      @NonNull TextView loginThirdMoreTv, @NonNull RecyclerView loginTypeList,
      @NonNull TextView otherTypeHandle, @NonNull ImageView rootBg,
      @NonNull TextView switchOtherAccount) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.countryCode = countryCode;
    this.countryCodeLayout = countryCodeLayout;
    this.deleteImage = deleteImage;
    this.desc = desc;
    this.toolbar = toolbar;
    this.inputPhone = inputPhone;
    this.lastLoginPop = lastLoginPop;
    this.loginThirdMoreTv = loginThirdMoreTv;
    this.loginTypeList = loginTypeList;
    this.otherTypeHandle = otherTypeHandle;
    this.rootBg = rootBg;
    this.switchOtherAccount = switchOtherAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the top of the inflated tree, the same object as rootLayout.
    return rootView;
  }

  @NonNull
  public static OneKeyLoginMobileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind always receives that root. A parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.one_key_login_mobile_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginMobileLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a FrameLayout; rootLayout
      // is then the root under a second name.
      FrameLayout rootLayout = (FrameLayout) rootView;
      id = R.id.country_code;
      // Each lookup searches below the root for the id. id is assigned before every lookup so the
      // code after the block can name whichever view was missing.
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_layout;
      FrameLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar;
      // Kept as a plain View because it is the root of an included layout; the nested bind below
      // checks its back, help and skip children and throws its own exception if one is missing.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      OneKeyLoginToobarBinding binding_toolbar = OneKeyLoginToobarBinding.bind(toolbar);

      id = R.id.input_phone;
      FormatEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.last_login_pop;
      ImageView lastLoginPop = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginPop == null) {
        break missingId;
      }

      id = R.id.login_third_more_tv;
      TextView loginThirdMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (loginThirdMoreTv == null) {
        break missingId;
      }

      id = R.id.login_type_list;
      RecyclerView loginTypeList = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeList == null) {
        break missingId;
      }

      id = R.id.other_type_handle;
      TextView otherTypeHandle = ViewBindings.findChildViewById(rootView, id);
      if (otherTypeHandle == null) {
        break missingId;
      }

      id = R.id.root_bg;
      ImageView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.switch_other_account;
      TextView switchOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (switchOtherAccount == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeed.
      return new OneKeyLoginMobileLayoutBinding((FrameLayout) rootView, rootLayout, countryCode,
          countryCodeLayout, deleteImage, desc, binding_toolbar, inputPhone, lastLoginPop,
          loginThirdMoreTv, loginTypeList, otherTypeHandle, rootBg, switchOtherAccount);
    }
    // Reached only after a break. id holds the first missing id in lookup order, so if both desc
    // and root_bg are absent the message names desc; getResourceName gives the full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that omits a required view fails at bind time rather
    // than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
