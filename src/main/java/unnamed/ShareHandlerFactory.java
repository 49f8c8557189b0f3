package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

/**
 * Maps a share channel type to its handler; other types go on by the channel's shareType.
 */
public class ShareHandlerFactory {
    public static ChannelShareHandler createShareHandler(@NonNull FragmentActivity activity,
                                                  ShareCallback shareCallback, ShareChannelInfo shareChannelInfo, ShareContentInfo shareContentInfo) {
        ChannelShareHandler wrapper = null;
        // Throws NullPointerException if shareChannelInfo is null.
        switch (shareChannelInfo.channelType) {
            // Types 1 and 2 share one router.
            case 1:
            case 2:
                wrapper = new ShareRouter();
                break;
            // Publishing to the feed.
            case 3:
                wrapper = new ShareNavigator();
                break;
            // Saving the picture to the album, after the storage permission.
            case 4:
                wrapper = new PhotoSharePermissionHandler();
                break;
            // Types 5 through 8 all use the one handler that goes on by the channel's shareType.
            case 5:
            case 6:
            case 7:
            case 8:
                wrapper = new ShareTypeRouter();
                break;
            // Adding the picture to the favourite emojis.
            case 9:
                wrapper = new EmojiShareHandler();
                break;
            // Types 10, 11 and 14 to 16 and unlisted types go on by the channel's shareType.
            default:
                wrapper = new ShareTypeRouter();
                break;
        }
        return wrapper;
    }
}
