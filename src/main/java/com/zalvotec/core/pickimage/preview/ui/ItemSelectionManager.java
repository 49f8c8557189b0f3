package com.zalvotec.core.pickimage.preview.ui;

import android.content.Context;

import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.preview.ui.widget.CheckRadioCycleView;

import unnamed.SelectionManager;

/**
 * The selection as the preview pages see it: whether an item is picked and, in countable mode,
 * its 1-based pick number.
 */
public class ItemSelectionManager extends SelectionManager {

    /**
     * Countable mode: the check view shows the pick number instead of a plain check.
     */
    public static boolean countable;

    public ItemSelectionManager(Context context) {
        super(context);
    }

    public boolean isSelected(Item item) {
        return item != null && contains(item);
    }

    /**
     * 1-based position of the item in the selection, or CheckRadioCycleView.UNCHECKED.
     */
    public int checkedNumOf(Item item) {
        int index = item == null || items == null ? -1 : items.indexOf(item);
        return index == -1 ? CheckRadioCycleView.UNCHECKED : index + 1;
    }
}
