package unnamed;

import com.zalvotec.platform.im.bean.IMMessageUpdate;

/**
 * Told when the native layer changed a stored IM message.
 */
public interface MessageUpdateListener {
    void updateMsg(IMMessageUpdate update);
}
