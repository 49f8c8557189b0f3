/*
 * A list of strings that can also return its elements as protobuf ByteStrings.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ByteStringList extends List<String> {
  List<ByteString> toByteStrings();

}
