/*
 * Operator that passes items through from the source until it fails, then switches the same
 * downstream subscriber to an Observable chosen from the error. A ProducerArbiter carries
 * downstream demand across the switch. A switchable subscription lets downstream unsubscription
 * reach whichever subscriber is current.
 */
package unnamed;

import rx.plugins.RxJavaHooks;
import rx.internal.producers.ProducerArbiter;
import rx.Observable;
import rx.Producer;
import rx.Subscriber;

public final class OnErrorResumeNextOperator<T> implements Observable.Operator<T, T> {
    public final RxMapper<? super Throwable, ? extends Observable<? extends T>> resumeFunction;


    public OnErrorResumeNextOperator(RxMapper<? super Throwable, ? extends Observable<? extends T>> resumeFunction) {
        this.resumeFunction = resumeFunction;
    }

    public static <T> OnErrorResumeNextOperator<T> resumeWith(final Observable<? extends T> resume) {
        return new OnErrorResumeNextOperator<>(new RxMapper<Throwable, Observable<? extends T>>() {
            @Override
            public Observable<? extends T> call(Throwable t) {
                return resume;
            }
        });
    }

    /**
     * Only Exception subclasses switch to the fallback; other throwables, such as Error, are
     * passed on as an error.
     */
    public static <T> OnErrorResumeNextOperator<T> resumeOnException(final Observable<? extends T> resume) {
        return new OnErrorResumeNextOperator<>(new RxMapper<Throwable, Observable<? extends T>>() {
            @Override
            public Observable<? extends T> call(Throwable t) {
                if (t instanceof Exception) {
                    return resume;
                }
                return Observable.error(t);
            }
        });
    }

    /**
     * Turns the error into a single item: the mapped value is emitted, then the stream completes.
     * If the mapper throws, the catch in onError handles it.
     */
    public static <T> OnErrorResumeNextOperator<T> resumeWithMapped(final RxMapper<? super Throwable, ? extends T> mapper) {
        return new OnErrorResumeNextOperator<>(new RxMapper<Throwable, Observable<? extends T>>() {
            @Override
            public Observable<? extends T> call(Throwable throwable) {
                return Observable.just(mapper.call(throwable));
            }
        });
    }


    @Override
    public Subscriber<? super T> call(Subscriber<? super T> s) {
        final ProducerArbiter pa = new ProducerArbiter();
        final Subscriber<T> parent;
        final SwitchableSubscription ssub = new SwitchableSubscription();

        parent = new Subscriber<T>() {

            // Counts items delivered before the failure. produced(c) deducts them, so the fallback
            // gets only the remaining demand: if 10 were requested and 3 delivered, 7 remain.
            public long consumed;

            public boolean done;

            @Override
            public void onCompleted() {
                if (done) {
                    return;
                }
                done = true;
                s.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // After a terminal signal, a late error is reported instead of being delivered, so
                // it does not reach the downstream a second time.
                if (done) {
                    CrashReporter.report(e);
                    RxJavaHooks.onError(e);
                    return;
                }
                done = true;
                try {
                    unsubscribe();

                    Subscriber<T> next = new Subscriber<T>() {
                        @Override
                        public void onCompleted() {
                            s.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            s.onError(e);
                        }

                        @Override
                        public void onNext(T t) {
                            s.onNext(t);
                        }

                        @Override
                        public void setProducer(Producer producer) {
                            pa.setProducer(producer);
                        }
                    };

                    ssub.setCurrent(next);

                    long c = consumed;
                    if (c != 0L) {
                        pa.produced(c);
                    }

                    Observable<? extends T> resume = resumeFunction.call(e);
                    // Errors from the fallback reach the downstream directly, so a second failure
                    // is not resumed again.
                    resume.unsafeSubscribe(next);
                } catch (Throwable t) {
                    // Covers failures thrown by resumeFunction itself and by subscribing the
                    // fallback.
                    CrashReporter.reportAndDeliver(t, s);
                }
            }

            @Override
            public void onNext(T t) {
                if (done) {
                    return;
                }
                consumed++;
                s.onNext(t);
            }

            @Override
            public void setProducer(Producer producer) {
                pa.setProducer(producer);
            }
        };

        ssub.setCurrent(parent);

        // Downstream requests go to the arbiter, which passes them to the source's producer now
        // and to the fallback's producer after the switch.
        s.add(ssub);
        s.setProducer(pa);

        return parent;
    }


}
