/*
 * Runs a retained fragment that lets the user pick images or videos from an album or take a photo,
 * then hands the result to caller callbacks. configure stores the options and starts the source
 * chooser, the album flow or the camera flow. The album flow sends a PickerRequest to a
 * MediaPickerLauncher, and the camera flow sends a capture request. Outcomes come back as
 * OperationResult or through onActivityResult, and may pass through GIF header checks, a copy into
 * the cache, crop or preview screens, and URI-to-path conversion. Permission handling uses
 * PermissionsDispatcher annotations, PermissionRequester and guide windows, and the three
 * callbacks are cleared once the user cancels.
 */
package com.zalvotec.common.widget.pickerimage;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.picker.mediapicker.core.model.MediaType;
import com.picker.mediapicker.core.model.PickerSource;
import com.zalvotec.core.pickimage.PickImage;
import com.zalvotec.core.pickimage.album.ui.MatisseActivity;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.entity.MimeType;
import com.zalvotec.core.pickimage.preview.ui.CyrabexAlbumPreviewActivity;
import com.zalvotec.core.pickimage.preview.ui.CyrabexFullPreviewActivity;
import com.zalvotec.core.pickimage.utils.GifHeaderValidator;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.core.widget.BottomSheetLayout;
import com.zalvotec.dcs.DcsScene;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionPickPickerSource;
import unnamed.AppInfoSpManager;
import permissions.dispatcher.OnNeverAskAgain;
import unnamed.CameraCaptureIntentFactory;
import unnamed.CameraCaptureRequest;
import unnamed.DcsLogHelper;
import unnamed.TrackEventReporter;
import unnamed.GetContentPickerSource;
import unnamed.StatusBarColorHelper;
import permissions.dispatcher.OnPermissionDenied;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.LoadingDialogManager;
import unnamed.MatisseConfigBuilder;
import kotlin.Unit;
import unnamed.OpenDocumentPickerSource;
import unnamed.OptionItem;
import unnamed.MediaPickerManager;
import unnamed.PermissionChecks;
import unnamed.PermissionGuideWindow;
import unnamed.PermissionRequester;
import unnamed.PickerRequestHandler;
import unnamed.AlbumPickerConfig;
import unnamed.PickerConfigImpl;
import unnamed.SystemDeviceInfoProvider;
import unnamed.NoOpEventTracker;
import unnamed.MediaPickerLauncher;
import unnamed.PickerItem;
import unnamed.PickerHandler;
import unnamed.PickerRequest;
import unnamed.OperationResult;
import unnamed.PlayServicesPickerSource;
import unnamed.SkinManager;
import unnamed.StringUtil;
import unnamed.SystemBarUtil;
import com.zalvotec.sdk.ui.dialog.ListDialogFragment;
import unnamed.SystemPhotoPickerSource;
import unnamed.ToastUtil;
import rx.functions.Func1;
import unnamed.UriToPathConverter;
import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.OnShowRationale;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import permissions.dispatcher.NeedsPermission;

/**
 * Fragment for handling image picking logic.
 */
@RuntimePermissions
public class PhotoPickerFragment extends Fragment {
    /**
     * Request codes for the activity-result path. onActivityResult handles code 2 as the camera
     * result, 1 as the crop output, 3 as the album picker and 4 as the preview screen.
     * REQUEST_ALBUM and REQUEST_CROP both hold 1, and a code-1 result is parsed as crop output.
     */
    public static final int NO_REQUEST = 0;
    public static final int REQUEST_ALBUM = 1;
    public static final int REQUEST_CAMERA = 2;
    public static final int REQUEST_CROP = 1;
    public static final int REQUEST_MATISSE = 3;
    public static final int REQUEST_PREVIEW = 4;
    public static final String MODULE_TAG = "wb_core_pickimage";
    public static final String TAG = "PhotoPickerFragment";
    /**
     * One config object shared by the launcher, every picker source built in createPickerSources,
     * and tryLaunchExternalPicker, which reads its forceLegacyPicker flag.
     */
    public static final PickerConfigImpl DEFAULT_CONFIG =
            new PickerConfigImpl(true, true, true, true, true, true, false);
    /**
     * The option fields below are written by configure and read later by the album, camera, crop
     * and preview flows. buildMatisseIntent also copies them into the shared AlbumPickerConfig.
     */
    public boolean cropRound;
    public boolean singleCropEnabled;
    public boolean enableEdit;
    public boolean showCamera;
    public int maxSelectCount;
    public int gridColumns;
    public int pickMode;
    public int pickSource;
    /**
     * Set in launchCamera before the capture starts. It is the fallback image location when a
     * camera result Intent carries no data URI, in both parseActivityResult and onActivityResult.
     */
    public Uri cameraImageUri;
    /**
     * Caller callbacks. Cancel and failure paths null all three, so a late result after a cancel
     * reaches nobody.
     */
    public CyrabexPickerImage.ResultListener singleResultCallback;
    public boolean showProgress;
    public CyrabexPickerImage.UriResultListener multiResultCallback;
    public CyrabexPickerImage.CancelListener cancelCallback;
    /**
     * Items already chosen by the caller. They are passed to the album config and turned into URIs
     * for the PickerRequest.
     */
    public ArrayList<Item> selectedItems;
    public float cropAspectX;
    public float cropAspectY;
    /**
     * Holds the Rx subscriptions for path conversion and GIF validation so onDestroy can
     * unsubscribe them. Their callbacks then no longer run.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Created lazily by initLauncher. It is null until the fragment has a context.
     */
    public MediaPickerLauncher pickerLauncher;
    public boolean showOriginalCheckbox = true;
    public boolean fullPreviewMode = false;
    /**
     * A null set is treated specially: hasGifType returns true and resolveMediaType returns IMAGE.
     */
    public Set<MimeType> mimeTypes = MimeType.ofImageOutGif();
    /**
     * Holds the most recent guide window. showLoadingDialog and requestCameraPermission replace
     * it, and dismissLoadingDialog dismisses only the one referenced here.
     */
    public PermissionGuideWindow loadingDialog = null;
    /**
     * Adapter the MediaPickerLauncher uses for its legacy in-app album. It checks that the album
     * activity can be resolved, builds its Intent, and turns the activity result into an
     * OperationResult.
     */
    public final PickerRequestHandler pickerLauncherCallback = new PickerRequestHandler() {
        @Override
        public boolean isValid(@NonNull PickerRequest request) {
            Context context = getContext();
            // Calling buildMatisseIntent here also rewrites the shared AlbumPickerConfig as a side
            // effect of this check.
            return context != null && buildMatisseIntent().resolveActivity(context.getPackageManager()) != null;
        }

        @NonNull
        @Override
        public Intent buildIntent(@NonNull PickerRequest request) {
            return buildMatisseIntent();
        }

        @Nullable
        @Override
        public OperationResult createResult(int resultCode, Intent data) {
            if (getContext() == null) {
                return new OperationResult.Failed("picker_result_parse_failed", null);
            }
            // pickSource selects the parser branch: 2 reads a camera URI, 1 a crop output, 3 the
            // album URI list, and any other value yields a picker_unsupported_result failure.
            return parseActivityResult(pickSource, resultCode, data);
        }
    };

    public void configure(boolean showCamera, boolean enableEdit, int maxSelectCount, int gridColumns,
                          int pickMode, int pickSource, @Nullable String[] extraLabels,
                          @Nullable BottomSheetLayout.OnItemClickListener externalListener,
                          boolean singleCropEnabled, boolean cropRound, int action,
                          CyrabexPickerImage.ResultListener singleResultCallback,
                          CyrabexPickerImage.UriResultListener multiResultCallback,
                          CyrabexPickerImage.CancelListener cancelCallback, boolean showProgress,
                          ArrayList<Item> selectedItems, float cropAspectX, float cropAspectY,
                          boolean showOriginalCheckbox, boolean fullPreviewMode, Set<MimeType> mimeTypes) {
        // A zero selection limit is reported as an error scene, with the current stack trace
        // attached for diagnosis. Configuration still continues, and launchPicker later raises the
        // limit to at least 1.
        if (maxSelectCount == 0) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("maxSelectable", maxSelectCount);
                obj.put("stack", Log.getStackTraceString(new Throwable()));
            } catch (JSONException ignored) {
            }
            DcsLogHelper.errorScene(DcsScene.Default, "WBPickImage", obj.toString(), this.toString(), this.toString());
        }
        this.showCamera = showCamera;
        this.enableEdit = enableEdit;
        this.maxSelectCount = maxSelectCount;
        this.gridColumns = gridColumns;
        this.pickMode = pickMode;
        this.pickSource = pickSource;
        this.cropRound = cropRound;
        this.singleCropEnabled = singleCropEnabled;
        this.singleResultCallback = singleResultCallback;
        this.multiResultCallback = multiResultCallback;
        this.cancelCallback = cancelCallback;
        this.showProgress = showProgress;
        this.selectedItems = selectedItems;
        this.cropAspectX = cropAspectX;
        this.cropAspectY = cropAspectY;
        this.showOriginalCheckbox = showOriginalCheckbox;
        this.fullPreviewMode = fullPreviewMode;
        this.mimeTypes = mimeTypes;
        // action picks the first step: 0 shows the camera/album chooser, 1 opens the picker, and 2
        // starts the camera. Any other value only stores the options.
        if (action == 0) {
            this.showSourceChooser(extraLabels, externalListener);
        } else if (action == 1) {
            this.launchPicker();
        } else if (action == 2) {
            this.launchCameraFlow();
        }

    }

    /**
     * Builds a PickerRequest from the current options and sends it to the launcher. The result is
     * handled in handlePickerResult. Nothing happens while the fragment has no context or
     * activity.
     */
    private void launchPicker() {
        if (this.getContext() != null) {
            if (this.getActivity() != null) {
                MediaType mediaType = this.resolveMediaType();
                boolean includeVideo = mediaType == MediaType.VIDEO || mediaType == MediaType.IMAGE_AND_VIDEO;
                // The limit is clamped, so maxSelectCount 0 or -1 becomes 1. includeVideo is true
                // for VIDEO and IMAGE_AND_VIDEO.
                PickerRequest request = new PickerRequest(mediaType, Math.max(this.maxSelectCount, 1),
                        this.collectSelectedUris(), false, true, this.hasGifType(), includeVideo,
                        null, null, MODULE_TAG, null);

                // Media read permission is checked only when no non-legacy external picker source
                // accepts the request. When it is missing, the request is made and this call
                // returns. The permission-granted handlers call launchPicker again, and that call
                // re-checks the permission.
                if (!this.tryLaunchExternalPicker(request)) {
                    boolean granted = this.hasMediaPermission();
                    if (!granted) {
                        this.requestMediaPermission();
                        return;
                    }
                }

                // The lambda keeps a reference to this fragment, so the result is routed to the
                // same instance. setRetainInstance keeps that instance across activity recreation.
                this.getLauncher().launchPick(request, new Function1<OperationResult, Unit>() {
                    @Override
                    public Unit invoke(OperationResult result) {
                        PhotoPickerFragment.this.handlePickerResult(result);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }
    /**
     * Debug logging under a fixed tag. Null or empty messages are skipped.
     */
    private void logDebug(String message) {
        if (!StringUtil.isEmpty(message)) {
            Log.d("SDK_upgrade", message);
        }
    }
    /**
     * The PermissionsDispatcher-generated code calls the NeedsPermission methods after the listed
     * permissions are granted. Each storage or media variant re-enters launchPicker.
     */
    @NeedsPermission("android.permission.READ_EXTERNAL_STORAGE")
    public void pickWithStoragePermission() {
        this.launchPicker();
    }

    @NeedsPermission({"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"})
    public void pickWithMediaPermission() {
        this.launchPicker();
    }

    /**
     * Runs after the grant and is also called directly when user-selected media access already
     * exists. It dismisses the guide window before launching and records an allow event.
     */
    @NeedsPermission({"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"})
    public void onMediaVisualGranted() {
        dismissLoadingDialog();
        this.launchPicker();
        TrackEventReporter.reportPermission(this.getActivity(), "storage", "critical", "allow", "");
    }

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void pickWithLegacyStoragePermission() {
        this.launchPicker();
    }

    /**
     * Starts the permission request that matches the platform level. With no activity it fires the
     * cancel callback without clearing the callbacks.
     */
    private void requestMediaPermission() {
        if (getActivity() == null) {
            if (this.cancelCallback != null) {
                this.cancelCallback.onCancel();
            }
            return;
        }

        int sdkInt = Build.VERSION.SDK_INT;

        // On API 34 and above, an existing partial grant, where the user chose only some photos,
        // is enough to continue without asking again. checkSelfPermission returns 0 for
        // PERMISSION_GRANTED.
        if (sdkInt >= 34) {
            showLoadingDialog();
            logDebug("设备版本: " + Build.VERSION.RELEASE + ", 版本号: " + sdkInt + ", 需要走新的相册权限");
            boolean hasPartialPermission = ContextCompat.checkSelfPermission(getContext(),
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;

            if (hasPartialPermission) {
                logDebug("Android 14 有READ_MEDIA_VISUAL_USER_SELECTED部分权限");
                this.onMediaVisualGranted();
            } else {
                PermissionRequester.requestMediaPermissionsApi34(this);
            }

        } else if (sdkInt == 33) {
            showLoadingDialog();
            logDebug("设备版本: " + Build.VERSION.RELEASE + ", 版本号: " + sdkInt + ", 需要走新的相册权限");
            PermissionRequester.requestMediaPermissionsApi33(this);
        } else {
            requestPermissionLegacy();
        }
    }

    /**
     * Derives the media kind from the allowed MIME prefixes. For example, {image/jpeg, video/mp4}
     * gives IMAGE_AND_VIDEO, {video/mp4} gives VIDEO, and null or an empty set gives IMAGE. Types
     * with neither prefix are ignored, so a set holding only such types also gives IMAGE.
     */
    private MediaType resolveMediaType() {
        if (this.mimeTypes == null || this.mimeTypes.isEmpty()) {
            return MediaType.IMAGE;
        } else {
            boolean hasImage = false;
            boolean hasVideo = false;
            Iterator iterator = this.mimeTypes.iterator();

            while(iterator.hasNext()) {
                MimeType mimeType = (MimeType)iterator.next();
                if (mimeType.toString().startsWith("image/")) {
                    hasImage = true;
                } else if (mimeType.toString().startsWith("video/")) {
                    hasVideo = true;
                }
            }

            if (hasImage && hasVideo) {
                return MediaType.IMAGE_AND_VIDEO;
            } else {
                return hasVideo ? MediaType.VIDEO : MediaType.IMAGE;
            }
        }
    }
    /**
     * Shows the guide window only while the fragment is alive. The delay argument differs between
     * API 33 and above and lower levels.
     */
    private void showLoadingDialog(){
        if (PermissionGuideWindow.isFragmentAlive(this)) {
            loadingDialog = new PermissionGuideWindow(getActivity());
            if (Build.VERSION.SDK_INT >= 33){
                loadingDialog.showDelayed(getActivity(),12);
            } else {
                loadingDialog.showDelayed(getActivity(),2);
            }
        }
    }
    /**
     * A new list on each call, in the order the sources are checked. Each source receives the
     * shared DEFAULT_CONFIG.
     */
    private List<PickerHandler> createPickerSources() {
        List<PickerHandler> sources = new ArrayList<>();
        sources.add(new SystemPhotoPickerSource(SystemDeviceInfoProvider.INSTANCE, DEFAULT_CONFIG));
        sources.add(new PlayServicesPickerSource(SystemDeviceInfoProvider.INSTANCE, DEFAULT_CONFIG));
        sources.add(new GetContentPickerSource(SystemDeviceInfoProvider.INSTANCE, DEFAULT_CONFIG));
        sources.add(new OpenDocumentPickerSource(SystemDeviceInfoProvider.INSTANCE, DEFAULT_CONFIG));
        sources.add(new ActionPickPickerSource(SystemDeviceInfoProvider.INSTANCE, DEFAULT_CONFIG));
        return sources;
    }

    /**
     * Prefers each item's content URI and falls back to a file URI built from its path. Items with
     * neither are skipped, and a null or empty selection gives an immutable empty list.
     */
    private List<Uri> collectSelectedUris() {
        if (this.selectedItems != null && !this.selectedItems.isEmpty()) {
            List<Uri> uris = new ArrayList<>();
            for (Item item : this.selectedItems) {
                Uri contentUri = item.getContentUri();
                if (contentUri != null) {
                    uris.add(contentUri);
                    continue;
                }
                if (!TextUtils.isEmpty(item.getFilePath())) {
                    uris.add(Uri.fromFile(new File(item.getFilePath())));
                }
            }
            return uris;
        }
        return Collections.emptyList();
    }

    /**
     * The camera permission methods chain from legacy to storage to camera. Every one ends in
     * launchCamera(false), so a later launch failure falls back to the system camera instead of
     * asking for permission again.
     */
    @NeedsPermission({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void captureWithLegacyPermissions() {
        captureWithStoragePermission();
    }

    @NeedsPermission({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"})
    public void captureWithStoragePermission() {
        captureWithCameraPermission();
    }

    @NeedsPermission("android.permission.CAMERA")
    public void captureWithCameraPermission() {
        dismissLoadingDialog();
        launchCamera(false);
        // Report the first grant only once.
        if (!AppInfoSpManager.getInstance().isPermissionCameraGranted()) {
            TrackEventReporter.reportPermission(this.getActivity(), "camera", "normal", "allow", "");
            AppInfoSpManager.getInstance().markPermissionCameraGranted();
        }
    }

    /**
     * Creates a timestamped JPEG target in the private camera directory and creates the directory
     * if needed. It records that file as cameraImageUri and asks the launcher to capture into it
     * through this app's FileProvider authority. Without an activity or context it only fires the
     * cancel callback.
     */
    public final void launchCamera(boolean requestPermissionOnFailure) {
        if (getActivity() != null && getContext() != null) {
            try {
                String fileName = "photo" + System.currentTimeMillis() + ".jpg";
                String cameraDir = WBStorageDirectoryManager.getPrivatePictureCameraDir();
                File cameraFolder = new File(cameraDir);
                if (!cameraFolder.exists()) {
                    cameraFolder.mkdirs();
                }
                final File photoFile = new File(cameraDir, fileName);
                this.cameraImageUri = Uri.fromFile(photoFile);
                CameraCaptureRequest request = CameraCaptureRequest.factory.createWithSource(getContext(), photoFile,
                        getContext().getPackageName() + ".mediapicker.fileprovider", "image/jpeg", MODULE_TAG);
                this.getLauncher().launchCamera(request, new Function1<OperationResult, Unit>() {
                    @Override
                    public Unit invoke(OperationResult result) {
                        PhotoPickerFragment.this.handleCameraResult(result, photoFile, requestPermissionOnFailure);
                        return Unit.INSTANCE;
                    }
                });
                // Applies the slide-in animation to the transition the capture launch just
                // started.
                if (getActivity() != null) {
                    getActivity().overridePendingTransition(
                            com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom,
                            com.zalvotec.core.widget.R.anim.basic_base_stand);
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                this.resetPickState();
            } catch (Throwable e) {
                if (requestPermissionOnFailure) {
                    requestCameraPermission();
                } else {
                    launchSystemCamera(fileFromUri(this.cameraImageUri));
                }
            }
        } else {
            if (this.cancelCallback != null) {
                this.cancelCallback.onCancel();
            }
        }
    }

    /**
     * Success crops the first captured item. A success with an empty list or a null first item
     * does nothing and leaves the callbacks pending. Failure follows the same permission or
     * system-camera choice as launchCamera. Cancel notifies the caller and clears the callbacks.
     */
    public final void handleCameraResult(OperationResult result, File photoFile, boolean requestPermissionOnFailure) {
        if (result instanceof OperationResult.Success) {
            List<PickerItem> items = ((OperationResult.Success) result).getItemList();
            if (items != null && !items.isEmpty() && items.get(0) != null) {
                this.startCrop(items.get(0).getUri());
            }
        } else if (result instanceof OperationResult.Failed) {
            if (requestPermissionOnFailure) {
                requestCameraPermission();
            } else {
                launchSystemCamera(photoFile);
            }
        } else if (result == OperationResult.Cancelled.INSTANCE) {
            if (this.cancelCallback != null) {
                this.cancelCallback.onCancel();
            }
            this.singleResultCallback = null;
            this.multiResultCallback = null;
            this.cancelCallback = null;
        }
    }

    /**
     * Returns null for a null URI or one whose path is empty. Otherwise it wraps the path without
     * checking that the file exists.
     */
    public final File fileFromUri(@Nullable Uri uri) {
        if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
            return new File(uri.getPath());
        }
        return null;
    }

    /**
     * Ignores a null file. Request code 2 routes the capture result to the camera branch of
     * onActivityResult, which then starts the crop.
     */
    public final void launchSystemCamera(@Nullable File file) {
        if (file != null) {
            try {
                ((PickImage.CameraBuilder) null).startCapture(this, file, 2);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds guide entries only for permissions not yet granted: camera first, then read storage.
     * The list can be empty when both are granted.
     */
    private void requestCameraPermissions() {
        dismissLoadingDialog();
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        if (!PermissionChecks.isPermissionGranted(getActivity(), "android.permission.CAMERA")) {
            permissionGroups.add(new PermissionGroup(
                    com.zalvotec.business.base.R.drawable.icon_permission_camera,
                    getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_camera),
                    getResources().getString(com.zalvotec.business.base.R.string.str_permission_camera_desc)
            ));
        }
        if (!PermissionChecks.isPermissionGranted(getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
            permissionGroups.add(new PermissionGroup(
                    com.zalvotec.sdk.permission.R.drawable.icon_permission_storage,
                    getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_storage),
                    getResources().getString(com.zalvotec.business.base.R.string.str_permission_storage_savephoto_desc)
            ));
        }
        PermissionGuard.requestPermissionsSimple(getActivity(), permissionGroups);
    }
    /**
     * Shows a storage guide entry with the select-photo description, after closing any guide
     * window still showing.
     */
    private void requestStoragePermission() {
        dismissLoadingDialog();
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        permissionGroups.add(new PermissionGroup(
                com.zalvotec.sdk.permission.R.drawable.icon_permission_storage,
                getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_storage),
                getResources().getString(com.zalvotec.business.base.R.string.str_permission_storage_selectphoto_desc)
        ));
        PermissionGuard.requestPermissionsSimple(getActivity(), permissionGroups);
    }
    /**
     * Dismisses the tracked guide window if there is one. The reference is kept afterwards.
     */
    private void dismissLoadingDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * The denial and never-ask-again handlers close the pending flow by showing an in-app guide
     * and reporting a reject event. The never-ask-again variants pass "yes" as the last report
     * argument. The denial variants pass an empty string.
     */
    @OnPermissionDenied("android.permission.READ_EXTERNAL_STORAGE")
    public void onStoragePermissionDenied() {
        requestStoragePermission();
        TrackEventReporter.reportPermission(getActivity(), "storage", "critical", "reject", "");
    }

    @OnPermissionDenied({"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"})
    public void onMediaPermissionDenied() {
        requestPhotoPermissionRationale();
        TrackEventReporter.reportPermission(getActivity(), "storage", "critical", "reject", "");
    }

    @OnPermissionDenied({"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"})
    public void onVisualMediaPermissionDenied() {
        requestPhotoPermissionRationale();
        TrackEventReporter.reportPermission(getActivity(), "storage", "critical", "reject", "");
    }

    /**
     * Shares its handling with the single-permission storage case, so both report the same event.
     */
    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onLegacyStoragePermissionDenied() {
        onStoragePermissionDenied();
    }

    @OnNeverAskAgain("android.permission.READ_EXTERNAL_STORAGE")
    public void onStorageNeverAskAgain() {
        requestStoragePermission();
        TrackEventReporter.reportPermission(getActivity(), "storage", "critical", "reject", "yes");
    }

    @OnNeverAskAgain({"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"})
    public void onMediaNeverAskAgain() {
        requestPhotoPermissionRationale();
        TrackEventReporter.reportPermission(getActivity(), "storage", "critical", "reject", "yes");
    }

    @OnNeverAskAgain({"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"})
    public void onVisualMediaNeverAskAgain() {
        requestPhotoPermissionRationale();
        TrackEventReporter.reportPermission(getActivity(), "storage", "critical", "reject", "yes");
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onLegacyStorageNeverAskAgain() {
        onStorageNeverAskAgain();
    }

    /**
     * The camera denial variants all reach requestCameraPermissions, which lists only the
     * permissions still missing.
     */
    @OnPermissionDenied({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onLegacyCameraPermissionDenied() {
        onCameraStoragePermissionDenied();
    }

    @OnPermissionDenied({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"})
    public void onCameraStoragePermissionDenied() {
        requestCameraPermissions();
        TrackEventReporter.reportPermission(getActivity(), "camera", "normal", "reject", "");
    }

    @OnPermissionDenied("android.permission.CAMERA")
    public void onCameraPermissionDenied() {
        requestCameraPermissions();
        TrackEventReporter.reportPermission(getActivity(), "camera", "normal", "reject", "");
    }

    @OnNeverAskAgain({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onLegacyCameraNeverAskAgain() {
        onCameraStorageNeverAskAgain();
    }

    @OnNeverAskAgain({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"})
    public void onCameraStorageNeverAskAgain() {
        requestCameraPermissions();
        TrackEventReporter.reportPermission(getActivity(), "camera", "normal", "reject", "yes");
    }

    @OnNeverAskAgain("android.permission.CAMERA")
    public void onCameraNeverAskAgain() {
        requestCameraPermissions();
        TrackEventReporter.reportPermission(getActivity(), "camera", "normal", "reject", "yes");
    }

    /**
     * The rationale handlers leave the PermissionRequest argument unused. Each one shows the
     * matching in-app guide instead.
     */
    @OnShowRationale("android.permission.READ_EXTERNAL_STORAGE")
    public void showStorageRationale(PermissionRequest request) {
        requestStoragePermission();
    }

    @OnShowRationale({"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"})
    public void showMediaRationale(PermissionRequest request) {
        requestPhotoPermissionRationale();
    }

    @OnShowRationale({"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"})
    public void showVisualMediaRationale(PermissionRequest request) {
        requestPhotoPermissionRationale();
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showLegacyStorageRationale(PermissionRequest request) {
        showStorageRationale(request);
    }

    @OnShowRationale({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showLegacyCameraRationale(PermissionRequest request) {
        showCameraStorageRationale(request);
    }

    @OnShowRationale({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"})
    public void showCameraStorageRationale(PermissionRequest request) {
        requestCameraPermissions();
    }

    @OnShowRationale("android.permission.CAMERA")
    public void showCameraRationale(PermissionRequest request) {
        requestCameraPermissions();
    }

    /**
     * The two built-in entries always occupy positions 0 (camera) and 1 (album). Caller labels are
     * appended after them, and the dialog is shown on the child fragment manager.
     */
    public final void showSourceChooser(@Nullable String[] extraLabels,
                                        @Nullable BottomSheetLayout.OnItemClickListener externalListener) {
        String[] baseItems = new String[]{"拍照", "相册"};
        List<String> items = new ArrayList(Arrays.asList(baseItems));
        if (extraLabels != null) {
            items.addAll(Arrays.asList(extraLabels));
        }

        ArrayList<OptionItem> optionItems = new ArrayList();

        for(int index = 0; index < items.size(); ++index) {
            optionItems.add(new OptionItem(items.get(index)));
        }
        ListDialogFragment.<OptionItem, NormalDialogListAdapter<OptionItem>>createBuilder(this.getContext(),
                this.getChildFragmentManager()).setAdapter(new NormalDialogListAdapter<OptionItem>() {
            @Override
            public CharSequence getName(OptionItem item) {
                return item.name;
            }
        }).setItemClickListener((dialog, position, item) -> PhotoPickerFragment.this.onSourceChosen(externalListener, dialog, position, item)).
                setData(optionItems).show();
    }
    /**
     * Maps the tapped position to a flow. With extraLabels {"A","B"}, tapping position 3 calls
     * externalListener.onItemClick(1), because the two built-in rows are subtracted.
     */
    public final void onSourceChosen(BottomSheetLayout.OnItemClickListener externalListener,
                                     BaseDialogFragment dialog, int position, OptionItem item) {
        if (position != 0) {
            if (position != 1) {
                if (externalListener != null) {
                    externalListener.onItemClick(position - 2);
                }

            } else {
                this.launchPicker();
            }
        } else {
            this.launchCameraFlow();
        }
    }
    /**
     * Without an activity it cancels. When a camera capture app exists it launches at once, with
     * permission requested only on failure. Otherwise it asks for camera permission first.
     */
    public final void launchCameraFlow() {
        if (getActivity() == null) {
            if (this.cancelCallback != null) {
                this.cancelCallback.onCancel();
            }
            return;
        }
        if (this.hasCameraApp()) {
            dismissLoadingDialog();
            this.launchCamera(true);
        } else {
            this.requestCameraPermission();
        }
    }
    /**
     * False without a context. Otherwise CameraCaptureIntentFactory decides whether a capture
     * activity is available.
     */
    public final boolean hasCameraApp() {
        Context context = this.getContext();
        if (context == null) {
            return false;
        } else {
            return CameraCaptureIntentFactory.isCameraCaptureAvailable(context);
        }
    }
    /**
     * Shows the guide window, if the fragment is alive, and then requests the permission set for
     * the platform level: API 34 and above, 29 to 33, or below 29.
     */
    public final void requestCameraPermission() {
        if (PermissionGuideWindow.isFragmentAlive(this)) {
            loadingDialog = new PermissionGuideWindow(getActivity());
            loadingDialog.showDelayed(getActivity(),10);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            PermissionRequester.requestCameraPermissionApi34(this);
        } else if (sdkInt >= 29) {
            PermissionRequester.requestCameraPermissionApi29(this);
        } else {
            PermissionRequester.requestCameraPermissionLegacy(this);
        }
    }
    /**
     * Storage permission request for levels below API 33. API 29 and above use a separate request
     * from older levels.
     */
    public final void requestPermissionLegacy() {
        showLoadingDialog();
        if (Build.VERSION.SDK_INT >= 29) {
            PermissionRequester.requestStoragePermissionApi29(this);
        } else {
            PermissionRequester.requestStoragePermissionLegacy(this);
        }
    }
    /**
     * Shows a fixed album-permission guide entry after closing any guide window.
     */
    private void requestPhotoPermissionRationale() {
        dismissLoadingDialog();
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        permissionGroups.add(new PermissionGroup(
            com.zalvotec.sdk.permission.R.drawable.icon_permission_storage,
            "相册权限",
            "开启相册权限后，即可选择照片。"
        ));
        PermissionGuard.requestPermissionsSimple(getActivity(), permissionGroups);
    }
    /**
     * 判断是否包含视频
     */
    public final boolean containsVideoUri(List<Uri> uris) {
        // Returns true on the first URI judged to be video. A null or empty list gives false.
        if (uris == null || uris.isEmpty()) {
            return false;
        }
        for (Uri uri : uris) {
            if (isVideoUri(uri)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Checks the resolver's MIME type first and falls back to the lowercased path extension. For
     * example, a path ending in ".MP4" becomes ".mp4" and matches. Resolver exceptions are logged
     * and the extension check still runs.
     */
    public final boolean isVideoUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        Context ctx = getContext();
        if (ctx != null) {
            try {
                String type = ctx.getContentResolver().getType(uri);
                if (!TextUtils.isEmpty(type) && type.startsWith("video/")) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lowPath = path.toLowerCase(Locale.ROOT);
        return lowPath.endsWith(".3gp")
                || lowPath.endsWith(".mp4")
                || lowPath.endsWith(".mkv")
                || lowPath.endsWith(".webm")
                || lowPath.endsWith(".avi")
                || lowPath.endsWith(".flv")
                || lowPath.endsWith(".rmvb")
                || lowPath.endsWith(".mov")
                || lowPath.endsWith(".mpeg")
                || lowPath.endsWith(".mpg")
                || lowPath.endsWith(".m4v")
                || lowPath.endsWith(".wmv")
                || lowPath.endsWith(".ts");
    }

    /**
     * Returns true once any item passes isVideoResult. Null or empty input gives false.
     */
    public final boolean containsVideo(List<PickerItem> items) {
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (PickerItem item : items) {
            if (isVideoResult(item)) {
                return true;
            }
        }
        return false;
    }


    /**
     * A selection with any video goes to the URI callback unchanged. An image-only selection goes
     * through path conversion in deliverAlbumResult.
     */
    public final void deliverSelection(List<PickerItem> items, List<Uri> uris) {
        if (containsVideo(items)) {
            deliverMultiResult(uris);
        } else {
            deliverAlbumResult(uris);
        }
    }

    /**
     * An empty list is treated as a cancel. Otherwise the URIs go to the multi callback, and then
     * all three callbacks are cleared.
     */
    public final void deliverMultiResult(List<Uri> uris) {
        if (uris == null || uris.isEmpty()) {
            resetPickState();
            return;
        }
        if (this.multiResultCallback != null) {
            this.multiResultCallback.onAlbumResult(uris);
        }
        this.singleResultCallback = null;
        this.multiResultCallback = null;
        this.cancelCallback = null;
    }

    /**
     * The multi callback receives the raw URIs synchronously, before conversion finishes, and is
     * not cleared here. The single callback gets the converted paths later on the main thread and
     * is then cleared. A conversion error only closes the progress dialog.
     */
    public final void deliverAlbumResult(List<Uri> uris) {
        if (this.showProgress) {
            LoadingDialogManager.getInstance().show(this.getActivity(), null);
        }

        this.subscriptions.add(new UriToPathConverter(this.getContext()).convert(uris).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<String>>() {
            @Override
            public void call(List<String> strings) {
                if (PhotoPickerFragment.this.showProgress) {
                    LoadingDialogManager.getInstance().dismiss();
                }

                if (PhotoPickerFragment.this.singleResultCallback != null && strings != null) {
                    PhotoPickerFragment.this.singleResultCallback.onAlbumResult(strings);
                    PhotoPickerFragment.this.singleResultCallback = null;
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (PhotoPickerFragment.this.showProgress) {
                    LoadingDialogManager.getInstance().dismiss();
                }

            }
        }));
        if (this.multiResultCallback != null) {
            this.multiResultCallback.onAlbumResult(uris);
        }

    }

    /**
     * Crops into a timestamped file in the activity cache directory and returns through request
     * code 1. A null URI or missing activity starts nothing, and the callbacks stay pending.
     */
    public final void startCrop(@Nullable Uri uri) {
        String filename = "crop" + System.currentTimeMillis() + ".jpg";
        if (getActivity() != null && uri != null) {
            Uri outputUri = Uri.fromFile(new File(getActivity().getCacheDir(), filename));
            (new PickImage.CropBuilder()).setSourceUri(uri)
                    .setDestinationUri(outputUri)
                    .setQuality(SkinManager.getInstance().getSkinResources().getColor("bg_b9_color"))
                    .setFreeStyleCrop(this.singleCropEnabled)
                    .setShowCropGrid(this.cropRound)
                    .setAspectRatio(this.cropAspectX, this.cropAspectY)
                    .setAllowRotation(this.showOriginalCheckbox).start(this, 1);
        }
    }
    /**
     * A null item is not video. A declared VIDEO media type wins. Otherwise the MIME prefix
     * decides, using the item's own type or the resolver's.
     */
    public final boolean isVideoResult(PickerItem item) {
        if (item == null) {
            return false;
        }
        if (item.getMediaType() == MediaType.VIDEO) {
            return true;
        }
        String mime = resolveMimeType(item);
        return !TextUtils.isEmpty(mime) && mime.startsWith("video/");
    }
    /**
     * API 34 and above accept any one of images, video or user-selected access. API 33 accepts
     * images or video. API 29 to 32 need read storage. Below 29, read and write storage are both
     * required.
     */
    public final boolean hasMediaPermission() {
        Context context = this.getContext();
        if (context == null) {
            return false;
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 34) {
                boolean hasImages = ContextCompat.checkSelfPermission(context,
                        "android.permission.READ_MEDIA_IMAGES") == 0;
                if (hasImages) {
                    return true;
                }

                boolean hasVideo = ContextCompat.checkSelfPermission(context,
                        "android.permission.READ_MEDIA_VIDEO") == 0;
                if (hasVideo) {
                    return true;
                }

                boolean hasVisual = ContextCompat.checkSelfPermission(context,
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;
                return hasVisual;
            } else if (sdkInt == 33) {
                boolean hasImages = ContextCompat.checkSelfPermission(context,
                        "android.permission.READ_MEDIA_IMAGES") == 0;

                if (hasImages) {
                    return true;
                }

                boolean hasVideo = ContextCompat.checkSelfPermission(context,
                        "android.permission.READ_MEDIA_VIDEO") == 0;
                return hasVideo;
            } else if (sdkInt >= 29) {
                boolean hasReadStorage = ContextCompat.checkSelfPermission(context,
                        "android.permission.READ_EXTERNAL_STORAGE") == 0;

                return hasReadStorage;
            } else {
                boolean hasReadStorage = ContextCompat.checkSelfPermission(context,
                        "android.permission.READ_EXTERNAL_STORAGE") == 0;
                boolean hasWriteStorage = ContextCompat.checkSelfPermission(context,
                        "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                return hasReadStorage && hasWriteStorage;
            }
        }
    }
    /**
     * Only checks whether a non-legacy source such as the system photo picker can handle the
     * request, unless the shared config forces the legacy picker. A source that throws is skipped
     * and the next one is tried.
     */
    public final boolean tryLaunchExternalPicker(PickerRequest request) {
        Context context = this.getContext();
        if (context != null && !DEFAULT_CONFIG.forceLegacyPicker) {
            for (PickerHandler plugin : this.createPickerSources()) {
                if (plugin == null) {
                    continue;
                }
                try {
                    if (plugin.getSource() != PickerSource.LEGACY && plugin.canHandle(context, request)) {
                        return true;
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        return false;
    }
    /**
     * resultCode -1 is Activity.RESULT_OK. Any other code, including RESULT_CANCELED, maps to
     * Cancelled.
     */
    public final OperationResult parseActivityResult(int source, int resultCode, Intent data) {
        if (resultCode != -1) {
            return OperationResult.Cancelled.INSTANCE;
        } else if (this.getContext() == null) {
            return new OperationResult.Failed("picker_result_parse_failed", null);
        } else {
            // The camera branch prefers the URI returned in the Intent and falls back to the file
            // recorded when the capture started.
            if (source == 2) {
                Uri cameraUri = null;
                if (data != null && data.getData() != null) {
                    cameraUri = data.getData();
                } else if (this.cameraImageUri != null) {
                    cameraUri = this.cameraImageUri;
                }
                return singleUriResult(cameraUri);
            } else if (source == 1) {
                if (data == null) {
                    return new OperationResult.Failed("picker_empty_result", null);
                } else {
                    Uri output = PickImage.CropBuilder.getOutputUri(data);
                    return singleUriResult(output);
                }
            } else if (source == 3) {
                if (data == null) {
                    return new OperationResult.Failed("picker_empty_result", null);
                } else {
                    List<Uri> uris = PickImage.PickerBuilder.getOutputUris(data);
                    return toResult(uris);
                }
            } else {
                return new OperationResult.Failed("picker_unsupported_result", null);
            }
        }
    }
    /**
     * Wraps one URI. A null URI becomes a picker_empty_result failure.
     */
    public final OperationResult singleUriResult(Uri uri) {
        if (uri == null) {
            return new OperationResult.Failed("picker_empty_result", null);
        } else {
            return this.toResult(Collections.singletonList(uri));
        }
    }
    /**
     * Returns null for empty or unrecognised types. For example, "application/pdf" gives null and
     * "image/png" gives IMAGE.
     */
    public final MediaType mediaTypeOf(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return null;
        } else if (mimeType.startsWith("image/")) {
            return MediaType.IMAGE;
        } else {
            return mimeType.startsWith("video/") ? MediaType.VIDEO : null;
        }
    }
    /**
     * Every non-null URI becomes a LEGACY item with the resolver's MIME type. A null or empty
     * list, no context, or a list of only nulls gives a picker_empty_result failure.
     */
    public final OperationResult toResult(List<Uri> uris) {
        if (uris != null && !uris.isEmpty() && this.getContext() != null) {
            List<PickerItem> items = new ArrayList();
            Iterator iterator = uris.iterator();

            while(iterator.hasNext()) {
                Uri uri = (Uri)iterator.next();
                if (uri != null) {
                    String mimeType = this.getContext().getContentResolver().getType(uri);
                    items.add(new PickerItem(uri, this.mediaTypeOf(mimeType), mimeType, PickerSource.LEGACY));
                }
            }

            if (items.isEmpty()) {
                return new OperationResult.Failed("picker_empty_result", null);
            } else {
                return new OperationResult.Success(items);
            }
        } else {
            return new OperationResult.Failed("picker_empty_result", null);
        }
    }
    /**
     * Handles every result from the launcher's pick. Success goes on to video delivery, auto-crop,
     * GIF checks or plain delivery. Empty results, cancels and failures notify the cancel callback
     * and clear all three callbacks.
     */
    private void handlePickerResult(OperationResult result) {
        List items;

        if (result instanceof OperationResult.Success) {
            items = ((OperationResult.Success)result).getItemList();
            if (items != null && !items.isEmpty()) {
                final List<Uri> uris = new ArrayList();
                Iterator iterator = items.iterator();

                while(iterator.hasNext()) {
                    PickerItem item = (PickerItem)iterator.next();
                    if (item != null && item.getUri() != null) {
                        uris.add(item.getUri());
                    }
                }

                // A success whose items carry no URIs is treated as a cancel.
                if (uris.isEmpty()) {
                    if (this.cancelCallback != null) {
                        this.cancelCallback.onCancel();
                    }

                    this.singleResultCallback = null;
                    this.multiResultCallback = null;
                    this.cancelCallback = null;
                    return;
                }

                // A video-only configuration skips cropping and GIF checks and delivers the URIs
                // directly.
                if (this.resolveMediaType() == MediaType.VIDEO) {
                    this.deliverMultiResult(uris);
                    return;
                }

                // Auto-crop takes the first item and validates it inside handleSingleResult. Other
                // selections are header-checked only when GIF is not an allowed type.
                if (this.shouldAutoCrop(items)) {
                    final PickerItem singleItem = (PickerItem)items.get(0);
                    this.handleSingleResult(singleItem);
                } else if (!this.hasGifType()) {
                    this.validateGifsThen(uris, new Runnable() {
                        @Override
                        public void run() {
                            PhotoPickerFragment pickerFragment = PhotoPickerFragment.this;
                            pickerFragment.deliverSelection(items, uris);
                        }
                    });
                } else {
                    PhotoPickerFragment.this.deliverSelection(items, uris);
                }

                return;
            }

            // A success with a null or empty item list is also treated as a cancel.
            if (this.cancelCallback != null) {
                this.cancelCallback.onCancel();
            }

            this.singleResultCallback = null;
            this.multiResultCallback = null;
            this.cancelCallback = null;
            return;
        }

        if (result instanceof OperationResult.Cancelled) {
            if (this.cancelCallback != null) {
                this.cancelCallback.onCancel();
            }

            this.singleResultCallback = null;
            this.multiResultCallback = null;
            this.cancelCallback = null;
        } else if (result instanceof OperationResult.Failed) {
            if (this.cancelCallback != null) {
                this.cancelCallback.onCancel();
            }
            this.singleResultCallback = null;
            this.multiResultCallback = null;
            this.cancelCallback = null;
        }

    }

    /**
     * Auto-crop needs single crop enabled, pickMode other than 2, an effective limit of 1, and
     * exactly one non-null image item from a non-legacy source. For example, maxSelectCount 0 with
     * one system-picker JPEG gives true. The same JPEG from a LEGACY source gives false.
     */
    public final boolean shouldAutoCrop(List<PickerItem> items) {
        return this.singleCropEnabled && this.pickMode != 2 && Math.max(this.maxSelectCount, 1) == 1 && items != null && items.size() == 1 ? items.get(0) != null && items.get(0).getSourcePicker() != PickerSource.LEGACY && this.isImageResult(items.get(0)) : false;
    }

    /**
     * Expects a non-null item. IMAGE media type wins, and otherwise the resolved MIME must start
     * with "image/".
     */
    public final boolean isImageResult(PickerItem item) {
        if (item.getMediaType() == MediaType.IMAGE) {
            return true;
        }
        String mime = this.resolveMimeType(item);
        return !TextUtils.isEmpty(mime) && mime.startsWith("image/");
    }

    /**
     * Even a single item passes the GIF header check before continuing. A null item or URI resets
     * the pick.
     */
    public final void handleSingleResult(final PickerItem item) {
        if (item != null && item.getUri() != null) {
            this.validateGifsThen(Collections.singletonList(item.getUri()), new Runnable() {
                @Override
                public void run() {
                    PhotoPickerFragment.this.handleItemChosen(item);
                }
            });
        } else {
            this.resetPickState();
        }

    }

    /**
     * ensureAttached also refreshes the shared album config. The item is copied into the cache
     * first. pickMode 1 opens the crop, and otherwise fullPreviewMode selects the full preview or
     * the album preview.
     */
    public final void handleItemChosen(PickerItem item) {
        if (!this.ensureAttached()) {
            this.resetPickState();
        } else {
            Item cachedItem = this.toItem(item);
            if (cachedItem == null) {
                this.resetPickState();
            } else {
                if (this.pickMode == 1) {
                    this.launchCropForItem(cachedItem);
                } else if (this.fullPreviewMode) {
                    this.openFullPreview(cachedItem);
                } else {
                    this.openAlbumPreview(cachedItem);
                }

            }
        }
    }

    /**
     * Unlike startCrop, free-style crop and the crop grid are always on here. The result returns
     * through request code 1, and a missing input or output resets the pick.
     */
    public final void launchCropForItem(Item item) {
        Uri input = this.resolveItemUri(item);
        Uri output = this.createCropOutputUri();
        if (input != null && output != null) {
            (new PickImage.CropBuilder()).setSourceUri(input)
                    .setDestinationUri(output)
                    .setQuality(SkinManager.getInstance().getSkinResources().getColor("bg_b9_color"))
                    .setFreeStyleCrop(true)
                    .setShowCropGrid(true)
                    .setAspectRatio(this.cropAspectX, this.cropAspectY)
                    .setAllowRotation(this.showOriginalCheckbox)
                    .start(this, 1);
        } else {
            this.resetPickState();
        }
    }

    /**
     * Uses the private crop directory, or the external cache when that directory path is empty.
     * Returns null when neither exists. The file name is timestamped, for example
     * crop1700000000000.jpg.
     */
    @Nullable
    public final Uri createCropOutputUri() {
        String cropDir = WBStorageDirectoryManager.getPrivatePictureCropDir();
        if (TextUtils.isEmpty(cropDir)) {
            Context context = this.getContext();
            if (context == null || context.getExternalCacheDir() == null) {
                return null;
            }

            cropDir = context.getExternalCacheDir().getAbsolutePath();
        }

        File cropFolder = new File(cropDir);
        if (!cropFolder.exists()) {
            cropFolder.mkdirs();
        }

        return Uri.fromFile(new File(cropDir, "crop" + System.currentTimeMillis() + ".jpg"));
    }

    /**
     * Passes the input and output URIs as extras. Request code 4 returns the user's choice to
     * handlePreviewResult.
     */
    public final void openFullPreview(Item item) {
        Context context = this.getContext();
        Uri input = this.resolveItemUri(item);
        Uri output = this.createCropOutputUri();
        if (context != null && input != null && output != null) {
            Intent intent = new Intent(context, CyrabexFullPreviewActivity.class);
            intent.putExtra("com.zalvotec.core.pickimage.OutputUri", output);
            intent.putExtra("com.zalvotec.core.pickimage.InputUri", input);
            this.startActivityForResult(intent, 4);
        } else {
            this.resetPickState();
        }

    }

    /**
     * Opens the album preview for this one item as a single-item selection. Request code 4 returns
     * its result to handlePreviewResult.
     */
    public final void openAlbumPreview(Item item) {
        Context context = this.getContext();
        if (context == null) {
            this.resetPickState();
        } else {
            ArrayList<Item> selection = new ArrayList();
            selection.add(item);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("state_selection", selection);
            bundle.putInt("state_collection_type", 1);
            Intent intent = new Intent(context, CyrabexAlbumPreviewActivity.class);
            intent.putExtra("extra_item", item);
            intent.putExtra("is_single", true);
            intent.putExtra("auto_type", this.pickMode);
            intent.putExtra("extra_default_bundle", bundle);
            intent.putExtra("extra_result_original_enable", false);
            this.startActivityForResult(intent, 4);
        }

    }

    /**
     * Null when the copy into the cache fails. Otherwise it builds an Item from the cached URI and
     * the resolved MIME type.
     */
    @Nullable
    public final Item toItem(PickerItem item) {
        Uri cached = this.copyInputToCache(item);
        if (cached == null) {
            return null;
        } else {
            String mime = this.resolveMimeType(item);
            return new Item(cached, 1, mime, 0L, 0L);
        }
    }

    /**
     * A file URI is returned as is. Other schemes are streamed into a timestamped file in
     * cacheDir/legacy_picker_crop_input, named with an extension from the MIME type, so later
     * steps get a file URI. Any failure or an empty copy returns null.
     */
    @Nullable
    public final Uri copyInputToCache(PickerItem item) {
        Context context = this.getContext();
        Uri uri = item == null ? null : item.getUri();
        if (context != null && uri != null) {
            if ("file".equals(uri.getScheme())) {
                return uri;
            } else {
                File cacheDir = new File(context.getCacheDir(), "legacy_picker_crop_input");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }

                String mime = this.resolveMimeType(item);
                File output = new File(cacheDir, "crop_input_" + System.currentTimeMillis() + this.extensionFor(mime));

                InputStream inputStream = null;


                Uri result;
                try {
                    inputStream = context.getContentResolver().openInputStream(uri);
                    if (inputStream == null) {
                        return null;
                    }

                    try {
                        InputStream finalInputStream = inputStream;
                        FileOutputStream outputStream = new FileOutputStream(output);

                        try {
                            byte[] buffer = new byte[8192];

                            while(true) {
                                int read = finalInputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }

                                outputStream.write(buffer, 0, read);
                            }
                        } catch (Throwable outputThrowable) {
                            try {
                                outputStream.close();
                            } catch (Throwable throwable) {
                               outputThrowable.addSuppressed(throwable);
                            }
                            throw outputThrowable;
                        }

                        outputStream.close();
                    } catch (Throwable fileThrowable) {
                        fileThrowable.printStackTrace();
                        return null;
                    }

                    // A zero-length copy is treated as a failure.
                    if (output.length() > 0L) {
                        return Uri.fromFile(output);
                    }

                    result = null;
                } catch (Throwable inputThrowable) {

                    inputThrowable.printStackTrace();
                    result = null;
                } finally {
                    // The input stream is closed on every path after opening, including the early
                    // returns. Close errors are ignored.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return result;
            }
        } else {
            return null;
        }
    }

    /**
     * A null set counts as allowing GIF. Otherwise the result is true only when MimeType.GIF is in
     * the set.
     */
    public final boolean hasGifType() {
        if (this.mimeTypes == null) {
            return true;
        } else {
            Iterator iterator = this.mimeTypes.iterator();

            MimeType type;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                type = (MimeType)iterator.next();
            } while(type != MimeType.GIF);

            return true;
        }
    }

    /**
     * Checks the file headers off the caller's path and handles the result on the main thread.
     * VALID runs onValid. Any other result or an error shows a file-type toast and resets the
     * pick. The error text is read before the async call so the callbacks need no context.
     */
    public final void validateGifsThen(final List<Uri> uris, final Runnable onValid) {
        Context context = this.getContext();
        if (context == null) {
            this.resetPickState();
        } else {
            final ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            final String errorMessage = context.getString(com.zalvotec.core.pickimage.R.string.error_file_type);
            this.subscriptions.add(GifHeaderValidator.validateAsync(contentResolver, uris).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GifHeaderValidator.Result>() {
                    @Override
                    public void call(GifHeaderValidator.Result result) {
                        if (result == GifHeaderValidator.Result.VALID) {
                            onValid.run();
                        } else {
                            ToastUtil.show(errorMessage);
                            PhotoPickerFragment.this.resetPickState();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("PhotoPickerFragment", "Failed to validate selected image content", throwable);
                        ToastUtil.show(errorMessage);
                        PhotoPickerFragment.this.resetPickState();
                    }
                }));
        }

    }

    /**
     * Prefers the MIME type stored on the item and queries the resolver only when that is empty.
     * Returns null for a null item, a missing context or a missing URI.
     */
    @Nullable
    public final String resolveMimeType(@Nullable PickerItem item) {
        if (item == null) {
            return null;
        } else if (!TextUtils.isEmpty(item.getMimeType())) {
            return item.getMimeType();
        } else {
            Context context = this.getContext();
            return context != null && item.getUri() != null ? context.getContentResolver().getType(item.getUri()) : null;
        }
    }

    /**
     * Chooses the cache file extension. For example, "IMAGE/HEIF" lowercases to ".heic",
     * "image/gif" falls to ".jpg", and null gives ".jpg".
     */
    public final String extensionFor(@Nullable String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return ".jpg";
        } else {
            String lowerCase = mimeType.toLowerCase(Locale.ROOT);
            switch (lowerCase) {
                case "image/heic":
                case "image/heif":
                    return ".heic";
                case "image/webp":
                    return ".webp";
                case "image/png":
                    return ".png";
                default:
                    return ".jpg";
            }
        }
    }

    /**
     * Fires cancel once and clears all three callbacks, so a second call does nothing.
     */
    public final void resetPickState() {
        if (this.cancelCallback != null) {
            this.cancelCallback.onCancel();
        }

        this.cancelCallback = null;
        this.singleResultCallback = null;
        this.multiResultCallback = null;
    }

    /**
     * Returns false without a context. Otherwise it rebuilds the shared album config and discards
     * the Intent.
     */
    public final boolean ensureAttached() {
        Context context = this.getContext();
        if (context == null) {
            return false;
        } else {
            this.buildMatisseIntent();
            return true;
        }
    }

    /**
     * The launcher is created as soon as the fragment attaches, using the application context.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.initLauncher(context.getApplicationContext());
    }

    /**
     * Idempotent: a launcher that already exists is kept.
     */
    public final void initLauncher(@NonNull Context applicationContext) {
        if (this.pickerLauncher != null) {
            return;
        } else {
            this.pickerLauncher = MediaPickerManager.INSTANCE.createMediaPicker(this, applicationContext, this.pickerLauncherCallback, DEFAULT_CONFIG, NoOpEventTracker.INSTANCE, SystemDeviceInfoProvider.INSTANCE, Collections.emptyList());
        }
    }
    /**
     * Returns null when no launcher exists yet and the fragment has no context.
     */
    public final MediaPickerLauncher getLauncher() {
        if (this.pickerLauncher == null && this.getContext() != null) {
            this.initLauncher(this.getContext().getApplicationContext());
        }

        return this.pickerLauncher;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance survives activity recreation, so the options, callbacks and
        // cameraImageUri outlive a configuration change.
        this.setRetainInstance(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A CompositeSubscription that has been unsubscribed also unsubscribes anything added to
        // it later.
        this.subscriptions.unsubscribe();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            Context context;
            // A camera result goes to the crop step. The Intent's URI is preferred and
            // cameraImageUri is the fallback.
            if (requestCode == 2) {
                Uri uri = null;
                if (data != null && data.getData() != null) {
                    uri = data.getData();
                } else if (this.cameraImageUri != null) {
                    uri = this.cameraImageUri;
                }

                this.startCrop(uri);
            } else if (requestCode == 1) {
                // A crop output path is converted, then saved to the photo album inside map,
                // before the result moves to the main thread. The single callback gets the first
                // path as a camera result. The multi callback gets the album URI. A missing
                // Intent, URI or path falls through without any callback.
                context = this.getContext();
                if (data != null && context != null) {
                    Uri uri = PickImage.CropBuilder.getOutputUri(data);
                    if (uri != null) {
                        final String path = uri.getPath();
                        if (path != null) {
                            if (this.showProgress) {
                                LoadingDialogManager.getInstance().show(this.getActivity(), null);
                            }

                            this.subscriptions.add(new UriToPathConverter(this.getContext()).convert(Collections.singletonList(path)).map(new Func1<List<String>, Pair<List<String>, Uri>>() {
                                @Override
                                public Pair<List<String>, Uri> call(List<String> strings) {
                                    Uri uri = WBStoragePhotoAlbumManager.saveToPhotoAlbum(new File(path));
                                    return new Pair<>(strings, uri);
                                }
                            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Pair<List<String>, Uri>>() {
                                @Override
                                public void call(Pair<List<String>, Uri> listUriPair) {
                                    if (PhotoPickerFragment.this.showProgress) {
                                        LoadingDialogManager.getInstance().dismiss();
                                    }

                                    if (PhotoPickerFragment.this.singleResultCallback != null) {
                                        if (listUriPair.first != null && listUriPair.first.size() > 0) {
                                            PhotoPickerFragment.this.singleResultCallback.onCameraResult(listUriPair.first.get(0));
                                            PhotoPickerFragment.this.singleResultCallback = null;
                                        }
                                    }

                                    if (PhotoPickerFragment.this.multiResultCallback != null && listUriPair.second != null) {
                                        PhotoPickerFragment.this.multiResultCallback.onUriPicked(listUriPair.second);
                                    }

                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    if (PhotoPickerFragment.this.showProgress) {
                                        LoadingDialogManager.getInstance().dismiss();
                                    }
                                    // On conversion or save failure the pick is reset, which fires
                                    // cancel.
                                    PhotoPickerFragment.this.resetPickState();
                                }
                            }));
                            return;
                        }
                    }
                }
            } else if (requestCode == 3) {
                if (data == null) {
                    return;
                }

                // Only a non-empty URI list is handled. An empty or null list leaves the callbacks
                // untouched.
                List<Uri> uris = PickImage.PickerBuilder.getOutputUris(data);
                if (uris != null && uris.size() > 0) {
                    this.handleSelectedUris(uris);
                }
            } else if (requestCode == 4) {
                this.handlePreviewResult(data);
            }
        } else if (resultCode == 0 && (requestCode == 2 || requestCode == 1 || requestCode == 3 || requestCode == 4)) {
            if (this.cancelCallback != null) {
                this.cancelCallback.onCancel();
            }

            this.singleResultCallback = null;
            this.multiResultCallback = null;
            this.cancelCallback = null;
        }

    }

    /**
     * Video mode or any video URI sends the list straight to the multi callback. Image lists are
     * header-checked first when GIF is not allowed. An empty list is a cancel.
     */
    public final void handleSelectedUris(List<Uri> uris) {
        if (uris != null && !uris.isEmpty()) {
            if (this.resolveMediaType() != MediaType.VIDEO && !this.containsVideoUri(uris)) {
                if (!this.hasGifType()) {
                    this.validateGifsThen(uris, new Runnable() {
                        @Override
                        public void run() {
                            PhotoPickerFragment.this.deliverAlbumResult(uris);
                        }
                    });
                } else {
                    this.deliverAlbumResult(uris);
                }
            } else {
                this.deliverMultiResult(uris);
            }
        } else {
            if (this.cancelCallback != null) {
                this.cancelCallback.onCancel();
            }
            this.cancelCallback = null;
            this.singleResultCallback = null;
            this.multiResultCallback = null;
        }

    }

    /**
     * The selection is used only when the preview returns a result bundle and its apply flag is
     * true. Everything else resets the pick.
     */
    public final void handlePreviewResult(@Nullable Intent data) {
        if (data == null) {
            this.resetPickState();
        } else {
            Bundle bundle = data.getBundleExtra("extra_result_bundle");
            if (bundle != null && data.getBooleanExtra("extra_result_apply", false)) {
                List<Uri> uris = this.toUris(bundle.getParcelableArrayList("state_selection"));
                if (uris.isEmpty()) {
                    this.resetPickState();
                } else {
                    this.handleSelectedUris(uris);
                }
            } else {
                this.resetPickState();
            }

        }
    }

    /**
     * Drops items that resolve to no URI. A null or empty list gives an immutable empty list.
     */
    public final List<Uri> toUris(@Nullable List<Item> items) {
        if (items != null && !items.isEmpty()) {
            List<Uri> uris = new ArrayList();
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
                Item item = (Item)iterator.next();
                Uri uri = this.resolveItemUri(item);
                if (uri != null) {
                    uris.add(uri);
                }
            }

            return uris;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Prefers the content URI and falls back to a file URI from the path. Returns null when both
     * are missing.
     */
    @Nullable
    public final Uri resolveItemUri(@Nullable Item item) {
        if (item == null) {
            return null;
        } else if (item.getContentUri() != null) {
            return item.getContentUri();
        } else {
            return !TextUtils.isEmpty(item.getFilePath()) ? Uri.fromFile(new File(item.getFilePath())) : null;
        }
    }

    /**
     * Builds the album intent and writes the current settings into the shared AlbumPickerConfig
     * instance, so this call changes global state. Without a context it returns an empty Intent.
     */
    public final Intent buildMatisseIntent() {
        Context context = this.getContext();
        if (context == null) {
            return new Intent();
        } else {
            // A null type set falls back to images without GIF.
            Set<MimeType> selectedMimeTypes = this.mimeTypes == null ? MimeType.ofImageOutGif() : this.mimeTypes;
            AlbumPickerConfig params = AlbumPickerConfig.getInstance();
            params.selectedMimeTypes = selectedMimeTypes;
            params.showCamera = false;
            params.enableCompress = this.showCamera;
            params.selectMode = this.maxSelectCount;
            params.orientation = 0;
            params.sortMode = 0;
            params.autoHideToolbar = this.enableEdit;
            params.selectedItems = this.selectedItems;
            params.minWidth = this.gridColumns;
            params.minHeight = 0;
            params.ratio = 0.85F;
            params.allowCrop = false;
            params.maxWidth = Integer.MAX_VALUE;
            params.maxHeight = this.pickMode;
            params.authority = WBStorageDirectoryManager.getPrivatePictureCameraDir();
            params.captureDirectory = WBStorageDirectoryManager.getPrivatePictureCropDir();
            params.scaleX = this.cropAspectX;
            params.scaleY = this.cropAspectY;
            params.enableAnimation = this.showOriginalCheckbox;
            params.forceGray = this.fullPreviewMode;
            params.resources = SkinManager.getInstance().getSkinResources().getResources();
            params.imageQuality = SkinManager.getInstance().getSkinResources().getColor("bg_b9_color");
            params.videoQuality = SkinManager.getInstance().getSkinResources().getDrawableId("picker_image_bt_gray_bg");
            params.columnPadding = SkinManager.getInstance().getSkinResources().getColor("bg_b11_color");
            params.rowPadding = SkinManager.getInstance().getSkinResources().getDrawableId("ic_camera_new");
            params.pageSize = SkinManager.getInstance().getSkinResources().getDrawableId("pickphoto_listwindow_bg");
            params.pageIndex = SkinManager.getInstance().getSkinResources().getDrawableId("icon_arrow_down");
            params.spanCount = SkinManager.getInstance().getSkinResources().getDrawableId("icon_arrow_up");
            params.thumbnailWidth = SkinManager.getInstance().isNightMode() ? -1 : -16777216;
            params.thumbnailHeight = SkinManager.getInstance().isNightMode() ? this.getResources().getColor(com.zalvotec.business.base.R.color.color_666666) : this.getResources().getColor(com.zalvotec.business.base.R.color.color_999999);
            params.maxSelectable = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
            params.minSelectable = SkinManager.getInstance().getSkinResources().getColor("text_t7_color");
            params.gridColumns = StatusBarColorHelper.getStatusBarColor(context);
            params.enableCapture = SystemBarUtil.isLightColor(StatusBarColorHelper.getStatusBarColor(context));
            params.cropAspectX = SkinManager.getInstance().getSkinResources().getColor("bg_b9_color");
            params.cropAspectY = SkinManager.getInstance().getSkinResources().getDrawableId("icon_toolbar_close");
            params.previewLimit = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
            // Fixed limits written to the shared config on every call.
            params.maxFileSizeKb = 60;
            params.maxRetryCount = 3;
            params.timeoutSeconds = 10;
            params.maxItemCount = 100;
            // When a directory path is empty it falls back to the external cache directory. If
            // that is also unavailable, the paths stay empty.
            if (context.getExternalCacheDir() != null) {
                if (TextUtils.isEmpty(params.authority)) {
                    params.authority = context.getExternalCacheDir().getAbsolutePath();
                }

                if (TextUtils.isEmpty(params.captureDirectory)) {
                    params.captureDirectory = context.getExternalCacheDir().getAbsolutePath();
                }
            }
            (new MatisseConfigBuilder())
                    .setMimeTypes(params.selectedMimeTypes, params.showCamera)
                    .setEnableCompress(params.enableCompress)
                    .setAutoHideToolbar(params.autoHideToolbar)
                    .setSelectMode(params.selectMode)
                    .setMinWidth(params.minWidth)
                    .setDecorators(params.decorators)
                    .setRatio(params.ratio)
                    .setResources(params.resources)
                    .setAuthority(params.authority)
                    .setMaxHeight(params.maxHeight)
                    .setSelectedItems(params.selectedItems)
                    .setCaptureDirectory(params.captureDirectory)
                    .setScale(params.scaleX, params.scaleY)
                    .setEnableAnimation(params.enableAnimation)
                    .setForceGray(params.forceGray)
                    .setImageQuality(params.imageQuality)
                    .setVideoQuality(params.videoQuality)
                    .setColumnPadding(params.columnPadding)
                    .setRowPadding(params.rowPadding)
                    .setPageSize(params.pageSize)
                    .setPageIndex(params.pageIndex)
                    .setSpanCount(params.spanCount)
                    .setThumbnailWidth(params.thumbnailWidth)
                    .setThumbnailHeight(params.thumbnailHeight)
                    .setMaxSelectable(params.maxSelectable)
                    .setMinSelectable(params.minSelectable)
                    .setGridColumns(params.gridColumns)
                    .setEnableCapture(params.enableCapture)
                    .setCropAspectX(params.cropAspectX)
                    .setCropAspectY(params.cropAspectY)
                    .setPreviewLimit(params.previewLimit);

            // The Intent carries no extras. All settings were written to AlbumPickerConfig and the
            // builder above.
            return new Intent(context, MatisseActivity.class);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The guide window is closed before any result handling, so it closes even when the
        // fragment has lost its context.
        dismissLoadingDialog();
        logDebug("onRequestPermissionsResult, requestCode: " + requestCode +
                ", permissions: " + Arrays.toString(permissions) +
                ", grantResults: " + Arrays.toString(grantResults));
        if (getContext() == null){
            return;
        }
        // On API 34 and above, a grant of user-selected media access alone goes straight to
        // onMediaVisualGranted, and the dispatcher is skipped. Other outcomes go to
        // PermissionRequester by request code.
        if (Build.VERSION.SDK_INT >= 34) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") && grantResults[i] == 0) {
                    onMediaVisualGranted();
                    return;
                }
            }
        }
        // 使用调度类处理权限结果
        PermissionRequester.handlePermissionResult(this, requestCode, grantResults);
    }
}
