/*
 * Holds two int status codes: 4 for error and 5 for canceled.
 */
package unnamed;

public final class DownloadStatusCodes {
    public static final int STATUS_ERROR = 4;

    public static final int STATUS_CANCELED = 5;
}
