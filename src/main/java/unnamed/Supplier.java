package unnamed;

/**
 * Single-method supplier whose result may be null.
 */
@InterfaceMarker
@ErrorProneMarker
public interface Supplier<T>
{
    @Nullability
    T get();
}
