package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Topics on an MQTT v5 channel: the server addresses the user's own per-user topics by name
 * only, so "/PT/42/notify/s2c" is "notify" there (ImClient subscribes to the same two forms).
 * Any other topic is sent as it is.
 */
public final class TopicCodec {

    private static final Pattern PER_USER = Pattern.compile("^/PT/[^/]+/(.+)/s2c$");

    private TopicCodec() {
    }

    public static String encode(String topic) {
        if (topic == null) {
            return null;
        }
        Matcher m = PER_USER.matcher(topic);
        return m.matches() ? m.group(1) : topic;
    }
}
