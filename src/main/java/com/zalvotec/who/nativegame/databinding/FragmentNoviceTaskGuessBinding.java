/*
 * Holds typed references to the views of the fragment_novice_task_guess layout. inflate inflates
 * the layout and passes the result to bind, or a caller binds a tree that is already inflated.
 * bind finds the required ids in a fixed order, and the first missing one raises an exception that
 * names it. The root must be a RelativeLayout, and it is exposed twice, as rootView and as
 * rootLayout. task_one_layout is the one view that may be absent, so taskOneLayout is the one
 * field that can be null.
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
 * Implements ViewBinding's single method getRoot, so code that handles bindings in general can
 * reach the root without knowing this class.
 */
public final class FragmentNoviceTaskGuessBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. It is the same object as rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout complete;

  @NonNull
  public final LinearLayout completeOne;

  @NonNull
  public final TextView effectiveTime;

  /**
   * Not found by id. bind sets it from the root view itself, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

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
   * A RecyclerView; it shows no rows until a caller sets an adapter and a layout manager.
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

  @NonNull
  public final RelativeLayout taskOne;

  /**
   * The only field that can be null. bind stores whatever the lookup returned without checking it,
   * so callers must test it before use.
   */
  @Nullable
  public final LinearLayout taskOneLayout;

  @NonNull
  public final RelativeLayout taskTwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView totalStar;

  @NonNull
  public final TextView totalStarText;

  /**
   * Assigns each argument without checks. Only taskOneLayout may be null here; bind ensures the
   * other arguments are non-null, so direct callers must keep that contract themselves.
   */
  public FragmentNoviceTaskGuessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout complete, @NonNull LinearLayout completeOne,
      @NonNull TextView effectiveTime, @NonNull RelativeLayout rootLayout, @NonNull ImageView help,
      @NonNull ProgressBar progress, @NonNull RelativeLayout progressLayout,
      @NonNull TextView progressTask, @NonNull TextView progressTaskOne,
      @NonNull RecyclerView rewardLayout, @NonNull ImageView star, @NonNull TextView starCount,
      @NonNull TextView starCountOne, @NonNull ImageView starOne,
      @NonNull RelativeLayout starOneLayout, @NonNull LinearLayout starTwoLayout,
      @NonNull RelativeLayout startLayout, @NonNull TextView subTitle, @NonNull TextView taskDesc,
      @NonNull TextView taskDescOne, @NonNull TextView taskName, @NonNull TextView taskNameOne,
      @NonNull RelativeLayout taskOne, @Nullable LinearLayout taskOneLayout,
      @NonNull RelativeLayout taskTwo, @NonNull TextView title, @NonNull ImageView totalStar,
      @NonNull TextView totalStarText) {
    this.rootView = rootView;
    this.complete = complete;
    this.completeOne = completeOne;
    this.effectiveTime = effectiveTime;
    this.rootLayout = rootLayout;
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
    this.taskOneLayout = taskOneLayout;
    this.taskTwo = taskTwo;
    this.title = title;
    this.totalStar = totalStar;
    this.totalStarText = totalStarText;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentNoviceTaskGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater with attachToRoot false, so it only shapes the root's layout
   * params. Attaching happens in the branch below. Example: inflate(inflater, container, true)
   * sizes the root for container and then adds it.
   */
  @NonNull
  public static FragmentNoviceTaskGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_novice_task_guess, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent makes this throw, so that flag needs
      // a real parent.
      parent.addView(root);
    }
    // Binding comes after the attach, so a missing view throws after the root has already joined
    // parent.
    return bind(root);
  }

  /**
   * Required lookups each set id first and break out of the labeled block on null, so the code
   * after the block reports the first missing id. The optional lookup does neither, which is why a
   * missing task_one_layout does not stop binding.
   */
  @NonNull
  public static FragmentNoviceTaskGuessBinding bind(@NonNull View rootView) {
    // Kept outside the block so that its last value survives the break. After a break it is the id
    // of the missing view.
    int id;
    missingId: {
      id = R.id.complete;
      // findChildViewById returns null for an absent id. Its result is cast to the declared type
      // when it is assigned, so a view of another class under this id throws ClassCastException.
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

      // Cast here, before the remaining lookups. If the root is not a RelativeLayout, a
      // ClassCastException is thrown at this point, and missing views further down are never
      // reported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      // Example: if all views up to progress_task are found but progress_task_one is not, id holds
      // progress_task_one when the break happens. The exception names it, and no later view is
      // searched.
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

      // Optional view: may be null
      LinearLayout taskOneLayout = ViewBindings.findChildViewById(rootView, R.id.task_one_layout);

      // The optional lookup above does not change id and has no null check. id still holds
      // task_one until this line reassigns it, so a later failure names the right view.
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

      // Casts rootView again and also passes rootLayout, the result of the earlier cast, so both
      // root fields point to one object.
      return new FragmentNoviceTaskGuessBinding((RelativeLayout) rootView, complete, completeOne,
          effectiveTime, rootLayout, help, progress, progressLayout, progressTask, progressTaskOne,
          rewardLayout, star, starCount, starCountOne, starOne, starOneLayout, starTwoLayout,
          startLayout, subTitle, taskDesc, taskDescOne, taskName, taskNameOne, taskOne,
          taskOneLayout, taskTwo, title, totalStar, totalStarText);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
