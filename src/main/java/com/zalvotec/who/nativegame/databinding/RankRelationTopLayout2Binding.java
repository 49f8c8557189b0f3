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

/**
 * Abstract binding for the top section of the ranking, which has three groups built from avatars,
 * crowns, names and scores; the implementation supplies the views.
 */
public abstract class RankRelationTopLayout2Binding extends ViewDataBinding {

  @NonNull
  public final MaskImageView avatar;

  @NonNull
  public final MaskImageView avatar2;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final ImageView levelIcon2;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final ImageView crownIcon2;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView scoreTv2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final MaskImageView avatar3;

  @NonNull
  public final MaskImageView avatar4;

  @NonNull
  public final ImageView sexIcon2;

  @NonNull
  public final TextView nameTv2;

  @NonNull
  public final ImageView levelIcon3;

  @NonNull
  public final ImageView crownIcon3;

  @NonNull
  public final ImageView crownIcon4;

  @NonNull
  public final ImageView sexIcon3;

  @NonNull
  public final TextView scoreTv3;

  @NonNull
  public final TextView scoreTv4;

  @NonNull
  public final MaskImageView avatar5;

  @NonNull
  public final MaskImageView avatar6;

  @NonNull
  public final ImageView levelIcon4;

  @NonNull
  public final TextView nameTv3;

  @NonNull
  public final ImageView crownIcon5;

  @NonNull
  public final ImageView crownIcon6;

  @NonNull
  public final ImageView sexIcon4;

  @NonNull
  public final ImageView levelIcon5;

  @NonNull
  public final TextView scoreTv5;

  @NonNull
  public final TextView scoreTv6;

  @Bindable
  public RankRelationListTop2Item mItem;

  /**
   * The parameter order must match the order the implementation passes views from its binding
   * array; swapping two views of the same type compiles without error but binds the wrong view.
   */
  public RankRelationTopLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaskImageView avatar, MaskImageView avatar2, ImageView levelIcon,
      TextView nameTv, ImageView sexIcon, ImageView levelIcon2, ImageView crownIcon,
      ImageView crownIcon2, TextView scoreTv, TextView scoreTv2, LinearLayout layout1,
      LinearLayout layout2, LinearLayout layout3, MaskImageView avatar3, MaskImageView avatar4,
      ImageView sexIcon2, TextView nameTv2, ImageView levelIcon3, ImageView crownIcon3,
      ImageView crownIcon4, ImageView sexIcon3, TextView scoreTv3, TextView scoreTv4,
      MaskImageView avatar5, MaskImageView avatar6, ImageView levelIcon4, TextView nameTv3,
      ImageView crownIcon5, ImageView crownIcon6, ImageView sexIcon4, ImageView levelIcon5,
      TextView scoreTv5, TextView scoreTv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatar2 = avatar2;
    this.levelIcon = levelIcon;
    this.nameTv = nameTv;
    this.sexIcon = sexIcon;
    this.levelIcon2 = levelIcon2;
    this.crownIcon = crownIcon;
    this.crownIcon2 = crownIcon2;
    this.scoreTv = scoreTv;
    this.scoreTv2 = scoreTv2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.sexIcon2 = sexIcon2;
    this.nameTv2 = nameTv2;
    this.levelIcon3 = levelIcon3;
    this.crownIcon3 = crownIcon3;
    this.crownIcon4 = crownIcon4;
    this.sexIcon3 = sexIcon3;
    this.scoreTv3 = scoreTv3;
    this.scoreTv4 = scoreTv4;
    this.avatar5 = avatar5;
    this.avatar6 = avatar6;
    this.levelIcon4 = levelIcon4;
    this.nameTv3 = nameTv3;
    this.crownIcon5 = crownIcon5;
    this.crownIcon6 = crownIcon6;
    this.sexIcon4 = sexIcon4;
    this.levelIcon5 = levelIcon5;
    this.scoreTv5 = scoreTv5;
    this.scoreTv6 = scoreTv6;
  }

  /**
   * The implementation receives a nullable item; whether views clear on null depends on that
   * implementation.
   */
  public abstract void setItem(@Nullable RankRelationListTop2Item item);

  @Nullable
  public RankRelationListTop2Item getItem() {
    return mItem;
  }

  @NonNull
  public static RankRelationTopLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // These overloads use the default component from DataBindingUtil.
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
    // This goes through the shared inflater so the concrete implementation for
    // rank_relation_top_layout2 is created.
    return ViewDataBinding.<RankRelationTopLayout2Binding>inflateInternal(inflater, R.layout.rank_relation_top_layout2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankRelationTopLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankRelationTopLayout2Binding>inflateInternal(inflater, R.layout.rank_relation_top_layout2, null, false, component);
  }

  public static RankRelationTopLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankRelationTopLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only for a view inflated from rank_relation_top_layout2.
    return (RankRelationTopLayout2Binding)bind(component, view, R.layout.rank_relation_top_layout2);
  }
}
