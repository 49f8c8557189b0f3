/*
 * Event that carries a result code, a message, a position and a list of missions.
 */
package unnamed;

import com.zalvotec.who.user.bean.MissionData;

import java.util.ArrayList;
import java.util.List;

public class MissionListRefreshEvent extends RefreshMissionListEvent {
    /**
     * Starts at -1; missions starts as an empty list, never null.
     */
    public int code = -1;
    public String message;
    public int position;
    public List<MissionData.Mission> missions = new ArrayList<>();
}
