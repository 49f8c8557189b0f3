/*
 * Protobuf message or builder view that exposes a single int value.
 */
package unnamed;

public interface ProtoValueHolder extends com.google.protobuf.MessageOrBuilder {
   int getValue();
}
