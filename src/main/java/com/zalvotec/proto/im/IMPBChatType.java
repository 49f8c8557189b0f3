/*
 * Maps the chat-type numbers 0 to 4 to enum constants and back, and ties each constant to the
 * first enum declared in IMPB. forNumber returns null for any other number. UNRECOGNIZED stands
 * for an unknown value, and asking for its number or its descriptor throws.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum IMPBChatType implements ProtocolMessageEnum {
    ChatTypeNone(0),
    ChatTypePersonal(1),
    ChatTypeGroup(2),
    ChatTypeChatroom(3),
    ChatTypeChatroomTeam(4),
    /**
     * Placeholder for unknown wire values; its -1 is never a valid number to send.
     */
    UNRECOGNIZED(-1);
    
    public static final int ChatTypeChatroomTeam_VALUE = 4;
    public static final int ChatTypeChatroom_VALUE = 3;
    public static final int ChatTypeGroup_VALUE = 2;
    public static final int ChatTypeNone_VALUE = 0;
    public static final int ChatTypePersonal_VALUE = 1;
    private static final Internal.EnumLiteMap<IMPBChatType> internalValueMap = new Internal.EnumLiteMap<IMPBChatType>() {
        @Override
        public IMPBChatType findValueByNumber(int number) {
            return IMPBChatType.forNumber(number);
        }
    };
    /**
     * Declaration-order array used to turn a descriptor index back into a constant.
     */
    private static final IMPBChatType[] VALUES = values();
    private final int value;

    @Deprecated
    public static IMPBChatType valueOf(int number) {
        return forNumber(number);
    }

    /**
     * For example, forNumber(4) returns ChatTypeChatroomTeam, and forNumber(5) or forNumber(-1)
     * returns null.
     */
    public static IMPBChatType forNumber(int number) {
        if (number == 0) {
            return ChatTypeNone;
        }
        if (number == 1) {
            return ChatTypePersonal;
        }
        if (number == 2) {
            return ChatTypeGroup;
        }
        if (number == 3) {
            return ChatTypeChatroom;
        }
        if (number != 4) {
            return null;
        }
        return ChatTypeChatroomTeam;
    }

    public static Internal.EnumLiteMap<IMPBChatType> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Index 0 selects the first enum declared in IMPB's file descriptor.
        return (Descriptors.EnumDescriptor) IMPB.getDescriptor().getEnumTypes().get(0);
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private IMPBChatType(int value) {
        this.value = value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // The ordinal doubles as the descriptor value index, so constants must keep their
            // declaration order.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    public static IMPBChatType valueOf(Descriptors.EnumValueDescriptor descriptor) {
        if (descriptor.getType() == getDescriptor()) {
            // Descriptors of other enum types are rejected; index -1 yields UNRECOGNIZED.
            return descriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[descriptor.getIndex()];
        } else {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }
}
