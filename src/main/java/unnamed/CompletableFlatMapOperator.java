/*
 * Turns a Single into a Completable. When the Single succeeds, its value goes through mapper, and
 * the returned Completable is subscribed, with its completion or error passed downstream. One
 * FlatMapSubscriber acts as the Single's subscriber, as the inner Completable's subscriber, and as
 * the subscription handed downstream.
 */
package unnamed;

import rx.Subscription;
import rx.SingleSubscriber;
import rx.CompletableSubscriber;

/**
 * Maps each value of the source into a Completable source and subscribes to it.
 *
 * @param <T> the value type of the source
 */
public final class CompletableFlatMapOperator<T> implements rx.Completable.OnSubscribe {

    public final rx.Single<T> source;

    public final RxMapper<? super T, ? extends rx.Completable> mapper;

    public CompletableFlatMapOperator(rx.Single<T> source,
            RxMapper<? super T, ? extends rx.Completable> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void call(CompletableSubscriber s) {
        FlatMapSubscriber<T> parent = new FlatMapSubscriber<T>(s, mapper);
        // Downstream receives parent before the source is subscribed, so it can unsubscribe even
        // before the Single emits.
        s.onSubscribe(parent);
        source.subscribe(parent);
    }

    /**
     * The mapping parent subscriber.
     *
     * @param <T> the source value type
     */
    public static final class FlatMapSubscriber<T> extends SingleSubscriber<T> implements CompletableSubscriber {

        public final CompletableSubscriber downstream;

        public final RxMapper<? super T, ? extends rx.Completable> mapper;

        public FlatMapSubscriber(CompletableSubscriber downstream,
                RxMapper<? super T, ? extends rx.Completable> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Subscription d) {
            // The inner Completable's subscription joins this subscriber, so unsubscribing parent
            // also cancels the inner work.
            add(d);
        }

        @Override
        public void onSuccess(T value) {
            rx.Completable cs;

            try {
                cs = mapper.call(value);
            } catch (Throwable ex) {
                // A throwing mapper is reported and then delivered as an error, and no Completable
                // is subscribed.
                CrashReporter.report(ex);
                onError(ex);
                return;
            }

            // A null mapping result becomes a NullPointerException error instead of a crash inside
            // subscribe.
            if (cs == null) {
                onError(new NullPointerException("The mapper returned a null Completable"));
                return;
            }

            cs.subscribe(this);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onCompleted() {
            downstream.onCompleted();
        }
    }
}
