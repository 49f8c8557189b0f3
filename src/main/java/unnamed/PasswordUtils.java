package unnamed;

/**
 * The room password as the room settings send it to the server. Nothing in the tree shows an
 * encoding the server expects, so encode passes the password on unchanged (null stays null).
 */
public final class PasswordUtils {
    private PasswordUtils() {
    }

    public static String encode(String password) {
        return password;
    }
}
