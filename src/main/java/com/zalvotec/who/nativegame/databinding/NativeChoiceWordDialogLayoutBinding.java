/*
 * View binding for the word-choice dialog layout. inflate builds native_choice_word_dialog_layout,
 * bind finds seven required child views by id in field order, and the constructor keeps them with
 * the RelativeLayout root in final fields. An instance from bind holds only non-null views; the
 * first id that cannot be found ends bind with a NullPointerException carrying that id's resource
 * name.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class NativeChoiceWordDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView choiceWordTip;

  @NonNull
  public final View dot;

  @NonNull
  public final ImageView title;

  @NonNull
  public final RelativeLayout wordLayout;

  @NonNull
  public final TextView wordRefresh;

  @NonNull
  public final ImageView wordRefreshIcon;

  /**
   * This class sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView wordsRecycle;

  public NativeChoiceWordDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView choiceWordTip, @NonNull View dot, @NonNull ImageView title,
      @NonNull RelativeLayout wordLayout, @NonNull TextView wordRefresh,
      @NonNull ImageView wordRefreshIcon, @NonNull RecyclerView wordsRecycle) {
    this.rootView = rootView;
    this.choiceWordTip = choiceWordTip;
    this.dot = dot;
    this.title = title;
    this.wordLayout = wordLayout;
    this.wordRefresh = wordRefresh;
    this.wordRefreshIcon = wordRefreshIcon;
    this.wordsRecycle = wordsRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeChoiceWordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeChoiceWordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind casts;
    // parent only supplies layout params, and attaching happens below. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.native_choice_word_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeChoiceWordDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view; for example,
    // if dot is absent, the lookups for title and later ids never run.
    missingId: {
      id = R.id.choice_word_tip;
      TextView choiceWordTip = ViewBindings.findChildViewById(rootView, id);
      if (choiceWordTip == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.word_layout;
      RelativeLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.word_refresh;
      TextView wordRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wordRefresh == null) {
        break missingId;
      }

      id = R.id.word_refresh_icon;
      ImageView wordRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (wordRefreshIcon == null) {
        break missingId;
      }

      id = R.id.words_recycle;
      RecyclerView wordsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (wordsRecycle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the layout's root element to be a
      // RelativeLayout, otherwise ClassCastException.
      return new NativeChoiceWordDialogLayoutBinding((RelativeLayout) rootView, choiceWordTip, dot,
          title, wordLayout, wordRefresh, wordRefreshIcon, wordsRecycle);
    }
    // Turns the numeric id into its resource name so the failure names the view, for example a
    // name ending in id/word_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
