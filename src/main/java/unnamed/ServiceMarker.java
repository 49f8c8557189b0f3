package unnamed;


import com.google.common.annotations.GwtCompatible;
/**
 * Carries the MetaMarker meta-annotation; declares no members.
 */
@GwtCompatible
public @interface ServiceMarker {}
