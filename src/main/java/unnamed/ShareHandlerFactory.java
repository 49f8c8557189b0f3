package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

/**
 * Maps a share channel type to its handler; unlisted types fall back to the default handler.
 */
public class ShareHandlerFactory {
    public static ShareHandler2 createShareHandler(@NonNull FragmentActivity activity,
                                                  ShareCallback shareCallback, ShareChannelInfo shareChannelInfo, ShareContentInfo shareContentInfo) {
        ShareHandler2 wrapper = null;
        // Throws NullPointerException if shareChannelInfo is null.
        switch (shareChannelInfo.channelType) {
            // Types 1 and 2 share one router.
            case 1:
            case 2:
                wrapper = new ShareRouter();
                break;
            case 3:
                wrapper = new ShareChannel3Handler();
                break;
            case 4:
                wrapper = new ShareChannel4Handler();
                break;
            // Types 5 through 8 all use the channel-5 handler.
            case 5:
            case 6:
            case 7:
            case 8:
                wrapper = new ShareChannel5Handler();
                break;
            case 9:
                wrapper = new ShareChannel9Handler();
                break;
            case 10:
                wrapper = new ShareChannel10Handler();
                break;
            case 11:
                wrapper = new ShareChannel11Handler();
                break;
            case 14:
                wrapper = new ShareChannel14Handler();
                break;
            case 15:
                wrapper = new ShareChannel15Handler();
                break;
            case 16:
                wrapper = new ShareChannel16Handler();
                break;
            default:
                wrapper = new DefaultShareHandler();
                break;
        }
        return wrapper;
    }
}
