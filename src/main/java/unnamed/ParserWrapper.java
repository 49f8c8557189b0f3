/*
 * Wraps a protobuf parser so that every parse drops unknown fields from the message it builds.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ParserWrapper {
    /**
     * Only parsePartialFrom is overridden, and AbstractParser builds its other parse methods on
     * top of it, so those calls drop unknown fields too.
     */
    public static <T extends com.google.protobuf.Message> com.google.protobuf.Parser<T> wrap(final com.google.protobuf.Parser<T> parser) {
        return new com.google.protobuf.AbstractParser<T>() {
            @Override
            public T parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    input.discardUnknownFields();
                    return (T) parser.parsePartialFrom(input, extensionRegistry);
                } finally {
                    // Runs in finally, so this call follows input.discardUnknownFields() even when parsing throws.
                    input.unsetDiscardUnknownFields();
                }
            }
        };
    }
}
