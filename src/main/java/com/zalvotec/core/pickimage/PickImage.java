package com.zalvotec.core.pickimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalvotec.core.pickimage.album.ui.MatisseActivity;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.entity.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.CropHelper;
import unnamed.SelectionCreator;
import unnamed.SelectionItem;

/**
 * Entry point for the media picker and the image cropper; each builder collects options and hands
 * them over only when started.
 */
public class PickImage {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SECONDARY = 1;
    public static final int TYPE_TERTIARY = 2;

    /**
     * Collects picker options. Fields keep their defaults until a setter changes them, and nothing
     * is checked again at launch.
     */
    public static class PickerBuilder {

        public Set<MimeType> mimeTypes;

        public boolean singleSelectionMode;

        /**
         * Stays at 1 unless changed; becomes -1 once per-type limits are set, so the total count
         * is no longer the limit.
         */
        public int maxSelectable = 1;

        public List<SelectionItem> filters;

        public boolean showSingleMediaType;
        public boolean showOriginalOption;
        public boolean enableCapture = true;
        public int pageLimit;
        /**
         * Integer.MAX_VALUE means there is no size limit unless one is set.
         */
        public int maxSizeBytes = Integer.MAX_VALUE;
        public int maxVideoLength;
        public String captureDirectory;
        public int maxImageSelectable;
        public int maxVideoSelectable;
        public boolean showPreview = true;
        public ArrayList<Item> selectedItems;
        public int spanCount = 3;
        public float thumbnailScale = 0.5f;
        public int closeIconRes;
        public boolean useOriginal = false;

        public String authority;
        public float ratioX = 1f;
        public float ratioY = 1f;
        public int gridSpacing = 0;
        public int bottomBarBg = R.drawable.picker_image_bt_gray_bg_light;
        public android.content.res.Resources resources;
        public int backgroundColor = Color.parseColor("#F6F8FA");
        public int cameraIcon = R.drawable.ic_camera_new_light;
        public int dropdownBackground = R.drawable.pickphoto_listwindow_bg_light;
        public int dropdownArrowDown = R.drawable.icon_arrow_down_light;
        public int dropdownArrowUp = R.drawable.icon_arrow_up_light;
        public int titleColor = Color.BLACK;
        public int secondaryTextColor = Color.parseColor("#999999");
        public int navigationIconColor = Color.BLACK;
        public int subtitleColor = Color.parseColor("#999999");
        public int checkFillColor = Color.WHITE;
        public boolean showCamera = true;
        /**
         * -1 means no back image has been chosen.
         */
        public int backImageRes = -1;
        public int dividerColor = Color.BLACK;

        public PickerBuilder() {
            closeIconRes = R.drawable.icon_toolbar_close_light;
        }

        /**
         * Get the selected uris from the result intent.
         */
        public static List<Uri> getOutputUris(@NonNull Intent data) {
            return data.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
        }

        /**
         * Set MIME types to select.
         *
         * @param mimeTypes MimeType types used to restrict result.
         * @see MimeType
         */
        public PickerBuilder setMimeTypes(@NonNull Set<MimeType> mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        /**
         * Set filters to filter media which is unsupported.
         *
         * @param filter {@link SelectionItem} used to filter {@link Item} which not match rules.
         */
        public PickerBuilder addFilter(@NonNull SelectionItem filter) {
            // The list is created on first use, so filters stays null if addFilter is never
            // called.
            if (this.filters == null) {
                this.filters = new ArrayList<>();
            }
            this.filters.add(filter);
            return this;
        }

        /**
         * Set whether to show a single media type.
         *
         * @param showSingleMediaType default is {@link Boolean#FALSE}.
         */
        public PickerBuilder setSingleMediaType(boolean showSingleMediaType) {
            this.showSingleMediaType = showSingleMediaType;
            return this;
        }

        /**
         * Set whether show original option.
         *
         * @param isShowOriginal whether show original option, default is {@link Boolean#FALSE}.
         */
        public PickerBuilder setShowOriginalOption(boolean isShowOriginal) {
            this.showOriginalOption = isShowOriginal;
            return this;
        }

        public PickerBuilder setEnableCapture(boolean enableCapture) {
            this.enableCapture = enableCapture;
            return this;
        }

        /**
         * Set the maximum selectable number of items.
         * <p>
         * it is not allowed to call this method after {@link #setMaxSelectableByType(int, int)} was called.
         * </p>
         *
         * @param maxSelectable Maximum number of selected items. Default is 1.
         */
        public PickerBuilder setMaxSelectable(int maxSelectable) {
            // Checked before the per-type guard below, so passing 0 throws
            // IllegalArgumentException even when per-type limits are already set.
            if (maxSelectable < 1) {
                throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
            }
            // Per-type limits win. Once they are positive, changing the total is refused; calling
            // this one first and then setMaxSelectableByType is allowed and overrides it.
            if (maxImageSelectable > 0 || maxVideoSelectable > 0) {
                throw new IllegalStateException("already set maxImageSelectable and maxVideoSelectable");
            }
            this.maxSelectable = maxSelectable;
            return this;
        }

        public PickerBuilder setMaxSizeBytes(int maxSizeBytes) {
            this.maxSizeBytes = maxSizeBytes;
            return this;
        }

        /**
         * Set the maximum selectable number of images and videos.
         * <p>
         * it is not allowed to call {@link #setMaxSelectable(int)} after this method called.
         * </p>
         *
         * @param maxImageSelectable Maximum number of selected items of image.
         * @param maxVideoSelectable Maximum number of selected items of video.
         */
        public PickerBuilder setMaxSelectableByType(int maxImageSelectable, int maxVideoSelectable) {
            // Both limits must be at least 1. For example, (9, 1) allows nine images and one
            // video, and the total limit becomes -1.
            if (maxImageSelectable < 1 || maxVideoSelectable < 1) {
                throw new IllegalArgumentException("max selectable must be greater than or equal to one");
            }
            // -1 marks the total limit as unused once per-type limits are in force.
            this.maxSelectable = -1;
            this.maxImageSelectable = maxImageSelectable;
            this.maxVideoSelectable = maxVideoSelectable;
            return this;
        }

        /**
         * Set biz page limit.
         *
         * @param limit limit.Default is 0.
         */
        public PickerBuilder setPageLimit(int limit) {
            this.pageLimit = limit;
            return this;
        }

        /**
         * Set capture directory.
         *
         * @param captureDirectory capture directory.
         */
        public PickerBuilder setCaptureDirectory(String captureDirectory) {
            this.captureDirectory = captureDirectory;
            return this;
        }

        public PickerBuilder setMaxVideoLength(int maxVideoLength) {
            this.maxVideoLength = maxVideoLength;
            return this;
        }

        /**
         * Set grid spanCount.
         *
         * @param spanCount grid cell spanCount.Default is 3.
         */
        public PickerBuilder setSpanCount(int spanCount) {
            if (spanCount < 1) {
                throw new IllegalArgumentException("spanCount cannot be less than 1");
            }
            this.spanCount = spanCount;
            return this;
        }

        /**
         * Set the desired thumbnail scale. The value must be between (0, 1].
         *
         * @param scale Desired thumbnail size as a scale ratio of combined view column width.
         */
        public PickerBuilder setThumbnailScale(float scale) {
            // The range is 0 exclusive to 1 inclusive: 1.0 is accepted and 0.0 is rejected.
            // Default is 0.5.
            if (scale <= 0f || scale > 1f) {
                throw new IllegalArgumentException(
                        "Thumbnail scale must be between (0.0, 1.0]");
            }
            this.thumbnailScale = scale;
            return this;
        }

        /**
         * Set grid spacing.
         */
        public PickerBuilder setGridSpacing(int gridSpacing) {
            this.gridSpacing = gridSpacing;
            return this;
        }

        /**
         * Use single choice mode.
         *
         * @param singleSelectionMode Whether work single choice mode. Default is {@link Boolean#FALSE}.
         */
        public PickerBuilder setSingleSelectionMode(boolean singleSelectionMode) {
            this.singleSelectionMode = singleSelectionMode;
            return this;
        }

        /**
         * Set the file provider authority.
         *
         * @param authority authority.
         */
        public PickerBuilder setAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        /**
         * Set the close icon res
         *
         * @param closeIconRes drawable res
         */
        public PickerBuilder setCloseIconRes(int closeIconRes) {
            this.closeIconRes = closeIconRes;
            return this;
        }

        /**
         * Set whether show preview button.
         *
         * @param showPreview whether show preview button, default is {@link Boolean#TRUE}.
         */
        public PickerBuilder setShowPreview(boolean showPreview) {
            this.showPreview = showPreview;
            return this;
        }

        /**
         * Set whether use original.
         *
         * @param useOriginal whether use original, default is {@link Boolean#FALSE}.
         */
        public PickerBuilder setUseOriginal(boolean useOriginal) {
            this.useOriginal = useOriginal;
            return this;
        }

        public PickerBuilder setResources(android.content.res.Resources resources) {
            this.resources = resources;
            return this;
        }

        public PickerBuilder setSelectedItems(ArrayList<Item> selectedItems) {
            this.selectedItems = selectedItems;
            return this;
        }

        public PickerBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public PickerBuilder setCameraIcon(int cameraIcon) {
            this.cameraIcon = cameraIcon;
            return this;
        }

        public PickerBuilder setDropdownBackground(int dropdownBackground) {
            this.dropdownBackground = dropdownBackground;
            return this;
        }

        public PickerBuilder setDropdownArrowDown(int dropdownArrowDown) {
            this.dropdownArrowDown = dropdownArrowDown;
            return this;
        }

        public PickerBuilder setDropdownArrowUp(int dropdownArrowUp) {
            this.dropdownArrowUp = dropdownArrowUp;
            return this;
        }

        public PickerBuilder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public PickerBuilder setSecondaryTextColor(int secondaryTextColor) {
            this.secondaryTextColor = secondaryTextColor;
            return this;
        }

        public PickerBuilder setNavigationIconColor(int navigationIconColor) {
            this.navigationIconColor = navigationIconColor;
            return this;
        }

        public PickerBuilder setSubtitleColor(int subtitleColor) {
            this.subtitleColor = subtitleColor;
            return this;
        }

        public PickerBuilder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public PickerBuilder setCheckFillColor(int checkFillColor) {
            this.checkFillColor = checkFillColor;
            return this;
        }

        public PickerBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public PickerBuilder setBackImageRes(int backImageRes) {
            this.backImageRes = backImageRes;
            return this;
        }

        /**
         * Set thumbnail ratio
         *
         * @param x Set the X value for the aspect ratio.
         * @param y Set the Y value for the aspect ratio.
         */
        public PickerBuilder setThumbnailRatio(float x, float y) {
            this.ratioX = x;
            this.ratioY = y;
            return this;
        }

        public PickerBuilder setBottomBarBg(int bottomBarBg) {
            this.bottomBarBg = bottomBarBg;
            return this;
        }

        /**
         * Start to select media and wait for result.
         *
         * @param activity    Activity instance.
         * @param requestCode Identity of the request Activity.
         */
        public void start(@NonNull Activity activity, int requestCode) {
            launch(activity, null, requestCode);
        }

        /**
         * Start to select media and wait for result.
         *
         * @param fragment    Fragment instance.
         * @param requestCode Identity of the request Activity.
         */
        public void start(@NonNull Fragment fragment, int requestCode) {
            // fragment.getActivity() can be null when the fragment is detached, and that null is
            // passed on to launch unchecked.
            launch(fragment.getActivity(), fragment, requestCode);
        }

        /**
         * Every field is forwarded as is, including nulls such as mimeTypes, filters and
         * selectedItems. The fragment may be null when launching from an activity.
         */
        public final void launch(Activity activity, Fragment fragment, int requestCode) {
            new SelectionCreator()
                    .setMimeTypes(mimeTypes, enableCapture)
                    .setSingleSelectionMode(singleSelectionMode)
                    .setShowSingleMediaType(showSingleMediaType)
                    .setMaxSelectable(maxSelectable)
                    .setMaxSelectableByType(maxImageSelectable, maxVideoSelectable)
                    .setSpanCount(spanCount)
                    .setFilters(filters)
                    .setPageLimit(pageLimit)
                    .setShowOriginalOption(showOriginalOption)
                    .setMaxSizeBytes(maxSizeBytes)
                    .setCaptureDirectory(captureDirectory)
                    .setMaxVideoLength(maxVideoLength)
                    .setSelectedItems(selectedItems)
                    .setThumbnailScale(thumbnailScale)
                    .setResources(resources)
                    .setAuthority(authority)
                    .setThumbnailRatio(ratioX, ratioY)
                    .setShowPreview(showPreview)
                    .setUseOriginal(useOriginal)
                    .setGridSpacing(gridSpacing)
                    .setBottomBarBg(bottomBarBg)
                    .setBackgroundColor(backgroundColor)
                    .setCameraIcon(cameraIcon)
                    .setDropdownBackground(dropdownBackground)
                    .setDropdownArrowDown(dropdownArrowDown)
                    .setDropdownArrowUp(dropdownArrowUp)
                    .setTitleColor(titleColor)
                    .setSecondaryTextColor(secondaryTextColor)
                    .setNavigationIconColor(navigationIconColor)
                    .setSubtitleColor(subtitleColor)
                    .setCheckFillColor(checkFillColor)
                    .setShowCamera(showCamera)
                    .setBackImageRes(backImageRes)
                    .setCloseIconRes(closeIconRes)
                    .setDividerColor(dividerColor)
                    .start(activity, fragment, requestCode);
        }
    }

    /**
     * Opens the system camera with its photo written to the given file, shared through the
     * picker's file provider (package name + ".mediapicker.fileprovider"). Throws
     * ActivityNotFoundException when no camera app is there.
     */
    public static class CameraBuilder {
        public static void startCapture(@NonNull Fragment fragment, @NonNull File file, int requestCode) {
            android.content.Context context = fragment.requireContext();
            Uri output = androidx.core.content.FileProvider.getUriForFile(context,
                    context.getPackageName() + ".mediapicker.fileprovider", file);
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Collects crop options; sourceUri and destinationUri start as null and must be set before
     * start.
     */
    public static class CropBuilder {

        public Uri sourceUri;
        public Uri destinationUri;
        public int quality;
        public boolean freeStyleCrop;
        public boolean showCropGrid;
        public float aspectRatioX;
        public float aspectRatioY;
        public boolean allowRotation;

        public CropBuilder() {
            // Quality defaults to 0 and is passed to CropHelper.of as is, with no range check
            // here.
            quality = 0;
            freeStyleCrop = false;
            showCropGrid = false;
            // Default ratio is 1:1, a square crop, unless setAspectRatio is called.
            aspectRatioX = 1;
            aspectRatioY = 1;
            allowRotation = true;
        }

        /**
         * Get the output uri from the result intent.
         *
         * @param source result intent
         */
        public static Uri getOutputUri(@NonNull Intent source) {
            return CropHelper.getOutput(source);
        }


        /**
         * Aspect ratio used to crop source image.
         *
         * @param aspectRatioX the value of x
         * @param aspectRatioY the value of y
         */
        public CropBuilder setAspectRatio(float aspectRatioX, float aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        public CropBuilder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        /**
         * Set whether to use free style crop.
         *
         * @param freeStyleCrop defaults to 'false'
         */
        public CropBuilder setFreeStyleCrop(boolean freeStyleCrop) {
            this.freeStyleCrop = freeStyleCrop;
            return this;
        }

        /**
         * Set whether to show crop grid
         *
         * @param showCropGrid defaults to 'false'
         */
        public CropBuilder setShowCropGrid(boolean showCropGrid) {
            this.showCropGrid = showCropGrid;
            return this;
        }

        /**
         * Set whether to allow rotate
         *
         * @param allowRotation defaults to 'true'
         */
        public CropBuilder setAllowRotation(boolean allowRotation) {
            this.allowRotation = allowRotation;
            return this;
        }

        /**
         * Set the source uri.
         *
         * @param sourceUri source uri
         */
        public CropBuilder setSourceUri(@NonNull Uri sourceUri) {
            this.sourceUri = sourceUri;
            return this;
        }

        /**
         * Set the destination uri.
         *
         * @param destinationUri destination uri
         */
        public CropBuilder setDestinationUri(@NonNull Uri destinationUri) {
            this.destinationUri = destinationUri;
            return this;
        }

        /**
         * Send the crop Intent from an Activity.
         *
         * @param activity    Activity to receive result
         * @param requestCode requestCode for result
         */
        public void start(@NonNull Activity activity, int requestCode) {
            // The options are applied in the same order as in the Fragment overload, so both entry
            // points build the same request.
            CropHelper.of(sourceUri, destinationUri, quality)
                    .setFreeStyleCrop(freeStyleCrop)
                    .setShowCropGrid(showCropGrid)
                    .withAspectRatio(aspectRatioX, aspectRatioY)
                    .setAllowRotation(allowRotation)
                    .start(activity, requestCode);
        }

        /**
         * Send the crop Intent from a Fragment
         *
         * @param fragment    Fragment to receive result
         * @param requestCode requestCode for result
         */
        public void start(@NonNull Fragment fragment, int requestCode) {
            CropHelper.of(sourceUri, destinationUri, quality)
                    .setFreeStyleCrop(freeStyleCrop)
                    .setShowCropGrid(showCropGrid)
                    .withAspectRatio(aspectRatioX, aspectRatioY)
                    .setAllowRotation(allowRotation)
                    .start(fragment, requestCode);
        }
    }

    /**
     * Crops a file directly with no builder options; every setting is left to CropHelper.
     */
    public static class CropLauncher {

        public CropLauncher() {
        }

        public static void startCrop(Activity activity, File file, int requestCode) {
            CropHelper.startCrop(activity, file, requestCode);
        }

        public static void startCrop(Fragment fragment, File file, int requestCode) {
            CropHelper.startCrop(fragment, file, requestCode);
        }
    }
}
