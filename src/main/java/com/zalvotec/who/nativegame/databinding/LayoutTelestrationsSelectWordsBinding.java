/*
 * Binds the word-selection layout: a root RelativeLayout with five TextViews, two nested
 * RelativeLayouts and a RecyclerView. inflate creates the tree and passes it to bind, which
 * resolves each child by id in a fixed order and throws on the first one absent. Afterwards the
 * binding holds only final view references, and getRoot returns the root that bind was given.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * A ViewBinding for {@code layout_telestrations_select_words.xml}.
 */
public final class LayoutTelestrationsSelectWordsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView changeWord;

  @NonNull
  public final RelativeLayout clockLayout;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final TextView insertWord;

  @NonNull
  public final TextView singleWord;

  @NonNull
  public final TextView title;

  /**
   * bind only finds this list. A RecyclerView shows nothing until the caller sets a layout manager
   * and an adapter on it.
   */
  @NonNull
  public final RecyclerView wordsRecycle;

  /**
   * Five TextView arguments appear in this list, so mixing up their order compiles but binds, for
   * example, title to the view meant for singleWord.
   */
  public LayoutTelestrationsSelectWordsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changeWord, @NonNull RelativeLayout clockLayout,
      @NonNull RelativeLayout content, @NonNull TextView countDownTime,
      @NonNull TextView insertWord, @NonNull TextView singleWord, @NonNull TextView title,
      @NonNull RecyclerView wordsRecycle) {
    this.rootView = rootView;
    this.changeWord = changeWord;
    this.clockLayout = clockLayout;
    this.content = content;
    this.countDownTime = countDownTime;
    this.insertWord = insertWord;
    this.singleWord = singleWord;
    this.title = title;
    this.wordsRecycle = wordsRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelestrationsSelectWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelestrationsSelectWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but attaching is left to the branch below. That
    // way bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_telestrations_select_words, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelestrationsSelectWordsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup, so after a break it still holds the failed id. For example,
    // if change_word is found but clock_layout is not, the reported id is R.id.clock_layout.
    missingId: {
      id = R.id.change_word;
      TextView changeWord = ViewBindings.findChildViewById(rootView, id);
      if (changeWord == null) {
        break missingId;
      }

      id = R.id.clock_layout;
      RelativeLayout clockLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count_down_time;
      TextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.insert_word;
      TextView insertWord = ViewBindings.findChildViewById(rootView, id);
      if (insertWord == null) {
        break missingId;
      }

      id = R.id.single_word;
      TextView singleWord = ViewBindings.findChildViewById(rootView, id);
      if (singleWord == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.words_recycle;
      // The lookup result is cast to RecyclerView, so a view of another type under words_recycle
      // throws ClassCastException inside bind.
      RecyclerView wordsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (wordsRecycle == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found. A missing child is therefore
      // reported before a root of the wrong type.
      return new LayoutTelestrationsSelectWordsBinding((RelativeLayout) rootView, changeWord,
          clockLayout, content, countDownTime, insertWord, singleWord, title, wordsRecycle);
    }
    // getResourceName gives the package:type/entry form, which becomes the suffix of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
