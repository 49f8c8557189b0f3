package unnamed;

@CompatibilityMarker
@PlatformCompatible(emulated = true)
public abstract class GenericBase<E> {
}
