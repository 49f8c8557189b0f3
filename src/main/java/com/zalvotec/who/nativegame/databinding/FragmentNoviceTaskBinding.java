/*
 * Holds typed references to the views of the fragment_novice_task layout, so callers can reach
 * them without looking up ids again. A caller either calls inflate, which inflates the layout and
 * passes the result to bind, or calls bind directly on a view tree that is already inflated. bind
 * finds every required id below the root and builds the instance with a single constructor call,
 * so each public field is set once and is final from then on. The root must be a RelativeLayout.
 * If a view is missing, binding stops with an exception that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * Implements ViewBinding, whose only member is getRoot, so code that handles bindings in general
 * can reach the root without knowing this class.
 */
public final class FragmentNoviceTaskBinding implements ViewBinding {
  /**
   * The top of the tree. bind fills it by casting the view it was given, so it is the same object
   * the caller passed in.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout complete;

  @NonNull
  public final LinearLayout completeOne;

  @NonNull
  public final TextView effectiveTime;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressTask;

  @NonNull
  public final TextView progressTaskOne;

  /**
   * Typed as RecyclerView, so it shows no rows until a caller gives it an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rewardLayout;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView starCount;

  @NonNull
  public final TextView starCountOne;

  @NonNull
  public final ImageView starOne;

  @NonNull
  public final RelativeLayout starOneLayout;

  @NonNull
  public final LinearLayout starTwoLayout;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView taskDesc;

  @NonNull
  public final TextView taskDescOne;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskNameOne;

  /**
   * taskOne and taskTwo, like the fields ending in One, are separate views with their own ids.
   * bind finds each one on its own, and a missing one fails the same way as any other.
   */
  @NonNull
  public final RelativeLayout taskOne;

  @NonNull
  public final RelativeLayout taskTwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView totalStar;

  @NonNull
  public final TextView totalStarText;

  public FragmentNoviceTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout complete, @NonNull LinearLayout completeOne,
      @NonNull TextView effectiveTime, @NonNull ImageView help, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressLayout, @NonNull TextView progressTask,
      @NonNull TextView progressTaskOne, @NonNull RecyclerView rewardLayout,
      @NonNull ImageView star, @NonNull TextView starCount, @NonNull TextView starCountOne,
      @NonNull ImageView starOne, @NonNull RelativeLayout starOneLayout,
      @NonNull LinearLayout starTwoLayout, @NonNull RelativeLayout startLayout,
      @NonNull TextView subTitle, @NonNull TextView taskDesc, @NonNull TextView taskDescOne,
      @NonNull TextView taskName, @NonNull TextView taskNameOne, @NonNull RelativeLayout taskOne,
      @NonNull RelativeLayout taskTwo, @NonNull TextView title, @NonNull ImageView totalStar,
      @NonNull TextView totalStarText) {
    this.rootView = rootView;
    this.complete = complete;
    this.completeOne = completeOne;
    this.effectiveTime = effectiveTime;
    this.help = help;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.progressTask = progressTask;
    this.progressTaskOne = progressTaskOne;
    this.rewardLayout = rewardLayout;
    this.star = star;
    this.starCount = starCount;
    this.starCountOne = starCountOne;
    this.starOne = starOne;
    this.starOneLayout = starOneLayout;
    this.starTwoLayout = starTwoLayout;
    this.startLayout = startLayout;
    this.subTitle = subTitle;
    this.taskDesc = taskDesc;
    this.taskDescOne = taskDescOne;
    this.taskName = taskName;
    this.taskNameOne = taskNameOne;
    this.taskOne = taskOne;
    this.taskTwo = taskTwo;
    this.title = title;
    this.totalStar = totalStar;
    this.totalStarText = totalStarText;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers get the concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent. Without a parent, the root gets no layout params
   * from a container and is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentNoviceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the parent is used only to build the
   * root's layout params. Attaching, if asked for, happens below by addView. Example:
   * inflate(inflater, container, false) returns a detached view whose params suit container.
   */
  @NonNull
  public static FragmentNoviceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_novice_task, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent makes this call throw, so
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order inside the labeled block. The first lookup that
   * returns null breaks out with id still holding that id, and the code after the block turns it
   * into a name and throws. Reaching the return means all 26 child views were found.
   */
  @NonNull
  public static FragmentNoviceTaskBinding bind(@NonNull View rootView) {
    // Declared outside the block so that it survives the break. Each step sets it before the
    // lookup, so after a break it holds the id of the view that was missing.
    int id;
    missingId: {
      // Example: if complete and complete_one are found but effectiveTime is not, the block exits
      // at that check. The message names effectiveTime, and no later id is searched.
      id = R.id.complete;
      // findChildViewById returns null rather than throwing when the id is absent, and the checks
      // rely on that. Its generic result is cast to the declared type when it is assigned, so a
      // view of another class under this id throws ClassCastException.
      LinearLayout complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.complete_one;
      LinearLayout completeOne = ViewBindings.findChildViewById(rootView, id);
      if (completeOne == null) {
        break missingId;
      }

      id = R.id.effectiveTime;
      TextView effectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTime == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_task;
      TextView progressTask = ViewBindings.findChildViewById(rootView, id);
      if (progressTask == null) {
        break missingId;
      }

      id = R.id.progress_task_one;
      TextView progressTaskOne = ViewBindings.findChildViewById(rootView, id);
      if (progressTaskOne == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      RecyclerView rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.star_count;
      TextView starCount = ViewBindings.findChildViewById(rootView, id);
      if (starCount == null) {
        break missingId;
      }

      id = R.id.star_count_one;
      TextView starCountOne = ViewBindings.findChildViewById(rootView, id);
      if (starCountOne == null) {
        break missingId;
      }

      id = R.id.star_one;
      ImageView starOne = ViewBindings.findChildViewById(rootView, id);
      if (starOne == null) {
        break missingId;
      }

      id = R.id.star_one_layout;
      RelativeLayout starOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (starOneLayout == null) {
        break missingId;
      }

      id = R.id.star_two_layout;
      LinearLayout starTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (starTwoLayout == null) {
        break missingId;
      }

      id = R.id.start_layout;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.task_desc;
      TextView taskDesc = ViewBindings.findChildViewById(rootView, id);
      if (taskDesc == null) {
        break missingId;
      }

      id = R.id.task_desc_one;
      TextView taskDescOne = ViewBindings.findChildViewById(rootView, id);
      if (taskDescOne == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_name_one;
      TextView taskNameOne = ViewBindings.findChildViewById(rootView, id);
      if (taskNameOne == null) {
        break missingId;
      }

      id = R.id.task_one;
      RelativeLayout taskOne = ViewBindings.findChildViewById(rootView, id);
      if (taskOne == null) {
        break missingId;
      }

      id = R.id.task_two;
      RelativeLayout taskTwo = ViewBindings.findChildViewById(rootView, id);
      if (taskTwo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_star;
      ImageView totalStar = ViewBindings.findChildViewById(rootView, id);
      if (totalStar == null) {
        break missingId;
      }

      id = R.id.total_star_text;
      TextView totalStarText = ViewBindings.findChildViewById(rootView, id);
      if (totalStarText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentNoviceTaskBinding((RelativeLayout) rootView, complete, completeOne,
          effectiveTime, help, progress, progressLayout, progressTask, progressTaskOne,
          rewardLayout, star, starCount, starCountOne, starOne, starOneLayout, starTwoLayout,
          startLayout, subTitle, taskDesc, taskDescOne, taskName, taskNameOne, taskOne, taskTwo,
          title, totalStar, totalStarText);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns the
    // number into a package:type/entry name that a reader can match against the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
