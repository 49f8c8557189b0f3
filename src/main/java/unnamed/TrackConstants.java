/*
 * Two compile-time String constants, inlined into callers when they compile.
 */
package unnamed;

public class TrackConstants {
    public static final String triggerTrackPoint = "TriggerTrackPoint";
    public static final String protocolStrategyMethod = "getProtocolStrategy";
}
