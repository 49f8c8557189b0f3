package unnamed;

import java.util.UUID;

/**
 * Ids of one showing of a game dialog (GameResultDialog): a new random id on every call.
 */
public class SessionIdUtil {
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
