/*
 * Wraps the announce-answer layout: a RelativeLayout root with eleven required children, namely a
 * RecyclerView, an ImageView, a FrameLayout, a RelativeLayout, and several LinearLayouts and
 * TextViews. inflate builds a fresh root, attaches it to the parent only when asked, and then
 * hands it to bind. bind resolves each child by ID in a fixed order. It either returns a binding
 * holding every reference or throws with the resource name of the first child not found. The
 * binding keeps these references only and configures none of the views.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutTelestrationsAnnounceAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Here bottom is a RelativeLayout, while the save-answer binding reads the same R.id.bottom as a
   * LinearLayout, so each binding relies on its own layout's type for that ID.
   */
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final RecyclerView recycleViewAnswer;

  @NonNull
  public final ImageView save;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView saveTips;

  @NonNull
  public final FrameLayout toast;

  @NonNull
  public final TextView vote;

  @NonNull
  public final LinearLayout voteCountLayout;

  @NonNull
  public final LinearLayout voteLayout;

  @NonNull
  public final TextView voteTips;

  /**
   * Twelve views in total, the root plus eleven children, are passed in the same order bind
   * resolves them.
   */
  public LayoutTelestrationsAnnounceAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull RecyclerView recycleViewAnswer,
      @NonNull ImageView save, @NonNull LinearLayout saveLayout, @NonNull TextView saveText,
      @NonNull TextView saveTips, @NonNull FrameLayout toast, @NonNull TextView vote,
      @NonNull LinearLayout voteCountLayout, @NonNull LinearLayout voteLayout,
      @NonNull TextView voteTips) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.recycleViewAnswer = recycleViewAnswer;
    this.save = save;
    this.saveLayout = saveLayout;
    this.saveText = saveText;
    this.saveTips = saveTips;
    this.toast = toast;
    this.vote = vote;
    this.voteCountLayout = voteCountLayout;
    this.voteLayout = voteLayout;
    this.voteTips = voteTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelestrationsAnnounceAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelestrationsAnnounceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Passing parent still lets
    // its layout params be generated, and attaching is done with addView below only if requested.
    View root = inflater.inflate(R.layout.layout_telestrations_announce_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelestrationsAnnounceAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      // If a view with ID bottom exists but is not a RelativeLayout, the generic lookup's cast
      // throws ClassCastException here rather than breaking to the missing-view path.
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.recycle_view_answer;
      RecyclerView recycleViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewAnswer == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_layout;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.save_tips;
      TextView saveTips = ViewBindings.findChildViewById(rootView, id);
      if (saveTips == null) {
        break missingId;
      }

      id = R.id.toast;
      // toast is required like every other child, so a layout without a FrameLayout under this ID
      // fails bind.
      FrameLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.vote;
      TextView vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      id = R.id.vote_count_layout;
      LinearLayout voteCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteCountLayout == null) {
        break missingId;
      }

      id = R.id.vote_layout;
      LinearLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout == null) {
        break missingId;
      }

      id = R.id.vote_tips;
      TextView voteTips = ViewBindings.findChildViewById(rootView, id);
      if (voteTips == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new LayoutTelestrationsAnnounceAnswerBinding((RelativeLayout) rootView, bottom,
          recycleViewAnswer, save, saveLayout, saveText, saveTips, toast, vote, voteCountLayout,
          voteLayout, voteTips);
    }
    // id still holds the ID of the lookup that broke out. For example, if vote_count_layout is
    // missing, every later lookup is skipped and the message ends with the resource name of
    // R.id.vote_count_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
