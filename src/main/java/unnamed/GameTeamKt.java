/*
 * Builds and publishes team commands over MQTT. Every command goes through sendMessage or
 * sendMessageObserved, which wrap a cmd name and a string body in an MqttMessage and publish its
 * data on the topic from getC2sTopic. The per-command helpers only assemble the JSON body, or pass
 * an empty body when the command takes no arguments. The topic is rebuilt on every send from
 * GameInviteInitializer's topic segment and the "matchRandom" MQTT config, so a send uses whatever
 * config is current at that moment. Helpers that build JSON either declare JSONException or
 * rethrow it unchecked through sneakyThrow.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.gameinvite.GameInviteInitializer;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class GameTeamKt {

    /**
     * Command names passed as the cmd argument of sendMessage; for example createTeam sends
     * CREATE_TEAM and exitTeam sends EXIT_TEAM.
     */
    public static final String CREATE_TEAM = "createTeam";
    public static final String DISBAND_SCENE_TEAM = "disbandSceneTeam";
    public static final String SCENE_TEAM_DISBANDED = "sceneTeamDisbanded";
    public static final String GET_SCENE_TEAM_INFO = "getSceneTeamInfo";
    public static final String GET_TEAM_CONF = "getTeamConf";
    public static final String GET_TEAM_INFO = "getTeamInfo";
    public static final String EXIT_GAME = "exitGame";
    public static final String JOIN_GAME = "joinGame";
    public static final String EXIT_TEAM = "exitTeam";
    public static final String TEAM_EXITED = "teamExited";
    public static final String JOIN_TEAM = "joinTeam";
    public static final String PREPARE_TEAM = "prepareTeam";
    public static final String REMIND_TEAM = "remindTeam";
    public static final String SCENE_MAINTAIN = "sceneMaintain";
    public static final String SEND_TEAM_MSG = "sendTeamMsg";
    public static final String START_TEAM = "startTeam";
    public static final String OPEN_TEAM_DIALOG = "openTeamDialog";
    public static final String LEAVE_TEAM = "leaveTeam";
    public static final String UPDATE_TEAM = "updateTeam";
    public static final String DISBAND_TEAM = "disbandTeam";
    public static final String KICK_TEAM = "kickTeam";

    public static final String TEAM_INFO = "teamInfo";

    public static final String TEAM_CREATED = "teamCreated";

    public static final String SCENE_TEAM_INFO = "sceneTeamInfo";

    public static final String TEAM_INFO_GOT = "teamInfoGot";

    public static final String TEAM_CONF_GOT = "teamConfGot";

    public static final String TEAM_PREPARED = "teamPrepared";

    public static final String TEAM_REMINDED = "teamReminded";

    public static final String TEAM_JOINED = "teamJoined";

    public static final String TEAM_STARTED = "teamStarted";

    public static final String TEAM_LEFT = "teamLeft";

    public static final String TEAM_UPDATED = "teamUpdated";

    public static final String TEAM_DISBANDED = "teamDisbanded";

    public static final String TEAM_KICKED = "teamKicked";

    public static final String SCENE_TEAM_INFO_GOT = "sceneTeamInfoGot";

    public static final String LOAD_TEAM = "loadTeam";

    public static final String TEAM_LOADED = "teamLoaded";

    public static final String TEAM_MSG_SENT = "teamMsgSent";

    public static final String TIP = "tip";

    public static final String TEAM_INVITE = "TeamInvite";

    public static final String CONNECT_STATUS = "connectStatus";

    public static final String SCENE_TEAM_INFO_INCREMENT_UPDATE = "sceneTeamInfoIncrementUpdate";

    /**
     * With topic segment g and a "matchRandom" config topic m this returns "/PT/g/m/c2s"; both
     * parts are read on each call rather than cached.
     */
    public static final String getC2sTopic() {
        return "/PT/" + GameInviteInitializer.INSTANCE.getGameInviteConfig().getTopicSegment() + "/" +
                MqttConfigManager.getInstance().getConfig("matchRandom").topic + "/c2s";
    }

    /**
     * Same path as getC2sTopic but ending in "/s2c", so the two topics differ only in that last
     * segment.
     */
    public static final String getS2cTopic() {
        return "/PT/" + GameInviteInitializer.INSTANCE.getGameInviteConfig().getTopicSegment() + "/" +
                MqttConfigManager.getInstance().getConfig("matchRandom").topic + "/s2c";
    }

    /**
     * Fire-and-forget publish: wraps cmd and msg in a request packet (MqttMessage: the signed-in
     * uid and ticket) addressed to the c2s topic and hands the encoded bytes to the client. An
     * empty msg leaves the body out; commands without arguments rely on that.
     */
    public static final void sendMessage(ChatClient chatClient, String cmd, String msg) {
        // The topic is read once and used both inside the request packet and as the publish topic,
        // so the two match within one send.
        String c2sTopic = getC2sTopic();
        RustLogger.log(" ===>[rust] 发送cmd给 " + c2sTopic + ",  cmd:" + cmd + " ,  msg:" + msg);
        MqttMessage rustRequest = new MqttMessage(c2sTopic, cmd, msg);
        MqttPublishMessage message = new MqttPublishMessage();
        message.topic = c2sTopic;
        // The payload is the whole packet from getData, not msg alone.
        message.payload = rustRequest.getData();
        chatClient.publish(message);
    }

    /**
     * Same steps as sendMessage, except that publishObserver is handed to the client's
     * two-argument publish together with the message.
     */
    public static final void sendMessageObserved(ChatClient chatClient, String cmd, String msg, PublishObserver publishObserver) {
        String c2sTopic = getC2sTopic();
        RustLogger.log(" ===>[rust] 发送cmd给 " + c2sTopic + ",  cmd:" + cmd + " ,  msg:" + msg);
        MqttMessage rustRequest = new MqttMessage(c2sTopic, cmd, msg);
        MqttPublishMessage message = new MqttPublishMessage();
        message.topic = c2sTopic;
        message.payload = rustRequest.getData();
        chatClient.publish(message, publishObserver);
    }

    /**
     * Serialises message with toString and sends it as the body; a null message throws
     * NullPointerException before anything is published.
     */
    public static final void sendJsonMessage(ChatClient chatClient, String cmd, JSONObject message) {
        String jsonString = message.toString();
        sendMessage(chatClient, cmd, jsonString);
    }

    public static final void getSceneTeamInfo(ChatClient chatClient, String sceneCode, String sceneValue) {
        // The try/catch only routes the checked JSONException from put through sneakyThrow; any
        // exception from building or sending reaches the caller unchanged and undeclared.
        try {
            JSONObject json = new JSONObject();
            json.put("sceneCode", sceneCode);
            json.put("sceneValue", sceneValue);
            String jsonString = json.toString();
            sendMessage(chatClient, GET_SCENE_TEAM_INFO, jsonString);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Commands without arguments, here and below, pass an empty string rather than null as msg.
     */
    public static final void getTeamConf(ChatClient chatClient) {
        sendMessage(chatClient, GET_TEAM_CONF, "");
    }

    public static final void getTeamInfo(ChatClient chatClient) {
        sendMessage(chatClient, GET_TEAM_INFO, "");
    }

    /**
     * sid, teamId and joinTeamType come straight from the JoinTeamInfo getters, with no checks
     * here.
     */
    public static final void joinTeam(ChatClient chatClient, GameInviteTeamManager.JoinTeamInfo joinTeamInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put("sid", joinTeamInfo.getSid());
            json.put("teamId", joinTeamInfo.getTeamId());
            json.put("joinTeamType", joinTeamInfo.getJoinTeamType());
            String jsonString = json.toString();
            sendMessage(chatClient, JOIN_TEAM, jsonString);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void prepareTeam(ChatClient chatClient) {
        sendMessage(chatClient, PREPARE_TEAM, "");
    }

    public static final void remindTeam(ChatClient chatClient) {
        sendMessage(chatClient, REMIND_TEAM, "");
    }

    /**
     * Title, scene code and value, and game, sub, tab and team types are always written; msgId,
     * teamIntroduction and ext are added only when present, so an empty value is left out of the
     * body rather than sent empty.
     */
    public static final void createTeam(ChatClient chatClient, GameInviteTeamManager.CreateTeamInfo createTeamInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put("title", createTeamInfo.getTitle());
            json.put("sceneCode", createTeamInfo.getSceneCode());
            json.put("sceneValue", createTeamInfo.getSceneValue());
            json.put("gameType", createTeamInfo.getGameType());
            json.put("subType", createTeamInfo.getSubType());
            json.put("tabType", createTeamInfo.getTabType());
            json.put("teamType", createTeamInfo.getTeamType());
            String msgId = createTeamInfo.getMsgId();
            if (!TextUtils.isEmpty(msgId)) {
                json.put("msgId", msgId);
            }
            if (!TextUtils.isEmpty(createTeamInfo.getTeamIntroduction())) {
                json.put("teamIntroduction", createTeamInfo.getTeamIntroduction());
            }
            Map<String, Object> unifyUrlExt = createTeamInfo.getUnifyUrlExt();
            // ext is nested as a JSON object built from the map, e.g. {"ext":{"k":"v"}} for a
            // one-entry map; a null map and an empty map both skip the key.
            if (unifyUrlExt != null && !unifyUrlExt.isEmpty()) {
                json.put("ext", new JSONObject(createTeamInfo.getUnifyUrlExt()));
            }
            String jsonString = json.toString();
            sendMessage(chatClient, CREATE_TEAM, jsonString);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void maintainScene(ChatClient chatClient, String sceneCode, String sceneValue, String operationType) {
        try {
            JSONObject json = new JSONObject();
            json.put("sceneCode", sceneCode);
            json.put("sceneValue", sceneValue);
            json.put("operationType", operationType);
            String jsonString = json.toString();
            sendMessage(chatClient, SCENE_MAINTAIN, jsonString);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Declares JSONException instead of using sneakyThrow, so callers must handle it; updateTeam,
     * kickTeam and disbandSceneTeam do the same.
     */
    public static final void sendTeamMsg(ChatClient chatClient, String teamId, JSONObject message) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("teamId", teamId);
        // message is nested as an object, not a string, so the body reads
        // {"teamId":...,"message":{...}} rather than holding escaped JSON text.
        json.put("message", message);
        String jsonString = json.toString();
        sendMessage(chatClient, SEND_TEAM_MSG, jsonString);
    }

    public static final void startTeam(ChatClient chatClient) {
        sendMessage(chatClient, START_TEAM, "");
    }

    public static final void exitTeam(ChatClient chatClient) {
        sendMessage(chatClient, EXIT_TEAM, "");
    }


    /**
     * Publishes the same EXIT_TEAM command as exitTeam; the only difference is the observer passed
     * on.
     */
    public static final void exitTeamObserved(ChatClient chatClient, PublishObserver publishObserver) {
        sendMessageObserved(chatClient, EXIT_TEAM, "", publishObserver);
    }

    public static final void leaveTeam(ChatClient chatClient) {
        sendMessage(chatClient, LEAVE_TEAM, "");
    }

    /**
     * teamIntroduction is written as given; unlike createTeam there is no emptiness check here.
     */
    public static final void updateTeam(ChatClient chatClient, String teamId, String teamIntroduction) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("teamId", teamId);
        json.put("teamIntroduction", teamIntroduction);
        String jsonString = json.toString();
        sendMessage(chatClient, UPDATE_TEAM, jsonString);
    }

    public static final void disbandTeam(ChatClient chatClient, String teamId) {
        try {
            JSONObject json = new JSONObject();
            json.put("teamId", teamId);
            String jsonString = json.toString();
            sendMessage(chatClient, DISBAND_TEAM, jsonString);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void kickTeam(ChatClient chatClient, String toUid, boolean black) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("toUid", toUid);
        // black is stored as a JSON boolean, so the body carries true or false, not a quoted
        // string.
        json.put("black", black);
        String jsonString = json.toString();
        sendMessage(chatClient, KICK_TEAM, jsonString);
    }

    /**
     * Uses the same sceneCode and sceneValue keys as getSceneTeamInfo and maintainScene, so all
     * three identify a scene the same way.
     */
    public static final void disbandSceneTeam(ChatClient chatClient, String sceneCode, String sceneValue) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("sceneCode", sceneCode);
        json.put("sceneValue", sceneValue);
        String jsonString = json.toString();
        sendMessage(chatClient, DISBAND_SCENE_TEAM, jsonString);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the cast is unchecked and erased
        // and the original throwable is rethrown as it is; callers write throw sneakyThrow(...) so
        // the compiler sees that the branch ends.
        throw (T) thrown;
    }

}
