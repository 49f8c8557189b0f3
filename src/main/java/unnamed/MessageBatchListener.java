/*
 * Callback that receives a batch of received IM messages as one list.
 */
package unnamed;

import com.zalvotec.platform.im.bean.IMMessageRecv;

import java.util.List;

public interface MessageBatchListener {

    /**
     * 监听一组消息
     *
     * @param msg：收到的消息
     */
    void msg(List<IMMessageRecv<?>> msg);
}
