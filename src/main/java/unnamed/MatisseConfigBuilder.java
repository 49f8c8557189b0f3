/*
 * Gathers media-picker options through chained calls with no build step. Every setter writes
 * straight into the config object, so a value takes effect as soon as it is set, and a repeated
 * call overwrites the earlier value. No setter checks ranges or consistency between related
 * fields, so limits such as the minimum and maximum selectable counts must be kept sensible by the
 * caller. Lists and sets are stored as the references passed in.
 */
package unnamed;

import android.content.res.Resources;

import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.entity.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Writes album settings into the shared AlbumPickerConfig instance: each setter sets the field of the
 * same name and returns the builder for chaining.
 */
public final class MatisseConfigBuilder {

    /**
     * Fetched once per builder; the builder keeps no state of its own, so values written here
     * outlive it in the config.
     */
    private final AlbumPickerConfig config = AlbumPickerConfig.getInstance();

    /**
     * The MIME set and the camera flag are written together, and there is no separate camera
     * setter, so changing the types means restating showCamera too.
     */
    public MatisseConfigBuilder setMimeTypes(Set<MimeType> selectedMimeTypes, boolean showCamera) {
        config.selectedMimeTypes = selectedMimeTypes;
        config.showCamera = showCamera;
        return this;
    }

    public MatisseConfigBuilder setEnableCompress(boolean enableCompress) {
        config.enableCompress = enableCompress;
        return this;
    }

    public MatisseConfigBuilder setAutoHideToolbar(boolean autoHideToolbar) {
        config.autoHideToolbar = autoHideToolbar;
        return this;
    }

    public MatisseConfigBuilder setSelectMode(int selectMode) {
        config.selectMode = selectMode;
        return this;
    }

    public MatisseConfigBuilder setMinWidth(int minWidth) {
        config.minWidth = minWidth;
        return this;
    }

    /**
     * The caller's list is kept by reference, so later edits to it are seen through the config;
     * null replaces any earlier list.
     */
    public MatisseConfigBuilder setDecorators(List<MediaPickerFilter> decorators) {
        config.decorators = decorators;
        return this;
    }

    public MatisseConfigBuilder setRatio(float ratio) {
        config.ratio = ratio;
        return this;
    }

    public MatisseConfigBuilder setResources(Resources resources) {
        config.resources = resources;
        return this;
    }

    public MatisseConfigBuilder setAuthority(String authority) {
        config.authority = authority;
        return this;
    }

    public MatisseConfigBuilder setMaxHeight(int maxHeight) {
        config.maxHeight = maxHeight;
        return this;
    }

    /**
     * Kept by reference like the decorators, so the caller and the config share one list of
     * pre-selected items.
     */
    public MatisseConfigBuilder setSelectedItems(ArrayList<Item> selectedItems) {
        config.selectedItems = selectedItems;
        return this;
    }

    public MatisseConfigBuilder setCaptureDirectory(String captureDirectory) {
        config.captureDirectory = captureDirectory;
        return this;
    }

    /**
     * Both axes are set in one call, e.g. setScale(0.5f, 0.5f) stores 0.5 in both scaleX and
     * scaleY.
     */
    public MatisseConfigBuilder setScale(float scaleX, float scaleY) {
        config.scaleX = scaleX;
        config.scaleY = scaleY;
        return this;
    }

    public MatisseConfigBuilder setEnableAnimation(boolean enableAnimation) {
        config.enableAnimation = enableAnimation;
        return this;
    }

    public MatisseConfigBuilder setForceGray(boolean forceGray) {
        config.forceGray = forceGray;
        return this;
    }

    /**
     * Stored as given with no clamping; the same holds for setVideoQuality.
     */
    public MatisseConfigBuilder setImageQuality(int imageQuality) {
        config.imageQuality = imageQuality;
        return this;
    }

    public MatisseConfigBuilder setVideoQuality(int videoQuality) {
        config.videoQuality = videoQuality;
        return this;
    }

    public MatisseConfigBuilder setColumnPadding(int columnPadding) {
        config.columnPadding = columnPadding;
        return this;
    }

    public MatisseConfigBuilder setRowPadding(int rowPadding) {
        config.rowPadding = rowPadding;
        return this;
    }

    public MatisseConfigBuilder setPageSize(int pageSize) {
        config.pageSize = pageSize;
        return this;
    }

    public MatisseConfigBuilder setPageIndex(int pageIndex) {
        config.pageIndex = pageIndex;
        return this;
    }

    public MatisseConfigBuilder setSpanCount(int spanCount) {
        config.spanCount = spanCount;
        return this;
    }

    public MatisseConfigBuilder setThumbnailWidth(int thumbnailWidth) {
        config.thumbnailWidth = thumbnailWidth;
        return this;
    }

    public MatisseConfigBuilder setThumbnailHeight(int thumbnailHeight) {
        config.thumbnailHeight = thumbnailHeight;
        return this;
    }

    /**
     * Written independently of minSelectable; neither setter reads the other, so the order of the
     * two calls does not matter.
     */
    public MatisseConfigBuilder setMaxSelectable(int maxSelectable) {
        config.maxSelectable = maxSelectable;
        return this;
    }

    public MatisseConfigBuilder setMinSelectable(int minSelectable) {
        config.minSelectable = minSelectable;
        return this;
    }

    public MatisseConfigBuilder setGridColumns(int gridColumns) {
        config.gridColumns = gridColumns;
        return this;
    }

    public MatisseConfigBuilder setEnableCapture(boolean enableCapture) {
        config.enableCapture = enableCapture;
        return this;
    }

    /**
     * The X and Y aspect parts are separate setters, each leaving the other unchanged, so setting
     * only one keeps whatever value the config already held for the other.
     */
    public MatisseConfigBuilder setCropAspectX(int cropAspectX) {
        config.cropAspectX = cropAspectX;
        return this;
    }

    public MatisseConfigBuilder setCropAspectY(int cropAspectY) {
        config.cropAspectY = cropAspectY;
        return this;
    }

    public MatisseConfigBuilder setPreviewLimit(int previewLimit) {
        config.previewLimit = previewLimit;
        return this;
    }
}
