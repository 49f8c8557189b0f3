/*
 * Shows a swipeable preview of either a whole album or one image, using the pager, thumbnail
 * strip, check view and selection manager that this class inherits from its base preview activity.
 * onCreate reads the intent. If an album is given, it loads the album's media, and the resulting
 * cursor arrives in onAlbumMediaLoad. Otherwise it shows the single intent item straight away.
 * Both paths fill the pager adapter and snapshotItems with the same list, then set pendingIndex
 * and the thumbnail highlight.
 */
package com.zalvotec.core.pickimage.preview.ui;

import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalvotec.core.pickimage.entity.Album;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.model.AlbumMediaCollection;
import com.zalvotec.core.pickimage.preview.ui.adapter.PreviewAdapter;
import com.zalvotec.core.pickimage.preview.ui.adapter.CyrabexPreviewPagerAdapter;
import com.zalvotec.core.pickimage.preview.ui.widget.CheckRadioCycleView;
import com.zalvotec.sdk.log.WBLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CyrabexAlbumPreviewActivity extends CyrabexBasePreviewActivity
        implements AlbumMediaCollection.AlbumMediaListener {
    public static final String EXTRA_ITEM = "extra_item";
    public static final String EXTRA_ALBUM = "extra_album";

    public AlbumMediaCollection mediaCollection = new AlbumMediaCollection();
    /**
     * Set on the first non-empty load, so only that load jumps the pager to the intent's item.
     * Later loads just append items.
     */
    public boolean initialized;

    /**
     * Filled from the "hide_video" extra in onCreate. When true, video rows from the cursor are
     * dropped before they reach the pager.
     */
    public boolean hideVideo = false;

    /**
     * Replaces the pager's contents with a one-element list and shows page 0. Does nothing when
     * the item or the pager is null. The cast assumes the pager holds a
     * CyrabexPreviewPagerAdapter.
     */
    public final void showSingleItem(@Nullable Item item) {
        if (item != null && viewPager != null) {
            List<Item> items = new ArrayList<>();
            items.add(item);
            CyrabexPreviewPagerAdapter adapter = (CyrabexPreviewPagerAdapter) viewPager.getAdapter();
            adapter.clearItems();
            adapter.addItems(items);
            adapter.notifyDataSetChanged();
            snapshotItems.clear();
            snapshotItems.addAll(items);
            viewPager.setCurrentItem(0, false);
            pendingIndex = 0;
            PreviewAdapter thumbAdapter = this.thumbAdapter;
            if (thumbAdapter != null) {
                thumbAdapter.updateHighlight(0);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaCollection.onCreate(this, this);
        Album album = getIntent().getParcelableExtra(EXTRA_ALBUM);
        hideVideo = getIntent().getBooleanExtra("hide_video",false);
        Item item = getIntent().getParcelableExtra(EXTRA_ITEM);
        if (album != null) {
            mediaCollection.load(album);
        } else {
            showSingleItem(item);
        }

        // In countable mode the check view shows the item's selection number; otherwise it shows a
        // plain checked state.
        if(ItemSelectionManager.countable){
            if (checkView != null) {
                checkView.setCheckedNum(selectionManager.checkedNumOf(item));
            }
        }else{
            if (checkView != null) {
                checkView.setChecked(selectionManager.isSelected(item));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaCollection.onDestroy();
    }

    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        if (cursor != null) {
            // The same random id tags the start and end log lines, so the two can be paired.
            String uuid = UUID.randomUUID().toString();
            WBLogger.Remote.logInfo("AlbumPreview", "onAlbumMediaLoad-start " + uuid);
            List<Item> items = new ArrayList<>();
            // A closed cursor gives an empty list, so nothing below runs.
            if (!cursor.isClosed()) {
                while (cursor.moveToNext()) {
                    Item current = new Item(cursor);
                    if (hideVideo) {
                        if (!current.isVideo()) {
                            items.add(current);
                        }
                    } else {
                        items.add(current);
                    }
                }
            }
            // The count logged here is taken after any video filtering.
            WBLogger.Remote.logInfo("AlbumPreview", "onAlbumMediaLoad-end " + uuid + " dur= " + items.size());
            if (!items.isEmpty()) {
                originalChecked = true;
                CyrabexPreviewPagerAdapter adapter = (CyrabexPreviewPagerAdapter) viewPager.getAdapter();
                adapter.addItems(items);
                snapshotItems.addAll(items);
                adapter.notifyDataSetChanged();
                if (!initialized) {
                    initialized = true;
                    Item selected = getIntent().getParcelableExtra(EXTRA_ITEM);
                    // The position is looked up within this batch only, matching by Item equality.
                    int index = items.indexOf(selected);
                    viewPager.setCurrentItem(index, false);
                    pendingIndex = index;
                }
                if (items.size() > 0) {
                    // Highlights and scrolls the thumbnail strip to the batch's first item, but
                    // only when the strip contains it.
                    Item firstItem = items.get(0);
                    if (thumbAdapter.containsItem(firstItem)) {
                        thumbAdapter.updateHighlight(thumbAdapter.indexOfItem(firstItem));
                        thumbRecycler.smoothScrollToPosition(thumbAdapter.indexOfItem(firstItem));
                    }
                }
            }
        }
    }

    /**
     * A reset is ignored, so items already in the adapter and snapshotItems stay.
     */
    @Override
    public void onAlbumReset() {

    }
}
