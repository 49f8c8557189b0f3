package unnamed;

/**
 * Gives the class this provider is for; never null.
 */
public interface ClassProvider extends BaseProvider {

    @NonNull2
    Class<?> getTargetClass();
}
