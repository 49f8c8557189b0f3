/*
 * A Protobuf lite message or builder that also exposes an integer value.
 */
package unnamed;

public interface ProtoEnumValue extends com.google.protobuf.MessageLiteOrBuilder {
    int getValue();
}
