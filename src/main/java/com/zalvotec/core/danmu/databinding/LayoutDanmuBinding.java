/*
 * Holds typed references to the thirteen child views of the layout_danmu layout and to its
 * LinearLayout root, so callers can reach them without repeated lookups. The inflate overloads
 * inflate the layout and pass the result to bind. bind resolves every child by ID and either
 * builds the binding or throws, naming the first ID it could not find. All fields are final and
 * set once in the constructor, so a binding always reflects the one view tree it was built from.
 */
package com.zalvotec.core.danmu.databinding;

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

import com.zalvotec.core.danmu.R;

public final class LayoutDanmuBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; bind casts the root view to LinearLayout, so the
   * layout's root element has to be one.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView titlePrefix1;

  @NonNull
  public final ImageView titlePrefix2;

  @NonNull
  public final ImageView titleSuffix1;

  @NonNull
  public final ImageView titleSuffix2;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final RelativeLayout titleLayout1;

  @NonNull
  public final RelativeLayout titleLayout2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView username;

  /**
   * Stores the references exactly as given and checks nothing; going through bind is what ensures
   * every argument was actually found.
   */
  public LayoutDanmuBinding(@NonNull LinearLayout root, @NonNull FrameLayout avatarFrame,
      @NonNull ImageView avatar, @NonNull ImageView titlePrefix1, @NonNull ImageView titlePrefix2,
      @NonNull ImageView titleSuffix1, @NonNull ImageView titleSuffix2, @NonNull ImageView vipIcon,
      @NonNull RelativeLayout titleLayout1, @NonNull RelativeLayout titleLayout2,
      @NonNull TextView text, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView username) {
    this.root = root;
    this.avatarFrame = avatarFrame;
    this.avatar = avatar;
    this.titlePrefix1 = titlePrefix1;
    this.titlePrefix2 = titlePrefix2;
    this.titleSuffix1 = titleSuffix1;
    this.titleSuffix2 = titleSuffix2;
    this.vipIcon = vipIcon;
    this.titleLayout1 = titleLayout1;
    this.titleLayout2 = titleLayout2;
    this.text = text;
    this.title1 = title1;
    this.title2 = title2;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, because attaching makes LayoutInflater return the parent,
    // while bind needs the layout's own root. The view is added by addView afterwards instead, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, leaving id set
    // to the ID that failed. For example, if iv_avatar is absent, the block exits with id equal to
    // the iv_avatar resource ID, and the message names that resource.
    missingId: {
      id = R.id.fl_avatar;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_title_prefix1;
      ImageView titlePrefix1 = ViewBindings.findChildViewById(rootView, id);
      if (titlePrefix1 == null) {
        break missingId;
      }

      id = R.id.iv_title_prefix2;
      ImageView titlePrefix2 = ViewBindings.findChildViewById(rootView, id);
      if (titlePrefix2 == null) {
        break missingId;
      }

      id = R.id.iv_title_suffix1;
      ImageView titleSuffix1 = ViewBindings.findChildViewById(rootView, id);
      if (titleSuffix1 == null) {
        break missingId;
      }

      id = R.id.iv_title_suffix2;
      ImageView titleSuffix2 = ViewBindings.findChildViewById(rootView, id);
      if (titleSuffix2 == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.rl_title_1;
      RelativeLayout titleLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_title_2;
      RelativeLayout titleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen children were found; a root of another type
      // throws ClassCastException here.
      return new LayoutDanmuBinding((LinearLayout) rootView, avatarFrame, avatar, titlePrefix1,
          titlePrefix2, titleSuffix1, titleSuffix2, vipIcon, titleLayout1, titleLayout2, text,
          title1, title2, username);
    }
    // This point is reached only by a break, so id is always the failed ID. getResourceName turns
    // it into its full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
