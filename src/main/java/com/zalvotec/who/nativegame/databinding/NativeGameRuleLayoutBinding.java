/*
 * Binds the rule layout, a RelativeLayout root holding a title and three index and text pairs, to
 * typed fields. Both inflate overloads create the root and pass it to bind. bind resolves eight
 * children by id, in order, and throws a NullPointerException naming the first one that is absent.
 * rootLayout here is a child found under the root by id, separate from rootView, and is not the
 * root itself.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class NativeGameRuleLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from a lookup of R.id.rule_layout, so it is a separate view from rootView despite the
   * field name.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView ruleTitle;

  /**
   * The three index views and the three text views each have their own id, and bind requires all
   * six.
   */
  @NonNull
  public final TextView storyItemIndex;

  @NonNull
  public final TextView storyItemIndex2;

  @NonNull
  public final TextView storyItemIndex3;

  @NonNull
  public final TextView storyItemTv;

  @NonNull
  public final TextView storyItemTv2;

  @NonNull
  public final TextView storyItemTv3;

  public NativeGameRuleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView ruleTitle,
      @NonNull TextView storyItemIndex, @NonNull TextView storyItemIndex2,
      @NonNull TextView storyItemIndex3, @NonNull TextView storyItemTv,
      @NonNull TextView storyItemTv2, @NonNull TextView storyItemTv3) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ruleTitle = ruleTitle;
    this.storyItemIndex = storyItemIndex;
    this.storyItemIndex2 = storyItemIndex2;
    this.storyItemIndex3 = storyItemIndex3;
    this.storyItemTv = storyItemTv;
    this.storyItemTv2 = storyItemTv2;
    this.storyItemTv3 = storyItemTv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeGameRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so no container's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeGameRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent, if given, only shapes layout params; attaching is done
    // explicitly afterward.
    View root = inflater.inflate(R.layout.native_game_rule_layout, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeGameRuleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.rule_layout;
      // rule_layout is looked up first. When it is missing, the error names it even if later views
      // are missing too.
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rule_title;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.story_item_index;
      TextView storyItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (storyItemIndex == null) {
        break missingId;
      }

      id = R.id.story_item_index2;
      TextView storyItemIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (storyItemIndex2 == null) {
        break missingId;
      }

      id = R.id.story_item_index3;
      TextView storyItemIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (storyItemIndex3 == null) {
        break missingId;
      }

      id = R.id.story_item_tv;
      TextView storyItemTv = ViewBindings.findChildViewById(rootView, id);
      if (storyItemTv == null) {
        break missingId;
      }

      id = R.id.story_item_tv2;
      TextView storyItemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (storyItemTv2 == null) {
        break missingId;
      }

      id = R.id.story_item_tv3;
      TextView storyItemTv3 = ViewBindings.findChildViewById(rootView, id);
      if (storyItemTv3 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a RelativeLayout
      // therefore fails with ClassCastException only once all eight children have been found.
      return new NativeGameRuleLayoutBinding((RelativeLayout) rootView, rootLayout, ruleTitle,
          storyItemIndex, storyItemIndex2, storyItemIndex3, storyItemTv, storyItemTv2, storyItemTv3);
    }
    // Converts the id that failed into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
