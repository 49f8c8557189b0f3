/*
 * Static factories that wrap Java booleans, strings, doubles, structs and lists into
 * google.protobuf.Value messages. Each builds a new message, except ofNull, which returns one
 * shared null Value.
 */
package unnamed;

import com.google.protobuf.ListValue;
import com.google.protobuf.NullValue;
import com.google.protobuf.Struct;
import com.google.protobuf.Value;

/**
 * 构建ProtoBuffer相关类的工具方法
 *
 */
public final class ProtoValues {
    public static final Value NULL_VALUE = Value.newBuilder().setNullValue(NullValue.NULL_VALUE).build();

    public static Value ofNull() {
        return NULL_VALUE;
    }

    public static Value ofBool(boolean v) {
        return Value.newBuilder().setBoolValue(v).build();
    }

    public static Value ofString(String v) {
        return Value.newBuilder().setStringValue(v).build();
    }

    /**
     * Copies the given Values into a new ListValue in iteration order; ofList wraps an already
     * built ListValue instead.
     */
    public static Value ofValues(Iterable<com.google.protobuf.Value> values) {
        return Value.newBuilder().setListValue(ListValue.newBuilder().addAllValues(values)).build();
    }

    public static Value ofStruct(Struct v) {
        return Value.newBuilder().setStructValue(v).build();
    }

    public static Value ofList(ListValue v) {
        return Value.newBuilder().setListValue(v).build();
    }

    public static Value ofNumber(double v) {
        return Value.newBuilder().setNumberValue(v).build();
    }
}
