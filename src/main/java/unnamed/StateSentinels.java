/*
 * Holds three named marker objects used as sentinel values, each a single static final instance
 * shared by all users.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class StateSentinels {

    @FieldAnnotation
    @NonNull
    public static final NamedSymbol NULL_MARKER = new NamedSymbol("NULL");

    @FieldAnnotation
    @NonNull
    public static final NamedSymbol UNINITIALIZED_MARKER = new NamedSymbol("UNINITIALIZED");

    @FieldAnnotation
    @NonNull
    public static final NamedSymbol DONE_MARKER = new NamedSymbol("DONE");
}
