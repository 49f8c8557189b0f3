package unnamed;

import com.zalvotec.sdk.network.data.HttpLog;

/**
 * Receives one record per finished HTTP call (see HttpLogReporter).
 */
public interface HttpLogSink {
    void logHttp(HttpLog httpLog);
}
