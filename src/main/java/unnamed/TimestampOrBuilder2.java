/*
 * Protobuf message accessors for a long seconds value and an int nanos value.
 */
package unnamed;

public interface TimestampOrBuilder2 extends
    com.google.protobuf.MessageOrBuilder {

  long getSeconds();

  int getNanos();
}
