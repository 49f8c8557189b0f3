package unnamed;

/**
 * Carries the MetaMarker meta-annotation; declares no members.
 */
@MetaMarker
public @interface ServiceMarker {}
