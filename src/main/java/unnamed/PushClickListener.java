package unnamed;

import com.zalvotec.push.base.bean.ChannelPushContent;

/**
 * Told when the user taps a notification of one of the vendor push channels.
 */
public interface PushClickListener {
    void onPushClick(ChannelPushContent data);
}
