package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class TopicCardManager {
    public static final int $stable;
    @NonNull
    public static final TopicCardManager INSTANCE = new TopicCardManager();
    public static boolean firstFlag;
    public static boolean secondFlag;

    static {
        $stable = 8;
    }

    public final boolean getFirstFlag() {
        return firstFlag;
    }

    public final boolean getSecondFlag() {
        return secondFlag;
    }

    public final void setFirstFlag(boolean value) {
        firstFlag = value;
    }

    public final void setSecondFlag(boolean value) {
        secondFlag = value;
    }
}
