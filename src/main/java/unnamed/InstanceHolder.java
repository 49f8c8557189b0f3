package unnamed;

public final class InstanceHolder {
    /**
     * Created once, when the class is initialized.
     */
    @NonNull2
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
