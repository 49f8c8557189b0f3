/*
 * Maps the business-type numbers used on the wire to enum constants and back, and ties each
 * constant to the descriptor of the enum at index 3 in IMPB. forNumber returns null for numbers
 * with no constant. UNRECOGNIZED has no number or descriptor, and getNumber and getValueDescriptor
 * throw when called on it.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum IMPBBusinessType implements ProtocolMessageEnum {
    BussinessNone(0),
    BussinessChat(1),
    BusinessNotification(2),
    BusinessMelee(3),
    BusinessOffline(4),
    BusinessChatRoomTeam(52),
    /**
     * Stands for a wire number with no matching constant; its -1 must never be written out, so
     * getNumber throws for it.
     */
    UNRECOGNIZED(-1);

    public static final int BusinessChatRoomTeam_VALUE = 52;
    public static final int BusinessMelee_VALUE = 3;
    public static final int BusinessNotification_VALUE = 2;
    public static final int BusinessOffline_VALUE = 4;
    public static final int BussinessChat_VALUE = 1;
    public static final int BussinessNone_VALUE = 0;
    private static final Internal.EnumLiteMap<IMPBBusinessType> internalValueMap = new Internal.EnumLiteMap<IMPBBusinessType>() {
        @Override
        public IMPBBusinessType findValueByNumber(int number) {
            return IMPBBusinessType.forNumber(number);
        }
    };
    /**
     * Snapshot in declaration order, indexed by descriptor position in valueOf.
     */
    private static final IMPBBusinessType[] VALUES;
    private final int value;

    static {
        VALUES = values();
    }

    @Deprecated
    public static IMPBBusinessType valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Numbers 5 to 51 have no constant, so forNumber(7) returns null while forNumber(52) returns
     * BusinessChatRoomTeam.
     */
    public static IMPBBusinessType forNumber(int number) {
        if (number == 0) {
            return BussinessNone;
        }
        if (number == 1) {
            return BussinessChat;
        }
        if (number == 2) {
            return BusinessNotification;
        }
        if (number == 3) {
            return BusinessMelee;
        }
        if (number == 4) {
            return BusinessOffline;
        }
        if (number != 52) {
            return null;
        }
        return BusinessChatRoomTeam;
    }

    public static Internal.EnumLiteMap<IMPBBusinessType> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Takes the fourth enum declared in IMPB's file descriptor; the index must match the
        // declaration order there.
        return (Descriptors.EnumDescriptor) IMPB.getDescriptor().getEnumTypes().get(3);
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private IMPBBusinessType(int value) {
        this.value = value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // Relies on the ordinal equaling the value's position in the descriptor, so constants
            // must stay in declaration order, with UNRECOGNIZED last.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    public static IMPBBusinessType valueOf(Descriptors.EnumValueDescriptor descriptor) {
        if (descriptor.getType() == getDescriptor()) {
            // An index of -1 maps to UNRECOGNIZED; any other index selects the constant with that
            // ordinal.
            return descriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[descriptor.getIndex()];
        } else {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }
}
