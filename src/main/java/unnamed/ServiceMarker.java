package unnamed;


import com.google.common.annotations.GwtCompatible;
/**
 * Carries the GwtCompatible meta-annotation; declares no members.
 */
@GwtCompatible
public @interface ServiceMarker {}
