/*
 * Declares an audio recorder that is configured with a format, a strength listener and an output
 * path. It is then started, stopped and reset, and reports its elapsed time and the path it wrote.
 */
package com.zalvotec.common.util;

/**
 * Interface for sound meter
 */
public interface SoundMeter {

    /**
     * Start recording.
     */
    void start();

    void setSoundType(SoundType type);

    void setListener(SoundMeterImpl.SoundStrengthListener audioListener);

    void setOutputPath(String outputPath);

    /**
     * Stop recording.
     */
    void stop();

    void reset();

    long getElapsedTime();

    String getOutputPath();

    /**
     * Formats that setSoundType accepts.
     */
    enum SoundType {
        AMR, ACC
    }

}
