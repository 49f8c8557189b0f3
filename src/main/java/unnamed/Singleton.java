package unnamed;

public final class Singleton {

    /**
     * Created eagerly in the static initializer, so it exists once the class is loaded.
     */
    @NonNull2
    public static final Singleton INSTANCE;

    static {
        INSTANCE = new Singleton();
    }
}
