package unnamed;

import kotlin.SinceKotlin;
import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import rx.Producer;
import kotlin.Unit;

public class StandardKt {
    @kotlin.internal.InlineOnly
    public static final Void todo() {
        throw new NotImplementedError();
    }

    @kotlin.internal.InlineOnly
    public static final Void todo(String reason) {
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @SinceKotlin(version = "1.1") @kotlin.internal.InlineOnly
    public static final <T> T apply(T receiver, Function1<? super T, Unit> block) {
        // The block's Unit result is discarded and the receiver itself is returned, which allows
        // calls to be chained.
        block.invoke(receiver);

        return receiver;
    }

    @kotlin.internal.InlineOnly
    public static final <T> T also(T receiver, Function1<? super T, Unit> block) {
        block.invoke(receiver);

        return receiver;
    }

    @kotlin.internal.InlineOnly
    public static final <T, R> R let(T receiver, Function1<? super T, ? extends R> block) {
        return block.invoke(receiver);
    }

    @kotlin.internal.InlineOnly
    public static final void repeat(int times, Function1<? super Integer, Unit> action) {

        // A times value of zero or less runs nothing. With 3, the action receives 0, 1 and 2.
        for (int index = 0; index < times; index++) {
            action.invoke(index);
        }
    }

    @kotlin.internal.InlineOnly
    public static final <R> R run(Function0<? extends R> block) {
        return block.invoke();
    }

    @kotlin.internal.InlineOnly
    public static final <T, R> R with(T receiver, Function1<? super T, ? extends R> block) {
        return block.invoke(receiver);
    }

    @SinceKotlin(version = "1.1") @kotlin.internal.InlineOnly
    public static final <T> T takeIf(T receiver, Function1<? super T, Boolean> predicate) {
        // booleanValue() unboxes the predicate's result, so a predicate that returns a null
        // Boolean throws NullPointerException.
        if (predicate.invoke(receiver).booleanValue()) {
            return receiver;
        }
        // A null result cannot be told apart from a null receiver that passed the predicate.
        return null;
    }

    @SinceKotlin(version = "1.1") @kotlin.internal.InlineOnly
    public static final <T> T takeUnless(T receiver, Function1<? super T, Boolean> predicate) {
        if (!predicate.invoke(receiver).booleanValue()) {
            return receiver;
        }
        return null;
    }

    @kotlin.internal.InlineOnly
    public static final <T, R> R transform(T receiver, Function1<? super T, ? extends R> block) {
        return block.invoke(receiver);
    }
}
