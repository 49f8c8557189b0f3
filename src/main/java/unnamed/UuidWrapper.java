package unnamed;

/**
 * Final subclass that adds nothing to kotlin.uuid.UuidKt__UuidKt.
 */
public final class UuidWrapper extends kotlin.uuid.UuidKt__UuidKt {}
