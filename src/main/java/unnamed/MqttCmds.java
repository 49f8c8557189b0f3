package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The MQTT command names of each player-layer manager, by which AudioPlayControllerCenter routes a room message to the
 * manager that handles it (team war, meeting = blind date, topic card, video). The lists are the commands the managers
 * themselves handle.
 */
public final class MqttCmds {
    public static final MqttCmds cmds = new MqttCmds();

    private static final List<String> TEAM_WAR = Arrays.asList("teamWarMode", "teamWarStart", "teamWarDelay", "teamWarEnd",
            "teamWaring", "teamWarSync", "teamWarPk", "teamWarPunishEnd");
    private static final List<String> MEETING = Arrays.asList("blindDateInfo", "blindDateStage", "blindDateLoveTip",
            "blindDateSuccess2PairsShow", "blindDateTogetherContributionDetail", "blindDateContribution2User",
            "blindDateContributionSumList", "blindDateResultShow");
    private static final List<String> TOPIC = Arrays.asList("topicCardUserCount", "topicCard0", "topicCardPublicAnswer",
            "topicCardRanks");
    private static final List<String> VIDEO = Arrays.asList("stopVideoLive", "startVideoLive0",
            "liveVideoPositionPermissionList");

    private MqttCmds() {
    }

    /** The blind manager's commands: none is known, so no message creates it. */
    public List<String> blindCmd() {
        return Collections.emptyList();
    }

    public List<String> teamWarCmd() {
        return TEAM_WAR;
    }

    public List<String> meetingCmd() {
        return MEETING;
    }

    public List<String> topicCmd() {
        return TOPIC;
    }

    public List<String> videoCmd() {
        return VIDEO;
    }
}
