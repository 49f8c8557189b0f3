/*
 * Binds the game title bar: a root RelativeLayout with thirteen required children. These are a
 * clock container, back and menu images, title, name, room and time texts, and two LinearLayout
 * groups for room info and watchers. inflate builds the tree and defers to bind, which resolves
 * each child by id in declaration order. bind fails on the first id it cannot find. The binding
 * stores only final view references and returns the bound root from getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * A ViewBinding for {@code layout_telestrations_title.xml}.
 */
public final class LayoutTelestrationsTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backOut;

  /**
   * clock and clockLayout are separate ids: an ImageView nested with, or inside, a FrameLayout.
   * Each must exist on its own.
   */
  @NonNull
  public final ImageView clock;

  /**
   * In this layout clock_layout is a FrameLayout, while the guess-paint and select-words layouts
   * bind the same id as a RelativeLayout. Each binding's field type follows its own layout, and a
   * mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout clockLayout;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout roomInfoGroup;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout watchGroup;

  @NonNull
  public final TextView watcherNumber;

  @NonNull
  public final ImageView watcherStatus;

  /**
   * Takes fourteen views. Several share a type, for example six TextViews, so argument order must
   * match the parameter list exactly or fields point at the wrong views without any compile error.
   */
  public LayoutTelestrationsTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backOut, @NonNull ImageView clock, @NonNull FrameLayout clockLayout,
      @NonNull TextView gameTitle, @NonNull TextView matchTitle, @NonNull ImageView menu,
      @NonNull TextView name, @NonNull LinearLayout roomInfoGroup, @NonNull TextView roomNumber,
      @NonNull TextView time, @NonNull LinearLayout watchGroup, @NonNull TextView watcherNumber,
      @NonNull ImageView watcherStatus) {
    this.rootView = rootView;
    this.backOut = backOut;
    this.clock = clock;
    this.clockLayout = clockLayout;
    this.gameTitle = gameTitle;
    this.matchTitle = matchTitle;
    this.menu = menu;
    this.name = name;
    this.roomInfoGroup = roomInfoGroup;
    this.roomNumber = roomNumber;
    this.time = time;
    this.watchGroup = watchGroup;
    this.watcherNumber = watcherNumber;
    this.watcherStatus = watcherStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelestrationsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelestrationsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind and its
    // RelativeLayout cast. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_telestrations_title, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelestrationsTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The block exits early at the first null lookup, with id left on that view's id. For example,
    // if back_out, clock and clock_layout resolve but game_title does not, id holds
    // R.id.game_title.
    missingId: {
      id = R.id.back_out;
      ImageView backOut = ViewBindings.findChildViewById(rootView, id);
      if (backOut == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clock_layout;
      FrameLayout clockLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.match_title;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.room_info_group;
      // If the view found under this id is not a LinearLayout, the cast on the lookup result
      // throws ClassCastException instead of the missing-view error.
      LinearLayout roomInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoGroup == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.watch_group;
      LinearLayout watchGroup = ViewBindings.findChildViewById(rootView, id);
      if (watchGroup == null) {
        break missingId;
      }

      id = R.id.watcher_number;
      TextView watcherNumber = ViewBindings.findChildViewById(rootView, id);
      if (watcherNumber == null) {
        break missingId;
      }

      id = R.id.watcher_status;
      ImageView watcherStatus = ViewBindings.findChildViewById(rootView, id);
      if (watcherStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null. The root cast happens last, so
      // absent children are reported first.
      return new LayoutTelestrationsTitleBinding((RelativeLayout) rootView, backOut, clock,
          clockLayout, gameTitle, matchTitle, menu, name, roomInfoGroup, roomNumber, time,
          watchGroup, watcherNumber, watcherStatus);
    }
    // The stored id becomes the package:type/entry name used in the message. Because id is
    // overwritten at each step, it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
