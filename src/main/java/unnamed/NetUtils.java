/*
 * Two separate helpers. One copies a file and reports success as a boolean. The other describes
 * the active network, or the reason it cannot, as a readable string.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class NetUtils {
    /**
     * Copies in 1024-byte chunks, flushes after each write, and returns true at end of stream. Any
     * IOException, such as a missing source, is printed and gives false. The target is opened
     * without append, so an existing file is truncated and can be left partly written. Both
     * streams close in finally, and errors from close are printed without changing the result.
     */
    public static boolean copyFile(File srcfle, File targetFile) {
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            input = new FileInputStream(srcfle);
            output = new FileOutputStream(targetFile);
            byte[] buff = new byte[1024];
            int len = 0;
            // read returns -1 only at end of stream, and with a non-empty buffer it blocks rather
            // than returning 0, so this loop does not spin on empty reads.
            while ((len = input.read(buff)) >= 0) {
                output.write(buff, 0, len);
                output.flush();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }


    /**
     * Returns "connectivityManager invalid" or "networkInfo invalid" when the service, or a
     * connected active network, is missing. Known transports return a fixed name, and any other
     * transport returns "invalid " plus the raw type, for example "invalid 99".
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager sConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (sConnectivityManager == null) {
            return "connectivityManager invalid";
        }
        NetworkInfo netInfo = sConnectivityManager.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {
            return "networkInfo invalid";
        }
        int networkType = netInfo.getType();
        switch (networkType) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";

            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_SUPL:

                // Mobile networks are refined by generation. A missing telephony service gives
                // "mobile invalid". Without READ_PHONE_STATE the method stops at "permission
                // invalid", because newer platform versions need that permission for
                // TelephonyManager.getNetworkType.
                TelephonyManager sTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (sTelephonyManager == null) {
                    return "mobile invalid";
                }
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return "permission invalid";
                }
                int mobileNetType = sTelephonyManager.getNetworkType();
                // Radio types map to 2g, 3g, 4g (LTE and IWLAN) or 5g (NR). For example, HSPA
                // gives "mobile 3g", and any unlisted code gives "mobile unknown".
                switch (mobileNetType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        return "mobile 2g";
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        return "mobile 3g";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        return "mobile 4g";
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return "mobile 5g";
                    default:
                        return "mobile unknown";
                }
            case ConnectivityManager.TYPE_ETHERNET:
                return "ethernet";
            case ConnectivityManager.TYPE_BLUETOOTH:
                return "bluetooth";
            case ConnectivityManager.TYPE_DUMMY:
                return "dummy";
            case ConnectivityManager.TYPE_WIMAX:
                return "wimax";
            case ConnectivityManager.TYPE_VPN:
                return "vpn";
            default:
                break;
        }
        return "invalid " + networkType;
    }
}
