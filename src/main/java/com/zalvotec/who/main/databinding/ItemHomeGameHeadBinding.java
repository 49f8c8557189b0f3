/*
 * Holds final references to twenty-seven views of the item_home_game_head layout plus one
 * @Bindable property, mHeaderItemViewBinder, of type HeaderGameItemViewBinder. The static bind and
 * inflate overloads all lead to the library's ViewDataBinding.bind or inflateInternal with this
 * layout id, and the library returns a concrete subclass that supplies the views and implements
 * the abstract setter. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.core.widget.swicher.WBTextSwitcher;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.HeaderGameItemViewBinder;

public abstract class ItemHomeGameHeadBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final LinearLayout diamondLayout;

  @NonNull
  public final ImageView diamondPlus;

  @NonNull
  public final TextView diamondUnit;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Typed as ExposureFrameLayout, the same widget type used as the root of the banner and
   * party-game rows.
   */
  @NonNull
  public final ExposureFrameLayout headerContent;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final MaskImageView avatar;

  @NonNull
  public final ImageView avatarBorder;

  @NonNull
  public final LinearLayout assetLayout;

  @NonNull
  public final ImageView moneyPlus;

  @NonNull
  public final FrameLayout nicknameContainer;

  @NonNull
  public final LinearLayout douLayout;

  @NonNull
  public final ImageView douPlus;

  @NonNull
  public final TextView douUnit;

  /**
   * Space draws nothing, so these two fields only reserve room in the layout.
   */
  @NonNull
  public final Space firstDivider;

  @NonNull
  public final Space secondDivider;

  @NonNull
  public final SVGAPlayerImageView vipIcon;

  @NonNull
  public final TextView moneyCount;

  @NonNull
  public final TextView diamondCount;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView douCount;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final UserNamePAGView userNameView;

  @NonNull
  public final WBTextSwitcher searchSwitcher;

  @Bindable
  public HeaderGameItemViewBinder mHeaderItemViewBinder;

  /**
   * All twenty-seven views are assigned once here in parameter order, so a subclass must pass its
   * casts in exactly this order and any layout change must update both.
   */
  public ItemHomeGameHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coinLayout, TextView moneyUnit, LinearLayout diamondLayout, ImageView diamondPlus,
      TextView diamondUnit, RelativeLayout searchLayout, ExposureFrameLayout headerContent,
      ImageView searchIcon, MaskImageView avatar, ImageView avatarBorder, LinearLayout assetLayout,
      ImageView moneyPlus, FrameLayout nicknameContainer, LinearLayout douLayout, ImageView douPlus,
      TextView douUnit, Space firstDivider, Space secondDivider, SVGAPlayerImageView vipIcon,
      TextView moneyCount, TextView diamondCount, TextView level, TextView douCount,
      TextView searchText, TextView nickname, UserNamePAGView userNameView,
      WBTextSwitcher searchSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinLayout = coinLayout;
    this.moneyUnit = moneyUnit;
    this.diamondLayout = diamondLayout;
    this.diamondPlus = diamondPlus;
    this.diamondUnit = diamondUnit;
    this.searchLayout = searchLayout;
    this.headerContent = headerContent;
    this.searchIcon = searchIcon;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.assetLayout = assetLayout;
    this.moneyPlus = moneyPlus;
    this.nicknameContainer = nicknameContainer;
    this.douLayout = douLayout;
    this.douPlus = douPlus;
    this.douUnit = douUnit;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.vipIcon = vipIcon;
    this.moneyCount = moneyCount;
    this.diamondCount = diamondCount;
    this.level = level;
    this.douCount = douCount;
    this.searchText = searchText;
    this.nickname = nickname;
    this.userNameView = userNameView;
    this.searchSwitcher = searchSwitcher;
  }

  @Nullable
  public HeaderGameItemViewBinder getHeaderItemViewBinder() {
    // Returns the field as it stands, and null until it has been set.
    return mHeaderItemViewBinder;
  }

  /**
   * Abstract here: the concrete subclass gives the body, and the getter reflects the new value
   * only if that body writes mHeaderItemViewBinder.
   */
  public abstract void setHeaderItemViewBinder(@Nullable HeaderGameItemViewBinder headerItemViewBinder);

  public static ItemHomeGameHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHomeGameHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The lookup is keyed by item_home_game_head, so the cast holds only for that layout's root
    // view.
    return (ItemHomeGameHeadBinding)bind(bindingComponent, view, R.layout.item_home_game_head);
  }

  @NonNull
  public static ItemHomeGameHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGameHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated header to root; false leaves it detached with root used
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemHomeGameHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemHomeGameHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_game_head, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemHomeGameHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as a null parent and attachToRoot false, so the header comes back detached and without
    // parent layout params.
    return (ItemHomeGameHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_game_head, null, false, bindingComponent);
  }

  }
