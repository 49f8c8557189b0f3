/*
 * Holds one shared supplier that always yields true, exposed both as a no-argument task and as a
 * mapper that ignores its input. ConstantSupplier implements both interfaces with the same stored
 * value, so one instance can stand for either type.
 */
package unnamed;

public final class ConstantHolder {

    public static final ConstantSupplier<Boolean> TRUE_CONSTANT = new ConstantSupplier<>(true);

    public static final ResultTask<Boolean> TRUE_SUPPLIER = TRUE_CONSTANT;

    /**
     * The cast succeeds because the object behind TRUE_SUPPLIER is a ConstantSupplier, which also
     * implements RxMapper.
     */
    public static final RxMapper<Object, Boolean> TRUE_FUNCTION = (RxMapper<Object, Boolean>) TRUE_SUPPLIER;

    /**
     * Any attempt to instantiate this class fails with an AssertionError.
     */
    public ConstantHolder() {
        throw new AssertionError("No instances.");
    }

    public static final class ConstantSupplier<T> implements RxMapper<Object, T>, ResultTask<T> {

        public final T value;

        public ConstantSupplier(T value) {
            this.value = value;
        }

        @Override
        public T call(Object ignored) {
            return value;
        }

        @Override
        public T call() {
            return value;
        }
    }
}
