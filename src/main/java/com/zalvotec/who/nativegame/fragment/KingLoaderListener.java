/*
 * Supplies retry actions to the loading-state views of an AbsKingFragment. onLoaderCreated binds
 * two callbacks, and both end in AbsKingFragment.triggerLoad, which calls fetchPage. A retry after
 * the last page (hasMore 0) therefore does nothing.
 */
package com.zalvotec.who.nativegame.fragment;

import unnamed.LazyInflateViewHolder;
import unnamed.LoaderBinder;
import unnamed.OnLoaderCreatedListener;

public final class KingLoaderListener
        implements OnLoaderCreatedListener {
    public final AbsKingFragment fragment;

    @Override
    public void onLoaderCreated(LazyInflateViewHolder viewHolder) {
        LoaderBinder.bind(viewHolder, () -> {
            lambdaRetry(fragment);
        }, () -> retry(fragment));
    }

    public static void retry(AbsKingFragment fragment) {
        KingLoaderListener.retryFetch(fragment);
    }

    public static final void lambdaRetry(AbsKingFragment fragment) {
        AbsKingFragment.triggerLoad(fragment);
    }

    public static final void retryFetch(AbsKingFragment fragment) {
        AbsKingFragment.triggerLoad(fragment);
    }

    public KingLoaderListener(AbsKingFragment fragment) {
        this.fragment = fragment;
    }
}
