/*
 * Binds the fragment's six view fields to views looked up by id in a given source, and later
 * clears them. inject has to run before any of these fields is read, and reset sets each one back
 * to null.
 */
package com.zalvotec.who.fragment;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class SlaveFragment$$ViewInjector {
  /**
   * Every lookup is required, so a missing id makes the finder fail with the quoted field name
   * instead of leaving the field null.
   */
  public static void inject(ButterKnife.Finder finder, SlaveFragment target, Object source) {
    target.mOwnerAvatar = (ImageView) finder.findRequiredView(source, R.id.owner_avatar, "field 'mOwnerAvatar'");
    target.mFight = (TextView) finder.findRequiredView(source, R.id.fight_for_lover, "field 'mFight'");
    target.mMasterLayout = finder.findRequiredView(source, R.id.master_layout, "field 'mMasterLayout'");
    target.mMasterName = (TextView) finder.findRequiredView(source, R.id.master_name, "field 'mMasterName'");
    target.mMasterAvatar = (ImageView) finder.findRequiredView(source, R.id.master_avatar, "field 'mMasterAvatar'");
    target.mSlaveGridView = (GridView) finder.findRequiredView(source, R.id.slave_gridview, "field 'mSlaveGridView'");
  }

  public static void reset(SlaveFragment target) {
    target.mOwnerAvatar = null;
    target.mFight = null;
    target.mMasterLayout = null;
    target.mMasterName = null;
    target.mMasterAvatar = null;
    target.mSlaveGridView = null;
  }
}
