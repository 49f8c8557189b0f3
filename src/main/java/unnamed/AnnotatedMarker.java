package unnamed;

@ApiMarker
@BinaryMarker
@SinceVersion(version = "1.3")
public interface AnnotatedMarker extends Marker {
}
