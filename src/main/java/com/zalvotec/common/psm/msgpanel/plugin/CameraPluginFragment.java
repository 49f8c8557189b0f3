/*
 * Lets the user take a photo from the chat plus panel, crop it and send it as a picture message. A
 * click checks the room switch bit and the host's send gate, saves pluginTag and sendMode, shows a
 * delayed guide window and asks CameraPermissions for the camera permission. The permission
 * outcome reaches openCamera or the denial handlers, and openCamera stores the capture target in
 * cameraImageUri. onActivityResult then crops that image, turns the crop into a file and hands it
 * to sendImageFiles. sendImageFiles uploads the file and reports its status through
 * sendUploadEvent, sending the picture through PictureMessageCache or to a listener or host
 * callback.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpProgressHandler;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.pickimage.PickImage;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ChatActionCallback;
import unnamed.ChatMsgEvent;
import unnamed.ClassRetainedMarker;
import unnamed.LoadingDialogManager;
import unnamed.NamedCountValue;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import unnamed.PermissionGuideWindow;
import unnamed.CameraPermissions;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import unnamed.PictureMessageCache;
import unnamed.SendGate;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import unnamed.UriToPathConverter;
import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import unnamed.NetworkUtils3;

/**
 * 相机
 */

@ClassRetainedMarker
public class CameraPluginFragment extends AbstractPluginFragment {

    /**
     * Request code for the crop step. onActivityResult tests this.index first, so if index were
     * also 2001, crop results would be taken as capture results and the crop branch would never
     * run.
     */
    public static final int REQUEST_CROP = 2001;

    /**
     * Set in openCamera before the capture starts, and read back in onActivityResult as the source
     * image for the crop.
     */
    public Uri cameraImageUri;
    /**
     * Saved on each click together with sendMode so that sendImageFiles can pass both to
     * createPictureMessage later.
     */
    public String pluginTag;
    public int sendMode;
    /**
     * Only overwritten when the activity or the parent fragment is a SendGate; otherwise it stays
     * true.
     */
    public boolean allowSend = true;//是否允许发送
    /**
     * Created on click and closed through dismissLoading once a permission outcome arrives,
     * whether granted or denied.
     */
    public PermissionGuideWindow loadingDialog = null;
    public int roomFuncSwitch;
    public boolean isTempChat;

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_photo);
    }

    @Override
    public int getSortOrder() {
        return 6;
    }

    @Override
    public void onPluginClick(final String pluginTag, int sendMode, Bundle bundle) {

        // bundle must not be null, since both values are read from it directly.
        roomFuncSwitch = bundle.getInt("room_func_switch");
        isTempChat = bundle.getBoolean("isTempChat");

        // Only the lowest bit is tested: 0x0003 & 0x0001 is 1 and blocks pictures, while 0x0002 &
        // 0x0001 is 0 and lets the click go on. The toast needs an attached activity, but the
        // click stops in either case.
        if (1 == (roomFuncSwitch & 0x0001)) {
            if (getActivity() != null) {
                AppToastUtil.showResIdToast(R.string.str_donot_send_picture);
                return;
            }
            return;
        }

        // The activity is asked first, so the parent fragment is consulted only when the activity
        // is not a SendGate.
        if (getActivity() != null && getActivity() instanceof SendGate) {
            allowSend = ((SendGate) getActivity()).isSendAllowed();
        } else if (getParentFragment() != null && getParentFragment() instanceof SendGate) {
            allowSend = ((SendGate) getParentFragment()).isSendAllowed();
        }

        if (!allowSend) {
            return;
        }
        try {
            this.pluginTag = pluginTag;
            this.sendMode = sendMode;

            // The guide window is only built while the fragment is alive, so a detached fragment
            // still requests permission but shows no window.
            if (PermissionGuideWindow.isFragmentAlive(this)) {
                loadingDialog = new PermissionGuideWindow(getActivity());
                loadingDialog.showDelayed(getActivity(), 3);
            }

            // The answer comes back through onRequestPermissionsResult, which hands it to
            // CameraPermissions to pick openCamera or a denial handler.
            CameraPermissions.requestCameraPermission(this);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled capture and cancelled crop results are both dropped here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // index is the request code that openCamera gave to startCapture. The cropped copy goes to
        // the app cache directory, named "crop" plus the current millisecond count.
        if (requestCode == this.index) {
            String fileName = "crop" + System.currentTimeMillis() + ".jpg";
            Uri photoUri = this.cameraImageUri;
            Uri destinationUri = Uri.fromFile(new File(getActivity().getCacheDir(), fileName));
            PickImage.CropBuilder builder = new PickImage.CropBuilder();
            builder.setSourceUri(photoUri)
                    .setDestinationUri(destinationUri)
                    .setQuality(SkinManager.getInstance().getTheme().getColor("bg_b9_color"))
                    .start(this, REQUEST_CROP);


        } else if (requestCode == REQUEST_CROP) {
            // A crop result with no intent carries no output Uri, so nothing is sent.
            if (data == null) {
                return;
            }
            Uri outputUri = PickImage.CropBuilder.getOutputUri(data);
            if (outputUri != null) {
                // The loading dialog stays up until sendImageFiles dismisses it after its network
                // check.
                LoadingDialogManager.getInstance().show(getContext(), null);
                // The converter gets a list with a single path. sendImageFiles reads only the
                // first file of the list it is given.
                new UriToPathConverter(getContext(), new UriToPathConverter.Callback() {
                    @Override
                    public void onConverted(List<File> files) {
                        sendImageFiles(files);
                    }
                }).convert(Collections.singletonList(outputUri.getPath()));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getResources().getString(R.string.str_paizhao);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // CameraPermissions turns the raw grant results into a call to one of the annotated
        // methods below.
        CameraPermissions.onRequestPermissionsResult(CameraPluginFragment.this, requestCode, grantResults);
    }

    /**
     * Closes the guide window, then lists only the permissions not yet granted, camera and
     * storage, so PermissionGuard explains just the missing ones.
     */
    private void showPermissionDialog(){
        dismissLoading();

        List<PermissionGroup> permissions = new ArrayList<>();
        if (!PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.CAMERA)) {
            PermissionGroup permission = new PermissionGroup(
                    R.drawable.icon_permission_camera,
                    getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_camera),
                    getResources().getString(R.string.str_permission_camera_desc)
            );
            permissions.add(permission);
        }
        if (!PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionGroup permission = new PermissionGroup(
                    com.zalvotec.sdk.permission.R.drawable.icon_permission_storage,
                    getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_storage),
                    getResources().getString(R.string.str_permission_storage_savephoto_desc)
            );
            permissions.add(permission);
        }

        PermissionGuard.requestPermissionsSimple(getActivity(),permissions);

    }

    /**
     * Differs from the never-ask handler only in the last report argument, which is empty here and
     * "yes" there.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void onCameraPermissionDenied() {

        showPermissionDialog();

        TrackEventReporter.reportPermission(getActivity(), "camera", "normal", "reject", "");
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void onCameraPermissionNeverAsk() {

        showPermissionDialog();

        TrackEventReporter.reportPermission(getActivity(), "camera", "normal", "reject", "yes");

    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The path goes into name and the percentage into value. count carries a status:
     * sendImageFiles passes 1 when an upload starts, 2 with progress, 0 with 100 on success and 3
     * with 0 on failure.
     */
    private void sendUploadEvent(String filePath, int count, double value) {
        NamedCountValue countValue = new NamedCountValue();
        countValue.setName(filePath);
        countValue.setValue(value);
        countValue.setCount(count);
        AppEventObserveManager.getInstance().notifyUploadImgListener(countValue);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    public void openCamera() {
        // Permission is granted at this point, so the guide window is no longer needed.
        dismissLoading();

        try {
            // The photo is written as "photo" plus the current millisecond count in the private
            // camera directory. Its Uri is stored before the capture so that onActivityResult can
            // find the file.
            String fileName = "photo" + System.currentTimeMillis() + ".jpg";
            String dir = WBStorageDirectoryManager.getPrivatePictureCameraDir();
            File photo = new File(dir, fileName);
            this.cameraImageUri = Uri.fromFile(photo);
            PickImage.CameraBuilder.startCapture(this, photo, index);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

        // This sits outside the try, so "allow" is reported even when no camera activity could be
        // started.
        TrackEventReporter.reportPermission(getActivity(), "camera", "normal", "allow", "");
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    public void onCameraPermissionRationale(PermissionRequest request) {
        // Shows the same guide dialog as a denial.
        showPermissionDialog();
    }

    /**
     * files must hold at least one element. Only the first is sent, and nothing happens without a
     * network.
     */
    public final void sendImageFiles(List<File> files) {
        if (!NetworkUtils3.isNetworkAvailable(getActivity())) {
            AppToastUtil.showToast(getString(R.string.network_error));
            return;
        }
        LoadingDialogManager.getInstance().dismiss();

        final String path = files.get(0).getAbsolutePath();
        int width = 0;
        int height = 0;
        if (!TextUtils.isEmpty(path)) {
            // With inJustDecodeBounds set, only the image size is read and no pixels are loaded;
            // BitmapFactory reports -1 for both sizes if the file cannot be decoded.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            width = options.outWidth;
            height = options.outHeight;
        }

        // Without a listener, the chosen image path is also announced to global observers.
        if (listener == null) {
            AppEventObserveManager.getInstance().notifyChooseImg(path);
        }

        if (getActivity() == null) {
            return;
        }
        // Hosts matched by simple class name, or any host with a listener, take the cache path:
        // the message is cached and shown before the upload, then updated with the uploaded URL.
        // All other hosts only upload and broadcast.
        if (TextUtils.equals(this.getActivity().getClass().getSimpleName(), "GroupChatActivity") ||
                TextUtils.equals(this.getActivity().getClass().getSimpleName(), "ChatActivity") ||
                TextUtils.equals(this.getActivity().getClass().getSimpleName(), "RoomChatActivity") ||
                listener != null) {
            final PictureMessageCache pictureCache = PictureMessageCache.getInstance();
            pictureCache.cacheMessage(path, pictureCache.createPictureMessage(sendMode, pluginTag, path, width, height, isTempChat));
            pictureCache.sendMessage(pictureCache.getPictureMessage(path));

            // Status 1 marks the start of the upload.
            sendUploadEvent(path, 1, 0);

            ImageUrlUtil.uploadImage(path, new ImageUrlUtil.UploadCallback() {
                @Override
                public void success(String response) {

                    // When neither a ChatActionCallback host nor a listener is present, the
                    // success is ignored: the cached entry keeps no URL and no completion status
                    // is posted.
                    if (!(getActivity() instanceof ChatActionCallback) && listener == null) {
                        return;
                    }

                    String url = ImageUrlUtil.getImageUrl(response);
                    pictureCache.updatePictureInfo(path, url, ImageUrlUtil.getThumbnailUrl(response), false, 0, path);
                    // The message is forwarded only when the URL starts with "http"; any other URL
                    // is logged remotely instead. The 100 percent status is posted in both cases.
                    if (url.startsWith("http")) {
                        pictureCache.forwardMessage(PictureMessageCache.getInstance().getPictureMessage(path), null);
                    } else {
                        WBLogger.Remote.logCustom(
                                2,
                                "ChatSendImage",
                                "url is : " + url + "  isEmoji is : false" + "  source is :" + CameraPluginFragment.class.getSimpleName() + "  location 2");
                    }

                    postUploadStatus(CameraPluginFragment.this, path, 0, 100);
                }

                @Override
                public void fail(ResponseInfo info) {
                    // On failure the cache entry gets empty URLs, the flag true and the value 2,
                    // and status 3 is posted.
                    pictureCache.updatePictureInfo(path, "", "", true, 2, path);
                    postUploadStatus(CameraPluginFragment.this, path, 3, 0);
                }

            }, new UpProgressHandler() {

                @Override
                public void progress(String key, double percent) {
                    // The uploader reports a fraction, scaled here to a percentage: 0.42 becomes
                    // 42.
                    postUploadStatus(CameraPluginFragment.this, path, 2, percent * 100);
                }

            }, null);

        } else {
            //广播
            sendUploadEvent(path, 1, 0);
            // No local message is built here. The uploaded URL goes to the listener if there is
            // one, otherwise to a ChatActionCallback host.
            ImageUrlUtil.uploadImage(path, new ImageUrlUtil.UploadCallback() {
                @Override
                public void success(String response) {
                    if (listener != null) {
                        String url = ImageUrlUtil.getImageUrl(response);
                        if (url.startsWith("http")) {
                            listener.sendImage(ImageUrlUtil.getImageUrl(response), ImageUrlUtil.getThumbnailUrl(response), false);
                        } else {
                            WBLogger.Remote.logCustom(
                                    2,
                                    "ChatSendImage",
                                    "url is : " + url + "  isEmoji is : false" + "  source is :" + CameraPluginFragment.class.getSimpleName() + "  location 1");
                        }
                    } else if (getActivity() instanceof ChatActionCallback) {
                        String url = ImageUrlUtil.getImageUrl(response);
                        if (url.startsWith("http")) {
                            ((ChatActionCallback) getActivity()).sendImage(ImageUrlUtil.getImageUrl(response), ImageUrlUtil.getThumbnailUrl(response), false);
                        } else {
                            WBLogger.Remote.logCustom(
                                    2,
                                    "ChatSendImage",
                                    "url is : " + url + "  isEmoji is : false" + "  source is :" + CameraPluginFragment.class.getSimpleName() + "  location 1");
                        }
                    }

                    //广播
                    if (listener == null) {
                        ChatMsgEvent chatMsgEvent = new ChatMsgEvent(CameraPluginFragment.this);
                        chatMsgEvent.setPreviewUrl(ImageUrlUtil.getThumbnailUrl(response));
                        chatMsgEvent.setImageUrl(ImageUrlUtil.getImageUrl(response));
                        chatMsgEvent.setEmoji(false);
                        AppEventObserveManager.getInstance().notifyEventChatMsgListener(chatMsgEvent);
                    }

                    postUploadStatus(CameraPluginFragment.this, path, 0, 100);
                }

                @Override
                public void fail(ResponseInfo info) {
                    // Global observers are told about the failure only when no listener handles
                    // results.
                    if (listener == null) {
                        AppEventObserveManager.getInstance().notifyUploadFail();
                    }
                    postUploadStatus(CameraPluginFragment.this, path, 3, 0);
                }

            }, new UpProgressHandler() {

                @Override
                public void progress(String key, double percent) {
                    postUploadStatus(CameraPluginFragment.this, path, 2, percent * 100);
                }

            }, null);
        }
    }

    /**
     * Static entry point that the anonymous upload callbacks use, with the enclosing fragment
     * passed in explicitly.
     */
    public static void postUploadStatus(CameraPluginFragment instance, String filePath, int uploadStatus, double percentage) {
        instance.sendUploadEvent(filePath, uploadStatus, percentage);
    }

    /**
     * Static entry point that sends already chosen files through the same path as a cropped photo.
     */
    public static void forwardChosenFiles(CameraPluginFragment instance, List<File> files) {
        instance.sendImageFiles(files);
    }

}
