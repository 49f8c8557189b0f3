/*
 * Binds the eleven layout views that GroupSettingFragment works with into its fields, and later
 * clears them. inject looks up each view by resource id through the given finder and casts it to
 * the field's declared type. reset sets those same fields back to null. So inject has to run once
 * the fragment's view exists, and reset once that view is torn down.
 */
package com.zalvotec.who.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;
import com.zalvotec.core.widget.ToggleButton;

public class GroupSettingFragment$$ViewInjector {
  /**
   * Each lookup passes a description naming the field it fills. A cast fails with a
   * ClassCastException if the layout declares a different widget type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final GroupSettingFragment target, Object source) {
    View view;
      view = finder.findRequiredView(source, R.id.member_list, "field 'memberList'");
      target.memberList = (RecyclerView) view;
      view = finder.findRequiredView(source, R.id.group_name, "field 'groupNameTv'");
      target.groupNameTv = (TextView) view;
      view = finder.findRequiredView(source, R.id.group_desc_layout, "field 'groupDescView'");
      // The three layout containers are stored as plain View with no cast, since the fragment only
      // sets click listeners or visibility on them.
      target.groupDescView = view;
      view = finder.findRequiredView(source, R.id.group_name_layout, "field 'groupNameView'");
      target.groupNameView = view;
      view = finder.findRequiredView(source, R.id.group_invite_authority_layout, "field 'groupInviteAuthorityLayout'");
      target.groupInviteAuthorityLayout = view;
      view = finder.findRequiredView(source, R.id.group_desc, "field 'groupDescTv'");
      target.groupDescTv = (TextView) view;
      view = finder.findRequiredView(source, R.id.group_desc_not_set, "field 'groupDescNotSetTv'");
      target.groupDescNotSetTv = (TextView) view;
      view = finder.findRequiredView(source, R.id.msg_dnd_toggle, "field 'msgDndToggle'");
      target.msgDndToggle = (ToggleButton) view;
      view = finder.findRequiredView(source, R.id.group_invite_authority_toggle, "field 'groupInviteAuthorityToggle'");
      target.groupInviteAuthorityToggle = (ToggleButton) view;
      view = finder.findRequiredView(source, R.id.btn_quit_group, "field 'btnQuitGroup'");
      target.btnQuitGroup = (Button) view;
      view = finder.findRequiredView(source, R.id.member_num, "field 'memberNumTv'");
      target.memberNumTv = (TextView) view;
  }

  /**
   * Nulls every field that inject assigned, so the fragment keeps no reference to a destroyed view
   * hierarchy; inject must run again before any of these fields is used.
   */
  public static void reset(GroupSettingFragment target) {
    target.memberList = null;
    target.groupNameTv = null;
    target.groupDescView = null;
    target.groupNameView = null;
    target.groupInviteAuthorityLayout = null;
    target.groupDescTv = null;
    target.groupDescNotSetTv = null;
    target.msgDndToggle = null;
    target.groupInviteAuthorityToggle = null;
    target.btnQuitGroup = null;
    target.memberNumTv = null;
  }
}
