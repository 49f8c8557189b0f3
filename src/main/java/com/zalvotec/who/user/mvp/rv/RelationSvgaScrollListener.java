/*
 * Pauses and resumes the SVGA animations of the list's attached rows as the scroll state changes.
 * When scrolling stops, it turns the shared flag on, then goes through each child row. It plays
 * the tagged players that are visible and have a loaded drawable, clears the matching static
 * cover, pauses the players that are not visible, and restarts head-dress loops. In every other
 * state it turns the flag off, pauses both players and stops the head dresses. Views are found
 * only by tag strings shared with the item view models, so renaming a tag there breaks the lookup
 * here.
 */
package com.zalvotec.who.user.mvp.rv;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

import androidx.annotation.NonNull;

/**
 * 滑动时的 SVGA 管理 Listener
 * - SCROLL_STATE_IDLE 时: 恢复可视 item 的 SVGA 播放 + HeaderDressView loops
 * - 其他状态时: 全部 pause
 */
@StabilityInferred(parameters = 0)
public final class RelationSvgaScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Passed as the second argument to isViewVisible. It is separate from the shared flag that
     * onScrollStateChanged switches through ProfileRelationNewItemVMKt.
     */
    public boolean svgaEnabled;

    public final void setSvgaEnabled(boolean enabled) {
        this.svgaEnabled = enabled;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The shared flag is set before the loop, so any bind that happens afterwards sees
            // playback as allowed.
            ProfileRelationNewItemVMKt.setSvgaEnabled(true);
            // 滑动停止: 恢复可视范围内 item 的 SVGA + loop
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (child == null) {
                    continue;
                }

                // findViewWithTag searches the row and all its descendants and returns null when
                // no view has the tag, so rows without these players are skipped.
                SVGAPlayerImageView relationSvg = child.findViewWithTag("relation_svga");
                SVGAPlayerImageView relationSvg2 = child.findViewWithTag("relation_svga_2");
                boolean visible = ProfileRelationNewItemVMKt.isViewVisible(child, svgaEnabled);

                // 可视范围内: 恢复播放并清空静态图; 否则暂停
                if (relationSvg != null) {
                    if (visible) {
                        // Playback starts only when the player already has a drawable; otherwise
                        // the static cover is left in place.
                        if (relationSvg.getDrawable() != null) {
                            relationSvg.startPlay();
                            ImageView staticRelationBgView = child.findViewWithTag("static_view_bg");
                            if (staticRelationBgView != null) {
                                // The static cover is cleared only after playback starts, so the
                                // animation replaces it.
                                staticRelationBgView.setImageBitmap(null);
                            }
                        }
                    } else {
                        relationSvg.pausePlay();
                    }
                }
                if (relationSvg2 != null) {
                    if (visible) {
                        if (relationSvg2.getDrawable() != null) {
                            relationSvg2.startPlay();
                            ImageView staticKeepsakeIv = child.findViewWithTag("static_view_keepsake");
                            if (staticKeepsakeIv != null) {
                                staticKeepsakeIv.setImageBitmap(null);
                            }
                        }
                    } else {
                        relationSvg2.pausePlay();
                    }
                }

                // HeaderDress loops
                for (String tag : ProfileRelationNewItemVMKt.getHeaderDressTags()) {
                    // Head-dress loops are restarted in every attached row, whatever the
                    // visibility result above.
                    HeaderDressView headerDressView = child.findViewWithTag(tag);
                    if (headerDressView != null) {
                        headerDressView.startSvgaLoops();
                    }
                }
            }
        } else {
            // Turned off for dragging and settling alike, since every non-idle state takes this
            // branch.
            ProfileRelationNewItemVMKt.setSvgaEnabled(false);
            // SCROLLING / DRAGGING / SETTLING: 暂停所有 SVGA
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (child == null) {
                    continue;
                }

                SVGAPlayerImageView relationSvg = child.findViewWithTag("relation_svga");
                SVGAPlayerImageView relationSvg2 = child.findViewWithTag("relation_svga_2");
                if (relationSvg != null) {
                    // Pausing ignores visibility and hits both players in every attached row.
                    relationSvg.pausePlay();
                }
                if (relationSvg2 != null) {
                    relationSvg2.pausePlay();
                }

                // HeaderDress stop
                for (String tag : ProfileRelationNewItemVMKt.getHeaderDressTags()) {
                    HeaderDressView headerDressView = child.findViewWithTag(tag);
                    if (headerDressView != null) {
                        // Stops each head dress that the idle branch restarts, using the same tag
                        // list.
                        headerDressView.stopSvga();
                    }
                }
            }
        }
    }
}
