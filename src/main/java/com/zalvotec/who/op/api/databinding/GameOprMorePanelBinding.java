/*
 * Binds the views of the game_opr_more_panel layout: two WBRecyclerView lists, each inside a
 * RelativeLayout container, plus an icon, a name label and a cancel button. The inflate overloads
 * inflate detached, optionally add the root to the parent, and pass it to bind. bind checks the
 * seven child ids in a fixed order and stops at the first absent one, reporting its resource name
 * in a NullPointerException. The root itself is cast to ConstraintLayout and stored in two fields.
 */
package com.zalvotec.who.op.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.op.api.R;

public final class GameOprMorePanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WBRecyclerView funcList;

  @NonNull
  public final RelativeLayout funcListContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button moreCancelButton;

  /**
   * Refers to the same object as rootLayout, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final WBRecyclerView shareList;

  @NonNull
  public final RelativeLayout shareListContainer;

  public GameOprMorePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull WBRecyclerView funcList, @NonNull RelativeLayout funcListContainer,
      @NonNull ImageView icon, @NonNull Button moreCancelButton,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView nameText,
      @NonNull WBRecyclerView shareList, @NonNull RelativeLayout shareListContainer) {
    this.rootLayout = rootView;
    this.funcList = funcList;
    this.funcListContainer = funcListContainer;
    this.icon = icon;
    this.moreCancelButton = moreCancelButton;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.shareList = shareList;
    this.shareListContainer = shareListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GameOprMorePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameOprMorePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding the view separately keeps the return value the inflated
    // root whatever attachToParent is.
    View root = inflater.inflate(R.layout.game_opr_more_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameOprMorePanelBinding bind(@NonNull View rootView) {
    // Holds the last id attempted; when a lookup returns null, it names the missing view in the
    // exception below.
    int id;
    missingId: {
      // Lookups run funcList, its container, icon, cancel button, name, shareList, then its
      // container. If two ids are absent, only the earlier one is reported.
      id = R.id.game_opr_func_list;
      WBRecyclerView funcList = ViewBindings.findChildViewById(rootView, id);
      if (funcList == null) {
        break missingId;
      }

      id = R.id.game_opr_func_list_c;
      RelativeLayout funcListContainer = ViewBindings.findChildViewById(rootView, id);
      if (funcListContainer == null) {
        break missingId;
      }

      id = R.id.game_opr_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.game_opr_more_cancel;
      Button moreCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (moreCancelButton == null) {
        break missingId;
      }

      // Not looked up by id: the content layout is the root view itself, so this step can only
      // fail when the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.game_opr_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.game_opr_share_list;
      WBRecyclerView shareList = ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      id = R.id.game_opr_share_list_c;
      RelativeLayout shareListContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareListContainer == null) {
        break missingId;
      }

      return new GameOprMorePanelBinding((ConstraintLayout) rootView, funcList, funcListContainer,
          icon, moreCancelButton, contentLayout, nameText, shareList, shareListContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
