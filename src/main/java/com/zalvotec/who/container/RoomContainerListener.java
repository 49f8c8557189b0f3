/*
 * Callback that RoomContainer invokes right after it appends a parsed chat message to the caller's
 * list.
 */
package com.zalvotec.who.container;

public interface RoomContainerListener extends ContainerListener {

    public void onChatMessageAdded();
}
