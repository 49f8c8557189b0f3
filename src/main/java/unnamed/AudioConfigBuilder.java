package unnamed;

/**
 * The form callers start a recording config from: new AudioConfigBuilder().setDirectory(...)...
 */
public class AudioConfigBuilder extends AudioRecordConfig {
}
