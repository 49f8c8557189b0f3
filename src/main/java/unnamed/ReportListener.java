package unnamed;

import java.util.List;

/**
 * Receiver for room-list and room-event reports, each keyed by movieId and enterWay.
 */
public interface ReportListener {

    void reportRoomList(String movieId, List<String> idList, String desc, int enterWay);

    void reportRoomEvent(String movieId, int page, int status, boolean isNeedTouchLand, int enterWay, String idList);
}
