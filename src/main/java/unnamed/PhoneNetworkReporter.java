/*
 * Answers a network query with a signal type string and a signal level, sent through the callback
 * that handle stores. On Wi-Fi it replies at once with the Wi-Fi level. Otherwise it posts a
 * PhoneSignalTask to the main looper; that task registers a SignalStrengthListener, and the first
 * signal update returns through reportNetworkOf to reportNetwork, which chooses None or Mobile.
 * The callback field is the state the two paths share, so handle must run before any reply is
 * sent.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.proto.gateway.GatewayMessage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reports the network type (None, WI-FI or Mobile) and a signal level through the callback saved
 * in handle.
 */
public class PhoneNetworkReporter implements ActionHandler<GatewayMessage.PBNull> {
    /**
     * Signal type values put into OPPhoneNetwork; None is sent when no network is connected, with
     * level 0 when there is also no SIM.
     */
    public static final String NETWORK_NONE = "None";
    public static final String NETWORK_WIFI = "WI-FI";
    public static final String NETWORK_MOBILE = "Mobile";
    /**
     * Set on every handle call and read later by sendNetworkInfo, possibly from the listener; a
     * second handle call before the listener fires sends that pending reply to the newer callback.
     */
    public ResponseCallback2 callback;

    /**
     * Static forwarders to the instance methods; SignalStrengthListener reaches reportNetwork
     * through reportNetworkOf.
     */
    public static int getDbmOf(PhoneNetworkReporter reporter, SignalStrength signalStrength) {
        return reporter.getDbm(signalStrength);
    }

    public static int getReflectedLevelOf(PhoneNetworkReporter reporter, SignalStrength signalStrength) {
        return reporter.getReflectedLevel(signalStrength);
    }

    public static int rssiToLevelOf(PhoneNetworkReporter reporter, int dbm) {
        return reporter.rssiToLevel(dbm);
    }

    public static void reportNetworkOf(PhoneNetworkReporter reporter, Context context, int level) {
        reporter.reportNetwork(context, level);
    }

    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull params, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // A null context only produces a NULL_ARGUMENT warning; the callback is not stored, so no
        // network message follows.
        if (context == null) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "context == null");
            return;
        }
        this.callback = callback;
        // If NetworkUtils3 reports Wi-Fi, the cellular path is never taken, even when mobile data
        // is also up.
        if (NetworkUtils3.isWifiConnected(context)) {
            sendNetworkInfo(NETWORK_WIFI, getWifiLevel(context));
            return;
        }
        requestSignalStrength(context);
    }

    public final void requestSignalStrength(Context context) {
        // The listener is created inside the posted task, so it is built on the main thread, which
        // has a Looper to deliver its callbacks.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new PhoneSignalTask(this, context));
    }

    public final int getReflectedLevel(SignalStrength signalStrength) {
        Method method;
        try {
            // getLevel is looked up by reflection at run time; any failure, such as a missing
            // method or an invocation error, is printed and the method returns -1.
            method = signalStrength.getClass().getMethod("getLevel");
            int level = (int) method.invoke(signalStrength);
            return level;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Maps dBm to 0..4: -70 gives 4, -80 gives 3, -90 gives 2, -97 gives 1, and -100 or lower
     * gives 0; exactly 0 means unknown and also gives 0.
     */
    public final int rssiToLevel(int dbm) {
        int level = 0;
        if (dbm == 0) {
            level = 0;
        } else if (dbm > -75) {
            level = 4;
        } else if (dbm > -85) {
            level = 3;
        } else if (dbm > -95) {
            level = 2;
        } else if (dbm > -100) {
            level = 1;
        }
        return level;
    }

    public final int getDbm(SignalStrength signalStrength) {
        // GSM strength comes in ASU, converted as dBm = 2 * ASU - 113, so ASU 20 gives -73; ASU 99
        // means unknown and returns 0.
        if (signalStrength.isGsm()) {
            int asu = signalStrength.getGsmSignalStrength();
            if (asu != 99)
                return (asu * 2) - 113;
            else
                return 0;
        } else {
            // Takes the stronger, less negative, of the CDMA and EVDO readings: -90 and -80 give
            // -80.
            return Math.max(signalStrength.getCdmaDbm(),
                    signalStrength.getEvdoDbm());
        }
    }

    public final int getCellSignalLevel(Context context) {
        TelephonyManager mTelephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        List<CellInfo> cellInfos = null;
        // getAllCellInfo is called only when fine location permission is granted; without it
        // cellInfos stays null and the method returns -1.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            cellInfos = mTelephonyManager.getAllCellInfo();
        }
        // -1 means no cell data was available.
        if (cellInfos == null || cellInfos.size() == 0) {
            return -1;
        }
        List<Integer> signals = new ArrayList<>();
        for (CellInfo info : cellInfos) {
            if (info instanceof CellInfoGsm) {
                signals.add(((CellInfoGsm) info).getCellSignalStrength().getLevel());
            } else if (info instanceof CellInfoCdma) {
                signals.add(((CellInfoCdma) info).getCellSignalStrength().getLevel());
            } else if (info instanceof CellInfoWcdma) {
                signals.add(((CellInfoWcdma) info).getCellSignalStrength().getLevel());
            } else if (info instanceof CellInfoLte) {
                signals.add(((CellInfoLte) info).getCellSignalStrength().getLevel());
            } else if (Build.VERSION.SDK_INT >= 29 && info instanceof CellInfoTdscdma) {
                signals.add(((CellInfoTdscdma) info).getCellSignalStrength().getLevel());
            } else if (Build.VERSION.SDK_INT >= 29 && info instanceof CellInfoNr) {
                signals.add(((CellInfoNr) info).getCellSignalStrength().getLevel());
            }
        }
        // Reports the strongest level among all cells: levels 1, 3 and 2 give 3.
        return Collections.max(signals);
    }

    public final int getWifiLevel(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // calculateSignalLevel with 5 buckets yields 0..4, the same range SignalStrength.getLevel
        // uses on the cellular path.
        return WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
    }

    /**
     * 通过 TelephonyManager 的 SIM 卡状态判断是否插入了 SIM 卡，
     * 状态为未插入或未知时返回 false
     */
    public final boolean hasSim(Context context) {
        TelephonyManager iPhoneStatusInfoTm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        int simState = iPhoneStatusInfoTm.getSimState();
        // Every state other than absent or unknown, such as ready or PIN required, counts as a SIM
        // being present.
        return simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /**
     * 手机网络是否连接
     */
    public final boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checks whichever network is active, not only mobile; a null result means no active
        // network and counts as not connected.
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        return mNetworkInfo != null && mNetworkInfo.isConnected();
    }

    public final void reportNetwork(Context context, int level) {
        // Wi-Fi was already ruled out in handle, so a connected network here is reported as Mobile
        // with the measured level; with no connection, the level is kept only if a SIM is present.
        if (!isNetworkConnected(context)) {
            if (hasSim(context)) {
                sendNetworkInfo(NETWORK_NONE, level);
            } else {
                sendNetworkInfo(NETWORK_NONE, 0);
            }
        } else {
            sendNetworkInfo(NETWORK_MOBILE, level);
        }
    }

    public final void sendNetworkInfo(String type, int signalLevel) {
        // Each call builds one OPPhoneNetwork message and delivers it through onMessage.
        PBMessageOPEngine.OPPhoneNetwork.Builder builder = PBMessageOPEngine.OPPhoneNetwork.newBuilder();
        builder.setSignalType(type);
        builder.setSignalLevel(signalLevel);
        // callback must already be set by handle; otherwise this throws
        // NullPointerException.
        callback.onMessage(builder.build());
    }
}
