package unnamed;

import com.zalvotec.who.event.LargeRoomEvent;

/**
 * A room's large picture changed: the room and the picture's address.
 */
public class LargeRoomImageEvent extends LargeRoomEvent {

    private String imageUrl;

    public LargeRoomImageEvent(String roomId, String imageUrl) {
        super(roomId);
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
