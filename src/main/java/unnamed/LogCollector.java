package unnamed;

import org.json.JSONException;

/**
 * Provide methods for log collect
 */
public interface LogCollector {

    /**
     * If a log needs to be collected in the collector
     */
    boolean logCollect(String bizInfo) throws JSONException;

    /**
     * The handler of the collected log
     */
    CollectResult process(CollectRequest collectRequest) throws InterruptedException;
}
