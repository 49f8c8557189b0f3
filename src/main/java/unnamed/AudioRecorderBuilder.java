/*
 * Abstract fluent builder for an audio recorder: each setter returns the builder so calls chain,
 * and build produces the configured recorder.
 */
package unnamed;

import com.zalvotec.core.media.recoder.AudioRecoder;

public abstract class AudioRecorderBuilder {

    public abstract AudioRecorderBuilder setOutputPath(String path);

    public abstract AudioRecorderBuilder setSampleRate(int audioSampleRate);

    public abstract AudioRecorderBuilder setChannelCount(int channelCount);

    public abstract AudioRecorderBuilder setBitRate(int bitRate);

    public abstract AudioRecorderBuilder setEncoding(String encoding);

    public abstract AudioRecoder build();

}
