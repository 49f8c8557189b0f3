/*
 * Read-only accessor for a protobuf message that carries a single bytes value.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface BytesValueOrBuilder extends com.google.protobuf.MessageOrBuilder {

    ByteString getValue();
}
