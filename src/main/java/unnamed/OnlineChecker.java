/*
 * Runs a single online-check request at a time and stores its result in the shared context.
 * checkOnline sends the app API version, version code and package name to the service and retries
 * failed attempts after a delay. It then decrypts the string reply, parses it as JSON and saves
 * its version and timestamp. A static checking flag blocks a second request until a terminal
 * callback resets it.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.network.CheckOnline;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class OnlineChecker {

    public static final int MAX_RETRIES = 5;

    /**
     * Shared by all instances because it is static. It stays true from the start of a request
     * until onNext, onCompleted, onError or onResultError runs.
     */
    public static boolean checking = false;

    public OnlineChecker() {

    }

    public static void setChecking(boolean b) {
        checking = b;
    }

    /**
     * Holder class whose static INSTANCE is built when the holder is first initialised, which the
     * outer getInstance triggers on its first call.
     */
    public static class SingletonHolder {
        public static OnlineChecker INSTANCE = new OnlineChecker();

        public static OnlineChecker getInstance() {
            return INSTANCE;
        }
    }

    public static OnlineChecker getInstance() {
        return SingletonHolder.getInstance();
    }

    public void checkOnline(CompositeSubscription disposable) {
        if (!checking) {
            checking = true;
            Observable<String> observable = ServiceAccess.getService()
                    .checkOnlineRx(CoreInitializer.getInstance().getOptions().getAppApiVersion(), CoreInitializer.getInstance().getOptions().getVersionCode(), CoreInitializer.getInstance().getContext().getPackageName())
                    .compose(SchedulerProvider2.<String>defaultSchedulers())
                    .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                        @Override
                        public Observable<?> call(Observable<? extends Throwable> observable1) {
                            // Each error from the request is zipped with the next number from 1 to
                            // MAX_RETRIES, and each pair becomes a one-second timer whose tick
                            // resubscribes. Once the five numbers are used up, no further retry
                            // signal is produced.
                            return observable1
                                    .zipWith(Observable.range(1, MAX_RETRIES), new Func2<Throwable, Integer, Integer>() {
                                        @Override
                                        public Integer call(Throwable throwable, Integer integer) {
                                            return integer;
                                        }
                                    })
                                    .flatMap(new Func1<Integer, Observable<?>>() {
                                        @Override
                                        public Observable<?> call(Integer integer) {
                                            return Observable.timer((long) 1, TimeUnit.SECONDS);
                                        }
                                    });

                        }
                    });

            // The caller's CompositeSubscription holds this subscription, so disposing it
            // unsubscribes from the request.
            disposable.add(observable.subscribe(new ApiResultCallBack<String>() {
                @Override
                public void onCompleted() {
                    setChecking(false);
                }

                @Override
                public void onError(ApiException e) {
                    setChecking(false);
                }

                @Override
                public void onResultError(ResultException e) {
                    setChecking(false);
                }

                @Override
                public void onNext(String o) {
                    // The reply body is decrypted byte-wise before trimming and JSON parsing into
                    // CheckOnline; only its version and timestamp are kept.
                    String result = new String(FileNameResolver.decrypt(o.getBytes()));
                    CheckOnline checkOnline = GsonHolder.getGson().fromJson(result.trim(), CheckOnline.class);
                    WBContext.getInstance().setCheckOnlineData(checkOnline.version, checkOnline.timestamp);
                    setChecking(false);
                }
            }));
        }
    }

}
