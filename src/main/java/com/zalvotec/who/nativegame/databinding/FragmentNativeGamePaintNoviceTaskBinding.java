/*
 * Binds the novice task layout of the paint game, holding typed references to its ConstraintLayout
 * root and nineteen child views. These include two parallel task rows (one and two), each with a
 * star icon, star count, progress text and description, plus a progress bar, a reward RecyclerView
 * and title, description and total-star views. The inflate overloads produce the root view and
 * hand it to bind, which resolves every child by id in a fixed order. A binding is returned only
 * when all nineteen are found; otherwise the first missing id is reported by name in a
 * NullPointerException.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * Every field is final and non-null once built through bind, so holders of this binding can read
 * any view without null checks.
 */
public final class FragmentNativeGamePaintNoviceTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final ImageView starIconTwo;

  @NonNull
  public final ImageView totalStarIcon;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final LinearLayout startLayoutTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout taskOneLayout;

  @NonNull
  public final RelativeLayout taskTwoLayout;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView progressTextTwo;

  @NonNull
  public final TextView starCountText;

  @NonNull
  public final TextView starCountTextTwo;

  @NonNull
  public final TextView taskDescText;

  @NonNull
  public final TextView taskDescTextTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalStarText;

  /**
   * Takes the root and nineteen views, twenty arguments in all, in the same order bind passes
   * them; the many same-typed TextView parameters make a misordering compile silently.
   */
  public FragmentNativeGamePaintNoviceTaskBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView helpIcon, @NonNull ImageView starIcon, @NonNull ImageView starIconTwo,
      @NonNull ImageView totalStarIcon, @NonNull LinearLayout startLayout,
      @NonNull LinearLayout startLayoutTwo, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout taskOneLayout, @NonNull RelativeLayout taskTwoLayout,
      @NonNull RecyclerView rewardList, @NonNull TextView descText,
      @NonNull TextView progressText, @NonNull TextView progressTextTwo,
      @NonNull TextView starCountText, @NonNull TextView starCountTextTwo,
      @NonNull TextView taskDescText, @NonNull TextView taskDescTextTwo,
      @NonNull TextView titleText, @NonNull TextView totalStarText) {
    this.root = root;
    this.helpIcon = helpIcon;
    this.starIcon = starIcon;
    this.starIconTwo = starIconTwo;
    this.totalStarIcon = totalStarIcon;
    this.startLayout = startLayout;
    this.startLayoutTwo = startLayoutTwo;
    this.progressBar = progressBar;
    this.taskOneLayout = taskOneLayout;
    this.taskTwoLayout = taskTwoLayout;
    this.rewardList = rewardList;
    this.descText = descText;
    this.progressText = progressText;
    this.progressTextTwo = progressTextTwo;
    this.starCountText = starCountText;
    this.starCountTextTwo = starCountTextTwo;
    this.taskDescText = taskDescText;
    this.taskDescTextTwo = taskDescTextTwo;
    this.titleText = titleText;
    this.totalStarText = totalStarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNativeGamePaintNoviceTaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the new root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeGamePaintNoviceTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's own ConstraintLayout root,
    // which bind and the final cast require.
    View root = inflater.inflate(R.layout.fragment_native_game_paint_novice_task, parent, false);
    // Attaching is a separate step after inflation; it requires a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeGamePaintNoviceTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null; views after the failing one are never
    // searched.
    missingId: {
      // id is overwritten before each lookup so that, on a break, it names exactly the view that
      // was absent.
      id = R.id.iv_help;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.iv_star_two;
      ImageView starIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (starIconTwo == null) {
        break missingId;
      }

      id = R.id.iv_total_star;
      ImageView totalStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalStarIcon == null) {
        break missingId;
      }

      id = R.id.ll_start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.ll_start_layout_two;
      LinearLayout startLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (startLayoutTwo == null) {
        break missingId;
      }

      // The progress bar is a single view, while its two text labels are bound separately below as
      // progressText and progressTextTwo.
      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_task_one;
      RelativeLayout taskOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskOneLayout == null) {
        break missingId;
      }

      id = R.id.rl_task_two;
      RelativeLayout taskTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskTwoLayout == null) {
        break missingId;
      }

      // RecyclerView is bound like any other child: only its presence is checked here, and no
      // adapter or layout manager is attached.
      id = R.id.rv_reward;
      RecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      // Worked case: if tv_desc is absent, the ten lookups before it succeed, this one returns
      // null, id stays R.id.tv_desc, and the thrown message carries that resource name.
      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_progress_two;
      TextView progressTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressTextTwo == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView starCountText = ViewBindings.findChildViewById(rootView, id);
      if (starCountText == null) {
        break missingId;
      }

      id = R.id.tv_star_count_two;
      TextView starCountTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (starCountTextTwo == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView taskDescText = ViewBindings.findChildViewById(rootView, id);
      if (taskDescText == null) {
        break missingId;
      }

      id = R.id.tv_task_desc_two;
      TextView taskDescTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (taskDescTextTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The final required view; reaching past this check means all nineteen children were found.
      id = R.id.tv_total_star;
      TextView totalStarText = ViewBindings.findChildViewById(rootView, id);
      if (totalStarText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout whose root is another
      // type throws ClassCastException here instead of a missing-view error.
      return new FragmentNativeGamePaintNoviceTaskBinding((ConstraintLayout) rootView, helpIcon,
          starIcon, starIconTwo, totalStarIcon, startLayout, startLayoutTwo, progressBar,
          taskOneLayout, taskTwoLayout, rewardList, descText, progressText, progressTextTwo,
          starCountText, starCountTextTwo, taskDescText, taskDescTextTwo, titleText,
          totalStarText);
    }
    // Resolves the failing numeric id into its full resource name for the exception message, which
    // is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with a descriptive message, so callers
    // cannot tell it apart from other null dereferences by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
