/*
 * Binds the layout_cocos_keyboard layout: an EditText for content and a send Button inside a
 * LinearLayout root that also serves as the keyboard container. bind fetches the two children by
 * id in order and throws, naming the first one absent, if either is missing. inflate creates the
 * tree and delegates to bind.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class LayoutCocosKeyboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final LinearLayout keyboardContainer;

  @NonNull
  public final Button sendBtn;

  /**
   * Parameters come in the order root, container, text field, button, which differs from the field
   * declarations; callers must match this order.
   */
  public LayoutCocosKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout keyboardContainer, @NonNull EditText contentEt,
      @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.keyboardContainer = keyboardContainer;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCocosKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCocosKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cocos_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCocosKeyboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself rather than a child, so it is taken by cast instead of by
      // lookup and cannot be missing; findChildViewById would not match the root anyway.
      LinearLayout keyboardContainer = (LinearLayout) rootView;

      id = R.id.content_et;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as container, so both fields refer to the same view.
      return new LayoutCocosKeyboardBinding((LinearLayout) rootView, keyboardContainer,
          contentEt, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
