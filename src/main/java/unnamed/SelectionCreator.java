/*
 * A fluent builder for the album picker. Each setter stores one option in the process-wide
 * AlbumPickerConfig and returns this, so calls chain. start then launches MatisseActivity, which
 * reads its options from that same instance, not from intent extras. Because the instance is
 * shared, every setter must run before start, and any option left unset keeps whatever an earlier
 * picker wrote into it. Filters live only on this creator.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.zalvotec.core.pickimage.album.ui.MatisseActivity;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.entity.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Writes PickImage.PickerBuilder's options into the shared AlbumPickerConfig instance and opens
 * MatisseActivity for a result. Each setter writes the field that MatisseConfigBuilder writes for
 * the same option in PhotoPickerFragment's album chain, which is what MatisseActivity reads (e.g.
 * the close icon is the back button drawable cropAspectY, the check fill colour the status bar
 * colour gridColumns). The filters have no field there and are only kept here.
 */
public final class SelectionCreator {

    /**
     * Fetched once per creator, but every creator gets the same instance, so two pickers built at
     * once overwrite each other's options.
     */
    private final AlbumPickerConfig config = AlbumPickerConfig.getInstance();
    /**
     * Public and never copied into the config, so only code holding this creator sees it; null
     * until setFilters is called.
     */
    public List<SelectionItem> filters;

    /**
     * Capture is set together with the MIME types. Its flag lands in showCamera, which is a
     * different field from the one setShowCamera writes.
     */
    public SelectionCreator setMimeTypes(Set<MimeType> mimeTypes, boolean enableCapture) {
        config.selectedMimeTypes = mimeTypes;
        config.showCamera = enableCapture;
        return this;
    }

    public SelectionCreator setSingleSelectionMode(boolean singleSelectionMode) {
        // Single selection is kept in enableCompress, which is the field MatisseActivity reads for
        // this option.
        config.enableCompress = singleSelectionMode;
        return this;
    }

    public SelectionCreator setShowSingleMediaType(boolean showSingleMediaType) {
        config.autoHideToolbar = showSingleMediaType;
        return this;
    }

    public SelectionCreator setMaxSelectable(int maxSelectable) {
        // This is the total limit. The per-type limits from setMaxSelectableByType only apply when
        // this one is unused.
        config.selectMode = maxSelectable;
        return this;
    }

    /**
     * The per-type limits SelectionManager applies when the total limit is unused.
     */
    public SelectionCreator setMaxSelectableByType(int maxImageSelectable, int maxVideoSelectable) {
        // The image limit goes in orientation and the video limit in sortMode. For example, (9, 1)
        // allows up to nine images and one video.
        config.orientation = maxImageSelectable;
        config.sortMode = maxVideoSelectable;
        return this;
    }

    public SelectionCreator setSpanCount(int spanCount) {
        // The grid's column count is kept in minWidth.
        config.minWidth = spanCount;
        return this;
    }

    public SelectionCreator setFilters(List<SelectionItem> filters) {
        this.filters = filters;
        return this;
    }

    public SelectionCreator setPageLimit(int pageLimit) {
        // The number of media items loaded per page is kept in maxHeight.
        config.maxHeight = pageLimit;
        return this;
    }

    /**
     * The original-image button.
     */
    public SelectionCreator setShowOriginalOption(boolean showOriginalOption) {
        // The original-image button's visibility is kept in allowCrop.
        config.allowCrop = showOriginalOption;
        return this;
    }

    /**
     * The original-image size limit MatisseActivity checks.
     */
    public SelectionCreator setMaxSizeBytes(int maxSizeBytes) {
        // The limit is an int, so no size above Integer.MAX_VALUE bytes (about 2 GB) can be given.
        config.maxWidth = maxSizeBytes;
        return this;
    }

    public SelectionCreator setCaptureDirectory(String captureDirectory) {
        config.captureDirectory = captureDirectory;
        return this;
    }

    public SelectionCreator setMaxVideoLength(int maxVideoLength) {
        // The video length limit is kept in minHeight, unchanged in whatever unit the caller uses.
        config.minHeight = maxVideoLength;
        return this;
    }

    public SelectionCreator setSelectedItems(ArrayList<Item> selectedItems) {
        config.selectedItems = selectedItems;
        return this;
    }

    public SelectionCreator setThumbnailScale(float thumbnailScale) {
        // The scale factor is stored as given, with no range check.
        config.ratio = thumbnailScale;
        return this;
    }

    public SelectionCreator setResources(Resources resources) {
        config.resources = resources;
        return this;
    }

    public SelectionCreator setAuthority(String authority) {
        config.authority = authority;
        return this;
    }

    /**
     * The crop aspect ratio.
     */
    public SelectionCreator setThumbnailRatio(float x, float y) {
        // Both parts of the ratio are stored unchanged. For example, (1f, 1f) asks for a square
        // crop and (16f, 9f) for a wide one.
        config.scaleX = x;
        config.scaleY = y;
        return this;
    }

    public SelectionCreator setShowPreview(boolean showPreview) {
        config.enableAnimation = showPreview;
        return this;
    }

    public SelectionCreator setUseOriginal(boolean useOriginal) {
        config.forceGray = useOriginal;
        return this;
    }

    public SelectionCreator setGridSpacing(int gridSpacing) {
        config.imageQuality = gridSpacing;
        return this;
    }

    /**
     * This and the setters below store colour ints or drawable ids as given, without resolving
     * them against resources.
     */
    public SelectionCreator setBottomBarBg(int bottomBarBg) {
        config.videoQuality = bottomBarBg;
        return this;
    }

    public SelectionCreator setBackgroundColor(int backgroundColor) {
        config.columnPadding = backgroundColor;
        return this;
    }

    public SelectionCreator setCameraIcon(int cameraIcon) {
        config.rowPadding = cameraIcon;
        return this;
    }

    public SelectionCreator setDropdownBackground(int dropdownBackground) {
        config.pageSize = dropdownBackground;
        return this;
    }

    public SelectionCreator setDropdownArrowDown(int dropdownArrowDown) {
        config.pageIndex = dropdownArrowDown;
        return this;
    }

    public SelectionCreator setDropdownArrowUp(int dropdownArrowUp) {
        config.spanCount = dropdownArrowUp;
        return this;
    }

    public SelectionCreator setTitleColor(int titleColor) {
        config.thumbnailWidth = titleColor;
        return this;
    }

    public SelectionCreator setSecondaryTextColor(int secondaryTextColor) {
        config.thumbnailHeight = secondaryTextColor;
        return this;
    }

    public SelectionCreator setNavigationIconColor(int navigationIconColor) {
        config.maxSelectable = navigationIconColor;
        return this;
    }

    public SelectionCreator setSubtitleColor(int subtitleColor) {
        config.minSelectable = subtitleColor;
        return this;
    }

    public SelectionCreator setCheckFillColor(int checkFillColor) {
        config.gridColumns = checkFillColor;
        return this;
    }

    /**
     * The light status bar flag that goes with the check fill colour.
     */
    public SelectionCreator setShowCamera(boolean showCamera) {
        // This light status bar flag is independent of the capture flag passed to setMimeTypes.
        config.enableCapture = showCamera;
        return this;
    }

    public SelectionCreator setBackImageRes(int backImageRes) {
        config.cropAspectX = backImageRes;
        return this;
    }

    public SelectionCreator setCloseIconRes(int closeIconRes) {
        config.cropAspectY = closeIconRes;
        return this;
    }

    public SelectionCreator setDividerColor(int dividerColor) {
        config.previewLimit = dividerColor;
        return this;
    }

    /**
     * Opens the album for requestCode, through the fragment when there is one. Without an
     * activity nothing is opened.
     */
    public void start(Activity activity, Fragment fragment, int requestCode) {
        // Without an activity it returns quietly, so no result will ever come back for
        // requestCode.
        if (activity == null) {
            return;
        }
        // The intent has no extras; every option reaches the picker only through the shared
        // config.
        Intent intent = new Intent(activity, MatisseActivity.class);
        if (fragment != null) {
            // Started through the fragment, so the picked items come back to that fragment's
            // onActivityResult.
            fragment.startActivityForResult(intent, requestCode);
        } else {
            // With no fragment, the result goes to the activity's onActivityResult.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
