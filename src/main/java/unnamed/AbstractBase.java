package unnamed;

@ErrorProneMarker
@GwtCompatibleMarker(emulated = true)
public abstract class AbstractBase {}
