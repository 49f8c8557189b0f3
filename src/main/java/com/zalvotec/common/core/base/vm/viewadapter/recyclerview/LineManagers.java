/*
 * Factories that build RecyclerView item decorations adding spacing, given in dp, between items of
 * a grid or a linear list. Each static method captures its dp values and returns a
 * LineManagerFactory. The recyclerview ViewAdapter binding calls create on that factory with the
 * target view and adds the resulting ItemDecoration. Offsets are converted to pixels with dip2px
 * on each getItemOffsets call, so they follow the density of the view's own context.
 */
package com.zalvotec.common.core.base.vm.viewadapter.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     Desc   : 分割线管理
 * </pre>
 */

public class LineManagers {
    /**
     * Spacing goes only on the left of items past the first column and on top of items past the
     * first row, so the grid's outer edges stay flush. The column is taken as position modulo span
     * count, which holds only while every item spans one column. With 3 spans, position 4 gives 4
     * % 3 = 1 and 4 >= 3, so it gets both left and top spacing; position 3 gets only top.
     */
    public static LineManagerFactory gridVertical(final int horizontalSpaceDp, final int verticalSpaceDp) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect,
                                               @NonNull View view,
                                               @NonNull RecyclerView parent,
                                               @NonNull RecyclerView.State state) {
                        // Cleared first so that a layout manager other than GridLayoutManager
                        // leaves the item with no offset.
                        outRect.set(0, 0, 0, 0);
                        if (parent.getLayoutManager() instanceof GridLayoutManager) {
                            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
                            final int count = gridLayoutManager.getSpanCount();
                            // For a view with no adapter position this is -1, and -1 % count is
                            // -1, so such a view takes the left spacing branch and a top of 0.
                            final int total = parent.getChildAdapterPosition(view);
                            if (total % count == 0) {
                                outRect.left = 0;
                            } else {
                                outRect.left = dip2px(view.getContext(), horizontalSpaceDp);
                            }
                            if (total < count) {
                                outRect.top = 0;
                            } else {
                                outRect.top = dip2px(view.getContext(), verticalSpaceDp);
                            }
                        }
                    }
                };
            }
        };
    }

    /**
     * Adds verticalSpaceDp above every item except adapter position 0, so gaps appear only between
     * items and never above the first.
     */
    public static LineManagerFactory linearVertical(final int verticalSpaceDp) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect,
                                               @NonNull View view,
                                               @NonNull RecyclerView parent,
                                               @NonNull RecyclerView.State state) {
                        int pos = parent.getChildAdapterPosition(view);
                        // A negative position leaves outRect exactly as it was passed in.
                        if (pos >= 0) {
                            if (pos == 0) {
                                outRect.set(0, 0, 0, 0);
                            } else {
                                outRect.set(0, dip2px(view.getContext(), verticalSpaceDp), 0, 0);
                            }
                        }
                    }
                };
            }
        };
    }

    public static LineManagerFactory gridHorizontal(final int horizontalSpaceDp, final int verticalSpaceDp) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect,
                                               @NonNull View view,
                                               @NonNull RecyclerView parent,
                                               @NonNull RecyclerView.State state) {
                        outRect.set(0, 0, 0, 0);
                    }
                };
            }
        };
    }

    /**
     * Same scheme as linearVertical turned sideways: horizontalSpaceDp goes on the left of every
     * item after position 0.
     */
    public static LineManagerFactory linearHorizontal(final int horizontalSpaceDp) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect,
                                               @NonNull View view,
                                               @NonNull RecyclerView parent,
                                               @NonNull RecyclerView.State state) {
                        int pos = parent.getChildAdapterPosition(view);
                        if (pos >= 0) {
                            if (pos == 0) {
                                outRect.set(0, 0, 0, 0);
                            } else {
                                outRect.set(dip2px(view.getContext(), horizontalSpaceDp), 0, 0, 0);
                            }
                        }
                    }
                };
            }
        };
    }

    /**
     * Scales dp by the display density and adds 0.5 before the int cast truncates, which rounds
     * non-negative results to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.0, which is 28 px.
     */
    public static int dip2px(@NonNull Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Each call to create builds a new decoration, so every bound RecyclerView gets its own
     * instance rather than a shared one.
     */
    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }
}
