/*
 * Binds the share grid view of a ShareDialog. inject uses the finder to look up
 * R.id.share_grid_view in the source, which must exist, and assigns it to shareRv. reset sets that
 * field back to null.
 */
package com.zalvotec.who.fragment.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class ShareDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.fragment.dialog.ShareDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share_grid_view, "field 'shareRv'");
    target.shareRv = (RecyclerView) view;
  }

  public static void reset(com.zalvotec.who.fragment.dialog.ShareDialog target) {
    target.shareRv = null;
  }
}
