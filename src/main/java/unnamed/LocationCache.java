/*
 * Tracks device location in static state: whether the GPS and network providers are on, the latest
 * coordinates, and the last coordinates that were reported. initLocation, reached through
 * register, reads the provider states and seeds longitude and latitude from a last known fix. It
 * then subscribes locationListener to passive and network updates. The listener overwrites the
 * coordinates on each fix. Only when they differ from the cached pair does it post a
 * LocationEvent, call the registered callback, update the cache and copy them into
 * MqttConfigManager's lbs object. Provider callbacks keep the flags current, and
 * getLocationErrorMessage turns them into a user message.
 */
package unnamed;

import com.zalvotec.who.event.LocationEvent;
import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.content.Intent;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.log.WBLogger;

public class LocationCache {
    public static final String TAG = "LbsUtils";
    /**
     * Minimum interval between updates in ms: 10 * 60 * 1000 = 600000, ten minutes; MIN_DISTANCE 0
     * means updates are not filtered by distance.
     */
    public final static int MIN_UPDATE_INTERVAL = 10 * 60 * 1000;
    public final static int MIN_DISTANCE = 0;

    /**
     * Latest fix from initLocation or the listener; both stay 0 until a fix arrives, and
     * getLocationErrorMessage treats 0,0 as a failed fix.
     */
    public static double longitude, latitude;

    /**
     * Defaults apply until initLocation reads the real provider states: network is assumed on and
     * GPS off.
     */
    public static boolean networkEnabled = true;
    public static boolean gpsEnabled = false;
    public static boolean locationAvailable = false;
    /**最近一次上报的纬度*/
    public static double cachedLatitude;
    /**最近一次上报的经度*/
    public static double cachedLongitude;

    public static double getCachedLatitude() {
        return cachedLatitude;
    }

    public static double getCachedLongitude() {
        return cachedLongitude;
    }

    public static void setGpsEnabled(boolean gpsEnabled) {
        LocationCache.gpsEnabled = gpsEnabled;
    }

    public static void setNetworkEnabled(boolean networkEnabled) {
        LocationCache.networkEnabled = networkEnabled;
    }

    public static void setLocationAvailable(boolean locationAvailable) {
        LocationCache.locationAvailable = locationAvailable;
    }

    public static void setCachedLatitude(double cachedLatitude) {
        LocationCache.cachedLatitude = cachedLatitude;
    }

    public static void setCachedLongitude(double cachedLongitude) {
        LocationCache.cachedLongitude = cachedLongitude;
    }

    /***
     * 检查定位服务是否打开
     *
     * @return boolean
     */
    public static boolean refreshLocationAvailable() {
        //判断是否支持网络和GPS定位，只要其中一项支持即可
        if (!gpsEnabled && !networkEnabled) {
            // Availability means at least one of GPS and network is on; the passive provider does
            // not count.
            locationAvailable = false;
        } else {
            locationAvailable = true;
        }
        return locationAvailable;
    }

    public LocationCache() {
    }

    /**
     * An instance method that writes the static listener, so the latest call on any instance
     * replaces the callback for all.
     */
    public void setListener(LocationCallback callback) {
        listener = callback;
    }


    /**
     * volatile makes a thread that sees a non-null instance also see it fully constructed, which
     * the double-checked locking below relies on.
     */
    public static volatile LocationCache instance;

    public static LocationCache getInstance() {
        if (instance == null) {
            synchronized (LocationCache.class) {
                if (instance == null) {
                    instance = new LocationCache();
                }
            }
        }
        return instance;
    }

    /***
     * 获取定位失败信息
     *
     * @return String
     */
    public static String getLocationErrorMessage() {
        // Recomputes availability first. With both providers off it returns the system location
        // service message. GPS only and network only each get their own message. With both on, 0,0
        // coordinates get the permission message. Any other case returns "", meaning no error.
        if (refreshLocationAvailable()) { //true:可用通过refreshLocationAvailable
            if (gpsEnabled && !networkEnabled) {
                return "请选用\"GPS、WLAN和移动网络\"定位模式";
            } else if (!gpsEnabled && networkEnabled) {
                return "当前网络状态无法获取定位信息";
            } else if (gpsEnabled && networkEnabled) {
                if (longitude == 0 && latitude == 0) {  //定位失败，坐标为0
                    return "请打开玩吧定位权限";
                }
            }
            return "";
        } else {
            return "请打开系统定位服务";
        }
    }

    public static boolean isGpsEnabled() {
        return gpsEnabled;
    }

    public static boolean isNetworkEnabled() {
        return networkEnabled;
    }

    public interface LocationCallback {
        void onLocationResult(double latitude, double longitude);
    }

    public static LocationCallback listener;

    public static LocationCallback getListener() {
        return listener;
    }

    public static int statusCode;

    /***
     * 初始化位置服务
     *
     * @param context Context
     */
    public static void initLocation(Context context) {
        // Any exception, such as a SecurityException from the location manager, is caught and
        // printed; flags already assigned above keep their new values.
        try {
            LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // location ends as the first non-null last known fix in the order GPS, passive,
            // network; later providers are queried only while it is still null.
            Location location = null;

            //GPS定位
            if (gpsEnabled) {
                WBLogger.Logcat.tag(TAG).d("gps is provide");
                // GPS and passive reads check fine location permission and network reads check
                // coarse, because the LocationManager calls throw SecurityException without
                // permission.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
            }

            //被动定位
            if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                WBLogger.Logcat.tag(TAG).d("passive is provide");
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (location == null) {
                        location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                    }
                    if (location != null) {
                        WBLogger.Logcat.tag(TAG).d("longitude:" + location.getLongitude() + "   latitude:" + location.getLatitude());
                    }
                }
            }

            //网络定位
            if (networkEnabled) {
                WBLogger.Logcat.tag(TAG).d("network is provide");
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (location == null) {
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                    if (location != null) {
                        WBLogger.Logcat.tag(TAG).d("longitude:" + location.getLongitude() + "   latitude:" + location.getLatitude());
                    }
                }
            }

            // Subscription depends on the provider existing in getAllProviders, not on it being
            // enabled, so a currently disabled network provider is still subscribed.
            if (locationManager.getAllProviders().contains(LocationManager.PASSIVE_PROVIDER)) {
                WBLogger.Logcat.tag(TAG).d("all providers contains passive");
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Passive and network share one listener, so fixes can come from either;
                    // repeated identical coordinates are filtered by the cache comparison in
                    // onLocationChanged.
                    locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, MIN_UPDATE_INTERVAL, MIN_DISTANCE, locationListener);
                }
            }
            if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                WBLogger.Logcat.tag(TAG).d("all providers contains network");
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_UPDATE_INTERVAL, MIN_DISTANCE, locationListener);
                }
            }

            // Without any last known fix the previous coordinates are kept.
            if (location != null){
              longitude = location.getLongitude(); //经度
              latitude = location.getLatitude(); //纬度
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 定位监听器
     */
    public static LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(@NonNull Location location) {
            if (location != null) {
                WBLogger.Logcat.tag(TAG).d("onLocationChanged   provider:" + location.getProvider() + "  longitude:" + location.getLongitude() + "   latitude:" + location.getLatitude());
                longitude = location.getLongitude(); //经度
                latitude = location.getLatitude(); //纬度
                //当经度或纬度与上一次有变化时，通过RxBus发送最新的位置
                if (getCachedLatitude() != latitude || getCachedLongitude() != longitude) {
                    // Only a changed fix is broadcast. The cache is updated after posting and
                    // notifying, so code running during those calls still sees the previous pair
                    // through getCachedLatitude and getCachedLongitude.
                    RxBus.get().post(new LocationEvent(latitude, longitude));

                    //通知位置回调
                    if (LocationCache.getListener() != null) {
                        LocationCache.getListener().onLocationResult(latitude, longitude);
                    }

                    setCachedLongitude(longitude);
                    setCachedLatitude(latitude);

                    // The coordinates are copied only when the config holds an lbs object.
                    if (MqttConfigManager.getInstance().getLbs() != null) {
                        MqttConfigManager.getInstance().getLbs().latitude = latitude;
                        MqttConfigManager.getInstance().getLbs().longitude = longitude;
                    }
                }
            }
        }


        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
            // When network comes on, the GPS flag is re-read from the system service through
            // WBContext's context, if one is set. locationAvailable becomes true for whichever
            // provider was enabled.
            WBLogger.Logcat.tag(TAG).d("===lbs=onProviderEnabled==:" + provider);
            if (TextUtils.equals(provider, LocationManager.NETWORK_PROVIDER)) {
                setNetworkEnabled(true);
                if (WBContext.getContext() != null) {
                    LocationManager locationManager = (LocationManager) WBContext.getContext().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                    setGpsEnabled(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
                }
            } else if (TextUtils.equals(provider, LocationManager.GPS_PROVIDER)) {
                setGpsEnabled(true);
            }
            setLocationAvailable(true);
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
            WBLogger.Logcat.tag(TAG).d("===lbs=onProviderDisabled==:" + provider);
            if (TextUtils.equals(provider, LocationManager.NETWORK_PROVIDER)) {
                setNetworkEnabled(false);
                if (WBContext.getContext() != null) {
                    LocationManager locationManager = (LocationManager) WBContext.getContext().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                    setGpsEnabled(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
                }
            } else if (TextUtils.equals(provider, LocationManager.GPS_PROVIDER)) {
                setGpsEnabled(false);
            }
            // locationAvailable is set false here whichever provider went off;
            // refreshLocationAvailable, used by isLocationEnabled and getLocationErrorMessage,
            // recomputes it from the two flags.
            setLocationAvailable(false);
        }
    };
    /** 定位服务（GPS 或网络）是否打开 */
    public static boolean isLocationEnabled() {
        return refreshLocationAvailable();
    }

    /** 打开系统定位设置 */
    public static void openLocationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Failures to start the activity, such as no activity handling the settings action,
            // are caught and printed.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 启动时取一次位置并开始监听 */
    public static void register(Context context) {
        // Delegates to initLocation, which both seeds the coordinates and registers for updates;
        // each call registers locationListener again.
        initLocation(context);
    }

    /** 定位权限状态：2 已授权，1 未授权（隐私设置页按权限写入，与服务端的 appLocationState 比较） */
    public static int locationState;
}
