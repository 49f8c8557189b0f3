package unnamed;

import kotlin.SinceKotlin;
import java.lang.reflect.Type;

@SinceKotlin(version = "1.4")
public interface TypeProvider extends SessionInfo2 {
    /**
     * May return null, so callers must handle a missing type.
     */
    @Nullable2 Type getType();
}
