/*
 * Bound service that hands out the binder from ForkBinderProvider and logs each lifecycle callback
 * through the error logger. Android runs onCreate before the first onBind, so
 * AppContextHolder.init has already received the application context before any client gets the
 * binder.
 */
package com.zalvotec.polaris.internal.service;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import unnamed.AppContextHolder;
import unnamed.ForkBinderProvider;
import unnamed.PolarisLogger;

public class DispatcherService extends PolarisService {

    @Override
    public void onCreate() {
        super.onCreate();
        PolarisLogger.ErrorLogger.logError("DispatcherService onCreate---");
        // The application context is passed rather than the service itself, because it lives as
        // long as the process does.
        AppContextHolder.init(getApplicationContext());
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        PolarisLogger.ErrorLogger.logError("DispatcherService onTrimMemory level : " + level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        PolarisLogger.ErrorLogger.logError("DispatcherService onLowMemory");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        PolarisLogger.ErrorLogger.logError("DispatcherService onBind---");
        // Every bind request gets the binder from the ForkBinderProvider instance, whatever the
        // intent contains.
        return ForkBinderProvider.getInstance().asBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        PolarisLogger.ErrorLogger.logError("DispatcherService onUnbind---");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PolarisLogger.ErrorLogger.logError("DispatcherService onDestroy---");
    }
}
