package com.zalvotec.core.media.vod;

/**
 * How a VodPlayer fits the video into its view: 0 fit inside, 1 fill (cropped), 2 stretch.
 */
public enum ScaleMode {
    SCALE_ASPECT_FIT(0),
    SCALE_ASPECT_FILL(1),
    SCALE_TO_FILL(2);

    private final int value;

    ScaleMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
