/*
 * Fills the base preview screen from the "extra_default_bundle" extra. It replaces the snapshot
 * list and the pager contents with the passed items, marks the check view as selected, and opens
 * the pager at a starting page. The page is the stored position when the type is "editView", and
 * the first page otherwise.
 */
package com.zalvotec.core.pickimage.preview.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalvotec.core.pickimage.entity.Item;

import java.util.ArrayList;

public class CyrabexPreviewActivity extends CyrabexBasePreviewActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra must be present; if it is null, these lookups throw. The position defaults to
        // 0 and the type to null.
        Bundle bundle = getIntent().getBundleExtra("extra_default_bundle");
        ArrayList<Item> items = bundle.getParcelableArrayList("state_selection");
        pendingPosition = getIntent().getBundleExtra("extra_default_bundle").getInt(PREVIEW_POSITION_KEY, 0);
        pendingPath = getIntent().getBundleExtra("extra_default_bundle").getString(PREVIEW_TYPE_KEY, null);

        if (snapshotItems != null) {
            snapshotItems.clear();
            if (items != null) {
                snapshotItems.addAll(items);
            }
        }
        if (pagerAdapter != null) {
            pagerAdapter.clearItems();
            pagerAdapter.addItems(items);
            pagerAdapter.notifyDataSetChanged();
        }
        // With compression enabled, the check view shows the number 1 instead of a plain check
        // mark.
        if (config != null && config.enableCompress) {
            if (checkView != null) {
                checkView.setCheckedNum(1);
            }
        } else {
            if (checkView != null) {
                checkView.setChecked(true);
            }
        }
        pendingIndex = 0;
        // Only "editView" restores the stored page; any other or missing type starts at page 0 and
        // resets the thumbnail highlight to match.
        if (pendingPath != null && pendingPath.equals("editView")) {
            if (viewPager != null && thumbAdapter != null) {
                viewPager.setCurrentItem(pendingPosition);
                thumbAdapter.updateHighlight(pendingPosition);
            }
        } else {
            if (viewPager != null && thumbAdapter != null) {
                thumbAdapter.updateHighlight(0);
                viewPager.setCurrentItem(0);
            }
        }

    }
}
