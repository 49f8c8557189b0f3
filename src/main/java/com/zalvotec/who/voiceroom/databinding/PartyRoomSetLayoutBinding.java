/*
 * Gives typed, final references to the seven views of the party_room_set_layout layout, so callers
 * need no lookups or casts of their own. Both inflate overloads build the tree and pass its root
 * to bind. bind finds each child by id and either builds the holder or throws, naming the first
 * absent id. getRoot hands back that same root.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.SwitchButton;
import com.zalvotec.who.voiceroom.R;

public final class PartyRoomSetLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView partyLabel;

  @NonNull
  public final EditText partyPassword;

  @NonNull
  public final TextView partyPasswordLabel;

  @NonNull
  public final EditText partyTitle;

  @NonNull
  public final SwitchButton passwordSwitch;

  @NonNull
  public final TextView saveButton;

  public PartyRoomSetLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView partyLabel, @NonNull EditText partyPassword,
      @NonNull TextView partyPasswordLabel, @NonNull EditText partyTitle,
      @NonNull SwitchButton passwordSwitch, @NonNull TextView saveButton) {
    this.rootLayout = rootLayout;
    this.partyLabel = partyLabel;
    this.partyPassword = partyPassword;
    this.partyPasswordLabel = partyPasswordLabel;
    this.partyTitle = partyTitle;
    this.passwordSwitch = passwordSwitch;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PartyRoomSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes produce no layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyRoomSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the new root rather than the
    // parent. The parent still supplies layout params, and the manual addView keeps that result.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.party_room_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyRoomSetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this labelled block leaves it naming the
    // missing view. Only the first absent id in this order is reported.
    missingId: {
      id = R.id.party_label_tv;
      TextView partyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partyLabel == null) {
        break missingId;
      }

      id = R.id.party_password_et;
      EditText partyPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (partyPassword == null) {
        break missingId;
      }

      id = R.id.party_password_label_tv;
      TextView partyPasswordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (partyPasswordLabel == null) {
        break missingId;
      }

      id = R.id.party_title_et;
      EditText partyTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (partyTitle == null) {
        break missingId;
      }

      id = R.id.password_switch_btn;
      SwitchButton passwordSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (passwordSwitch == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // rootView itself is cast, not searched, so it must be a RelativeLayout or this line throws
      // ClassCastException.
      return new PartyRoomSetLayoutBinding((RelativeLayout) rootView, partyLabel, partyPassword,
          partyPasswordLabel, partyTitle, passwordSwitch, saveButton);
    }
    // getResourceName turns the int back into a full package:id/entry name for the message. The
    // String may share its name with the block label because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
