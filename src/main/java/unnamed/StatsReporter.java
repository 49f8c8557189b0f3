/*
 * Contract for reporting playback, error and ReportData statistics under a session id, with a
 * debug switch and a flush.
 */
package unnamed;

public interface StatsReporter {

  void setSessionId(String sid);

  void reportPlayback(int errorCode, String message, long nInfo, String deviceId, long msaccount, boolean isLive);

  void reportError(String title, String infoMessage, int errorCode, String threadName, String errorStack);

  void setDebug(boolean debug);

  void reportData(ReportData data);

  void flush();
}
