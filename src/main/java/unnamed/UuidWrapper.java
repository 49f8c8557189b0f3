package unnamed;

/**
 * Final subclass that adds nothing to kotlin.uuid.b.
 */
public final class UuidWrapper extends kotlin.uuid.b {}
