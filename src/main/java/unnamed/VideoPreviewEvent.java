package unnamed;

/**
 * RxBus event VideoPreviewActivity posts on each resume when it was opened with source 1 (the
 * picker's preview); it carries nothing.
 */
public class VideoPreviewEvent {
}
