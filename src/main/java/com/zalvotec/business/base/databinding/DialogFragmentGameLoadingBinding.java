/*
 * Holds typed references to the back button image and the GameLoadingView of the
 * dialog_fragment_game_loading layout. inflate creates the tree and passes it to bind. bind looks
 * up both children by id and throws NullPointerException naming the first one missing.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.gameloading.GameLoadingView;

public final class DialogFragmentGameLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final GameLoadingView gameLoadingView;

  public DialogFragmentGameLoadingBinding(@NonNull FrameLayout root, @NonNull ImageView backIv,
      @NonNull GameLoadingView gameLoadingView) {
    this.root = root;
    this.backIv = backIv;
    this.gameLoadingView = gameLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFragmentGameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true, addView below attaches the
    // view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_game_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGameLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, which the
    // code below turns into the exception message.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.game_loading_view;
      GameLoadingView gameLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (gameLoadingView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view type makes this cast throw
      // ClassCastException.
      return new DialogFragmentGameLoadingBinding((FrameLayout) rootView, backIv, gameLoadingView);
    }
    // getResourceName yields the full package:type/entry form, for example ending in id/back_iv
    // when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
