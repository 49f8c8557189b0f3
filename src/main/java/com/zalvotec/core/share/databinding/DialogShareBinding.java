/*
 * Binds the dialog_share layout: a FrameLayout root plus a LinearLayout, a RecyclerView and a
 * TextView found by id. The inflate methods inflate the layout and delegate to bind. bind looks
 * the children up in a fixed order and throws on the first one missing, so a returned binding has
 * every field non-null.
 */
package com.zalvotec.core.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.share.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView shareGridView;

  @NonNull
  public final TextView title;

  public DialogShareBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView shareGridView, @NonNull TextView title) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.shareGridView = shareGridView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the root is then added by hand if
    // asked. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the code breaks out of this labeled block with id still holding the
    // missing view's id. When all three are found, it returns from inside the block.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.share_grid_view;
      RecyclerView shareGridView = ViewBindings.findChildViewById(rootView, id);
      if (shareGridView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogShareBinding((FrameLayout) rootView, linearLayout, shareGridView, title);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
