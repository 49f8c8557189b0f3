/*
 * Binds the master-side word-selection layout of the paint game to typed fields. `inflate` builds
 * the view tree from its layout resource. `bind` then looks up ten required children by id, and
 * the constructor stores them together with the `ConstraintLayout` root in final fields. Callers
 * reach each view through these fields after a single `bind`, with no further `findViewById`
 * calls. A missing child makes `bind` throw instead of returning a partial object, so a binding
 * that is returned has no null fields.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class FragmentNativeGamePaintSelectWordMasterBinding implements ViewBinding {
  /**
   * Kept apart from the child views so that `getRoot` can return the root typed as
   * `ConstraintLayout` rather than a plain `View`.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView countDownIcon;

  @NonNull
  public final LinearLayout changeWordLayout;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final RecyclerView wordsRecycler;

  @NonNull
  public final TextView changeWordText;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView selectWordDescText;

  @NonNull
  public final TextView selectWordText;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView countDownDescText;

  /**
   * Stores the given views without checking them. Only `bind` ensures they exist and come from one
   * inflated tree, so direct callers must keep that rule themselves.
   */
  public FragmentNativeGamePaintSelectWordMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countDownIcon, @NonNull LinearLayout changeWordLayout,
      @NonNull LinearLayout countDownLayout, @NonNull RecyclerView wordsRecycler,
      @NonNull TextView changeWordText, @NonNull TextView countDownText,
      @NonNull TextView selectWordDescText, @NonNull TextView selectWordText,
      @NonNull View bgView, @NonNull TextView countDownDescText) {
    this.rootView = rootView;
    this.countDownIcon = countDownIcon;
    this.changeWordLayout = changeWordLayout;
    this.countDownLayout = countDownLayout;
    this.wordsRecycler = wordsRecycler;
    this.changeWordText = changeWordText;
    this.countDownText = countDownText;
    this.selectWordDescText = selectWordDescText;
    this.selectWordText = selectWordText;
    this.bgView = bgView;
    this.countDownDescText = countDownDescText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeGamePaintSelectWordMasterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The root is inflated without parent layout params, and the
    // caller must add `getRoot()` to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeGamePaintSelectWordMasterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. The parent still
    // supplies the root's layout params, and the explicit `addView` below attaches it. This way
    // the returned root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_native_game_paint_select_word_master, parent, false);
    // A true flag requires a non-null parent, because `addView` is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeGamePaintSelectWordMasterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a failed lookup it still names the
    // view that was not found.
    int id;
    // Lookups run in the order written, and the first null leaves this labelled block. For
    // example, if `ll_change_word` is absent, `id` stays `R.id.ll_change_word` and every later
    // lookup is skipped.
    missingId: {
      id = R.id.iv_count_down;
      ImageView countDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (countDownIcon == null) {
        break missingId;
      }

      id = R.id.ll_change_word;
      LinearLayout changeWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeWordLayout == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.rv_words;
      RecyclerView wordsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wordsRecycler == null) {
        break missingId;
      }

      id = R.id.tv_change_word;
      TextView changeWordText = ViewBindings.findChildViewById(rootView, id);
      if (changeWordText == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.tv_select_word_desc_text;
      TextView selectWordDescText = ViewBindings.findChildViewById(rootView, id);
      if (selectWordDescText == null) {
        break missingId;
      }

      id = R.id.tv_select_word_text;
      TextView selectWordText = ViewBindings.findChildViewById(rootView, id);
      if (selectWordText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // In this layout `view_count_down_desc` is bound as a `TextView`. The generic lookup is cast
      // at this assignment, so any other view type under that id would throw `ClassCastException`
      // here.
      id = R.id.view_count_down_desc;
      TextView countDownDescText = ViewBindings.findChildViewById(rootView, id);
      if (countDownDescText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast requires the inflated root to
      // be a `ConstraintLayout`.
      return new FragmentNativeGamePaintSelectWordMasterBinding((ConstraintLayout) rootView,
          countDownIcon, changeWordLayout, countDownLayout, wordsRecycler, changeWordText,
          countDownText, selectWordDescText, selectWordText, bgView, countDownDescText);
    }
    // Reached only through a break. `getResourceName` turns the failing numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
