/*
 * Holds four non-null views: change room, close, collapse and setting. The constructor rejects any
 * null argument with Kotlin's parameter check, which names that argument, before any field is
 * assigned.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class SooFunOperationButtons {
    @NonNull
    public final View changeRoom;
    @NonNull
    public final View close;
    @NonNull
    public final View collapse;

    @NonNull
    public final View setting;

    /**
     * Arguments are checked in declaration order, so when several are null the exception names the
     * first of them; for example, null changeRoom and close together report changeRoom.
     */
    public SooFunOperationButtons(@NonNull View changeRoom, @NonNull View close, @NonNull View collapse, @NonNull View setting) {
        Intrinsics.checkNotNullParameter(changeRoom, "changeRoom");
        Intrinsics.checkNotNullParameter(close, "close");
        Intrinsics.checkNotNullParameter(collapse, "collapse");
        Intrinsics.checkNotNullParameter(setting, "setting");
        this.changeRoom = changeRoom;
        this.close = close;
        this.collapse = collapse;
        this.setting = setting;
    }

    @NonNull
    public final View getChangeRoom() {
        return this.changeRoom;
    }

    @NonNull
    public final View getClose() {
        return this.close;
    }

    @NonNull
    public final View getCollapse() {
        return this.collapse;
    }

    @NonNull
    public final View getSetting() {
        return this.setting;
    }
}
