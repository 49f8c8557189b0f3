package unnamed;

import com.zalvotec.platform.im.bean.IMMessageRecv;

import java.util.List;

/**
 * Receives the IM messages the native layer delivered, in one batch per call.
 */
public interface MessageReceiveListener {
    void receiveMsg(List<IMMessageRecv<?>> msgs);
}
