/*
 * Final class with no members of its own; it only extends a Kotlin kotlin.io utility class.
 */
package unnamed;

public final class ConsoleHelper extends kotlin.io.FilesKt__UtilsKt {
}
