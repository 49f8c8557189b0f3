/*
 * Gives typed access to the five child views of audio_room_expression_item_layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind looks up each view
 * by id in a fixed order and constructs the binding only when all five are present; otherwise it
 * throws, naming the first id it could not find. The instance stores nothing besides these view
 * references.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioRoomExpressionItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView expressionBg;

  /**
   * Bound from the id expreesion_icon, spelled that way in the layout. Searches for the id must
   * use that exact spelling.
   */
  @NonNull
  public final ImageView expressionIcon;

  @NonNull
  public final TextView expressionPrice;

  @NonNull
  public final TextView expressionTips;

  /**
   * Bound from the id number, which does not share the expression naming of the field.
   */
  @NonNull
  public final TextView expressionNumber;

  public AudioRoomExpressionItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expressionBg, @NonNull ImageView expressionIcon,
      @NonNull TextView expressionPrice, @NonNull TextView expressionTips,
      @NonNull TextView expressionNumber) {
    this.rootView = rootView;
    this.expressionBg = expressionBg;
    this.expressionIcon = expressionIcon;
    this.expressionPrice = expressionPrice;
    this.expressionTips = expressionTips;
    this.expressionNumber = expressionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRoomExpressionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attachment, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRoomExpressionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the item root itself rather than the parent. A
    // non-null parent still supplies layout params, and it is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.audio_room_expression_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRoomExpressionItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Any failed check jumps to the error path with id still set to the failed lookup. Example: if
    // expression_tips is absent, id holds R.id.expression_tips and the lookup for number never
    // runs.
    missingId: {
      id = R.id.audio_expression_bg_iv;
      ImageView expressionBg = ViewBindings.findChildViewById(rootView, id);
      if (expressionBg == null) {
        break missingId;
      }

      id = R.id.expreesion_icon;
      ImageView expressionIcon = ViewBindings.findChildViewById(rootView, id);
      if (expressionIcon == null) {
        break missingId;
      }

      id = R.id.expreesion_price;
      TextView expressionPrice = ViewBindings.findChildViewById(rootView, id);
      if (expressionPrice == null) {
        break missingId;
      }

      id = R.id.expression_tips;
      TextView expressionTips = ViewBindings.findChildViewById(rootView, id);
      if (expressionTips == null) {
        break missingId;
      }

      id = R.id.number;
      TextView expressionNumber = ViewBindings.findChildViewById(rootView, id);
      if (expressionNumber == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new AudioRoomExpressionItemLayoutBinding((RelativeLayout) rootView, expressionBg,
          expressionIcon, expressionPrice, expressionTips, expressionNumber);
    }
    // Resolves the failing id to its resource name so the exception message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
