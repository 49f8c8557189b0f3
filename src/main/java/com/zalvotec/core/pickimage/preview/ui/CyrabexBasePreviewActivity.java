/*
 * Hosts the media preview. It restores the selection into an ItemSelectionManager, either from the
 * launching intent or from saved state. It then wires a ViewPager, a horizontal thumbnail
 * RecyclerView of the active selection, and a check view. Page changes update pendingIndex, the
 * check state and the thumbnail highlight. Taps on the check view add or remove the current item
 * and refresh the thumbnails. Back and apply both go through sendBackResult, which returns the
 * selection bundle, the apply flag and the original-image flag with RESULT_OK.
 */
package com.zalvotec.core.pickimage.preview.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.preview.ui.adapter.CyrabexPreviewPagerAdapter;
import com.zalvotec.core.pickimage.preview.ui.adapter.PreviewAdapter;
import com.zalvotec.core.pickimage.preview.ui.widget.CheckRadioCycleView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumPickerConfig;
import unnamed.SelectionManager;

/**
 * Shared preview screen: a pager of the items, a thumbnail strip under it and a check view that
 * picks or drops the current item. Back returns the selection to the picker; apply returns it and
 * tells the picker to finish. Subclasses fill the pager.
 */
public class CyrabexBasePreviewActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * The picker passes the starting selection under this key, and it is read only on the first
     * creation.
     */
    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";
    public static final String EXTRA_RESULT_BUNDLE = "extra_result_bundle";
    public static final String EXTRA_RESULT_APPLY = "extra_result_apply";
    /**
     * Used both as an input extra and as a result extra for the original-image option.
     */
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    public static final String PREVIEW_POSITION_KEY = "preview_position";
    public static final String PREVIEW_TYPE_KEY = "preview_type";

    /**
     * Built at field initialisation with this activity, before onCreate restores any state into
     * it.
     */
    public final ItemSelectionManager selectionManager = new ItemSelectionManager(this);
    public AlbumPickerConfig config;
    public ViewPager viewPager;
    public CyrabexPreviewPagerAdapter pagerAdapter;
    public RecyclerView thumbRecycler;
    public PreviewAdapter thumbAdapter;
    public CheckRadioCycleView checkView;
    public View applyButton;
    public View backButton;
    /** The items the pager shows, in pager order. */
    public final List<Item> snapshotItems = new ArrayList<>();
    /** Pager position of the item on screen. */
    public int pendingIndex = -1;
    public int pendingPosition;
    /** Where the preview was opened from; "editView" keeps the passed position. */
    public String pendingPath;
    /**
     * Saved under the key "checkState" and returned to the picker unchanged by this class.
     */
    public boolean originalChecked;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyrabex_media_preview);
        config = AlbumPickerConfig.getInstance();
        // The selection comes from the picker on first start and from the saved state afterwards.
        if (savedInstanceState == null) {
            // After a recreation, the launching bundle is ignored so that changes made during the
            // preview survive.
            selectionManager.restoreState(getIntent().getBundleExtra(EXTRA_DEFAULT_BUNDLE));
            originalChecked = getIntent().getBooleanExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
        } else {
            selectionManager.restoreState(savedInstanceState);
            originalChecked = savedInstanceState.getBoolean("checkState");
        }

        viewPager = findViewById(R.id.pager);
        pagerAdapter = new CyrabexPreviewPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);

        thumbRecycler = findViewById(R.id.preview_img_rc);
        thumbAdapter = new PreviewAdapter(this);
        thumbRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        thumbRecycler.setAdapter(thumbAdapter);
        // The strip shows only the active selection, not every item the pager holds.
        thumbAdapter.setItems(selectionManager.getActiveItems());
        thumbAdapter.setOnItemClickListener((view, position) -> {
            // The tapped thumbnail is found in the pager's item list by Item.equals, which
            // compares uris. A selected item that is not in that list is skipped.
            int index = snapshotItems.indexOf(thumbAdapter.items.get(position));
            if (index >= 0) {
                viewPager.setCurrentItem(index, false);
            }
        });

        checkView = findViewById(R.id.check_view);
        checkView.setOnClickListener(this);
        applyButton = findViewById(R.id.button_apply);
        applyButton.setOnClickListener(this);
        backButton = findViewById(R.id.button_back);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The selection is written before super so it is in the same bundle that onCreate reads
        // back.
        selectionManager.saveState(outState);
        outState.putBoolean("checkState", originalChecked);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the picker
        // would get no result.
        sendBackResult(false);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        } else if (v == applyButton) {
            sendBackResult(true);
            finish();
        } else if (v == checkView) {
            // Null before the first onPageSelected, while pendingIndex is still -1.
            Item item = currentItem();
            if (item == null) {
                return;
            }
            if (selectionManager.isSelected(item)) {
                selectionManager.remove(item);
            } else {
                selectionManager.add(item);
            }
            updateCheckView(item);
            // The whole strip is re-set from the manager after each toggle, so a removed item
            // disappears and an added one appears.
            thumbAdapter.setItems(selectionManager.getActiveItems());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        pendingIndex = position;
        Item item = currentItem();
        updateCheckView(item);
        // The highlight moves only if the shown item is in the strip; otherwise the previous
        // highlight stays.
        if (item != null && thumbAdapter.containsItem(item)) {
            thumbAdapter.updateHighlight(thumbAdapter.indexOfItem(item));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Nullable
    public Item currentItem() {
        // Guards both the -1 start value and an index past the adapter's current count.
        if (pendingIndex < 0 || pendingIndex >= pagerAdapter.getCount()) {
            return null;
        }
        return pagerAdapter.getItem(pendingIndex);
    }

    public void updateCheckView(@Nullable Item item) {
        // In countable mode the view shows the item's number in the selection; otherwise it shows
        // a plain checked state.
        if (ItemSelectionManager.countable) {
            checkView.setCheckedNum(selectionManager.checkedNumOf(item));
        } else {
            checkView.setChecked(selectionManager.isSelected(item));
        }
    }

    /**
     * The picker reads the selection from extra_result_bundle; apply tells it to finish too.
     */
    public void sendBackResult(boolean apply) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT_BUNDLE, selectionManager.toBundle());
        intent.putExtra(EXTRA_RESULT_APPLY, apply);
        intent.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, originalChecked);
        // RESULT_OK is sent for both back and apply; only the apply extra tells the picker which
        // one happened.
        setResult(RESULT_OK, intent);
    }
}
