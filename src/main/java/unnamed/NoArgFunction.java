package unnamed;

public interface NoArgFunction<R> extends BaseFunction<R> {

    /**
     * Called with no arguments and returns the result.
     */
    R invoke();
}
