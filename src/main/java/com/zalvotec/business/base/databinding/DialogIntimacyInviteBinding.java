/*
 * Plain view binding for the dialog_intimacy_invite layout. inflate builds the tree, and bind
 * resolves six required children by id into final fields. bind checks the ids in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names the resource.
 * A returned binding therefore has every field non-null. The root must be a FrameLayout, because
 * bind casts it.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.ToggleButton;

public final class DialogIntimacyInviteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout autoExchangeLayout;

  @NonNull
  public final TextView cancelExchangeTv;

  @NonNull
  public final ToggleButton isConvertToggle;

  @NonNull
  public final TextView sureExchangeTv;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleTv;

  public DialogIntimacyInviteBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout autoExchangeLayout, @NonNull TextView cancelExchangeTv,
      @NonNull ToggleButton isConvertToggle, @NonNull TextView sureExchangeTv,
      @NonNull TextView tipText, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.autoExchangeLayout = autoExchangeLayout;
    this.cancelExchangeTv = cancelExchangeTv;
    this.isConvertToggle = isConvertToggle;
    this.sureExchangeTv = sureExchangeTv;
    this.tipText = tipText;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntimacyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, yet the parent still supplies layout params. Attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.dialog_intimacy_invite, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimacyInviteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.auto_exchange_layout;
      RelativeLayout autoExchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoExchangeLayout == null) {
        break missingId;
      }

      id = R.id.cancel_excahnge;
      TextView cancelExchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelExchangeTv == null) {
        break missingId;
      }

      id = R.id.isConvert_toggle;
      // ToggleButton is the project's own widget class, so the view with this id must be that type
      // or a subclass, or the assignment throws ClassCastException.
      ToggleButton isConvertToggle = ViewBindings.findChildViewById(rootView, id);
      if (isConvertToggle == null) {
        break missingId;
      }

      id = R.id.sure_excahnge;
      TextView sureExchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (sureExchangeTv == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogIntimacyInviteBinding((FrameLayout) rootView, autoExchangeLayout,
          cancelExchangeTv, isConvertToggle, sureExchangeTv, tipText, titleTv);
    }
    // Only reached through a break. getResourceName turns the int id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
