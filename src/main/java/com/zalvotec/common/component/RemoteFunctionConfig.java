/*
 * Holds process-wide remote function state: the supported function IDs, the latest
 * RemoteFunctionResult, and device and app parameters. getInstance lazily creates the singleton,
 * whose constructor opens the MMKV store that the RemoteFunctionParams getters use to cache
 * hardware values between calls. buildParamsMap builds a fresh RemoteFunctionParams and collects
 * every value as a string. setResult stores a result, notifies Observable observers when it is
 * non-null, and can broadcast it through ProcessMessenger. RemoteFunctionResult defines the Parcel
 * layout used for that transfer.
 */
package com.zalvotec.common.component;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.tencent.mmkv.MMKV;
import com.zalvotec.common.component.remotefunction.RemoteCoverExceptionResult;
import com.zalvotec.common.component.remotefunction.RemoteKOOMFunctionResult;
import com.zalvotec.common.component.remotefunction.RemoteMainPageFunctionResult;
import com.zalvotec.common.component.remotefunction.RemotePrismFunctionResult;
import com.zalvotec.common.component.remotefunction.RemoteRegionFunctionResult;
import com.zalvotec.common.component.remotefunction.RemoteRelicFunctionResult;
import com.zalvotec.common.component.remotefunction.RemoteThreadNumFunctionResult;
import com.zalvotec.common.component.remotefunction.RemoteTxVideoSdkFunctionResult;
import com.zalvotec.common.component.remotefunction.RemoteWebViewInstanceResult;
import com.zalvotec.common.component.remotefunction.RemoteWebViewProcTagFunctionResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

import unnamed.AppInfoSpManager;
import unnamed.AppChannelInfo;
import unnamed.DeviceUtils;
import unnamed.MmkvStore;
import unnamed.ProcessMessenger;
import unnamed.AppStringUtils;
import unnamed.UserSession;

public class RemoteFunctionConfig extends Observable {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * object to another thread.
     */
    public static volatile RemoteFunctionConfig instance;
    /**
     * Store opened through openMultiProcess under the name RemoteFunctionParams; the param getters
     * reach it through getParamCache.
     */
    public MMKV paramCache;
    public StringBuffer enabledFunctions = new StringBuffer();
    public RemoteFunctionResult result;
    public RemoteFunctionConfig() {
        // The store must be open before any RemoteFunctionParams getter runs, because each getter
        // reads and writes through this field.
        paramCache = MmkvStore.getInstance().openMultiProcess("RemoteFunctionParams");
        initEnabledFunctions();
    }
    /**
     * Returns the singleton without creating it, so it yields null until getInstance has run once.
     */
    public static RemoteFunctionConfig peekInstance(){
        return instance;
    }
    public static RemoteFunctionConfig getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check inside the
        // lock stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (RemoteFunctionConfig.class) {
                if (instance == null) {
                    instance = new RemoteFunctionConfig();
                }
            }
        }
        return instance;
    }
    // IDs of the supported remote functions, matching the functionN fields of RemoteFunctionResult
    public final void initEnabledFunctions() {
        enabledFunctions.append("1");
        enabledFunctions.append(",3");
        enabledFunctions.append(",4");
        enabledFunctions.append(",5");
        enabledFunctions.append(",6");
        enabledFunctions.append(",7");
        enabledFunctions.append(",8");
        enabledFunctions.append(",9");
        enabledFunctions.append(",12");
        enabledFunctions.append(",13");
    }
    public String getEnabledFunctions() {
        return enabledFunctions.toString();
    }
    public  RemoteFunctionResult getResult(){
        return result;
    }
    /**
     * The field is replaced even when result is null, but observers and the broadcast fire only
     * for a non-null result.
     */
    public void setResult(RemoteFunctionResult result,boolean send2Remote){
        this.result = result;
        try {
            if (result != null) {
                // Observable.notifyObservers does nothing unless the changed flag is set first, so
                // this call must precede it.
                setChanged();
                notifyObservers();
                if(send2Remote) {
                    // The class loader is passed along so the receiving side can unparcel
                    // RemoteFunctionResult. Any exception here or from an observer is caught and
                    // printed, and the stored result is kept.
                    ProcessMessenger.getInstance().sendRemoteFunctionResultBroadcast(result, RemoteFunctionResult.class.getClassLoader());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Keep
    public static class RemoteFunctionParams{
        public static final String UID = "uid";
        public static final String VERSIONCODE = "versionCode";
        public static final String ABI = "abi";
        public static final String MODEL = "model";
        public static final String MANUFACTURER = "manufacturer";
        public static final String SDKOSVERSIONCODE = "sdkOSVersionCode";
        public static final String WIDTH = "width";
        public static final String HEIGHT = "height";
        public static final String DENSITYDPI = "densityDpi";
        public static final String TOTALMEMORY = "totalMemory";
        public static final String CPUMAXFREQKHZ = "cpuMaxFreqKHz";
        public static final String NUMBEROFCPUCORES = "numberOfCPUCores";
        public static final String CPUHARDWARE = "cpuHardWare";
        public static final String DEVICE_LEVEL = "deviceLevel";
        public static final String CHANNEL_ID = "channelId";
        private String uid;
        private int versionCode;
        private String abi;
        private String model;
        private String manufacturer;
        private int sdkOSVersionCode;
        private int width;
        private int height;
        private int densityDpi;
        private long totalMemory;
        private int cpuMaxFreqKHz;
        private int numberOfCPUCores;
        private String cpuHardWare;

        public String getUid() {
            // Ignores the uid field and reads the current session each call, so the value follows
            // login changes.
            return UserSession.getUid();
        }

        public int getVersionCode(Context context) {
                // Zero means "not yet read". The version code is cached only in this object, never
                // in MMKV, and stays 0 if PackageManager is null or the lookup throws.
                if (versionCode == 0) {
                    try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager !=null) {
                        String packageName = context.getPackageName();
                       versionCode = packageManager.getPackageInfo(packageName,0).versionCode;
                    }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            return versionCode;
        }
        /**
         * Lookup order is field, then MMKV, then the system, with the system value written back.
         * For example, on first run both caches are empty, so the first entry of SUPPORTED_ABIS,
         * the device's preferred ABI, is used and stored. Later objects read it from MMKV.
         */
        public String getAbi() {
            try {
                if (AppStringUtils.isEmpty(abi)) {
                    abi = MmkvStore.getInstance().getString(getParamCache(getInstance()), ABI);
                    if (AppStringUtils.isEmpty(abi)) {
                        String[] SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
                        if (SUPPORTED_ABIS != null && SUPPORTED_ABIS.length > 0) {
                            abi = SUPPORTED_ABIS[0];
                        } else {
                            // Storing "unknown" keeps later calls from probing the build again,
                            // since a non-empty cached string ends the search.
                            abi = "unknown";
                        }
                        MmkvStore.getInstance().putString(getParamCache(getInstance()), ABI, abi);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return abi;
        }
        /**
         * Same field, MMKV, then Build.MODEL order as getAbi. A failure leaves whatever value was
         * reached and is only printed.
         */
        public String getModel(){
            try {
                if (AppStringUtils.isEmpty(model)) {
                    model = MmkvStore.getInstance().getString(getParamCache(getInstance()), MODEL);
                    if (AppStringUtils.isEmpty(model)) {
                        model = android.os.Build.MODEL;
                        MmkvStore.getInstance().putString(getParamCache(getInstance()), MODEL, model);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return model;
        }
        public String getManufacturer(){
            try {
                if (AppStringUtils.isEmpty(manufacturer)) {
                    manufacturer = MmkvStore.getInstance().getString(getParamCache(getInstance()), MANUFACTURER);
                    if (AppStringUtils.isEmpty(manufacturer)) {
                        manufacturer = android.os.Build.MANUFACTURER;
                        MmkvStore.getInstance().putString(getParamCache(getInstance()), MANUFACTURER, manufacturer);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return manufacturer;
        }
        /**
         * Read straight from Build.VERSION.SDK_INT without MMKV. Zero is the not-yet-read marker.
         */
        public int getSdkOSVersionCode(){
            try {
                if (sdkOSVersionCode == 0) {
                    sdkOSVersionCode = Build.VERSION.SDK_INT;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return sdkOSVersionCode;
        }
        /**
         * Zero marks a missing value in both the field and MMKV, so a display that reports 0 width
         * is queried again on every call.
         */
        public int getWidth(Context context){
            try {
                if (width == 0) {
                    width = MmkvStore.getInstance().getInt(getParamCache(getInstance()), WIDTH);
                    if (width == 0) {
                        width = context.getResources().getDisplayMetrics().widthPixels;
                        MmkvStore.getInstance().putInt(getParamCache(getInstance()), WIDTH, width);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return width;
        }
        public int getHeight(Context context){
            try {
                if (height == 0) {
                    // Uses peekInstance rather than getInstance, so it does not create the
                    // singleton. If none exists, the resulting exception is caught and height
                    // stays 0. The same pattern applies to the later getters that call
                    // peekInstance.
                    height = MmkvStore.getInstance().getInt(getParamCache(peekInstance()), HEIGHT);
                    if (height == 0) {
                        height = context.getResources().getDisplayMetrics().heightPixels;
                        MmkvStore.getInstance().putInt(getParamCache(peekInstance()), HEIGHT, height);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return height;
        }
        public int getDensityDpi(Context context){
            try {
                // Same zero-sentinel caching as width, sourced from the display metrics'
                // densityDpi.
                if (densityDpi == 0) {
                    densityDpi = MmkvStore.getInstance().getInt(getParamCache(peekInstance()), DENSITYDPI);
                    if (densityDpi == 0) {
                        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
                        MmkvStore.getInstance().putInt(getParamCache(peekInstance()), DENSITYDPI, densityDpi);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return densityDpi;
        }
        public long getTotalMemory(Context context){
            try {
                // The long value goes through getLong/putLong. A stored 0 is treated as absent, so
                // the DeviceUtils lookup repeats until it returns non-zero.
                if (totalMemory == 0) {
                    totalMemory = MmkvStore.getInstance().getLong(getParamCache(peekInstance()), TOTALMEMORY);
                    if (totalMemory == 0) {
                        totalMemory = DeviceUtils.getTotalMemory(context);
                        MmkvStore.getInstance().putLong(getParamCache(peekInstance()), TOTALMEMORY, totalMemory);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return totalMemory;
        }
        public int getCpuMaxFreqKHz(){
            try {
                // Reads MMKV through peekInstance but writes through getInstance. Either way, one
                // shared store is used once the singleton exists.
                if (cpuMaxFreqKHz == 0) {
                    cpuMaxFreqKHz = MmkvStore.getInstance().getInt(getParamCache(peekInstance()), CPUMAXFREQKHZ);
                    if (cpuMaxFreqKHz == 0) {
                        cpuMaxFreqKHz = DeviceUtils.getMaxFreqKHz();
                        MmkvStore.getInstance().putInt(getParamCache(getInstance()), CPUMAXFREQKHZ, cpuMaxFreqKHz);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return cpuMaxFreqKHz;
        }
        public int getNumberOfCPUCores(){
            try {
                // Core count from DeviceUtils is cached like the other integers, with 0 meaning
                // unknown.
                if (numberOfCPUCores == 0) {
                    numberOfCPUCores = MmkvStore.getInstance().getInt(getParamCache(getInstance()), NUMBEROFCPUCORES);
                    if (numberOfCPUCores == 0) {
                        numberOfCPUCores = DeviceUtils.getCpuCoreCount();
                        MmkvStore.getInstance().putInt(getParamCache(peekInstance()), NUMBEROFCPUCORES, numberOfCPUCores);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return numberOfCPUCores;
        }
        public String getCpuHardWare(){
            try {
                // An empty or null string from MMKV falls through to DeviceUtils, and the result
                // is written back as is.
                if (AppStringUtils.isEmpty(cpuHardWare)) {
                    cpuHardWare = MmkvStore.getInstance().getString(getParamCache(peekInstance()), CPUHARDWARE);
                    if (AppStringUtils.isEmpty(cpuHardWare)) {
                        cpuHardWare = DeviceUtils.getCpuHardware();
                        MmkvStore.getInstance().putString(getParamCache(peekInstance()), CPUHARDWARE, cpuHardWare);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return cpuHardWare;
        }

    }
    @Keep
    public static class RemoteFunctionResult implements Parcelable {
        public RemoteKOOMFunctionResult function1;
        public RemoteRelicFunctionResult function3;
        public RemotePrismFunctionResult function4;
        public RemoteRegionFunctionResult function5;
        public RemoteMainPageFunctionResult function6;
        public RemoteWebViewProcTagFunctionResult function7;
        public RemoteThreadNumFunctionResult function8;
        public RemoteCoverExceptionResult function9;
        public RemoteWebViewInstanceResult function12;
        public RemoteTxVideoSdkFunctionResult function13;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Repeats the Parcel constructor's reads in the same order; it is used to refill an
         * existing object.
         */
        public void readFromParcel(Parcel in) {
            // Each read uses the field type's own class loader so its Parcelable creator can be
            // found.
            this.function1 = in.readParcelable(RemoteKOOMFunctionResult.class.getClassLoader());
            this.function3 = in.readParcelable(RemoteRelicFunctionResult.class.getClassLoader());
            this.function4 = in.readParcelable(RemotePrismFunctionResult.class.getClassLoader());
            this.function5 = in.readParcelable(RemoteRegionFunctionResult.class.getClassLoader());
            this.function6 = in.readParcelable(RemoteMainPageFunctionResult.class.getClassLoader());
            this.function7 = in.readParcelable(RemoteWebViewProcTagFunctionResult.class.getClassLoader());
            this.function8 = in.readParcelable(RemoteThreadNumFunctionResult.class.getClassLoader());
            this.function9 = in.readParcelable(RemoteCoverExceptionResult.class.getClassLoader());
            this.function12 = in.readParcelable(RemoteWebViewInstanceResult.class.getClassLoader());
            this.function13 = in.readParcelable(RemoteTxVideoSdkFunctionResult.class.getClassLoader());
        }

        /**
         * Needed for building a result directly, with all fields left null.
         */
        public RemoteFunctionResult() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order here defines the wire layout: function1 first and function13 last. Adding a
            // field means adding it at the same position in both readers.
            dest.writeParcelable(this.function1, flags);
            dest.writeParcelable(this.function3, flags);
            dest.writeParcelable(this.function4, flags);
            dest.writeParcelable(this.function5, flags);
            dest.writeParcelable(this.function6, flags);
            dest.writeParcelable(this.function7, flags);
            dest.writeParcelable(this.function8, flags);
            dest.writeParcelable(this.function9, flags);
            dest.writeParcelable(this.function12, flags);
            dest.writeParcelable(this.function13, flags);
        }

        public RemoteFunctionResult(Parcel in) {
            this.function1 = in.readParcelable(RemoteKOOMFunctionResult.class.getClassLoader());
            this.function3 = in.readParcelable(RemoteRelicFunctionResult.class.getClassLoader());
            this.function4 = in.readParcelable(RemotePrismFunctionResult.class.getClassLoader());
            this.function5 = in.readParcelable(RemoteRegionFunctionResult.class.getClassLoader());
            this.function6 = in.readParcelable(RemoteMainPageFunctionResult.class.getClassLoader());
            this.function7 = in.readParcelable(RemoteWebViewProcTagFunctionResult.class.getClassLoader());
            this.function8 = in.readParcelable(RemoteThreadNumFunctionResult.class.getClassLoader());
            this.function9 = in.readParcelable(RemoteCoverExceptionResult.class.getClassLoader());
            this.function12 = in.readParcelable(RemoteWebViewInstanceResult.class.getClassLoader());
            this.function13 = in.readParcelable(RemoteTxVideoSdkFunctionResult.class.getClassLoader());
        }

        /**
         * The framework uses CREATOR to rebuild results from a Parcel, for example when the
         * component calls getParcelable.
         */
        public static final Creator<RemoteFunctionResult> CREATOR = new Creator<RemoteFunctionResult>() {
            @Override
            public RemoteFunctionResult createFromParcel(Parcel source) {
                return new RemoteFunctionResult(source);
            }

            @Override
            public RemoteFunctionResult[] newArray(int size) {
                return new RemoteFunctionResult[size];
            }
        };
    }
    /**
     * Static accessor that lets the nested param class reach the store. A null config would throw,
     * and the getters catch that.
     */
    public static MMKV getParamCache(RemoteFunctionConfig config){
        return config.paramCache;
    }

    /**
     * Runs every getter on a fresh RemoteFunctionParams, so unrelated calls share only what was
     * written to MMKV. Numbers become strings through String.valueOf, so a failed read shows as
     * "0". String getters may put null, which HashMap accepts.
     */
    public Map<String,String> buildParamsMap(Context context){
        RemoteFunctionParams params = new RemoteFunctionParams();
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put(RemoteFunctionParams.UID,params.getUid());
        paramsMap.put(RemoteFunctionParams.VERSIONCODE,String.valueOf(params.getVersionCode(context)));
        paramsMap.put(RemoteFunctionParams.ABI,params.getAbi());
        paramsMap.put(RemoteFunctionParams.MODEL,params.getModel());
        paramsMap.put(RemoteFunctionParams.MANUFACTURER,params.getManufacturer());
        paramsMap.put(RemoteFunctionParams.SDKOSVERSIONCODE,String.valueOf(params.getSdkOSVersionCode()));
        paramsMap.put(RemoteFunctionParams.WIDTH,String.valueOf(params.getWidth(context)));
        paramsMap.put(RemoteFunctionParams.HEIGHT,String.valueOf(params.getHeight(context)));
        paramsMap.put(RemoteFunctionParams.DENSITYDPI,String.valueOf(params.getDensityDpi(context)));
        paramsMap.put(RemoteFunctionParams.TOTALMEMORY,String.valueOf(params.getTotalMemory(context)));
        paramsMap.put(RemoteFunctionParams.CPUMAXFREQKHZ,String.valueOf(params.getCpuMaxFreqKHz()));
        paramsMap.put(RemoteFunctionParams.NUMBEROFCPUCORES,String.valueOf(params.getNumberOfCPUCores()));
        paramsMap.put(RemoteFunctionParams.CPUHARDWARE,params.getCpuHardWare());
        // Device level and channel ID come from other singletons and are read fresh each call,
        // with no caching here.
        paramsMap.put(RemoteFunctionParams.DEVICE_LEVEL,String.valueOf(AppInfoSpManager.getInstance().getDeviceLevel()));
        paramsMap.put(RemoteFunctionParams.CHANNEL_ID,AppChannelInfo.getChannelId());
        return paramsMap;
    }
}
