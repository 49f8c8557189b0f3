/*
 * Binds ShopDiamondFragment's recyclerView and emptyView to the diamond_recyclerView and
 * empty_view views in the source, and sets both fields back to null on reset.
 */
package com.zalvotec.who.fragment;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class ShopDiamondFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.fragment.ShopDiamondFragment target, Object source) {
    // Both views are required: findRequiredView throws, naming the field, when an id is absent
    // from the source.
    target.recyclerView = (com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView) finder.findRequiredView(source, R.id.diamond_recyclerView, "field 'recyclerView'");
    target.emptyView = (com.zalvotec.widget.EmptyView) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  public static void reset(com.zalvotec.who.fragment.ShopDiamondFragment target) {
    target.recyclerView = null;
    target.emptyView = null;
  }
}
