package unnamed;

/**
 * Codes and messages of the game storage's failures (MmkvStorageManager), answered to the game as
 * warnings beside the 2001 of a missing argument.
 */
public final class StorageErrors {
    public static final int EMPTY_KEY_CODE = 2002;
    public static final String EMPTY_KEY_MSG = "key is empty";
    public static final int SECRET_LENGTH_CODE = 2003;
    public static final String SECRET_LENGTH_MSG = "encryptKey length must be 16";
    public static final int CIPHER_CODE = 2004;
    public static final String CIPHER_MSG = "encrypt or decrypt fail";
    public static final int SPACE_FULL_CODE = 2005;
    public static final String SPACE_FULL_MSG = "storage space is full";
    public static final int VALUE_TOO_LARGE_CODE = 2006;
    public static final String VALUE_TOO_LARGE_MSG = "value is too large";

    private StorageErrors() {
    }
}
