/*
 * Extends SessionInfo2 with an optional reflective Type. The interface is marked as available from
 * Kotlin 1.4.
 */
package unnamed;

import kotlin.SinceKotlin;
import java.lang.reflect.Type;
import androidx.annotation.Nullable;

@SinceKotlin(version = "1.4")
public interface TypeProvider extends SessionInfo2 {
    @Nullable Type getType();
}
