/*
 * Holds direct references to the views of R.layout.activity_welfare_service, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout without attaching it,
 * add the result to the parent only on request, and then hand the root to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when every one is found. The
 * first id that cannot be found stops the search and raises a NullPointerException naming that
 * resource. The fields are final and set once in the constructor, so a binding always matches the
 * view tree it was bound against.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalvotec.who.user.R;

public final class ActivityWelfareServiceBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts its argument to FrameLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView dayProgressImage;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final ImageView weekProgressImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout dayRewardList;

  @NonNull
  public final LinearLayout weekRewardList;

  @NonNull
  public final TextView loadingBackText;

  @NonNull
  public final ProgressBar dayProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView dayPointText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView honnerText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView weekPointText;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView wbToolbarBack;

  /**
   * Stores the references exactly as given, with no null checks; bind is the path that guarantees
   * each one was found before this runs.
   */
  public ActivityWelfareServiceBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView dayProgressImage, @NonNull ImageView descImage,
      @NonNull ImageView weekProgressImage, @NonNull LinearLayout headerLayout,
      @NonNull TabLayout tabLayout, @NonNull View line, @NonNull LinearLayout dayRewardList,
      @NonNull LinearLayout weekRewardList, @NonNull TextView loadingBackText,
      @NonNull ProgressBar dayProgress, @NonNull Toolbar toolbar, @NonNull TextView dayPointText,
      @NonNull TextView descText, @NonNull TextView honnerText, @NonNull TextView resetText,
      @NonNull TextView weekPointText, @NonNull ViewPager viewpager,
      @NonNull TextView wbToolbarBack) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.dayProgressImage = dayProgressImage;
    this.descImage = descImage;
    this.weekProgressImage = weekProgressImage;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.line = line;
    this.dayRewardList = dayRewardList;
    this.weekRewardList = weekRewardList;
    this.loadingBackText = loadingBackText;
    this.dayProgress = dayProgress;
    this.toolbar = toolbar;
    this.dayPointText = dayPointText;
    this.descText = descText;
    this.honnerText = honnerText;
    this.resetText = resetText;
    this.weekPointText = weekPointText;
    this.viewpager = viewpager;
    this.wbToolbarBack = wbToolbarBack;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the top of the tree that all the
   * other fields live in.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout parameters declared on the XML root are not applied,
   * because the inflater has no parent to build them from.
   */
  @NonNull
  public static ActivityWelfareServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed so the XML layout parameters are resolved against it, but attach
    // is false so the add can be done explicitly just below.
    View root = inflater.inflate(R.layout.activity_welfare_service, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, not
   * rootView itself. Because of that, the root is taken by a cast rather than by a lookup.
   */
  @NonNull
  public static ActivityWelfareServiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The labelled block exits only through break. If, for example, appbar is found but
    // collapsing_toolbar is not, id still holds R.id.collapsing_toolbar when control leaves, and
    // the exception names that resource.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_day_progress;
      ImageView dayProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (dayProgressImage == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView descImage = ViewBindings.findChildViewById(rootView, id);
      if (descImage == null) {
        break missingId;
      }

      id = R.id.iv_week_progress;
      ImageView weekProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (weekProgressImage == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_day_reward;
      LinearLayout dayRewardList = ViewBindings.findChildViewById(rootView, id);
      if (dayRewardList == null) {
        break missingId;
      }

      id = R.id.list_week_reward;
      LinearLayout weekRewardList = ViewBindings.findChildViewById(rootView, id);
      if (weekRewardList == null) {
        break missingId;
      }

      id = R.id.loading_wb_toolbar_back;
      TextView loadingBackText = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackText == null) {
        break missingId;
      }

      id = R.id.progress_day;
      ProgressBar dayProgress = ViewBindings.findChildViewById(rootView, id);
      if (dayProgress == null) {
        break missingId;
      }

      // This id comes from another module's resource class, so the layout must contain the toolbar
      // view declared by that module under this id.
      id = com.zalvotec.business.base.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_day_point;
      TextView dayPointText = ViewBindings.findChildViewById(rootView, id);
      if (dayPointText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_honner;
      TextView honnerText = ViewBindings.findChildViewById(rootView, id);
      if (honnerText == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.tv_week_point;
      TextView weekPointText = ViewBindings.findChildViewById(rootView, id);
      if (weekPointText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This is also an id from another module's resources; the lookup is otherwise identical to
      // the local ids above.
      id = com.zalvotec.core.hybrid.R.id.wb_toolbar_back;
      TextView wbToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (wbToolbarBack == null) {
        break missingId;
      }

      // This is reached only after all lookups succeed, so every argument is non-null here.
      return new ActivityWelfareServiceBinding((FrameLayout) rootView, appBar, collapsingToolbar,
          coordinator, dayProgressImage, descImage, weekProgressImage, headerLayout, tabLayout,
          line, dayRewardList, weekRewardList, loadingBackText, dayProgress, toolbar, dayPointText,
          descText, honnerText, resetText, weekPointText, viewpager, wbToolbarBack);
    }
    // getResourceName returns the full package:type/entry name of the id that was missing. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
