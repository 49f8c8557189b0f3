package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateTypeAdapter implements ObjectConverter, ValueDeserializer {
    @Override
    public final Object convert(Object obj) {
        Date dt = (Date) obj;
        long timestamp = dt.getTime();
        return Long.valueOf(timestamp);
    }

    @Override
    public final boolean canConvert(Class<?> cls) {
        Class objCls = Date.class;
        return objCls.isAssignableFrom(cls);
    }

    @Override
    public final Object convert(Object obj, Type type) {
        long timestamp = ((Long) obj).longValue();
        Date dt = new Date(timestamp);
        return dt;
    }

}
