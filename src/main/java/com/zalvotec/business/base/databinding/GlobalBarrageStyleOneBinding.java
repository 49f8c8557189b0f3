/*
 * View binding for the global_barrage_style_one layout, a ConstraintLayout root holding two
 * TextViews and two ImageViews. inflate creates the view tree and delegates to bind. bind looks up
 * btn, btn_close, left_icon and tv_content in that order, and returns a binding only if all four
 * are present. Otherwise it throws NullPointerException naming the first id that is missing.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class GlobalBarrageStyleOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView tvContent;

  public GlobalBarrageStyleOneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull ImageView btnClose, @NonNull ImageView leftIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnClose = btnClose;
    this.leftIcon = leftIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalBarrageStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalBarrageStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params. The root is attached through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.global_barrage_style_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalBarrageStyleOneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break lands at the throw with the failing
    // id. For example, if btn and btn_close are found but left_icon is not, id equals
    // R.id.left_icon and tv_content is never looked up.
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

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new GlobalBarrageStyleOneBinding((ConstraintLayout) rootView, btn, btnClose, leftIcon,
          tvContent);
    }
    // getResourceName converts the failing numeric id back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
