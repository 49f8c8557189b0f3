package unnamed;

public abstract class Matcher2<F> {
    /**
     * Rules returned by getRules are only meaningful when matches(f) holds.
     */
    public abstract boolean matches(F e);
    @NonNull2
    public abstract Continuation2<Unit2>[] getRules(F f);
}
