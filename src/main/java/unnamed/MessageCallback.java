package unnamed;

import com.zalvotec.platform.im.bean.IMMessageRecv;

import java.util.List;

/**
 * Receives one page of messages loaded from the IM store (search, by time, by formats, around a
 * sid).
 */
public interface MessageCallback {
    void msg(List<IMMessageRecv<?>> msgs);
}
