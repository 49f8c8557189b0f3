/*
 * Holds two Transformer instances created once, when the class is initialized. The full one is
 * built by reflection through a no-argument constructor and is null if construction or the cast
 * throws. The lite one is a ProtoLiteConverter.
 */
package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

@CheckReturnValue
public final class ProtoFactories {

    public static final Transformer FULL_FACTORY = createFullFactory();

    public static final Transformer LITE_FACTORY = new ProtoLiteConverter();

    public static Transformer getFullFactory() {
        return FULL_FACTORY;
    }

    public static Transformer getLiteFactory() {
        return LITE_FACTORY;
    }

    /**
     * 通过反射创建完整实现的工厂，失败时返回 null
     */
    public static Transformer createFullFactory() {
        try {
            return (Transformer) com.google.protobuf.NewInstanceSchemaFull.class.getDeclaredConstructor().newInstance();
        } catch (Exception ignore) {
        }
        return null;
    }
}
