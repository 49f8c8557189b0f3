package unnamed;

/**
 * The JuLiang app key of this build; none is packed into this tree, so it is empty.
 */
public final class JuLiangKeys {
    private static final String KEY = "";

    private JuLiangKeys() {
    }

    public static String getKey() {
        return KEY;
    }
}
