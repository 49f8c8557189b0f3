/*
 * Holds the nine child views of chat_list_item_template_left_1 under a ConstraintLayout root: a
 * check box, gender icon, item container, label list, loading bar, resend button, time text,
 * masked user icon and name view. inflate creates the tree and calls bind. bind looks up each
 * child in alphabetical id order and stops at the first miss, throwing with that id's resource
 * name. Every field is final and set only in the constructor, so a caller gets either all nine
 * views or an exception.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.DelayProgressBar;
import com.zalvotec.core.widget.MaskImageView;

public final class ChatListItemTemplateLeft1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * The RecyclerView is only located here. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final DelayProgressBar loadingView;

  @NonNull
  public final TextView restartSendButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final MaskImageView userIcon;

  @NonNull
  public final UserNamePAGView userName;

  public ChatListItemTemplateLeft1Binding(@NonNull ConstraintLayout root,
      @NonNull ImageView checkBox, @NonNull ImageView genderIcon,
      @NonNull RelativeLayout itemLayout, @NonNull RecyclerView labelRecycler,
      @NonNull DelayProgressBar loadingView, @NonNull TextView restartSendButton,
      @NonNull TextView timeText, @NonNull MaskImageView userIcon,
      @NonNull UserNamePAGView userName) {
    this.root = root;
    this.checkBox = checkBox;
    this.genderIcon = genderIcon;
    this.itemLayout = itemLayout;
    this.labelRecycler = labelRecycler;
    this.loadingView = loadingView;
    this.restartSendButton = restartSendButton;
    this.timeText = timeText;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatListItemTemplateLeft1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemTemplateLeft1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent's layout params apply. It is added to
    // the parent only on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chat_list_item_template_left_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemTemplateLeft1Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order matters only for the error. With check_box and user_name both missing, id
      // still holds check_box when the block breaks, so that is the name reported.
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.gender_iv;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.label_rv;
      RecyclerView labelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.loading_view;
      DelayProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.restart_send_btn;
      TextView restartSendButton = ViewBindings.findChildViewById(rootView, id);
      if (restartSendButton == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // user_icon must be a MaskImageView and user_name a UserNamePAGView. A view of another class
      // under either id fails its assignment with a ClassCastException, not with the missing-view
      // error.
      id = R.id.user_icon;
      MaskImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      UserNamePAGView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups. A root of the wrong type therefore surfaces as
      // a ClassCastException only once every child has been found.
      return new ChatListItemTemplateLeft1Binding((ConstraintLayout) rootView, checkBox, genderIcon,
          itemLayout, labelRecycler, loadingView, restartSendButton, timeText, userIcon, userName);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
