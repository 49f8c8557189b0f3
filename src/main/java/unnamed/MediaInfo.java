/*
 * Read-only description of a media item's types, codecs and content length.
 */
package unnamed;

public interface MediaInfo {
    String getMimeType();

    String getContainerFormat();

    String getVideoCodec();

    String getAudioCodec();

    String getSubType();

    long getContentLength();
}
