/*
 * Reads the device OAID by choosing a per-vendor route from RomChecker results and passing the
 * value to an OaidValueCallback. fetchOaid first sets a pass flag by probing for a vendor package,
 * content provider, class, system property or hidden method, and for bound-service routes it also
 * fills in the Intent to bind. Provider-style routes go straight to queryOaidFromProvider, which
 * reads the id through a content provider, reflection or a provider call. The others bind the
 * service and receive the IBinder from serviceConnection through the one-slot binderQueue. They
 * then build a BinderOaidSupplier from it, the package name and getSignatureDigest.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 通过各厂商提供的 Service、ContentProvider 或系统接口获取 OAID
 */
public class BinderOaidFetcher {

    /**
     * Used for the package manager, system services, the content resolver and binding; every
     * method reads it.
     */
    public final Context context;
    /**
     * Capacity one: hands the binder from onServiceConnected to the thread blocked in fetchOaid's
     * poll. Android delivers that callback on the main thread, so fetchOaid must run on another
     * thread or the poll can only time out.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    //region ServiceConnection

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // put blocks while the single slot is still occupied.
                binderQueue.put(service);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        // Disconnection is ignored, so a binder already queued stays in binderQueue.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    //endregion

    //region ctor

    public BinderOaidFetcher(Context context) {
        this.context = context;
    }

    //endregion

    //region Oaid

    @SuppressLint("PrivateApi")
    public void fetchOaid(OaidValueCallback callback) {
        // Any throwable escaping the steps below is printed here, and the callback is then not
        // invoked.
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent();
            // Set by the vendor branch when its id source looks present; if it stays false the
            // callback gets an empty string.
            boolean pass = false;
            if (RomChecker.isVivo()) {
                if (Build.VERSION.SDK_INT >= 28) {
                    // Needs API 28 or higher and the property equal to "1"; when the property is
                    // absent the default "0" fails the test. No Intent is filled in because this
                    // route reads a provider later.
                    if (RomChecker.getSystemProperty("persist.sys.identifierid.supported", "0").equals("1")) {
                        pass = true;
                    }
                }
            } else if (RomChecker.isOppo() || RomChecker.isRealme()) {
                PackageInfo packageInfo = pm.getPackageInfo("com.heytap.openid", 0);
                if (packageInfo != null) {
                    pass = true;
                }
                if (pass) {
                    intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                    intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                }
            } else if (RomChecker.isSmartisan() || RomChecker.isEssential() || RomChecker.isHonorLegacy()) {
                try {
                    // Only checks that the class can be loaded; queryOaidFromProvider instantiates
                    // it later.
                    Class.forName("com.android.id.impl.IdProviderImpl");
                    pass = true;
                } catch (Exception e) {
                }
            } else if (RomChecker.isHuawei() || RomChecker.isHonor()) {
                // The candidates are tried in order and the first installed one is bound; the last
                // name is assigned even when that package is missing, but then pass stays false.
                String packageName;
                if (pm.getPackageInfo("com.huawei.hwid", 0) != null) {
                    packageName = "com.huawei.hwid";
                    pass = true;
                } else if (pm.getPackageInfo("com.huawei.hwid.tv", 0) != null) {
                    packageName = "com.huawei.hwid.tv";
                    pass = true;
                } else {
                    packageName = "com.huawei.hms";
                    if (pm.getPackageInfo("com.huawei.hms", 0) != null) {
                        pass = true;
                    }
                }
                if (pass) {
                    // Binds by action plus package, leaving the system to resolve the component.
                    intent.setAction("com.uodis.opendevice.OPENIDS_SERVICE");
                    intent.setPackage(packageName);
                }
            } else if (RomChecker.isSamsung()) {
                PackageInfo packageInfo = pm.getPackageInfo("com.samsung.android.deviceidservice", 0);
                if (packageInfo != null) {
                    pass = true;
                }
                if (pass) {
                    intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                }
            } else if (RomChecker.isAsus()) {
                PackageInfo packageInfo = pm.getPackageInfo("com.asus.msa.SupplementaryDID", 0);
                if (packageInfo != null) {
                    pass = true;
                }
                if (pass) {
                    intent.setAction("com.asus.msa.action.ACCESS_DID");
                    intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID",
                            "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
                }
            } else if (RomChecker.isCreator()) {
                PackageInfo packageInfo = pm.getPackageInfo("com.android.creator", 0);
                if (packageInfo != null) {
                    pass = true;
                }
            } else if (RomChecker.isZui() || RomChecker.isZuiLegacy()) {
                PackageInfo packageInfo = pm.getPackageInfo("com.zui.deviceidservice", 0);
                if (packageInfo != null) {
                    pass = true;
                }
                if (pass) {
                    intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                }
            } else if (RomChecker.isMeizu()) {
                // resolveContentProvider returns null when no provider has this authority, which
                // leaves pass false.
                ProviderInfo providerInfo = pm.resolveContentProvider(
                        "com.meizu.flyme.openidsdk", 0);
                if (providerInfo != null) {
                    pass = true;
                }
            } else if (RomChecker.isAndroid10()) {
                // This route passes only on API 29 or higher.
                if (Build.VERSION.SDK_INT >= 29) {
                    pass = true;
                }
            } else if (RomChecker.isCoolpad(context)) {
                PackageInfo packageInfo = pm.getPackageInfo("com.coolpad.deviceidsupport", 0);
                if (packageInfo != null) {
                    pass = true;
                }
                if (pass) {
                    intent.setComponent(new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));
                }
            } else if (RomChecker.isMiuiKeyguard()) {
                KeyguardManager kmg = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                if (kmg != null) {
                    try {
                        Method method = kmg.getClass().getDeclaredMethod("isSupported");
                        // Only a non-null return from the reflective isSupported call decides
                        // pass; any reflection failure leaves it false.
                        if (method.invoke(kmg) != null) {
                            pass = true;
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                // Fallback for every device no earlier branch matched.
                PackageInfo packageInfo = pm.getPackageInfo("com.mdid.msa", 0);
                if (packageInfo != null) {
                    pass = true;
                }
                if (pass) {
                    // A service is first started with the caller's package name, then a separate
                    // bind Intent carrying the same extra is prepared for the id service.
                    Intent startIntent = new Intent("com.bun.msa.action.start.service");
                    startIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
                    startIntent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
                    context.startForegroundService(startIntent);

                    intent.setAction("com.bun.msa.action.bindto.service");
                    intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
                    intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
                }
            }

            if (!pass) {
                notifyOaid(callback, "");
                return;
            }
            // 这些 ROM 不走绑定服务，直接查询
            if (RomChecker.isSmartisan() || RomChecker.isEssential() || RomChecker.isHonorLegacy()
                    || RomChecker.isVivo() || RomChecker.isMeizu() || RomChecker.isAndroid10() || RomChecker.isMiuiKeyguard()) {
                queryOaidFromProvider(callback);
                return;
            }
            String oaid = "";
            try {
                // For this vendor a non-empty Settings.Global value is used first and binding is
                // skipped. Returning here still runs the finally block below.
                if (RomChecker.isHuawei()) {
                    try {
                        String pps = Settings.Global.getString(context.getContentResolver(), "pps_oaid");
                        if (!TextUtils.isEmpty(pps)) {
                            notifyOaid(callback, pps);
                            return;
                        }
                    } catch (Exception ignored) {
                    }
                }
                // BIND_AUTO_CREATE starts the service if needed; when bindService returns false,
                // oaid stays empty.
                if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    // Waits at most 3 seconds for the binder. On timeout the method returns after
                    // calling back with an empty string, and unbinding still runs in finally.
                    IBinder binder = binderQueue.poll(3, TimeUnit.SECONDS);
                    if (binder == null) {
                        notifyOaid(callback, "");
                        return;
                    }
                    String packageName = context.getPackageName();
                    String signatureDigest = getSignatureDigest();
                    // The package name, SHA-1 signature digest and this mode string are handed to
                    // OaidServiceHelper to build the supplier for the binder.
                    String mode = "OUID";
                    BinderOaidSupplier supplier = OaidServiceHelper.createOaidSupplier(context, binder, packageName, signatureDigest, mode);
                    // The id is read only when the supplier exists, reports support and tracking
                    // is not limited; otherwise the empty string is reported.
                    if (supplier != null && supplier.isSupported() && !supplier.isTrackingLimited()) {
                        oaid = supplier.getOaid();
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                // Runs on every path through the try, including the early returns above.
                context.unbindService(serviceConnection);
            }
            notifyOaid(callback, oaid);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Uses the same RomChecker order as fetchOaid. It both notifies the callback and returns the
     * value, with null or empty turned into "". Errors are printed and give the empty result.
     */
    public String queryOaidFromProvider(OaidValueCallback callback) {
        String result = null;
        try {
            if (RomChecker.isSmartisan() || RomChecker.isEssential() || RomChecker.isHonorLegacy()) {
                Class<?> idProviderClazz = Class.forName("com.android.id.impl.IdProviderImpl");
                Method getOAID = idProviderClazz.getMethod("getOAID", Context.class);
                // Creates an instance through its no-argument constructor and calls its
                // getOAID(Context) reflectively.
                Object idProviderInstance = idProviderClazz.newInstance();
                Object o = getOAID.invoke(idProviderInstance, context);
                result = (String) o;
            } else if (RomChecker.isVivo()) {
                Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && !cursor.isClosed()) {
                    // Only the first row is read, from its "value" column.
                    if (cursor.moveToNext()) {
                        result = cursor.getString(cursor.getColumnIndex("value"));
                    }
                    cursor.close();
                }
            } else if (RomChecker.isMiuiKeyguard()) {
                KeyguardManager kmg = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                // Calls the hidden obtainOaid method on KeyguardManager; any non-null result is
                // converted with toString.
                Method method = kmg.getClass().getDeclaredMethod("obtainOaid");
                Object invoke = method.invoke(kmg);
                if (invoke != null) {
                    result = invoke.toString();
                }
            } else if (RomChecker.isMeizu()) {
                Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                String[] projection = new String[]{"oaid"};
                // Reads the first row's "value" column; the index check and row count guard
                // against a missing column or an empty cursor.
                Cursor cursor = context.getContentResolver().query(uri, null, null, projection, null);
                if (cursor != null && !cursor.isClosed()) {
                    cursor.moveToFirst();
                    int v = cursor.getColumnIndex("value");
                    if (v >= 0 && cursor.getCount() > 0) {
                        result = cursor.getString(v);
                    }
                    cursor.close();
                }
            } else if (RomChecker.isAndroid10()) {
                Uri uri = Uri.parse("content://cn.nubia.identity/identity");
                BaseBundle bundle;
                ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
                if (client != null) {
                    // The provider's getOAID call returns a Bundle; code 0 marks success, and the
                    // id is then read from "id".
                    bundle = client.call("getOAID", null, null);
                    client.close();
                } else {
                    bundle = null;
                }
                if (bundle != null && bundle.getInt("code", -1) == 0) {
                    result = bundle.getString("id");
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        notifyOaid(callback, result);
        return result;
    }

    //endregion

    //region SignatureDigest

    public final String getSignatureDigest() {
        // Hashes the app's first signing certificate with SHA-1 and returns it as 40 lowercase hex
        // characters. It returns null when no signatures are found or any step throws.
        try {
            Signature[] runningSignatures;
            // API 28 and higher read signingInfo via GET_SIGNING_CERTIFICATES; older releases use
            // GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo packageInfo = context.getPackageManager().
                        getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                runningSignatures = packageInfo.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo packageInfo = context.getPackageManager().
                        getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                runningSignatures = packageInfo.signatures;
            }
            if (runningSignatures != null && runningSignatures.length > 0) {
                byte[] signature = runningSignatures[0].toByteArray();
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    byte[] digestSignature = md.digest(signature);
                    StringBuilder builder = new StringBuilder();
                    for (byte b : digestSignature) {
                        // OR-ing 0x100 forces three hex digits, and the last two are kept: byte -1
                        // gives 0x1FF, "1ff", "ff"; byte 0x0A gives 0x10A, "10a", "0a".
                        builder.append(Integer.toHexString((0x000000FF & b) | 0x100).substring(1, 3));
                    }
                    return builder.toString();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    //endregion

    //region notifyOaid

    public final void notifyOaid(OaidValueCallback callback, String oaid) {
        // A null callback silently drops the value.
        if (callback != null) {
            callback.onValue(oaid);
        }
    }

    //endregion

}
