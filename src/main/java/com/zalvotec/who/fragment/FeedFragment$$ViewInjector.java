/*
 * Binds each view that FeedFragment marks with @InjectView to its field, and later clears those
 * fields. inject looks up every id under source through the ButterKnife Finder, casts the view to
 * the field's declared type and stores it on the target. reset sets the same twenty-four fields
 * back to null. inject has to run before any code reads these fields. After reset, the fragment
 * holds no reference to the old views until the next inject.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.michael.view.RefreshListView;
import com.zalvotec.who.R;

public class FeedFragment$$ViewInjector {
  /**
   * Each lookup passes a description of the target field, so a missing id fails with a message
   * naming that field. The cast that follows throws ClassCastException if the layout puts a
   * different widget type at that id.
   */
  public static void inject(ButterKnife.Finder finder, FeedFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitleTv'");
    target.mTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftBtn'");
    target.mLeftBtn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.right_button, "field 'mRightBtn'");
    target.mRightBtn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = (RefreshListView) view;
    // The ten counter labels and ten icons are bound in pairs numbered 1 to 10. FeedFragment later
    // gathers them into two lists using the same numbering, so slot n holds tvRose(n+1) and
    // ivRose(n+1).
    view = finder.findRequiredView(source, R.id.tv_addRose1, "field 'tvRose1'");
    target.tvRose1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_addRose1, "field 'ivRose1'");
    target.ivRose1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRose2, "field 'tvRose2'");
    target.tvRose2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_addRose2, "field 'ivRose2'");
    target.ivRose2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRose3, "field 'tvRose3'");
    target.tvRose3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_addRose3, "field 'ivRose3'");
    target.ivRose3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRose4, "field 'tvRose4'");
    target.tvRose4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_addRose4, "field 'ivRose4'");
    target.ivRose4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRose5, "field 'tvRose5'");
    target.tvRose5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_addRose5, "field 'ivRose5'");
    target.ivRose5 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRose6, "field 'tvRose6'");
    target.tvRose6 = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_addRose6, "field 'ivRose6'");
    target.ivRose6 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRose7, "field 'tvRose7'");
    target.tvRose7 = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_addRose7, "field 'ivRose7'");
    target.ivRose7 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRose8, "field 'tvRose8'");
    target.tvRose8 = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_addRose8, "field 'ivRose8'");
    target.ivRose8 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRose9, "field 'tvRose9'");
    target.tvRose9 = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_addRose9, "field 'ivRose9'");
    target.ivRose9 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRose10, "field 'tvRose10'");
    target.tvRose10 = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_addRose10, "field 'ivRose10'");
    target.ivRose10 = (ImageView) view;
  }

  /**
   * Nulls exactly the fields that inject assigns and nothing else. The views themselves and their
   * listeners are left untouched.
   */
  public static void reset(FeedFragment target) {
    target.mTitleTv = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;
    target.mListView = null;
    target.tvRose1 = null;
    target.ivRose1 = null;
    target.tvRose2 = null;
    target.ivRose2 = null;
    target.tvRose3 = null;
    target.ivRose3 = null;
    target.tvRose4 = null;
    target.ivRose4 = null;
    target.tvRose5 = null;
    target.ivRose5 = null;
    target.tvRose6 = null;
    target.ivRose6 = null;
    target.tvRose7 = null;
    target.ivRose7 = null;
    target.tvRose8 = null;
    target.ivRose8 = null;
    target.tvRose9 = null;
    target.ivRose9 = null;
    target.tvRose10 = null;
    target.ivRose10 = null;
  }
}
