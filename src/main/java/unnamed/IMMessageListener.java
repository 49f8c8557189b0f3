/*
 * A callback interface whose one method receives an IM message with any payload type.
 */
package unnamed;

import com.zalvotec.platform.im.bean.IMMessageRecv;

public interface IMMessageListener {
    /**
     * 收到消息
     */
    void msg(IMMessageRecv<?> message);
}
