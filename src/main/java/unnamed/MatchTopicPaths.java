/*
 * Builds topic strings of the form "/PT/<uid>/<topic>/c2s" or ".../s2c"; uid 42 and topic "abc"
 * give "/PT/42/abc/c2s". The get variants read the topic from the "matchRandom" config and return
 * "" if that lookup throws NullPointerException, while the build variants take the topic directly.
 */
package unnamed;

public class MatchTopicPaths {
    public static String getC2sTopic() {
        try {
            String topic = MqttConfigManager.getInstance().getConfig(MATCH_RANDOM_KEY).topic;
            return getRootPath() + "/" + topic + "/c2s";
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getS2cTopic() {
        try {
            String topic = MqttConfigManager.getInstance().getConfig(MATCH_RANDOM_KEY).topic;
            return getRootPath() + "/" + topic + "/s2c";
        } catch (NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String buildC2sTopic(String topic) {
        return getRootPath() + "/" + topic + "/c2s";
    }

    public static String buildS2cTopic(String topic) {
        return getRootPath() + "/" + topic + "/s2c";
    }

    public static String getRootPath() {
        return "/PT/" + UserSession.getUid();
    }

    public static final String MATCH_RANDOM_KEY = "matchRandom";
}
