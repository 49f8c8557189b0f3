/*
 * Empty interface that only extends Marker and carries three annotations.
 */
package unnamed;

import kotlin.SinceKotlin;
@ApiMarker
@BinaryMarker
@SinceKotlin(version = "1.3")
public interface AnnotatedMarker extends Marker {
}
