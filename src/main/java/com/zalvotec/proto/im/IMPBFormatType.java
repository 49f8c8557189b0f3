/*
 * Maps the message format number to an enum constant and back, and ties each constant to its
 * descriptor in the IMPB file descriptor. forNumber is the one number-to-constant lookup, and the
 * deprecated valueOf(int) and the EnumLiteMap both call it. getValueDescriptor and
 * valueOf(descriptor) use positions in the value list, not wire numbers.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum of message format types; the numbers match FormatType (text is 0).
 */
public enum IMPBFormatType implements ProtocolMessageEnum {
    IMPBFormatType_Text(0),
    /**
     * UNRECOGNIZED stands for a wire number that has no named constant; getNumber throws for it
     * instead of returning its -1.
     */
    UNRECOGNIZED(-1);
    
    public static final int IMPBFormatType_Text_VALUE = 0;
    /**
     * The protobuf runtime uses this adapter to turn parsed numbers into constants; a null from
     * forNumber marks the number as unknown.
     */
    private static final Internal.EnumLiteMap<IMPBFormatType> internalValueMap = new Internal.EnumLiteMap<IMPBFormatType>() {
        @Override
        public IMPBFormatType findValueByNumber(int number) {
            return IMPBFormatType.forNumber(number);
        }
    };
    /**
     * A cached copy of values(), so valueOf(descriptor) does not clone the array on each call.
     */
    private static final IMPBFormatType[] VALUES = values();
    private final int value;

    @Deprecated
    public static IMPBFormatType valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Unknown numbers return null, not UNRECOGNIZED.
     */
    public static IMPBFormatType forNumber(int number) {
        switch (number) {
            // Only 0 is named, so any other number, including -1, yields null.
            case 0: return IMPBFormatType_Text;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<IMPBFormatType> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Index 2 is this enum's position among IMPB's enum types and must match the schema order.
        return (Descriptors.EnumDescriptor) IMPB.getDescriptor().getEnumTypes().get(2);
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private IMPBFormatType(int value) {
        this.value = value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // ordinal() serves as the schema index, so IMPBFormatType_Text at ordinal 0 gets the
            // first value descriptor.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    public static IMPBFormatType valueOf(Descriptors.EnumValueDescriptor descriptor) {
        if (descriptor.getType() == getDescriptor()) {
            // Indexes into VALUES by descriptor index, so the declaration order must follow the
            // schema's value order.
            return descriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[descriptor.getIndex()];
        } else {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }
}
