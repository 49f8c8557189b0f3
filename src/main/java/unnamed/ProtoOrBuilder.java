package unnamed;

/**
 * Marker interface for a protobuf message view.
 */
public interface ProtoOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
