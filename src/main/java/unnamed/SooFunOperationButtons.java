package unnamed;

import android.view.View;

/**
 * Holds the four operation button views.
 */
public final class SooFunOperationButtons {
    @NonNull2
    public final View changeRoom;
    @NonNull2
    public final View close;
    @NonNull2
    public final View collapse;

    @NonNull2
    public final View setting;

    /**
     * Every view is required: a null argument throws, naming the parameter, before any field is
     * set.
     */
    public SooFunOperationButtons(@NonNull2 View changeRoom, @NonNull2 View close, @NonNull2 View collapse, @NonNull2 View setting) {
        Intrinsics.checkNotNullParameter(changeRoom, "changeRoom");
        Intrinsics.checkNotNullParameter(close, "close");
        Intrinsics.checkNotNullParameter(collapse, "collapse");
        Intrinsics.checkNotNullParameter(setting, "setting");
        this.changeRoom = changeRoom;
        this.close = close;
        this.collapse = collapse;
        this.setting = setting;
    }

    @NonNull2
    public final View getChangeRoom() {
        return this.changeRoom;
    }

    @NonNull2
    public final View getClose() {
        return this.close;
    }

    @NonNull2
    public final View getCollapse() {
        return this.collapse;
    }

    @NonNull2
    public final View getSetting() {
        return this.setting;
    }
}
