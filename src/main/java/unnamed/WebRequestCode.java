/*
 * Holds one shared request-code constant, 0x3E9 (1001 decimal).
 */
package unnamed;

public final class WebRequestCode {
    public static final int REQUEST_CODE = 0x3E9;
}
