/*
 * Declares the typed holder for the views of R.layout.rank_relation_top_layout and its one
 * bindable variable, a RankRelationListTopItem. The static inflate and bind methods pass that
 * layout ID to ViewDataBinding, which returns the concrete binding. That subclass calls this
 * constructor with every view already located and implements setItem. The view fields are fixed at
 * construction, while mItem changes through setItem and is read back through getItem.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.items.RankRelationListTopItem;

/**
 * Abstract so the concrete binding supplies setItem; callers hold this type rather than the
 * subclass.
 */
public abstract class RankRelationTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaskImageView firstAvatar;

  @NonNull
  public final MaskImageView firstAvatarFrame;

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

  @NonNull
  public final ConstraintLayout rankContinueLayout;

  @NonNull
  public final TextView rankContinueNum;

  @NonNull
  public final LinearLayout rankTop1Layout;

  @NonNull
  public final LinearLayout rankTop2Layout;

  @NonNull
  public final LinearLayout rankTop3Layout;

  @NonNull
  public final MaskImageView secondAvatar;

  @NonNull
  public final MaskImageView secondAvatarFrame;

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
  public final TextView spaceTv;

  @NonNull
  public final MaskImageView thirdAvatar;

  @NonNull
  public final MaskImageView thirdAvatarFrame;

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

  @Bindable
  public RankRelationListTopItem mItem;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must pass each located
   * view in exactly this sequence. Two views of the same type in swapped positions would compile
   * and bind the wrong widgets.
   */
  public RankRelationTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskImageView firstAvatar, MaskImageView firstAvatarFrame, ImageView firstFlag,
      TextView firstFlower, ImageView firstLevelIcon, ImageView firstLevelIcon2,
      ImageView firstSexIcon, ImageView firstSexIcon2, TextView firstUserName, TextView firstUserName2,
      ConstraintLayout rankContinueLayout, TextView rankContinueNum, LinearLayout rankTop1Layout,
      LinearLayout rankTop2Layout, LinearLayout rankTop3Layout, MaskImageView secondAvatar,
      MaskImageView secondAvatarFrame, ImageView secondFlag, TextView secondFlower,
      ImageView secondLevelIcon, ImageView secondLevelIcon2, ImageView secondSexIcon,
      ImageView secondSexIcon2, TextView secondUserName, TextView secondUserName2, TextView spaceTv,
      MaskImageView thirdAvatar, MaskImageView thirdAvatarFrame, ImageView thirdFlag,
      TextView thirdFlower, ImageView thirdLevelIcon, ImageView thirdLevelIcon2,
      ImageView thirdSexIcon, ImageView thirdSexIcon2, TextView thirdUserName,
      TextView thirdUserName2) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAvatar = firstAvatar;
    this.firstAvatarFrame = firstAvatarFrame;
    this.firstFlag = firstFlag;
    this.firstFlower = firstFlower;
    this.firstLevelIcon = firstLevelIcon;
    this.firstLevelIcon2 = firstLevelIcon2;
    this.firstSexIcon = firstSexIcon;
    this.firstSexIcon2 = firstSexIcon2;
    this.firstUserName = firstUserName;
    this.firstUserName2 = firstUserName2;
    this.rankContinueLayout = rankContinueLayout;
    this.rankContinueNum = rankContinueNum;
    this.rankTop1Layout = rankTop1Layout;
    this.rankTop2Layout = rankTop2Layout;
    this.rankTop3Layout = rankTop3Layout;
    this.secondAvatar = secondAvatar;
    this.secondAvatarFrame = secondAvatarFrame;
    this.secondFlag = secondFlag;
    this.secondFlower = secondFlower;
    this.secondLevelIcon = secondLevelIcon;
    this.secondLevelIcon2 = secondLevelIcon2;
    this.secondSexIcon = secondSexIcon;
    this.secondSexIcon2 = secondSexIcon2;
    this.secondUserName = secondUserName;
    this.secondUserName2 = secondUserName2;
    this.spaceTv = spaceTv;
    this.thirdAvatar = thirdAvatar;
    this.thirdAvatarFrame = thirdAvatarFrame;
    this.thirdFlag = thirdFlag;
    this.thirdFlower = thirdFlower;
    this.thirdLevelIcon = thirdLevelIcon;
    this.thirdLevelIcon2 = thirdLevelIcon2;
    this.thirdSexIcon = thirdSexIcon;
    this.thirdSexIcon2 = thirdSexIcon2;
    this.thirdUserName = thirdUserName;
    this.thirdUserName2 = thirdUserName2;
  }

  /**
   * The concrete binding stores the item, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable RankRelationListTopItem item);

  @Nullable
  public RankRelationListTopItem getItem() {
    return mItem;
  }

  @NonNull
  public static RankRelationTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankRelationTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it. The cast holds only
    // if that layout maps to this class.
    return (RankRelationTopLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.rank_relation_top_layout, null, false, component);
  }

  @NonNull
  public static RankRelationTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankRelationTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (RankRelationTopLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.rank_relation_top_layout, parent, attachToParent, component);
  }

  public static RankRelationTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankRelationTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return (RankRelationTopLayoutBinding) ViewDataBinding.bind(component, view, R.layout.rank_relation_top_layout);
  }
}
