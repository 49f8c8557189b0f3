/*
 * Static helpers that read Android's connectivity and telephony services to describe the current
 * network as a string label, report the SIM operator code, and check whether any network is
 * connected. Each method returns a fallback value such as "unknown" or false when a service or
 * piece of data is missing.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zalvotec.sdk.log.WBLogger;

public class NetworkUtils {

    /**
     * 获取网络服务实例 ConnectivityManager
     */
    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 获取网络类型（Wi-Fi、2G、3G、4G、或 5G等）
     */
    public static String getNetworkType(Context context) {
        // A missing connectivity service yields "unknown" before any state is read.
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            return "unknown";
        }

        ConnectivityManager manager = getConnectivityManager(context);

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network, or one that is not connected, is reported as "unknown".
        if (null == networkInfo || !networkInfo.isConnected()) {
            return "unknown";
        }

        switch (networkInfo.getType()) {
            case 1:
                return "wifi";
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
                // The listed type codes fall through to a telephony lookup, which needs
                // READ_PHONE_STATE. Without that permission the method returns "permission
                // invalid" and never asks the telephony service.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return "permission invalid";
                }

                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager == null) {
                    return "unknown";
                }

                // Telephony types are grouped into generation labels. IWLAN counts as "4g", and
                // any type not listed, including UNKNOWN, gives "unknown". Only the 2G label
                // carries a "mobile " prefix, so callers must match the strings exactly.
                switch (telephonyManager.getNetworkType()) {
                    //2G
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        return "mobile 2g";
                    //3G
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        return "3g";
                    //4G
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        return "4g";
                    //5G
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return "5g";
                    //UNKNOWN 未知
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    default:
                        return "unknown";
                }
            // The remaining type codes map to fixed labels, and any other code is "unknown".
            case 6:
                return "wimax";
            case 17:
                return "vpn";
            case 9:
                return "ethernet";
            case 8:
                return "dummy";
            case 7:
                return "bluetooth";
            default:
                return "unknown";
        }
    }

    public static String getSimOperator2(Context context) {
        String simOperator = "unknown";
        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            // An empty or null operator string becomes "unknown". Any exception, such as one from
            // a missing telephony service, is printed and leaves the value at "unknown".
            simOperator = telephonyManager.getSimOperator();

            if (TextUtils.isEmpty(simOperator)) {
                simOperator = "unknown";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return simOperator;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        } else {
            boolean ret = false;

            try {
                ConnectivityManager cMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cMgr == null) {
                    return false;
                }

                // Every known network is checked, and the first whose info reports CONNECTED
                // returns true; null infos are skipped. Finishing the loop, a null network array,
                // or an exception (logged with its message) all return false.
                Network[] networks = cMgr.getAllNetworks();
                if (networks != null) {

                    for (Network network : networks) {
                        NetworkInfo netInfo = cMgr.getNetworkInfo(network);
                        if (netInfo != null && netInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                WBLogger.Logcat.tag("NetworkUtils").e("isNetworkAvailable: " + e.getMessage());
                e.printStackTrace();
            }

            return ret;
        }

    }
}
