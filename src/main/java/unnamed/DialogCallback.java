/*
 * Callbacks for push content being received or clicked, and for a received token.
 */
package unnamed;

import com.zalvotec.push.base.bean.ChannelPushContent;

public interface  DialogCallback{
    void onPushClick(ChannelPushContent pushContent);

    void onPushReceived(ChannelPushContent pushContent);

    void onTokenReceived(String token);

}
