/*
 * An RxJava Observable that carries a fixed key alongside its emissions, built either from a
 * subscribe function or by wrapping another observable.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

public class KeyedObservable<K, T> extends Observable<T> {
    public final K key;

    public KeyedObservable(K key, Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
        this.key = key;
    }


    public static <K, T> KeyedObservable<K, T> create(K key, Observable.OnSubscribe<T> onSubscribe) {
        return new KeyedObservable<>(key, onSubscribe);
    }

    public static <K, T> KeyedObservable<K, T> createFrom(final K key, Observable<T> source) {
        return create(key, new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // unsafeSubscribe hands the subscriber straight to the source without the
                // safe-subscriber wrapper, so each subscription reaches the source directly.
                source.unsafeSubscribe(subscriber);
            }
        });
    }


    public K getKey() {
        return this.key;
    }
}
