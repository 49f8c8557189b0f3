package unnamed;

import kotlin.internal.InlineOnly;

public final class ShortKt {
        @WasExperimentalApi(
                markerClass = {kotlin.ExperimentalStdlibApi.class}
        )
        @RequiresAuthVersion(
                version = "1.5"
        )
        @InlineOnly
        public static final char toChar(short $this$toChar) {
            return (char) (($this$toChar) & 0xffff);
        }
}
