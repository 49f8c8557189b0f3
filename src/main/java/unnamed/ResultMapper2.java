package unnamed;

import rx.functions.Function;
public interface ResultMapper2<T, R> extends Function {

    /**
     * Maps one input to one result; this is the only abstract method.
     */
    R call(T t);
}
