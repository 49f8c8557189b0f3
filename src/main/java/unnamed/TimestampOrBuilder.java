/*
 * Protobuf read accessors for a timestamp split into whole seconds and a nanosecond part.
 */
package unnamed;

public interface TimestampOrBuilder extends com.google.protobuf.MessageOrBuilder {

    long getSeconds();

    int getNanos();
}
