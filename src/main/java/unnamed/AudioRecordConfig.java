package unnamed;

import com.zalvotec.core.media.recoder.AudioRecoder;

/**
 * Settings of one recording: save directory, longest and shortest length in milliseconds and file
 * name. build() gives the AudioRecoder the recorder writes into (AudioRecordManager.setAudioData).
 * Unset values keep AudioRecoder's defaults.
 */
public class AudioRecordConfig {
    public String directory;
    public int maxDuration = -1;
    public int minDuration = -1;
    public String fileName;

    public AudioRecordConfig setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    public AudioRecordConfig setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        return this;
    }

    public AudioRecordConfig setMinDuration(int minDuration) {
        this.minDuration = minDuration;
        return this;
    }

    public AudioRecordConfig setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public AudioRecoder build() {
        AudioRecoder audio = new AudioRecoder(directory);
        if (maxDuration >= 0) {
            audio.setMaxLen(maxDuration);
        }
        if (minDuration >= 0) {
            audio.setMinLen(minDuration);
        }
        if (fileName != null) {
            audio.setFileName(fileName);
        }
        return audio;
    }
}
