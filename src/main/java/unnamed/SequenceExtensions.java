/*
 * Empty subclass that makes Kotlin's sequence extension functions available under this name.
 */
package unnamed;

import kotlin.sequences.SequencesKt___SequencesKt;

public final class SequenceExtensions extends SequencesKt___SequencesKt {
}
