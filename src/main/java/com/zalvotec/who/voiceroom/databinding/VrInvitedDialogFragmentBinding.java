/*
 * Holds the vr_invited_dialog_fragment views: avatar and gender images, invite and nickname texts,
 * and two small included button bindings named for refuse and accept. The constructor stores the
 * six references a subclass supplies. The inflate and bind helpers pass this layout's id and the
 * default component to ViewDataBinding.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for vr_invited_dialog_fragment: ivAvatar, ivGender, tvInviteText, tvNickname.
 */
public abstract class VrInvitedDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvInviteText;

  @NonNull
  public final TextView tvNickname;

  /**
   * This is the included layout's binding rather than a view, and its own fields give access to
   * the button's views.
   */
  @NonNull
  public final VrComponentInteractButtonSmallBinding layoutRefuse;

  @NonNull
  public final VrComponentInteractButtonSmallBinding layoutAccept;

  /**
   * The argument order mirrors slots 1 to 6 of the mapped array, with refuse before accept.
   */
  public VrInvitedDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivGender,
      TextView tvInviteText,
      TextView tvNickname,
      VrComponentInteractButtonSmallBinding layoutRefuse,
      VrComponentInteractButtonSmallBinding layoutAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tvInviteText = tvInviteText;
    this.tvNickname = tvNickname;
    this.layoutRefuse = layoutRefuse;
    this.layoutAccept = layoutAccept;
  }

  @NonNull
  public static VrInvitedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root joins the given parent; otherwise the parent only
    // supplies layout params.
    return ViewDataBinding.<VrInvitedDialogFragmentBinding>inflateInternal(inflater, R.layout.vr_invited_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VrInvitedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<VrInvitedDialogFragmentBinding>inflateInternal(inflater, R.layout.vr_invited_dialog_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VrInvitedDialogFragmentBinding bind(@NonNull View view) {
    return (VrInvitedDialogFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vr_invited_dialog_fragment);
  }
}
