/*
 * Lets other modules set the room chat mode as an int code.
 */
package com.zalvotec.common.psm.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IRoomChatProvider extends IProvider {
    void setRoomChatMode(int gameChatTextMode);
}
