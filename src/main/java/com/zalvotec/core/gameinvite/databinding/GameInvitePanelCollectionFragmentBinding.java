/*
 * Gives typed access to the game invite panel collection layout: a LinearLayout root holding a
 * close button, a RecyclerView and a title. inflate creates the tree from
 * R.layout.game_invite_panel_collection_fragment, can add it to a parent, and then calls bind.
 * bind finds the three children by id and throws if any is absent, so a returned instance never
 * holds a null view.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gameinvite.R;

public final class GameInvitePanelCollectionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  public GameInvitePanelCollectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RecyclerView recycleView, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInvitePanelCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInvitePanelCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root that bind needs. Attaching happens
    // below.
    View root = inflater.inflate(R.layout.game_invite_panel_collection_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInvitePanelCollectionFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it holds the missing id.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new GameInvitePanelCollectionFragmentBinding((LinearLayout) rootView, closeBtn,
          recycleView, title);
    }
    // Reached only by breaking out of the block. The message carries the full resource name, for
    // example one ending in id/title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view, in lookup order, is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
