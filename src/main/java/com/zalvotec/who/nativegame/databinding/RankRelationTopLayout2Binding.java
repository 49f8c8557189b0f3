/*
 * Declares the data-binding base for the top-three block of a ranking relation screen. For each of
 * the first, second and third places it exposes two masked avatars, two sex icons, two level icons
 * and two user names, plus a flag image and a flower text. It also holds three rankTop container
 * layouts. The bound RankRelationListTop2Item lives in mItem and is set through the concrete
 * subclass's setItem. The static inflate and bind methods pass the rank_relation_top_layout2
 * resource to ViewDataBinding, which creates that subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.items.RankRelationListTop2Item;

public abstract class RankRelationTopLayout2Binding extends ViewDataBinding {

  /**
   * Fields come in per-place sets with matching suffixes; a field ending in 2 is a separate view
   * from its unsuffixed twin, so each must be updated on its own.
   */
  @NonNull
  public final MaskImageView firstAvatarIv;

  @NonNull
  public final MaskImageView firstAvatarIv2;

  @NonNull
  public final ImageView firstFlag;

  @NonNull
  public final TextView firstFlower;

  @NonNull
  public final ImageView firstLevelIcon;

  @NonNull
  public final ImageView firstLevelIcon2;

  @NonNull
  public final ImageView firstSexIcon;

  @NonNull
  public final ImageView firstSexIcon2;

  @NonNull
  public final TextView firstUserName;

  @NonNull
  public final TextView firstUserName2;

  /**
   * The three rankTop layouts are the only containers exposed here; every other view field is an
   * ImageView or TextView.
   */
  @NonNull
  public final LinearLayout rankTop1Layout;

  @NonNull
  public final LinearLayout rankTop2Layout;

  @NonNull
  public final LinearLayout rankTop3Layout;

  @NonNull
  public final MaskImageView secondAvatarIv;

  @NonNull
  public final MaskImageView secondAvatarIv2;

  @NonNull
  public final ImageView secondFlag;

  @NonNull
  public final TextView secondFlower;

  @NonNull
  public final ImageView secondLevelIcon;

  @NonNull
  public final ImageView secondLevelIcon2;

  @NonNull
  public final ImageView secondSexIcon;

  @NonNull
  public final ImageView secondSexIcon2;

  @NonNull
  public final TextView secondUserName;

  @NonNull
  public final TextView secondUserName2;

  @NonNull
  public final MaskImageView thirdAvatarIv;

  @NonNull
  public final MaskImageView thirdAvatarIv2;

  @NonNull
  public final ImageView thirdFlag;

  @NonNull
  public final TextView thirdFlower;

  @NonNull
  public final ImageView thirdLevelIcon;

  @NonNull
  public final ImageView thirdLevelIcon2;

  @NonNull
  public final ImageView thirdSexIcon;

  @NonNull
  public final ImageView thirdSexIcon2;

  @NonNull
  public final TextView thirdUserName;

  @NonNull
  public final TextView thirdUserName2;

  /**
   * Null until setItem runs; getItem returns it as is.
   */
  @Bindable
  public RankRelationListTop2Item mItem;

  /**
   * Thirty-three views follow in this fixed order, which the subclass constructor must match
   * exactly; swapping two arguments of the same type, such as two ImageViews, would still compile
   * but bind each field to the wrong view.
   */
  public RankRelationTopLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaskImageView firstAvatarIv, MaskImageView firstAvatarIv2, ImageView firstFlag,
      TextView firstFlower, ImageView firstLevelIcon, ImageView firstLevelIcon2, ImageView firstSexIcon,
      ImageView firstSexIcon2, TextView firstUserName, TextView firstUserName2, LinearLayout rankTop1Layout,
      LinearLayout rankTop2Layout, LinearLayout rankTop3Layout, MaskImageView secondAvatarIv, MaskImageView secondAvatarIv2,
      ImageView secondFlag, TextView secondFlower, ImageView secondLevelIcon, ImageView secondLevelIcon2,
      ImageView secondSexIcon, ImageView secondSexIcon2, TextView secondUserName, TextView secondUserName2,
      MaskImageView thirdAvatarIv, MaskImageView thirdAvatarIv2, ImageView thirdFlag, TextView thirdFlower,
      ImageView thirdLevelIcon, ImageView thirdLevelIcon2, ImageView thirdSexIcon, ImageView thirdSexIcon2,
      TextView thirdUserName, TextView thirdUserName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAvatarIv = firstAvatarIv;
    this.firstAvatarIv2 = firstAvatarIv2;
    this.firstFlag = firstFlag;
    this.firstFlower = firstFlower;
    this.firstLevelIcon = firstLevelIcon;
    this.firstLevelIcon2 = firstLevelIcon2;
    this.firstSexIcon = firstSexIcon;
    this.firstSexIcon2 = firstSexIcon2;
    this.firstUserName = firstUserName;
    this.firstUserName2 = firstUserName2;
    this.rankTop1Layout = rankTop1Layout;
    this.rankTop2Layout = rankTop2Layout;
    this.rankTop3Layout = rankTop3Layout;
    this.secondAvatarIv = secondAvatarIv;
    this.secondAvatarIv2 = secondAvatarIv2;
    this.secondFlag = secondFlag;
    this.secondFlower = secondFlower;
    this.secondLevelIcon = secondLevelIcon;
    this.secondLevelIcon2 = secondLevelIcon2;
    this.secondSexIcon = secondSexIcon;
    this.secondSexIcon2 = secondSexIcon2;
    this.secondUserName = secondUserName;
    this.secondUserName2 = secondUserName2;
    this.thirdAvatarIv = thirdAvatarIv;
    this.thirdAvatarIv2 = thirdAvatarIv2;
    this.thirdFlag = thirdFlag;
    this.thirdFlower = thirdFlower;
    this.thirdLevelIcon = thirdLevelIcon;
    this.thirdLevelIcon2 = thirdLevelIcon2;
    this.thirdSexIcon = thirdSexIcon;
    this.thirdSexIcon2 = thirdSexIcon2;
    this.thirdUserName = thirdUserName;
    this.thirdUserName2 = thirdUserName2;
  }

  public abstract void setItem(@Nullable RankRelationListTop2Item item);

  @Nullable
  public RankRelationListTop2Item getItem() {
    return mItem;
  }

  @NonNull
  public static RankRelationTopLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and inflates without a parent, so the root
    // gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankRelationTopLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankRelationTopLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root supplies layout params and
    // is attached to only when attachToRoot is true.
    return ViewDataBinding.<RankRelationTopLayout2Binding>inflateInternal(inflater, R.layout.rank_relation_top_layout2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankRelationTopLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<RankRelationTopLayout2Binding>inflateInternal(inflater, R.layout.rank_relation_top_layout2, null, false, component);
  }

  public static RankRelationTopLayout2Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankRelationTopLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of rank_relation_top_layout2, because the
    // binding class is chosen from that layout id.
    return (RankRelationTopLayout2Binding)bind(component, view, R.layout.rank_relation_top_layout2);
  }
}
