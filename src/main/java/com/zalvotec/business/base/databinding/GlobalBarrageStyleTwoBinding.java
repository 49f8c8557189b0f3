/*
 * Gives typed access to the views of R.layout.global_barrage_style_two, whose top view must be a
 * ConstraintLayout. Both inflate overloads load that layout and pass the new view to bind. bind
 * looks up four required children by id and stores them, with the root, in final fields. bind also
 * works on a view inflated elsewhere.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class GlobalBarrageStyleTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout iconListContainer;

  @NonNull
  public final TextView tvContent;

  public GlobalBarrageStyleTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull ImageView btnClose, @NonNull FrameLayout iconListContainer,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnClose = btnClose;
    this.iconListContainer = iconListContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalBarrageStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalBarrageStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the parent build layout params for the root, while inflate
    // still returns the root rather than the parent. If attachToParent is true and parent is null,
    // addView fails.
    View root = inflater.inflate(R.layout.global_barrage_style_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalBarrageStyleTwoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.icon_list_container;
      FrameLayout iconListContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconListContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new GlobalBarrageStyleTwoBinding((ConstraintLayout) rootView, btn, btnClose,
          iconListContainer, tvContent);
    }
    // id holds the first failed lookup. If btn is found but btn_close is not, the message names
    // btn_close and tv_content is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
