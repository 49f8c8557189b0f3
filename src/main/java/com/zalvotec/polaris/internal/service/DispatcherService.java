package com.zalvotec.polaris.internal.service;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import unnamed.AppContextHolder;
import unnamed.ForkBinderProvider;
import unnamed.Logger;

/**
 * Service whose binder comes from the ForkBinderProvider singleton, so every client that binds
 * gets the same binder object.
 */
public class DispatcherService extends PolarisService {

    @Override
    public void onCreate() {
        super.onCreate();
        ((Logger.Printer) null).error("DispatcherService onCreate---");
        // AppContextHolder is given the application context rather than this service, so the
        // stored context does not end with this service.
        AppContextHolder.init(getApplicationContext());
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ((Logger.Printer) null).error("DispatcherService onTrimMemory level : " + level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ((Logger.Printer) null).error("DispatcherService onLowMemory");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        ((Logger.Printer) null).error("DispatcherService onBind---");
        // Each onBind returns the same provider instance's binder.
        return ForkBinderProvider.getInstance().asBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        ((Logger.Printer) null).error("DispatcherService onUnbind---");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((Logger.Printer) null).error("DispatcherService onDestroy---");
    }
}
