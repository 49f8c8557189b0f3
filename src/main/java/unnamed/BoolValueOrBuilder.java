/*
 * Read access to a protobuf message that holds a single boolean value.
 */
package unnamed;

public interface BoolValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean getValue();
}
