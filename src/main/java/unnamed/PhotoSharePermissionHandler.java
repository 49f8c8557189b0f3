/*
 * Share handler that asks for storage permission, showing the save-photo description string. The
 * follow-up is left to a SavePermissionCallback built from this handler, the content, the share
 * callback, the channel and the activity, which saves the image once access is granted.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.sdk.permission.PermissionManager;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;
import com.zalvotec.who.share.R;

public class PhotoSharePermissionHandler implements ChannelShareHandler {
    @Override
    public void share(@NonNull FragmentActivity activity, ShareCallback shareCallback, ShareChannelInfo channelInfo, ShareContentInfo contentInfo, ShareCompPanelInfo shareCompPanelInfo) {
        PermissionManager.requestStoragePermission(activity, new SavePermissionCallback(this, contentInfo, shareCallback, channelInfo, activity), R.string.str_permission_storage_savephoto_desc);
    }
}
