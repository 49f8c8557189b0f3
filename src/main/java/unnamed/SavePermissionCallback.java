/*
 * Bridges the storage-permission request to the photo-album save. With permission granted, it
 * saves contentInfo.img and hands the result to a PhotoAlbumSaveCallback, which reads this
 * object's fields. On rationale, denial or never-ask-again, it asks the permission guard for the
 * denied groups and tells the share callback, when present, with code 0 and a "no permission"
 * message; the two denial cases also report each denied group as a critical rejection.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

import java.util.List;

public class SavePermissionCallback implements PermissionCallback {
    public final PhotoSharePermissionHandler handler;
    public final ShareContentInfo contentInfo;
    /**
     * May be null; every use checks it before calling.
     */
    public final ShareCallback callback;
    public final ShareChannelInfo channelInfo;
    public final FragmentActivity activity;
    public SavePermissionCallback(PhotoSharePermissionHandler handler, ShareContentInfo contentInfo, ShareCallback shareCallback,
                           ShareChannelInfo channelInfo, FragmentActivity activity) {
        this.handler = handler;
        this.contentInfo = contentInfo;
        this.callback = shareCallback;
        this.channelInfo = channelInfo;
        this.activity = activity;
    }

    @Override
    public void havePermissions(List< PermissionGroup > perms) {
        // The save callback keeps this object so it can reach callback, channelInfo and
        // contentInfo when the save finishes.
        WBStoragePhotoAlbumManager.saveToPhotoAlbum(contentInfo.img, new PhotoAlbumSaveCallback(this));
    }

    @Override
    public void showRationaleForPermissions(ConfirmCallback callback, List< PermissionGroup > deniedPerms) {
        PermissionGuard.requestPermissionsSimple(activity, deniedPerms);
        if(this.callback != null)
            this.callback.onShareSuccess(channelInfo, contentInfo, 0, "没有权限");
    }

    @Override
    public void onPermissionsDenied(List< PermissionGroup > deniedPerms) {
        PermissionGuard.requestPermissionsSimple(activity, deniedPerms);
        if(this.callback != null)
            this.callback.onShareSuccess(channelInfo, contentInfo, 0, "没有权限");
        // The null and size checks make a null or empty list skip the tracking reports.
        if(deniedPerms != null && deniedPerms.size() > 0){
            for(PermissionGroup item : deniedPerms){
                TrackEventReporter.reportPermission(activity, item.getBuryName(), "critical", "reject", "");
            }
        }
    }

    @Override
    public void onPermissionsNeverAskAgain(List< PermissionGroup > deniedPerms) {
        PermissionGuard.requestPermissionsSimple(activity, deniedPerms);
        if(this.callback != null)
            this.callback.onShareSuccess(channelInfo, contentInfo, 0, "没有权限");
        // Same reporting as on denial, but the last tracking field is "yes" to mark the
        // never-ask-again case.
        if(deniedPerms != null && deniedPerms.size() > 0){
            for(PermissionGroup item : deniedPerms){
                TrackEventReporter.reportPermission(activity, item.getBuryName(), "critical", "reject", "yes");
            }
        }
    }
}
