/*
 * Read accessors for a protobuf message's repeated string field of paths.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface PathListOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getPaths(int i);

    ByteString getPathsBytes(int i);

    int getPathsCount();

    List<String> getPathsList();
}
