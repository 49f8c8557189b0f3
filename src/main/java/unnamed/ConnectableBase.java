/*
 * Base for an RxJava 1 observable whose upstream connection is started by subclasses in
 * subscribeActual, which passes the resulting Subscription to a callback. The autoConnect
 * overloads delay that connection until enough subscribers arrive. getCurrent uses the same
 * callback path to read the subscription back.
 */
package unnamed;

import rx.functions.Action1;
import rx.functions.Actions;
import rx.internal.operators.OnSubscribeAutoConnect;
import rx.Subscription;

public abstract class  ConnectableBase<T> extends rx.Observable<T>{
    public ConnectableBase(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    public abstract void subscribeActual(Action1<? super Subscription> connection);

    public rx.Observable<T> autoConnect() {
        return autoConnect(1);
    }

    public rx.Observable<T> autoConnect(int numberOfSubscribers) {
        return autoConnect(numberOfSubscribers, Actions.empty());
    }

    public rx.Observable<T> autoConnect(int numberOfSubscribers,
                               Action1<? super Subscription> connection) {
        // A count of zero or less connects at once and returns this observable itself, so later
        // subscribers join a connection that is already running.
        if (numberOfSubscribers <= 0) {
            subscribeActual(connection);
            return this;
        }

        return rx.Observable.unsafeCreate(new OnSubscribeAutoConnect<T>(this, numberOfSubscribers, connection));
    }

    /**
     * Only gets a result if subscribeActual calls the action before it returns; otherwise the
     * array slot stays empty and null is returned.
     */
    public final Subscription getCurrent() {
        final Subscription[] subscription = new Subscription[1];

        subscribeActual(new Action1<Subscription>() {
            @Override
            public void call(Subscription t) {
                subscription[0] = t;
            }
        });

        return subscription[0];
    }

    public rx.Observable<T> publish() {
        return rx.Observable.unsafeCreate(new ConnectOperator<T>(this));
    }
}
