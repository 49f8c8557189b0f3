/*
 * Binds the OK/cancel tip dialog layout to typed views. inflate builds dialog_tip_okcancel, and
 * bind looks up the four TextViews by id in the order cancel, ok, tip, title. The first missing
 * one ends binding with a NullPointerException that names its resource, and the root must be a
 * RelativeLayout.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class DialogTipOkcancelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Field names drop the tv_ prefix of their ids: cancel comes from R.id.tv_cancel, and likewise
   * ok, tip and title.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  public DialogTipOkcancelBinding(@NonNull RelativeLayout root, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull TextView tip, @NonNull TextView title) {
    this.root = root;
    this.cancel = cancel;
    this.ok = ok;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTipOkcancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipOkcancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_tip_okcancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipOkcancelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // There is no toolbar step, so every missing view, the first included, leaves through a break.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogTipOkcancelBinding((RelativeLayout) rootView, cancel, ok, tip, title);
    }
    // Reached only via a break; id is the last id assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
