/*
 * Holds the settings for the hybrid web layer, assembled once through the nested Builder. build
 * copies each builder value into a fresh options object. When no default bridge handler is set,
 * build fills in a handler that handles nothing. When no DynamicConfig is set, it fills in one
 * that reports logged out and returns null values. The getters then read those fields, and
 * getBridgeHandler looks up a JavaScript-to-native handler by name in the supplied map. The X5
 * callback is the one field a public static setter can replace after build.
 */
package com.zalvotec.core.hybrid;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BridgeCallback;
import unnamed.IBridgeWebView;
import unnamed.BubbleFactory;
import unnamed.H5ActionHandler;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import unnamed.VerifyCallback;

/**
 * The fields are package-private and are written by Builder.build, so values are fixed at build
 * time. The exception is useX5Callback, which setUseX5Callback2 can overwrite at any time.
 */
@Keep
public class CoreHybridConfigOptions {

    /**
     * Receives the result of DynamicConfig.getHybridTicket; the fallback config calls onFail(-1,
     * null) straight away.
     */
    public interface TicketCallback {
        void onSuccess(String result, String ticket);

        void onFail(int code, String message);
    }

    /**
     * Receives the result of DynamicConfig.verifyHybridTicket; the fallback config also answers
     * onFail(-1, null) at once.
     */
    public interface TicketVerifyCallback {
        void onSuccess(int code);

        void onFail(int code, String errorMsg);
    }

    /**
     * Kept as separate instances for activities and fragments; either may be null when the builder
     * was not given one.
     */
    public interface LifecycleObserverFactory {
        LifecycleObserver generateLifecycleObserver();
    }

    @Keep
    public interface DynamicConfig {
        boolean isLoggedIn();

        String getUserId();

        String getDeviceId();

        String getHttpHeaderValue();

        String getH5ApiName();

        boolean getIsAgreePrivacy();

        String getIMEI();

        String getSkinId();

        Set<String> getDomainList();

        void getHybridTicket(String url, TicketCallback ticketCallback);

        boolean handleBackEvent(FragmentActivity activity);

        void onFunctionBtnClick(FragmentActivity fragmentActivity, String url, Object... args);

        void doShare(FragmentActivity fragmentActivity, CompositeSubscription subscriptionHolder, String url);

        void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

        void onAwardShareClick(FragmentActivity fragmentActivity, String url, String title);

        void h5LeaveTime(long duration);

        void verifyHybridTicket(String url, TicketVerifyCallback ticketVerifyCallback);
    }

    String appId;
    String channelId;
    boolean debuggable;
    String deviceInfo;
    String deviceModel;
    String appApiVersion;
    String flavor;
    DynamicConfig dynamicConfig;
    BubbleFactory bubbleFactory;
    /**
     * Copied from the builder unchanged and defaults to 0 when never set.
     */
    int gray;

    /**
     * May be null; getBridgeHandler checks for that before the lookup.
     */
    Map<String, VerifyCallback> bridgeHandlerMap;
    /**
     * Never null on an object made by build, because build substitutes a no-op handler.
     */
    VerifyCallback defaultBridgeHandler;
    List<String> universalInAndOutIdentifiers;
    H5ActionHandler universalInAndOutHandler;
    /**
     * Private, unlike its neighbours, and written only through setUseX5Callback2.
     */
    private UseX5Callback useX5Callback;
    LifecycleObserverFactory activityLifecycleObserverFactory;
    LifecycleObserverFactory fragmentLifecycleObserverFactory;

    @Keep
    public static final class Builder {
        String appId;
        String channelId;
        boolean debuggable;
        String deviceInfo;
        String deviceModel;
        String appApiVersion;
        String flavor;
        int gray;
        DynamicConfig dynamicConfig;
        LifecycleObserverFactory fragmentLifecycleObserver;
        LifecycleObserverFactory activityLifecycleObserver;
        BubbleFactory bubbleFactory;

        Map<String, VerifyCallback> bridgeHandlerMap;
        VerifyCallback defaultBridgeHandler;
        List<String> universalInAndOutIdentifiers;
        H5ActionHandler universalInAndOutHandler;
        UseX5Callback useX5Callback;


        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder setDeviceInfo(String deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder setAppApiVersion(String appApiVersion) {
            this.appApiVersion = appApiVersion;
            return this;
        }

        public Builder setFlavor(String flavor) {
            this.flavor = flavor;
            return this;
        }

        /**
         * The map is stored by reference, not copied, so later changes to it show up in
         * getBridgeHandler on built options.
         */
        public Builder setJsCallNativeBridgeHandlerMap(Map<String, VerifyCallback> bridgeHandlerMap) {
            this.bridgeHandlerMap = bridgeHandlerMap;
            return this;
        }

        public Builder setBubbleFactory(BubbleFactory bubbleFactory) {
            this.bubbleFactory = bubbleFactory;
            return this;
        }

        public Builder setDefaultBridgeHandler(VerifyCallback defaultBridgeHandler) {
            this.defaultBridgeHandler = defaultBridgeHandler;
            return this;
        }

        /**
         * Identifiers and handler are stored as a pair in one call, so they are always replaced
         * together.
         */
        public Builder setJsCallNativeNewUniversalInAndOutHandler(List<String> identifiers,
                                                                  H5ActionHandler universalInAndOutHandler) {
            this.universalInAndOutIdentifiers = identifiers;
            this.universalInAndOutHandler = universalInAndOutHandler;
            return this;
        }

        public Builder setGray(int gray) {
            this.gray = gray;
            return this;
        }

        public Builder setDynamicConfig(DynamicConfig dynamicConfig) {
            this.dynamicConfig = dynamicConfig;
            return this;
        }

        public Builder setUseX5Callback(UseX5Callback useX5Callback) {
            this.useX5Callback = useX5Callback;
            return this;
        }

        public Builder setFragmentLifecycleObserverFactory(LifecycleObserverFactory fragmentLifecycleObserverFactory) {
            this.fragmentLifecycleObserver = fragmentLifecycleObserverFactory;
            return this;
        }

        public Builder setActivityLifecycleObserverFactory(LifecycleObserverFactory activityLifecycleObserverFactory) {
            this.activityLifecycleObserver = activityLifecycleObserverFactory;
            return this;
        }

        /**
         * Each call makes a new options object and new fallback objects, so one builder can
         * produce several independent configs.
         */
        public CoreHybridConfigOptions build() {
            CoreHybridConfigOptions options = new CoreHybridConfigOptions();
            options.debuggable = this.debuggable;
            options.appApiVersion = this.appApiVersion;
            options.flavor = this.flavor;
            options.appId = this.appId;
            options.channelId = this.channelId;
            options.deviceInfo = this.deviceInfo;
            options.deviceModel = this.deviceModel;

            options.bridgeHandlerMap = bridgeHandlerMap;
            options.gray = gray;

            // Goes through the public static setter, which writes the same private field it uses
            // after build.
            CoreHybridConfigOptions.setUseX5Callback2(options, useX5Callback);

            VerifyCallback defaultBridgeHandler = this.defaultBridgeHandler;
            if (defaultBridgeHandler == null) {
                // The fallback says no ticket check is needed and returns false from every
                // callback, so any bridge call that reaches it stays unhandled.
                defaultBridgeHandler = new VerifyCallback.NoopVerifier() {
                    @Override
                    public boolean needVerifyTicket() {
                        return false;
                    }

                    @Override
                    public boolean onTicketVerify(@NonNull IBridgeWebView webView, int code, int errorCode, @Nullable String errorMsg, @NonNull BridgeCallback callback) {
                        return false;
                    }

                    @Override
                    public boolean handler(@NonNull IBridgeWebView webView, @NonNull String handlerName, @Nullable String data, @NonNull BridgeCallback callback) {
                        // debuggable here is the builder's own field, read when the handler runs.
                        // A setDebuggable call on the builder after build therefore still changes
                        // whether this toast appears.
                        if (debuggable) {
                            AppToastUtil.show("JS call Native handlerName = " + handlerName + " , No Handler can handle it.");
                        }
                        return false;
                    }
                };
            }

            options.defaultBridgeHandler = defaultBridgeHandler;
            options.universalInAndOutIdentifiers = universalInAndOutIdentifiers;
            options.universalInAndOutHandler = universalInAndOutHandler;


            DynamicConfig dynamicConfig = this.dynamicConfig;
            // The fallback lets callers use getDynamicConfig without a null check, but most of its
            // getters return null.
            if (dynamicConfig == null) {
                dynamicConfig = new DynamicConfig() {
                    @Override
                    public boolean isLoggedIn() {
                        return false;
                    }

                    @Override
                    public String getUserId() {
                        return null;
                    }

                    @Override
                    public String getDeviceId() {
                        return null;
                    }

                    @Override
                    public String getHttpHeaderValue() {
                        return null;
                    }

                    @Override
                    public String getH5ApiName() {
                        return null;
                    }

                    @Override
                    public boolean getIsAgreePrivacy() {
                        return false;
                    }

                    @Override
                    public String getIMEI() {
                        return null;
                    }

                    @Override
                    public String getSkinId() {
                        return null;
                    }

                    @Override
                    public Set<String> getDomainList() {
                        // Returns null rather than an empty set, so callers still have to handle a
                        // null domain list.
                        return null;
                    }

                    @Override
                    public void getHybridTicket(String url, TicketCallback ticketCallback) {
                        // Fails at once, on the calling thread, with code -1 and a null message;
                        // no ticket is ever produced.
                        ticketCallback.onFail(-1, null);
                    }

                    @Override
                    public boolean handleBackEvent(FragmentActivity activity) {
                        return false;
                    }

                    @Override
                    public void onFunctionBtnClick(FragmentActivity fragmentActivity, String name, Object... args) {

                    }

                    @Override
                    public void doShare(FragmentActivity fragmentActivity, CompositeSubscription subscriptionHolder, String jsonStr) {

                    }

                    @Override
                    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

                    }

                    @Override
                    public void onAwardShareClick(FragmentActivity fragmentActivity, String type, String parameter) {

                    }

                    @Override
                    public void h5LeaveTime(long duration) {

                    }

                    @Override
                    public void verifyHybridTicket(String url, TicketVerifyCallback ticketVerifyCallback) {
                        // Verification also fails at once with -1 and a null message, so the
                        // callback always runs within this call.
                        ticketVerifyCallback.onFail(-1, null);
                    }
                };

            }
            options.dynamicConfig = dynamicConfig;
            // Lifecycle factories and the bubble factory are passed through as given and stay null
            // if unset.
            options.activityLifecycleObserverFactory = activityLifecycleObserver;
            options.fragmentLifecycleObserverFactory = fragmentLifecycleObserver;
            options.bubbleFactory = bubbleFactory;
            return options;
        }
    }

    public LifecycleObserverFactory getFragmentLifecycleObserverFactory() {
        return fragmentLifecycleObserverFactory;
    }

    public LifecycleObserverFactory getActivityLifecycleObserverFactory() {
        return activityLifecycleObserverFactory;
    }

    public BubbleFactory getBubbleFactory() {
        return bubbleFactory;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public String getAppApiVersion() {
        return appApiVersion;
    }

    public String getFlavor() {
        return flavor;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public int getGray() {
        return gray;
    }

    public DynamicConfig getDynamicConfig() {
        return this.dynamicConfig;
    }

    /**
     * Returns null both when no map was supplied and when the name has no entry, so callers cannot
     * tell the two cases apart.
     */
    public VerifyCallback getBridgeHandler(String bridgeHandlerName) {
        if (bridgeHandlerMap == null) {
            return null;
        }
        return bridgeHandlerMap.get(bridgeHandlerName);
    }

    /**
     * For options made by build this is either the supplied handler or the no-op fallback.
     */
    public VerifyCallback getDefaultBridgeHandler() {
        return defaultBridgeHandler;
    }

    public List<String> getUniversalInAndOutIdentifiers() {
        return universalInAndOutIdentifiers;
    }

    public H5ActionHandler getUniversalInAndOutHandler() {
        return universalInAndOutHandler;
    }

    /**
     * 业务层通知Hybird使用X5内核的回调
     */
    public interface UseX5Callback {
        boolean useX5();
    }

    /**
     * Null unless a callback was given to the builder or set later through setUseX5Callback2.
     */
    public UseX5Callback getUseX5Callback() {
        return useX5Callback;
    }

    /**
     * Overwrites the callback on any options object, including one already built and in use.
     */
    public static void setUseX5Callback2(CoreHybridConfigOptions options, UseX5Callback useX5Callback) {
        options.useX5Callback = useX5Callback;
    }
}
