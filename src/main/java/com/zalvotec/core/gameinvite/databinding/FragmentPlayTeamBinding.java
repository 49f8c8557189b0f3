/*
 * Declares the typed view holder for R.layout.fragment_play_team under the data binding library.
 * It has one bindable variable, the PlayTeamFragment that receives clicks. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id and casts the result to this type; its concrete subclass's constructor fills the
 * fourteen view fields. setPlayTeamFragment is abstract so the subclass can mark the binding dirty
 * and schedule a rebind when the variable changes.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.gameinvite.fragment.PlayTeamFragment;

public abstract class FragmentPlayTeamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final ImageView startTeamBtn;

  @NonNull
  public final ImageView followRoomFlag;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final RecyclerView teamOneRv;

  @NonNull
  public final LinearLayout teamStatusLl;

  @NonNull
  public final TextView teamStatusTv;

  @NonNull
  public final RecyclerView teamTwoRv;

  @NonNull
  public final TextView teamUserCountTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView vsIcon;

  /**
   * Written by the subclass's setPlayTeamFragment and read by getPlayTeamFragment. It stays null
   * until a fragment is set, and while it is null, clicks do nothing.
   */
  @Bindable
  public PlayTeamFragment mPlayTeamFragment;

  public FragmentPlayTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLl, ImageView startTeamBtn, ImageView followRoomFlag, TextView followTv,
      ConstraintLayout root, TextView shareBtn, TextView hintTv, RecyclerView teamOneRv,
      LinearLayout teamStatusLl, TextView teamStatusTv, RecyclerView teamTwoRv,
      TextView teamUserCountTv, TextView titleTv, ImageView vsIcon) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLl = btnLl;
    this.startTeamBtn = startTeamBtn;
    this.followRoomFlag = followRoomFlag;
    this.followTv = followTv;
    this.root = root;
    this.shareBtn = shareBtn;
    this.hintTv = hintTv;
    this.teamOneRv = teamOneRv;
    this.teamStatusLl = teamStatusLl;
    this.teamStatusTv = teamStatusTv;
    this.teamTwoRv = teamTwoRv;
    this.teamUserCountTv = teamUserCountTv;
    this.titleTv = titleTv;
    this.vsIcon = vsIcon;
  }

  /**
   * The subclass implements this; besides storing the fragment, it flags the change and requests a
   * rebind.
   */
  public abstract void setPlayTeamFragment(@Nullable PlayTeamFragment playTeamFragment);

  @Nullable
  public PlayTeamFragment getPlayTeamFragment() {
    return mPlayTeamFragment;
  }

  @NonNull
  public static FragmentPlayTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered as DataBindingUtil's default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Either way, the returned
    // object is the binding, not the parent.
    return ViewDataBinding.<FragmentPlayTeamBinding>inflateInternal(inflater, R.layout.fragment_play_team, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlayTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<FragmentPlayTeamBinding>inflateInternal(inflater, R.layout.fragment_play_team, null, false, component);
  }

  public static FragmentPlayTeamBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_play_team.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast assumes the view came
    // from this layout.
    return (FragmentPlayTeamBinding)bind(component, view, R.layout.fragment_play_team);
  }
}
