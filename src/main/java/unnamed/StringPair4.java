package unnamed;

/**
 * Holds two final strings, either of which may be null.
 */
public final class StringPair4 {
    @Nullable2
    public final String first;
    @Nullable2
    public final String second;

    @Nullable2
    public final String getSecond() {
        return this.second;
    }

    @Nullable2
    public final String getFirst() {
        return this.first;
    }

    public StringPair4(@Nullable2 String first, @Nullable2 String second) {
        this.first = first;
        this.second = second;
    }
}
