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

    // ---- Topic card state TopicCardPresenter keeps ----
    /** The room has a topic card open (server status 1). */
    public static boolean topicCardOpen;
    /** The card is on screen (not collapsed to the close bubble). */
    public static boolean topicCardVisible;

    public final boolean isTopicCardOpen() {
        return topicCardOpen;
    }

    public final void setTopicCardOpen(boolean value) {
        topicCardOpen = value;
    }

    public final void setTopicCardVisible(boolean value) {
        topicCardVisible = value;
    }

    /** Whether the card is shown right now (the state setTopicCardVisible keeps). */
    public final boolean isTopicCardDisplayed() {
        return topicCardVisible;
    }

    /** Same state under the name AudioRoomOneStepToEndFragment reads. */
    public final boolean isShowing() {
        return topicCardVisible;
    }
}
