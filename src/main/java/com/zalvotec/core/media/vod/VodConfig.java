package com.zalvotec.core.media.vod;

/**
 * A VodPlayer's settings. The engine copies them field by field to and from its own config
 * (AliVodPlayer through Gson), so only the fields both share carry over; none is set by the app yet.
 */
public class VodConfig {
}
