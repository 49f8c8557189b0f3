package com.zalvotec.common.core.storage.db.room;

/** The answer of a room chat action (ChatRoomService.joinRoomChat): success, or failed with the server's message. */
public interface Action {
    void failed(String msg);

    void success();
}
