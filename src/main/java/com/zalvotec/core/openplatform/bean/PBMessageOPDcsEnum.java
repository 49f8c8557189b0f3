/*
 * Defines a protobuf enum of logger levels, Off through Trace, together with the file descriptor
 * it belongs to. A static block builds that descriptor once, when the class loads, from serialized
 * descriptor data with no dependency files. The enum takes its own type descriptor as the first
 * enum type of that file, and it maps numbers, value descriptors and constants onto each other.
 * The outer class holds only static members and cannot be instantiated.
 */
package com.zalvotec.core.openplatform.bean;

public final class PBMessageOPDcsEnum {
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData = {
                ""
        };
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[]{
                });
    }

    private PBMessageOPDcsEnum() {
    }

    /**
     * No extensions are registered, so the Lite registry is left untouched; the full-registry
     * overload casts and delegates here.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    public enum PBDcsLoggerLevel
            implements com.google.protobuf.ProtocolMessageEnum {
        Off(0),
        Error(1),
        Warn(2),
        Info(3),
        Debug(4),
        Trace(5),
        /**
         * valueOf(descriptor) returns UNRECOGNIZED for a descriptor index of -1; getNumber throws
         * for it instead of returning -1.
         */
        UNRECOGNIZED(-1),
        ;

        public static final int Off_VALUE = 0;
        public static final int Error_VALUE = 1;
        public static final int Warn_VALUE = 2;
        public static final int Info_VALUE = 3;
        public static final int Debug_VALUE = 4;
        public static final int Trace_VALUE = 5;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static PBDcsLoggerLevel valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Numbers 0 to 5 map to their constant, so 3 gives Info. Any other number, including -1,
         * returns null, not UNRECOGNIZED, so callers must check for null.
         */
        public static PBDcsLoggerLevel forNumber(int value) {
            switch (value) {
                case 0:
                    return Off;
                case 1:
                    return Error;
                case 2:
                    return Warn;
                case 3:
                    return Info;
                case 4:
                    return Debug;
                case 5:
                    return Trace;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<PBDcsLoggerLevel>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                PBDcsLoggerLevel> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<PBDcsLoggerLevel>() {
                    public PBDcsLoggerLevel findValueByNumber(int number) {
                        return PBDcsLoggerLevel.forNumber(number);
                    }
                };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // Picks the value descriptor by ordinal, which requires the constants to be declared
            // in the same order as the descriptor's values.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // This enum is taken as enum type 0 of the file descriptor built in the static block.
            return PBMessageOPDcsEnum.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * values() returns a fresh copy on each call, so the array is cached once for lookups by
         * descriptor index.
         */
        private static final PBDcsLoggerLevel[] VALUES = values();

        public static PBDcsLoggerLevel valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Rejects descriptors of another enum type before VALUES is indexed, so a foreign
            // index cannot pick the wrong constant.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private PBDcsLoggerLevel(int value) {
            this.value = value;
        }
    }

}
