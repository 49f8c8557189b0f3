/*
 * Binds the story_edite_fragment_layout resource, whose RelativeLayout root holds ten children: an
 * EditText, two RelativeLayouts, a LinearLayout, three TextViews and three ImageViews. inflate
 * creates the tree from the resource, optionally attaches it to a parent, and passes it to bind,
 * which can also take a tree inflated elsewhere. bind resolves the children in a fixed order and
 * returns a binding only if every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first absent ID, so no binding from bind holds a null field.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class StoryEditeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final TextView editTipLabel;

  @NonNull
  public final ImageView giveUp;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView storyCommit;

  @NonNull
  public final EditText storyEdit;

  @NonNull
  public final RelativeLayout storyEditLayout;

  @NonNull
  public final TextView tiemText;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Takes all eleven views as given without null checks; bind supplies them only after confirming
   * each one.
   */
  public StoryEditeFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTime, @NonNull RelativeLayout editLayout,
      @NonNull TextView editTipLabel, @NonNull ImageView giveUp, @NonNull ImageView lockImage,
      @NonNull ImageView storyCommit, @NonNull EditText storyEdit,
      @NonNull RelativeLayout storyEditLayout, @NonNull TextView tiemText,
      @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.editLayout = editLayout;
    this.editTipLabel = editTipLabel;
    this.giveUp = giveUp;
    this.lockImage = lockImage;
    this.storyCommit = storyCommit;
    this.storyEdit = storyEdit;
    this.storyEditLayout = storyEditLayout;
    this.tiemText = tiemText;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryEditeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so the root stays detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryEditeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; addView does the attaching, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.story_edite_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryEditeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, and the order of these ten lookups
      // decides which ID is reported when several are missing.
      id = R.id.add_time;
      TextView addTime = ViewBindings.findChildViewById(rootView, id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_tip_label;
      TextView editTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTipLabel == null) {
        break missingId;
      }

      id = R.id.give_up;
      ImageView giveUp = ViewBindings.findChildViewById(rootView, id);
      if (giveUp == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.story_commit;
      ImageView storyCommit = ViewBindings.findChildViewById(rootView, id);
      if (storyCommit == null) {
        break missingId;
      }

      id = R.id.story_edit;
      // This lookup must resolve to an EditText; a view of another class under story_edit throws
      // ClassCastException rather than taking the missing-ID path.
      EditText storyEdit = ViewBindings.findChildViewById(rootView, id);
      if (storyEdit == null) {
        break missingId;
      }

      id = R.id.story_edit_layout;
      RelativeLayout storyEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyEditLayout == null) {
        break missingId;
      }

      id = R.id.tiem_text;
      TextView tiemText = ViewBindings.findChildViewById(rootView, id);
      if (tiemText == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, and the cast requires a RelativeLayout root.
      return new StoryEditeFragmentLayoutBinding((RelativeLayout) rootView, addTime, editLayout,
          editTipLabel, giveUp, lockImage, storyCommit, storyEdit, storyEditLayout, tiemText,
          timeLayout);
    }
    // Example: if add_time and edit_layout exist but edit_tip_label does not, id is
    // R.id.edit_tip_label here and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
