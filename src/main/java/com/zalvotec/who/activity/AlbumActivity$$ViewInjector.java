/*
 * Binds AlbumActivity's view fields to views in its layout and clears them again. inject looks up
 * each id through the ButterKnife Finder and assigns the result to the matching field. It casts
 * the view wherever the field type is narrower than View. reset sets the same five fields back to
 * null so the target stops referring to those views.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class AlbumActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.activity.AlbumActivity target, Object source) {
    View view;
    // findRequiredView treats a missing view as an error; the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.left_button, "field 'mLeft'");
    target.mLeft = view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    // Cast to TextView because mTitle is declared as TextView; a view of another type in the
    // layout would fail here.
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.right_button, "field 'mRight'");
    target.mRight = view;
    view = finder.findRequiredView(source, R.id.right_tv, "field 'mRightTv'");
    target.mRightTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = (GridView) view;
  }

  /**
   * Clears the fields in the same set that inject fills.
   */
  public static void reset(com.zalvotec.who.activity.AlbumActivity target) {
    target.mLeft = null;
    target.mTitle = null;
    target.mRight = null;
    target.mRightTv = null;
    target.mGridView = null;
  }
}
