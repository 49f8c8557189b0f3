package unnamed;

public interface ResultMapper2<T, R> extends BaseFunction {

    /**
     * Maps one input to one result; this is the only abstract method.
     */
    R call(T t);
}
