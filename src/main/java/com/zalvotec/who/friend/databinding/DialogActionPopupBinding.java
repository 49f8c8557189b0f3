/*
 * View binding for dialog_action_popup, a RelativeLayout root holding a content RelativeLayout and
 * a ListView. inflate creates the view detached, adds it to the parent only on request and passes
 * it to bind. bind looks up the two children and throws if one is missing.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class DialogActionPopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout dialogContent;

  /**
   * Refers to the same object as rootLayout, since bind casts the root view for both.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final ListView listView;

  public DialogActionPopupBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout dialogContent, @NonNull RelativeLayout dialogRoot,
      @NonNull ListView listView) {
    this.rootLayout = rootLayout;
    this.dialogContent = dialogContent;
    this.dialogRoot = dialogRoot;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogActionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_action_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dialog_content;
      RelativeLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The root is taken by a cast because findChildViewById never returns the view it starts
      // from.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;
      // id is refreshed before each lookup so the error below names the view that was absent, for
      // example R.id.list_view when only the list is missing.
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new DialogActionPopupBinding((RelativeLayout) rootView, dialogContent, dialogRoot,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
