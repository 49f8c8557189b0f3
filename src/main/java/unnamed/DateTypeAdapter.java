/*
 * Converts a Date to its epoch-millisecond Long and back: convert(Object) returns the Long,
 * convert(Object, Type) rebuilds the Date and ignores the type, and canConvert accepts Date and
 * its subclasses.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateTypeAdapter implements ObjectConverter, ValueDeserializer {
    @Override
    public final Object convert(Object value) {
        Date dt = (Date) value;
        long timestamp = dt.getTime();
        return Long.valueOf(timestamp);
    }

    @Override
    public final boolean canConvert(Class<?> cls) {
        Class objCls = Date.class;
        return objCls.isAssignableFrom(cls);
    }

    @Override
    public final Object convert(Object value, Type type) {
        long timestamp = ((Long) value).longValue();
        Date dt = new Date(timestamp);
        return dt;
    }

}
