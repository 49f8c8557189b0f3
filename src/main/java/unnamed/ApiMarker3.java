/*
 * Marker annotation allowed on methods, constructors and types, with no members.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import androidx.annotation.Keep;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
@Keep
public @interface ApiMarker3 {
}
