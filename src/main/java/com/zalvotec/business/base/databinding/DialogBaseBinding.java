/*
 * Holds direct references to the views of the dialog_base layout, found once by id so callers need
 * no repeated lookups. inflate builds the tree and passes it to bind. bind looks up each of eight
 * required children in turn and returns a new instance holding them all. If any child is absent,
 * bind throws with the resource name of the first missing id. getRoot returns the outer
 * FrameLayout.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView optionsRv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView voiceRoomDescTv;

  @NonNull
  public final TextView voiceRoomTitleTv;

  public DialogBaseBinding(@NonNull FrameLayout root, @NonNull CardView contentCard,
      @NonNull LinearLayout contentLayout, @NonNull TextView descTv, @NonNull View line,
      @NonNull RecyclerView optionsRv, @NonNull TextView titleTv,
      @NonNull TextView voiceRoomDescTv, @NonNull TextView voiceRoomTitleTv) {
    this.root = root;
    this.contentCard = contentCard;
    this.contentLayout = contentLayout;
    this.descTv = descTv;
    this.line = line;
    this.optionsRv = optionsRv;
    this.titleTv = titleTv;
    this.voiceRoomDescTv = voiceRoomDescTv;
    this.voiceRoomTitleTv = voiceRoomTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent while addView below does the attaching; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.content_card;
      CardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.options_rv;
      RecyclerView optionsRv = ViewBindings.findChildViewById(rootView, id);
      if (optionsRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.voice_room_desc_tv;
      TextView voiceRoomDescTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomDescTv == null) {
        break missingId;
      }

      id = R.id.voice_room_title_tv;
      TextView voiceRoomTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomTitleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires the root to be a
      // FrameLayout, otherwise it throws ClassCastException.
      return new DialogBaseBinding((FrameLayout) rootView, contentCard, contentLayout, descTv, line,
          optionsRv, titleTv, voiceRoomDescTv, voiceRoomTitleTv);
    }
    // getResourceName gives the full package:type/entry form, so a missing content_card yields a
    // message ending in id/content_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
