package unnamed;

/**
 * Told when the player fails (MediaPlayer what / extra), for the audio feed error report.
 */
public interface ReportAudioFeedErrorListener {
    void onReportError(int what, int extra);
}
