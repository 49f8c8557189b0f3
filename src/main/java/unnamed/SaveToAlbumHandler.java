/*
 * Saves an image named by a bridge call to the photo album once storage permission is granted.
 * handle puts the callback id, the params and a weak activity reference into a fresh handler,
 * which becomes the permission callback. havePermissions reads imagePath and takes one of three
 * routes: Glide downloads an http URL off the main thread, a data URI is base64-decoded into a
 * file, and any other value is treated as a local file path. The callback id is answered only on
 * the remote route. The denial callbacks re-prompt through PermissionGuard and report each group
 * to TrackEventReporter.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.PermissionManager;
import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import rx.Subscriber;

public class SaveToAlbumHandler implements BridgeModuleHandler, PermissionCallback {

    /**
     * Per-request state filled in by handle on a new instance. The instance that receives handle
     * leaves these fields null.
     */
    public WeakReference<FragmentActivity> activityRef;
    public Object callbackId;
    public JsonElement imageData;

    public static final String ACTION = "SaveToAlbum";

    @Override
    public void handle(Context context, String id, String method, JsonElement params, Map<String, Object> result, Object callbackId) {
        // A non-activity context or null params ends the call without answering the callback.
        if (!(context instanceof FragmentActivity) || params == null) {
            return;
        }
        final FragmentActivity fa = (FragmentActivity) context;

        // A new instance per request keeps the callback id and image data of overlapping requests
        // apart. The weak reference does not hold the activity while the permission prompt is
        // pending.
        SaveToAlbumHandler handler = new SaveToAlbumHandler();
        handler.callbackId = callbackId;
        handler.imageData = params;
        handler.activityRef = new WeakReference<>(fa);
        PermissionManager.requestStoragePermission(fa, handler, R.string.str_permission_storage_savephoto_desc);
    }

    @Override
    public void havePermissions(List<PermissionGroup> grantedPermissionGroups) {
        FragmentActivity fa = activityRef.get();
        if (fa != null) {
            String imagePath;
            try {
                // Any failure to read imagePath, such as params not being an object or the key
                // being absent, turns into an empty path.
                imagePath = imageData.getAsJsonObject().get("imagePath").getAsString();
            } catch (Exception e) {
                e.printStackTrace();
                imagePath = "";
            }
            // This return, like the malformed-data return below, also skips the granted-permission
            // report at the end.
            if (TextUtils.isEmpty(imagePath)) return;
            if (imagePath.startsWith("http")) { // 下载网络图片保存相册
                saveRemoteImage(fa, imagePath, callbackId);
            } else if (imagePath.startsWith("data")) { // base64格式的图片，利用base64解析保存到相册
                // Example: "data:image/png;base64,AAAA" splits into "data:image/png" and "AAAA";
                // splitting the first part on "/" gives "data:image" and "png", so the extension
                // is png.
                String[] splits = imagePath.split(";base64,");
                // A URI without ";base64,", or with it more than once, stops here with no save and
                // no callback.
                if (splits.length != 2) { // 数据源有误
                    return;
                }
                String extension = splits[0];
                String base64Image = splits[1];
                String[] splitExtensions = extension.split("/");
                if (splitExtensions.length == 2) { // 如果截取成功
                    extension = splitExtensions[1];
                } else {
                    // For example, "data:image" has no slash, and "a/b/c" gives three parts, so
                    // both fall back to jpg.
                    extension = "jpg"; // 没截取成功的，默认给jpg后缀
                }
                saveBase64Image(base64Image, extension);
            } else { // 直接保存至相册
                saveLocalImage(imagePath);
            }
        }

        // The activity reference is read again, so granted groups are reported only while the
        // activity exists and the list is non-empty.
        if (this.activityRef.get() != null && grantedPermissionGroups != null && grantedPermissionGroups.size() > 0) {
            for (PermissionGroup group : grantedPermissionGroups) {
                TrackEventReporter.reportPermission(activityRef.get(), group.getBuryName(), "critical", "allow", "");
            }
        }
    }

    @Override
    public void onPermissionsDenied(List<PermissionGroup> deniedPermissionGroups) {
        // Denied groups go back to PermissionGuard to be asked again, then each one is reported as
        // a reject with an empty last argument.
        if (this.activityRef.get() != null) {
            PermissionGuard.requestPermissionsSimple(this.activityRef.get(), deniedPermissionGroups);

            if (deniedPermissionGroups != null && deniedPermissionGroups.size() > 0) {
                for (PermissionGroup group : deniedPermissionGroups) {
                    TrackEventReporter.reportPermission(activityRef.get(), group.getBuryName(), "critical", "reject", "");
                }
            }
        }
    }

    @Override
    public void onPermissionsNeverAskAgain(List<PermissionGroup> neverAskAgainPermissionGroups) {
        if (this.activityRef.get() != null) {
            PermissionGuard.requestPermissionsSimple(this.activityRef.get(), neverAskAgainPermissionGroups);

            if (neverAskAgainPermissionGroups != null && neverAskAgainPermissionGroups.size() > 0) {
                for (PermissionGroup group: neverAskAgainPermissionGroups) {
                    // Same as the denial path, except the last argument is "yes" to mark
                    // never-ask-again.
                    TrackEventReporter.reportPermission(activityRef.get(), group.getBuryName(), "critical", "reject", "yes");
                }
            }
        }
    }

    @Override
    public void showRationaleForPermissions(ConfirmCallback confirmCallback, List<PermissionGroup> rationalePermissionGroups) {
        if (this.activityRef.get() != null) {
            // A rationale request takes the same PermissionGuard path as a denial but sends no
            // tracking report.
            PermissionGuard.requestPermissionsSimple(this.activityRef.get(), rationalePermissionGroups);
        }
    }

    /**
     * 保存远程图片
     *
     * @param fa 用于生命周期管理
     */
    public static void saveRemoteImage(FragmentActivity fa, String url, Object callbackId) {
        // Unsubscribing on ON_DESTROY drops a pending download, so onNext and the callback never
        // run for a destroyed activity.
        final CompositeSubscription sub = new CompositeSubscription();
        fa.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                sub.unsubscribe();
            }
        });
        sub.add(rx.Observable.create(new rx.Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                Bitmap bitmap = null;
                try {
                    // Integer.MIN_VALUE for both sizes is Glide's original-size marker. The
                    // blocking get() is why this runs on the io scheduler.
                    bitmap = Glide.with(fa).asBitmap()
                            .load(url)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                } catch (InterruptedException | ExecutionException e) {
                    // A failed load leaves bitmap null, which onNext turns into a toast and code
                    // "1".
                    e.printStackTrace();
                }
                // Only a single onNext is emitted; onCompleted is not signalled.
                subscriber.onNext(bitmap);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<Bitmap>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) { }

            @Override
            public void onNext(Bitmap bitmap) {
                // A successful load is saved as PNG named by the current millisecond time; the
                // callback gets "0" if the album save succeeds and "1" otherwise.
                if (bitmap != null) {
                    //保存成功
                    if (WBStoragePhotoAlbumManager.savePNGToPhotoAlbum(bitmap, String.valueOf(System.currentTimeMillis()))) {
                        AppToastUtil.show("图片保存成功");
                        BaseNativeHandler.invokeCallback(callbackId, "{\"code\":\"0\"}");//H5需要的回调方法
                    } else { //保存失败
                        BaseNativeHandler.invokeCallback(callbackId, "{\"code\":\"1\"}");//H5需要的回调方法
                    }
                } else {
                    AppToastUtil.show("网络图片加载失败");
                    BaseNativeHandler.invokeCallback(callbackId, "{\"code\":\"1\"}");//H5需要的回调方法
                }
            }
        }));
    }

    /**
     * 保存Base64格式图片
     */
    public static void saveBase64Image(String data, String extension) {
        FileOutputStream stream = null;
        try {
            // The file is written into the album directory as <millis>.<extension> before
            // WBStoragePhotoAlbumManager registers it.
            File file = new File(WBStoragePhotoAlbumManager.getPhotoDirPath(), System.currentTimeMillis() + "." + extension);
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            stream = new FileOutputStream(file);
            stream.write(bytes);
            // Closing here flushes the file before it is handed on. The close in finally then has
            // no further effect on an already closed FileOutputStream.
            stream.close();
            // 在这步调用`WBStoragePhotoAlbumManager`的方法进行保存
            WBStoragePhotoAlbumManager.saveToPhotoAlbum(file, true);
        } catch (FileNotFoundException e) {
            // Reached when the output file cannot be opened.
            AppToastUtil.show("base64格式图片解析失败！");
            e.printStackTrace();
        } catch (IOException | IllegalArgumentException e) {
            // Invalid base64 makes Base64.decode throw IllegalArgumentException before the file is
            // opened, so nothing is written.
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void saveLocalImage(String localPath) {
        File file = new File(localPath);
        // A missing local file shows a toast and returns without touching the album.
        if (!file.exists()) {
            AppToastUtil.show("本地路径图片加载失败！");
            return;
        }
        // 在这步调用`WBStoragePhotoAlbumManager`的方法进行保存
        WBStoragePhotoAlbumManager.saveToPhotoAlbum(file);
    }
}
