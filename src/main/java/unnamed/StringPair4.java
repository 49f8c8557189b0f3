/*
 * Holds two nullable strings that are set once in the constructor and read through the final
 * public fields or the getters.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class StringPair4 {
    @Nullable
    public final String first;
    @Nullable
    public final String second;

    @Nullable
    public final String getSecond() {
        return this.second;
    }

    @Nullable
    public final String getFirst() {
        return this.first;
    }

    public StringPair4(@Nullable String first, @Nullable String second) {
        this.first = first;
        this.second = second;
    }
}
