/*
 * Protobuf read accessors for a type URL, as a string or bytes, and for raw value bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface TypedValueOrBuilder extends com.google.protobuf.MessageOrBuilder {

  String getTypeUrl();

  ByteString getTypeUrlBytes();

  ByteString getValue();
}
