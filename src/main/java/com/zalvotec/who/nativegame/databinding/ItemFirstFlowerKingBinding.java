/*
 * Binds an item layout with three slots, each holding the same six views: a date frame, day and
 * month texts, an image, an outer frame and a name. inflate builds the tree from
 * R.layout.item_first_flower_king and passes it to bind. bind looks up all eighteen children by
 * id, slot by slot, and returns a binding only when every one is found; otherwise it throws naming
 * the first id missing. The fields are final and public, so callers reach each slot's views
 * through the matching top1, top2 or top3 fields.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * No field is null once built through bind, since bind returns only after all eighteen lookups
 * succeed.
 */
public final class ItemFirstFlowerKingBinding implements ViewBinding {
  /**
   * The top RelativeLayout, returned by getRoot; it is the view passed to bind, cast, and is never
   * looked up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Fields for slot 1; slots 2 and 3 repeat the same six views with the same types, so code
   * written for one slot's set of views also fits the other two.
   */
  @NonNull
  public final FrameLayout top1DateLayout;

  @NonNull
  public final TextView top1DayText;

  @NonNull
  public final ImageView top1Image;

  @NonNull
  public final FrameLayout top1Layout;

  @NonNull
  public final TextView top1MonthText;

  @NonNull
  public final TextView top1Name;

  @NonNull
  public final FrameLayout top2DateLayout;

  @NonNull
  public final TextView top2DayText;

  @NonNull
  public final ImageView top2Image;

  @NonNull
  public final FrameLayout top2Layout;

  @NonNull
  public final TextView top2MonthText;

  @NonNull
  public final TextView top2Name;

  @NonNull
  public final FrameLayout top3DateLayout;

  @NonNull
  public final TextView top3DayText;

  @NonNull
  public final ImageView top3Image;

  @NonNull
  public final FrameLayout top3Layout;

  @NonNull
  public final TextView top3MonthText;

  @NonNull
  public final TextView top3Name;

  /**
   * Arguments go slot by slot, six per slot in the order date frame, day, image, outer frame,
   * month, name; swapping two arguments of the same type still compiles but binds the wrong view.
   */
  public ItemFirstFlowerKingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout top1DateLayout, @NonNull TextView top1DayText,
      @NonNull ImageView top1Image, @NonNull FrameLayout top1Layout,
      @NonNull TextView top1MonthText, @NonNull TextView top1Name,
      @NonNull FrameLayout top2DateLayout, @NonNull TextView top2DayText,
      @NonNull ImageView top2Image, @NonNull FrameLayout top2Layout,
      @NonNull TextView top2MonthText, @NonNull TextView top2Name,
      @NonNull FrameLayout top3DateLayout, @NonNull TextView top3DayText,
      @NonNull ImageView top3Image, @NonNull FrameLayout top3Layout,
      @NonNull TextView top3MonthText, @NonNull TextView top3Name) {
    this.rootView = rootView;
    this.top1DateLayout = top1DateLayout;
    this.top1DayText = top1DayText;
    this.top1Image = top1Image;
    this.top1Layout = top1Layout;
    this.top1MonthText = top1MonthText;
    this.top1Name = top1Name;
    this.top2DateLayout = top2DateLayout;
    this.top2DayText = top2DayText;
    this.top2Image = top2Image;
    this.top2Layout = top2Layout;
    this.top2MonthText = top2MonthText;
    this.top2Name = top2Name;
    this.top3DateLayout = top3DateLayout;
    this.top3DayText = top3DayText;
    this.top3Image = top3Image;
    this.top3Layout = top3Layout;
    this.top3MonthText = top3MonthText;
    this.top3Name = top3Name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstFlowerKingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstFlowerKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_first_flower_king, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstFlowerKingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path after this block; the return inside it is reached
    // only when all eighteen were found.
    missingId: {
      // Slot 1 is checked fully before slot 2, and slot 2 before slot 3: if top1_name and top2_iv
      // are both missing, the message names top1_name.
      id = R.id.top1_date_layout;
      FrameLayout top1DateLayout = ViewBindings.findChildViewById(rootView, id);
      if (top1DateLayout == null) {
        break missingId;
      }

      id = R.id.top1_day_tv;
      TextView top1DayText = ViewBindings.findChildViewById(rootView, id);
      if (top1DayText == null) {
        break missingId;
      }

      id = R.id.top1_iv;
      ImageView top1Image = ViewBindings.findChildViewById(rootView, id);
      if (top1Image == null) {
        break missingId;
      }

      id = R.id.top1_layout;
      FrameLayout top1Layout = ViewBindings.findChildViewById(rootView, id);
      if (top1Layout == null) {
        break missingId;
      }

      id = R.id.top1_month_tv;
      TextView top1MonthText = ViewBindings.findChildViewById(rootView, id);
      if (top1MonthText == null) {
        break missingId;
      }

      id = R.id.top1_name;
      TextView top1Name = ViewBindings.findChildViewById(rootView, id);
      if (top1Name == null) {
        break missingId;
      }

      id = R.id.top2_date_layout;
      FrameLayout top2DateLayout = ViewBindings.findChildViewById(rootView, id);
      if (top2DateLayout == null) {
        break missingId;
      }

      id = R.id.top2_day_tv;
      TextView top2DayText = ViewBindings.findChildViewById(rootView, id);
      if (top2DayText == null) {
        break missingId;
      }

      id = R.id.top2_iv;
      ImageView top2Image = ViewBindings.findChildViewById(rootView, id);
      if (top2Image == null) {
        break missingId;
      }

      id = R.id.top2_layout;
      FrameLayout top2Layout = ViewBindings.findChildViewById(rootView, id);
      if (top2Layout == null) {
        break missingId;
      }

      id = R.id.top2_month_tv;
      TextView top2MonthText = ViewBindings.findChildViewById(rootView, id);
      if (top2MonthText == null) {
        break missingId;
      }

      id = R.id.top2_name;
      TextView top2Name = ViewBindings.findChildViewById(rootView, id);
      if (top2Name == null) {
        break missingId;
      }

      id = R.id.top3_date_layout;
      FrameLayout top3DateLayout = ViewBindings.findChildViewById(rootView, id);
      if (top3DateLayout == null) {
        break missingId;
      }

      id = R.id.top3_day_tv;
      TextView top3DayText = ViewBindings.findChildViewById(rootView, id);
      if (top3DayText == null) {
        break missingId;
      }

      id = R.id.top3_iv;
      ImageView top3Image = ViewBindings.findChildViewById(rootView, id);
      if (top3Image == null) {
        break missingId;
      }

      id = R.id.top3_layout;
      FrameLayout top3Layout = ViewBindings.findChildViewById(rootView, id);
      if (top3Layout == null) {
        break missingId;
      }

      id = R.id.top3_month_tv;
      TextView top3MonthText = ViewBindings.findChildViewById(rootView, id);
      if (top3MonthText == null) {
        break missingId;
      }

      id = R.id.top3_name;
      TextView top3Name = ViewBindings.findChildViewById(rootView, id);
      if (top3Name == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; another type fails with
      // ClassCastException after all lookups have already passed.
      return new ItemFirstFlowerKingBinding((RelativeLayout) rootView, top1DateLayout, top1DayText,
          top1Image, top1Layout, top1MonthText, top1Name, top2DateLayout, top2DayText, top2Image,
          top2Layout, top2MonthText, top2Name, top3DateLayout, top3DayText, top3Image, top3Layout,
          top3MonthText, top3Name);
    }
    // id holds the id whose lookup failed; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
