package unnamed;

/**
 * The split literal joins into one compile-time constant key.
 */
@Deprecated
public interface ConnectionParamKeys {

    /**
     * Parameter key for the maximum amount of garbage tolerated before
     * an HTTP response's status line.
     */
    @Deprecated
    String MAX_STATUS_LINE_GARBAGE = "http.connection" +
            ".max-status-line-garbage";

}
