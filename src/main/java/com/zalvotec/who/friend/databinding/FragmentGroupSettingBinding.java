/*
 * Abstract data binding for the group settings screen. It holds final references to 35 views of
 * fragment_group_setting and declares no bindable variables. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Those
 * calls create the concrete subclass, whose constructor supplies every view through this class's
 * positional constructor.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.ItemRedLabel;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.GroupTagView;

/**
 * Subclasses supply the views; this class only stores them and offers the factory methods.
 */
public abstract class FragmentGroupSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuitGroup;

  @NonNull
  public final ItemRedLabel chatSearchItem;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final FrameLayout flMember;

  /**
   * This view comes from the layout id fl_no_disturb, so the field name does not match the id; the
   * subclass chooses which view arrives here by argument position.
   */
  @NonNull
  public final FrameLayout noDisturbLayout;

  /**
   * This view comes from the layout id fl_top; the subclass passes that view in this constructor
   * position.
   */
  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final FrameLayout groupApplyLayout;

  @NonNull
  public final TextView groupApplyTip;

  @NonNull
  public final NineGridImageView groupAvatar;

  @NonNull
  public final LinearLayout groupCardLayout;

  @NonNull
  public final TextView groupDesc;

  @NonNull
  public final LinearLayout groupDescLayout;

  @NonNull
  public final TextView groupDescNotSet;

  @NonNull
  public final TextView groupIdContent;

  @NonNull
  public final TextView groupIdCopy;

  @NonNull
  public final TextView groupIdLabel;

  @NonNull
  public final ConstraintLayout groupIdLayout;

  /**
   * This description sits inside groupManagerLayout; the two are separate views so the text can
   * change without touching the clickable row.
   */
  @NonNull
  public final TextView groupManagerDesc;

  @NonNull
  public final FrameLayout groupManagerLayout;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final FrameLayout groupNameLayout;

  @NonNull
  public final TextView groupNotice;

  @NonNull
  public final LinearLayout groupNoticeLayout;

  @NonNull
  public final TextView groupNoticeNotSet;

  @NonNull
  public final GroupTagView groupTagView;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final ToggleButton msgDndToggle;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ItemRedLabel reportItem;

  @NonNull
  public final ToggleButton topToggle;

  /**
   * This view comes from the layout id tv_quit_des and sits beside btnQuitGroup.
   */
  @NonNull
  public final TextView quitDesc;

  @NonNull
  public final TextView watchMember;

  /**
   * Parameters are matched by position only. Many of them share a type, such as the TextViews and
   * FrameLayouts, so a reordering that does not also change the subclass compiles but binds the
   * wrong views.
   */
  public FragmentGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQuitGroup, ItemRedLabel chatSearchItem, TextView descLabel, ImageView editIcon,
      FrameLayout flMember, FrameLayout noDisturbLayout, FrameLayout topLayout,
      FrameLayout groupApplyLayout, TextView groupApplyTip, NineGridImageView groupAvatar,
      LinearLayout groupCardLayout, TextView groupDesc, LinearLayout groupDescLayout,
      TextView groupDescNotSet, TextView groupIdContent, TextView groupIdCopy,
      TextView groupIdLabel, ConstraintLayout groupIdLayout, TextView groupManagerDesc,
      FrameLayout groupManagerLayout, TextView groupName, FrameLayout groupNameLayout,
      TextView groupNotice, LinearLayout groupNoticeLayout, TextView groupNoticeNotSet,
      GroupTagView groupTagView, TextView groupTitle, RecyclerView memberList, TextView memberNum,
      ToggleButton msgDndToggle, TextView nameLabel, ItemRedLabel reportItem,
      ToggleButton topToggle, TextView quitDesc, TextView watchMember) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuitGroup = btnQuitGroup;
    this.chatSearchItem = chatSearchItem;
    this.descLabel = descLabel;
    this.editIcon = editIcon;
    this.flMember = flMember;
    this.noDisturbLayout = noDisturbLayout;
    this.topLayout = topLayout;
    this.groupApplyLayout = groupApplyLayout;
    this.groupApplyTip = groupApplyTip;
    this.groupAvatar = groupAvatar;
    this.groupCardLayout = groupCardLayout;
    this.groupDesc = groupDesc;
    this.groupDescLayout = groupDescLayout;
    this.groupDescNotSet = groupDescNotSet;
    this.groupIdContent = groupIdContent;
    this.groupIdCopy = groupIdCopy;
    this.groupIdLabel = groupIdLabel;
    this.groupIdLayout = groupIdLayout;
    this.groupManagerDesc = groupManagerDesc;
    this.groupManagerLayout = groupManagerLayout;
    this.groupName = groupName;
    this.groupNameLayout = groupNameLayout;
    this.groupNotice = groupNotice;
    this.groupNoticeLayout = groupNoticeLayout;
    this.groupNoticeNotSet = groupNoticeNotSet;
    this.groupTagView = groupTagView;
    this.groupTitle = groupTitle;
    this.memberList = memberList;
    this.memberNum = memberNum;
    this.msgDndToggle = msgDndToggle;
    this.nameLabel = nameLabel;
    this.reportItem = reportItem;
    this.topToggle = topToggle;
    this.quitDesc = quitDesc;
    this.watchMember = watchMember;
  }

  @NonNull
  public static FragmentGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same chain with a parent: the layout params come from root, and the inflated view is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generated mapping for R.layout.fragment_group_setting creates the binding, so the
    // returned object is the concrete subclass.
    return ViewDataBinding.<FragmentGroupSettingBinding>inflateInternal(inflater, R.layout.fragment_group_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view's layout params from the XML are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentGroupSettingBinding>inflateInternal(inflater, R.layout.fragment_group_setting, null, false, component);
  }

  public static FragmentGroupSettingBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_group_setting; binding a view
    // from another layout fails at this cast or inside bind.
    return (FragmentGroupSettingBinding)bind(component, view, R.layout.fragment_group_setting);
  }
}
