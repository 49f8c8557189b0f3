/*
 * Maps the three message directions to their wire numbers and back, and ties each constant to its
 * value in the IMPB schema. The value map and the deprecated valueOf(int) both go through
 * forNumber, so all number lookups share one switch. UNRECOGNIZED has no number or descriptor of
 * its own and is returned only for a descriptor with index -1.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum of a message's direction, with the numbers of MessageDirection; as a fetch condition 0 is no filter.
 */
public enum IMPBMessageDirection implements ProtocolMessageEnum {
    DirectionNone(0),
    DirectionReceive(1),
    DirectionSend(2),
    UNRECOGNIZED(-1);
    
    public static final int DirectionNone_VALUE = 0;
    private static final Internal.EnumLiteMap<IMPBMessageDirection> internalValueMap = new Internal.EnumLiteMap<IMPBMessageDirection>() {
        @Override
        public IMPBMessageDirection findValueByNumber(int number) {
            return IMPBMessageDirection.forNumber(number);
        }
    };
    /**
     * Cached once because values() returns a new array on every call; it is indexed by descriptor
     * index, which equals the ordinal of each of the three known constants.
     */
    private static final IMPBMessageDirection[] VALUES = values();
    private final int value;

    @Deprecated
    public static IMPBMessageDirection valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Unknown numbers return null, not UNRECOGNIZED.
     */
    public static IMPBMessageDirection forNumber(int number) {
        switch (number) {
            case 0: return DirectionNone;
            case 1: return DirectionReceive;
            case 2: return DirectionSend;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<IMPBMessageDirection> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Index 5 is this enum's position among IMPB's enum types and must match the schema order.
        return (Descriptors.EnumDescriptor) IMPB.getDescriptor().getEnumTypes().get(5);
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a marker, so asking for its number throws instead of
        // returning it.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private IMPBMessageDirection(int value) {
        this.value = value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // The ordinal lines up with the schema's value order, e.g. DirectionSend has ordinal 2
            // and gets the third value descriptor.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    public static IMPBMessageDirection valueOf(Descriptors.EnumValueDescriptor descriptor) {
        if (descriptor.getType() == getDescriptor()) {
            // Index -1 marks a value the schema does not list; any other index picks the constant
            // at that position, e.g. 1 gives DirectionReceive.
            return descriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[descriptor.getIndex()];
        } else {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }
}
