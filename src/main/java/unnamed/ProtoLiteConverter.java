/*
 * Creates a new mutable message from a protobuf-lite default instance, and fails the cast for any
 * other type.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

@ProtoLiteMarker
public final class ProtoLiteConverter implements MessageConverter {
    @Override
    public Object newInstance(Object defaultInstance) {
        return ((GeneratedMessageLite) defaultInstance).newMutableInstance();
    }
}
