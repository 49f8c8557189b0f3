/*
 * Shares by opening the channel's jump URL instead of sending the content. A URL that passes
 * UrlBuilder.isValidUrl opens in an ApiInvokeFragment dialog over the activity; any other URL goes
 * through RouteNavigator.
 */
package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.who.friend.fragment.ApiInvokeFragment;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;

@Deprecated
public class JumpUrlShareHandler implements ChannelShareHandler {

    @Override
    public void share(FragmentActivity activity, ShareCallback callback, final ShareChannelInfo channelInfo,
                      ShareContentInfo contentInfo, ShareCompPanelInfo compPanelInfo) {
        // With no jump URL the method returns without doing anything, and the callback is not
        // called.
        if (TextUtils.isEmpty(channelInfo.jumpUrl)) {
            return;
        }

        String jumpUrl = channelInfo.jumpUrl;

        boolean isJsSdkUrl = !TextUtils.isEmpty(jumpUrl) && UrlBuilder.isValidUrl(jumpUrl);
        if (isJsSdkUrl) {

            // Opens the URL with the default type, no extra argument, and false as the last flag,
            // then shows it under the class-name tag.
            ApiInvokeFragment fragment = ApiInvokeFragment.newInstance(jumpUrl, ApiInvokeFragment.TYPE_DEFAULT, null, false);
            fragment.show(activity.getSupportFragmentManager(), ApiInvokeFragment.CLASS_NAME);

        } else {
            RouteNavigator.navigate(activity, channelInfo.jumpUrl);
        }
    }

}
