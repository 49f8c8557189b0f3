/*
 * Protobuf read-only message view exposing a single double value.
 */
package unnamed;

public interface DoubleValueOrBuilder extends com.google.protobuf.MessageOrBuilder {

    double getValue();
}
