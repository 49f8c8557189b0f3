/*
 * Binds item_dialog_paint_reslut_footer, a RelativeLayout root whose single required child is the
 * more_game TextView. inflate builds the tree and bind wraps it, throwing NullPointerException
 * with the resource name if more_game cannot be found under the root.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class ItemDialogPaintReslutFooterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView moreGame;

  public ItemDialogPaintReslutFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView moreGame) {
    this.rootView = rootView;
    this.moreGame = moreGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPaintReslutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPaintReslutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly. When attachToParent is true, the root is added with
    // addView, so the parent gains exactly one child and the binding still wraps the footer root.
    View root = inflater.inflate(R.layout.item_dialog_paint_reslut_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPaintReslutFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_game;
      TextView moreGame = ViewBindings.findChildViewById(rootView, id);
      if (moreGame == null) {
        break missingId;
      }

      // The cast requires the footer layout to keep a RelativeLayout root, matching the rootView
      // field and the return type of getRoot.
      return new ItemDialogPaintReslutFooterBinding((RelativeLayout) rootView, moreGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
