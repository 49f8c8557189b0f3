package unnamed;

/**
 * A filter the media picker applies to the items it offers; the picker settings keep a list of
 * them.
 */
public abstract class MediaPickerFilter {
}
