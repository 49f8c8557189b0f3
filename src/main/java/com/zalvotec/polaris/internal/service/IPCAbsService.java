/*
 * Abstract base for started services that cannot be bound. Each start request forwards its intent
 * to AppContextHolder.handleIntent. Every lifecycle callback is logged under the concrete
 * subclass's simple name, and onBind returns null, so a bind attempt gets no interface.
 */
package com.zalvotec.polaris.internal.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import unnamed.AppContextHolder;
import unnamed.PolarisLogger;

public abstract class IPCAbsService extends PolarisService {

    @Override
    public void onCreate() {
        super.onCreate();
        PolarisLogger.ErrorLogger.logError(getClass().getSimpleName() + " onCreate---");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PolarisLogger.ErrorLogger.logError(getClass().getSimpleName() + " onStartCommand---");
        AppContextHolder.handleIntent(getApplicationContext(), intent);
        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service until a new start request arrives.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        PolarisLogger.ErrorLogger.logError(getClass().getSimpleName() + " onTrimMemory level : " + level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        PolarisLogger.ErrorLogger.logError(getClass().getSimpleName() + " onLowMemory");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        PolarisLogger.ErrorLogger.logError(getClass().getSimpleName() + " onDestroy---");
        super.onDestroy();
    }
}
