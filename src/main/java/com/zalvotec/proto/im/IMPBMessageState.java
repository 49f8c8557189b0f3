/*
 * Converts message state numbers 0 to 4 (sending, success, failed, denied, recall) to enum
 * constants and back, and ties each constant to its descriptor in the IMPB file descriptor.
 * forNumber does the number-to-constant mapping, and the deprecated valueOf(int) and the internal
 * value map call it. getValueDescriptor and valueOf(descriptor) go by constant position rather
 * than number.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum of message states, with wire values 0 to 4; the numbers match MessageState.
 */
public enum IMPBMessageState implements ProtocolMessageEnum {
    MessageStateSending(0),
    MessageStateSuccess(1),
    MessageStateFailed(2),
    MessageStateDenied(3),
    MessageStateRecall(4),
    /**
     * UNRECOGNIZED uses -1 only as a marker; getNumber and getValueDescriptor throw for it rather
     * than expose that value.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Each of these number constants equals the value passed to the constructor of the matching
     * constant.
     */
    public static final int MessageStateDenied_VALUE = 3;
    public static final int MessageStateFailed_VALUE = 2;
    public static final int MessageStateRecall_VALUE = 4;
    public static final int MessageStateSending_VALUE = 0;
    public static final int MessageStateSuccess_VALUE = 1;
    private static final Internal.EnumLiteMap<IMPBMessageState> internalValueMap = new Internal.EnumLiteMap<IMPBMessageState>() {
        @Override
        public IMPBMessageState findValueByNumber(int number) {
            return IMPBMessageState.forNumber(number);
        }
    };
    private static final IMPBMessageState[] VALUES = values();
    private final int value;

    @Deprecated
    public static IMPBMessageState valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Numbers outside 0 to 4 return null, not UNRECOGNIZED.
     */
    public static IMPBMessageState forNumber(int number) {
        // The checks run in order. For example, 3 fails the first three tests and returns
        // MessageStateDenied, while 5 or -1 reaches the last test and returns null.
        if (number == 0) {
            return MessageStateSending;
        }
        if (number == 1) {
            return MessageStateSuccess;
        }
        if (number == 2) {
            return MessageStateFailed;
        }
        if (number == 3) {
            return MessageStateDenied;
        }
        if (number != 4) {
            return null;
        }
        return MessageStateRecall;
    }

    public static Internal.EnumLiteMap<IMPBMessageState> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Index 1 is this enum's position among IMPB's enum types and must match the schema order.
        return (Descriptors.EnumDescriptor) IMPB.getDescriptor().getEnumTypes().get(1);
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private IMPBMessageState(int value) {
        this.value = value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // ordinal() is used as the descriptor index, so MessageStateRecall at ordinal 4 gets
            // the fifth value descriptor.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    public static IMPBMessageState valueOf(Descriptors.EnumValueDescriptor descriptor) {
        if (descriptor.getType() == getDescriptor()) {
            // Indexes into VALUES by descriptor index, so the declaration order must follow the
            // schema's value order.
            return descriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[descriptor.getIndex()];
        } else {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }
}
