/*
 * Home-page component that listens for location fixes from LocationCache, saves each fix to
 * AppInfoSpManager, and uploads the first fix to the server three seconds later. onCreate
 * registers this presenter as the listener and starts location; release unregisters it and
 * unsubscribes the CompositeSubscription holding upload requests. Later fixes still update the
 * saved coordinates but are not uploaded, because locationScheduled stays true.
 */
package unnamed;

import android.os.Bundle;

import rx.subscriptions.CompositeSubscription;
import com.google.gson.JsonElement;
import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;

public class HomeLocationPresenter<T extends AbstractHomeClient> extends HomeClient<AbstractHomeClient>
        implements LocationCache.LocationCallback {

    public HomeLocationPresenter(T mView) {
        super(mView);
        // Created here because uploadLocation adds each request to it and release unsubscribes it.
        subscription = new CompositeSubscription();
    }


    /**
     * Set once the first delayed upload is posted and never cleared, so at most one upload is
     * scheduled per presenter.
     */
    public boolean locationScheduled;
    public CompositeSubscription subscription;



    @Override
    public void onLocationResult(final double latitude, final double longitude) {
        AppInfoSpManager.getInstance().setLatitude(latitude);
        AppInfoSpManager.getInstance().setLongitude(longitude);

        // Example: fixes A then B arrive; A is saved and its upload posted for 3000 ms later, B is
        // only saved.
        if (!locationScheduled) {
            // 延时3秒上传坐标
            client.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    uploadLocation(latitude, longitude);
                }
            }, 3000l);
            locationScheduled = true;
        }

    }

    @Override
    public void release() {
        super.release();

        // Clearing the listener stops further location callbacks into this released presenter.
        LocationCache.getInstance().setListener(null);
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * The home client creates its components with the home page; listening starts then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        startListening();
    }

    public void startListening(){
        LocationCache.getInstance().setListener(this);
        LocationCache.initLocation(client.activity);
    }


    /**
     * 上传坐标
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public void uploadLocation(final double latitude, final double longitude) {
        // Skips only (0, 0), the unknown position.
        if (latitude == 0 && longitude == 0) {
            return;
        }

        // Longitude is passed before latitude, both as strings, with a fixed third argument "1";
        // all three result callbacks are empty, so the outcome is ignored.
        subscription.add(ServiceAccess2.getService().recordLocation(
                String.valueOf(longitude), String.valueOf(latitude), "1")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement result, String msg) {

                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement result) {
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                }));
    }
}
