package unnamed;

/**
 * An empty class that carries only its two annotations.
 */
@CompatibilityMarker
@EmulationCompatible(emulated = true)
public class GwtEmulatedStub {}
