/*
 * Static helpers that read the device's current network from Android's ConnectivityManager and
 * TelephonyManager: whether it is connected, whether it is Wi-Fi, an integer code or a text label
 * for its kind, and the SIM operator names. Most methods accept a null Context and then use
 * AppContextHolder.getApplication(); otherwise they switch to the caller's application context.
 * getNetworkTypeCode relies on is3GNetwork for mobile links, and isConnected and
 * isNetworkConnected both delegate to isNetworkAvailable. Apart from the type-code constants, no
 * state is kept between calls.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 网络工具类
 */
public class NetworkUtils3 {
    /**
     * 未知网络
     */
    public static final int NETWORK_UNKNOWN = 0;
    /**
     * 代理网络
     */
    public static final int NETWORK_PROXY = 1;
    /**
     * 移动网络
     */
    public static final int NETWORK_MOBILE = 2;
    /**
     * 3G网络
     */
    public static final int NETWORK_MOBILE_3G = 3;
    /**
     * wifi网络
     */
    public static final int NETWORK_WIFI = 4;

    /**
     * Returns the active network only when it is connected or still connecting. Any other state,
     * or no active network at all, yields null, so callers must check the result.
     */
    public static NetworkInfo getActiveNetworkInfo(Context context) {
        NetworkInfo networkInfo = getConnectivityManager(context).getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return networkInfo;
        }
        return null;
    }

    /**
     * Looks the service up by the literal name "connectivity", which is the value of
     * Context.CONNECTIVITY_SERVICE.
     */
    public static ConnectivityManager getConnectivityManager(Context context) {
        if (context == null) {
            context = AppContextHolder.getApplication();
        } else {
            // Both branches end with an application-level context, so the service comes from the
            // same place whichever context the caller passes.
            context = context.getApplicationContext();
        }
        return (ConnectivityManager) context.getSystemService("connectivity");
    }

    /**
     * 获取网络连接类型
     * <p>
     * 需要权限{@code <uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>}
     * 移动连接有代理时返回 {@link #NETWORK_PROXY}，3G/4G 返回 {@link #NETWORK_MOBILE_3G}，否则返回 {@link #NETWORK_MOBILE}<br/>
     * WIFI连接，返回 {@link #NETWORK_WIFI}
     *
     * @param context Context
     * @return {@link #NETWORK_PROXY},{@link #NETWORK_MOBILE},{@link #NETWORK_MOBILE_3G},{@link #NETWORK_WIFI},{@link #NETWORK_UNKNOWN}
     */
    public static int getNetworkTypeCode(Context context) {
        if (context == null) {
            context = AppContextHolder.getApplication();
        } else {
            context = context.getApplicationContext();
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        // Requires isConnected, which is stricter than the connected-or-connecting test in
        // getActiveNetworkInfo, so a network that is still connecting gives NETWORK_UNKNOWN.
        if (networkInfo != null && networkInfo.isConnected()) {
            final String typeName = networkInfo.getTypeName();

            // Type names are compared case-insensitively. Any name other than WIFI or MOBILE, such
            // as ETHERNET, falls through to NETWORK_UNKNOWN.
            if (typeName.equalsIgnoreCase("WIFI")) {
                return NETWORK_WIFI;
            } else if (typeName.equalsIgnoreCase("MOBILE")) {
                // A non-empty system default proxy host takes priority over the radio generation,
                // so a mobile link with a proxy set returns NETWORK_PROXY even on LTE.
                final String proxyHost = Proxy.getDefaultHost();
                if (TextUtils.isEmpty(proxyHost)) {
                    // is3GNetwork also returns true for LTE and returns false when
                    // READ_PHONE_STATE is missing. So LTE reports NETWORK_MOBILE_3G, while a
                    // denied permission or an NR link reports NETWORK_MOBILE.
                    return (is3GNetwork(context) ? NETWORK_MOBILE_3G : NETWORK_MOBILE);
                } else {
                    return NETWORK_PROXY;
                }
            }
        }
        return NETWORK_UNKNOWN;
    }

    /**
     * Returns a readable label for the active connected network. The two failure cases return
     * descriptive strings instead of null.
     */
    public static String getNetworkTypeName(Context context) {
        if (null == context) {
            context = AppContextHolder.getApplication();
        } else {
            context = context.getApplicationContext();
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return "connectivityManager invalid";
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return "networkInfo invalid";
        }
        String name = null;
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_MOBILE_SUPL:
                // Starts from the subtype that NetworkInfo reports. It replaces that value with
                // TelephonyManager's network type only when READ_PHONE_STATE is granted and the
                // type is not NETWORK_TYPE_UNKNOWN. For example, a subtype of HSPA with
                // TelephonyManager reporting LTE is labelled "mobile 4g".
                int networkType = networkInfo.getSubtype();
                // The permission is checked first so that getNetworkType, which can require
                // READ_PHONE_STATE, is never called without it.
                boolean condition = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED;
                if (condition) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (telephonyManager != null) {
                        int newNetworkType = telephonyManager.getNetworkType();
                        if (newNetworkType != TelephonyManager.NETWORK_TYPE_UNKNOWN) {
                            networkType = newNetworkType;
                        }
                    }
                }
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        name = "mobile 2g";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        name = "mobile 3g";
                        break;
                    // IWLAN, which carries cellular traffic over Wi-Fi, is grouped with LTE as 4g.
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        name = "mobile 4g";
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        name = "mobile 5g";
                        break;
                    // Any subtype not listed above, including unknown, gives "mobile unknown".
                    default:
                        name = "mobile unknown";
                }
                break;
            case ConnectivityManager.TYPE_BLUETOOTH:
                name = "bluetooth";
                break;
            case ConnectivityManager.TYPE_DUMMY:
                name = "dummy";
                break;
            case ConnectivityManager.TYPE_ETHERNET:
                name = "ethernet";
                break;
            case 17:
                name = "vpn";
                break;
            case ConnectivityManager.TYPE_WIMAX:
                name = "wimax";
                break;
            case ConnectivityManager.TYPE_WIFI:
                name = "wifi";
                break;
            // Every branch assigns name, so past the two early checks the method never returns
            // null; unlisted types give "invalid".
            default:
                name = "invalid";
        }
        return name;
    }

    /**
     * Stores the first SIM's operator name under "sim1". It then calls the hidden
     * getSimOperatorNameForPhone by reflection with index 1 and stores that name under "sim2".
     * Empty names are skipped, and both lookups run only when the default SIM state is READY.
     */
    public static void addSimOperatorInfo(Context context, Map<String, Object> map) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
                String sim1Name = tm.getSimOperatorName();
                if (!TextUtils.isEmpty(sim1Name)) {
                    map.put("sim1", sim1Name);
                }
                Class<?>[] parameterTypes = new Class[1];
                parameterTypes[0] = int.class;
                // getDeclaredMethod throws if the method is absent and the catch below absorbs it.
                // In that case "sim1" may already be in the map while "sim2" is missing.
                Method getSimOperatorName = TelephonyManager.class.getDeclaredMethod("getSimOperatorNameForPhone", parameterTypes);
                getSimOperatorName.setAccessible(true);
                String sim2Name = (String) getSimOperatorName.invoke(tm, 1);
                if (!TextUtils.isEmpty(sim2Name)) {
                    map.put("sim2", sim2Name);
                }
            }
        } catch (Exception e) {
            // Any failure, including a null context or map, is only printed; the map keeps
            // whatever was put into it before the failure.
            e.printStackTrace();
        }
    }

    /**
     * 判断网络是否是3G
     *
     * @param context   Context
     * @return true,3G网络
     */
    public static boolean is3GNetwork(Context context) {
        // Without READ_PHONE_STATE the answer is false, and TelephonyManager is never queried.
        int type = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (type != PackageManager.PERMISSION_GRANTED)
            return false;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        switch (tm.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_UMTS: //联通3G WCDMA
            case TelephonyManager.NETWORK_TYPE_HSDPA: //联通3G HSDPA
            case TelephonyManager.NETWORK_TYPE_EVDO_A: //电信3G EV-DO
            case TelephonyManager.NETWORK_TYPE_EVDO_0: //电信3G EV-DO
            case TelephonyManager.NETWORK_TYPE_HSPA: //移动3G HSPA
            case TelephonyManager.NETWORK_TYPE_HSUPA: //联通3G HSUPA
            case TelephonyManager.NETWORK_TYPE_EVDO_B: //电信3G EV-DO
            case TelephonyManager.NETWORK_TYPE_EHRPD: //电信3G EV-DO
            case TelephonyManager.NETWORK_TYPE_HSPAP: //3G
            // LTE also counts, so true means 3G or one of the listed faster types. NR and any
            // unlisted type reach default and give false.
            case TelephonyManager.NETWORK_TYPE_LTE: //4G
                return true;
            case TelephonyManager.NETWORK_TYPE_GPRS: //移动2G GPRS
            case TelephonyManager.NETWORK_TYPE_EDGE: //移动2G EDGE
            case TelephonyManager.NETWORK_TYPE_CDMA: //电信2G CDMA
            case TelephonyManager.NETWORK_TYPE_1xRTT: //电信2G 1xRTT
            case TelephonyManager.NETWORK_TYPE_IDEN: //2G
            default:
                return false;
        }
    }

    /**
     * 判断网络是否可用
     *
     * @param context Context
     * @return true 可用
     */
    public static boolean isConnected(Context context) {
        // Delegates unchanged to isNetworkAvailable, as isNetworkConnected also does.
        return isNetworkAvailable(context);
    }

    /**
     * Unlike getActiveNetworkInfo, this returns true only for a fully connected network, not one
     * that is still connecting. Any exception inside the try, for example from a null fallback
     * context, is logged under "WBNetworkUtils" and gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        Context appContext = context == null ? AppContextHolder.getApplication() : context.getApplicationContext();
        // result stays false unless an active network exists and is connected.
        boolean result = false;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connMgr == null) {
                return false;
            }
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null) {
                result = networkInfo.isConnected();
            }
        } catch (Exception e) {
            Log.e("WBNetworkUtils", "isNetworkAvailable: " + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * 是否有wifi连接
     *
     * @param context Context，可为null
     * @return true 当前活动网络类型为wifi
     */
    public static boolean isWifiConnected(Context context) {
        // Unlike isNetworkAvailable, isConnected is not consulted here, so the result depends on
        // the active network's type alone.
        Context appContext = context == null ? AppContextHolder.getApplication() : context.getApplicationContext();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }


}
