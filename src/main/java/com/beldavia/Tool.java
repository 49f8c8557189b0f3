package com.beldavia;

/**
 * Small helpers of the chat layer.
 */
public final class Tool {
    private Tool() {
    }

    /** The room name of a room address "name@service": the part before the '@'. */
    public static String parseRoomName(String roomAddress) {
        if (roomAddress == null) {
            return null;
        }
        int at = roomAddress.indexOf('@');
        return at < 0 ? roomAddress : roomAddress.substring(0, at);
    }
}
