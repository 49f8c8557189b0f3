package unnamed;

import java.lang.reflect.Type;
import androidx.annotation.Nullable;

@SinceVersion(version = "1.4")
public interface TypeProvider extends SessionInfo2 {
    /**
     * May return null, so callers must handle a missing type.
     */
    @Nullable Type getType();
}
