/*
 * Abstract host activity that creates a WbUnityPlayer, makes it the whole content view, and
 * forwards lifecycle, configuration, focus, memory and input events to it. The activity is also
 * the player's lifecycle listener and permission checker, so subclasses must implement CallNative
 * and requestPhoneStatePermission. A static instance field exposes the live activity between
 * onCreate and onDestroy. Most forwarders guard against a null player, which is the state before
 * onCreate builds it and after onDestroy releases it.
 */
package com.zalvotec.sdk.unity.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.zalvotec.sdk.unity.view.WbUnityPlayer;

public abstract class WbUnityActivity extends AppCompatActivity implements IUnityPlayerLifecycleEvents, WbUnityPlayer.PhoneStatePermissionChecker {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before creation and
     * after destruction.
     */
    public static WbUnityActivity instance;

    protected WbUnityPlayer wbUnityPlayer;

    public static WbUnityActivity getInstance() {
        return instance;
    }

    // HOST接口 - 被重写
    public abstract void CallNative(String data);

    // HOST调用UNITY_ENGINE的接口，供内部调用
    public void emitEventToUnityEngineInner(String data) {
        // The data is dropped silently when the player does not exist yet or has already been
        // destroyed.
        if (wbUnityPlayer != null) {
            wbUnityPlayer.emitEventToUnityEngine(data);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go straight to the player; all other key events take the normal
        // dispatch path and reach onKeyDown or onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return wbUnityPlayer.injectEvent(event);

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (wbUnityPlayer != null)
            wbUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested before super.onCreate and before setContentView,
        // because window features cannot be requested once content has been added.
        super.onCreate(savedInstanceState);
        instance = this;

        // Null when the intent has no unity extra; the hook receives that null unchanged.
        String unityCommandLineArguments = getIntent().getStringExtra("unity");

        // 提供一个接口，让子类可以继续追加一些命令行参数
        unityCommandLineArguments = updateUnityCommandLineArguments(unityCommandLineArguments);
        // The result is written back before the player is constructed, so the intent carries the
        // updated arguments when WbUnityPlayer is created, and later getIntent calls see them too.
        getIntent().putExtra("unity", unityCommandLineArguments);
        // The activity is passed as both the lifecycle events listener and the permission checker.
        wbUnityPlayer = new WbUnityPlayer(this, this, this);
        setContentView(wbUnityPlayer);
        wbUnityPlayer.requestFocus();
    }

    // return unity command line arguments
    // default: return arguments
    // 默认直接返回原始启动命令行参数
    // 子类可以继续追加一些参数，不要覆盖调用者启动命令行参数。
    public String updateUnityCommandLineArguments(String arguments) {
        // The default keeps the caller's arguments; an override should append to them, for example
        // by returning the arguments plus one extra flag, and must cope with a null input.
        return arguments;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent before it is handed to the
        // player.
        setIntent(intent);
        if (wbUnityPlayer != null) {
            wbUnityPlayer.newIntent(intent);
        }
    }

    @Override
    public void onDestroy() {
        // The player is destroyed and nulled before super.onDestroy, so the null guards turn any
        // later forwarding into a no-op.
        if (wbUnityPlayer != null) {
            wbUnityPlayer.destroy();
            wbUnityPlayer = null;
        }
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wbUnityPlayer != null)
            wbUnityPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wbUnityPlayer != null)
            wbUnityPlayer.resume();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        if (wbUnityPlayer != null)
            wbUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the running-critical level is forwarded as a low-memory signal; other trim levels
        // reach the superclass alone.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
            wbUnityPlayer.lowMemory();
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // When a player exists, its injectEvent result is returned and the superclass handler is
        // never consulted; the key and touch handlers below follow the same pattern.
        if (wbUnityPlayer != null)
            return wbUnityPlayer.injectEvent(event);
        return super.onGenericMotionEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (wbUnityPlayer != null)
            return wbUnityPlayer.injectEvent(event);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (wbUnityPlayer != null)
            return wbUnityPlayer.injectEvent(event);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (wbUnityPlayer != null)
            return wbUnityPlayer.injectEvent(event);
        return super.onTouchEvent(event);
    }

    // ------------ IUnityPlayerLifecycleEvents start -------------
    @Override
    public void onUnityPlayerUnloaded() {
        // Posted to the UI thread so that finish runs there; the finishing and destroyed check
        // keeps a repeated or late unload callback from finishing the activity twice.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed()) {
                    finish();
                }
            }
        });
    }

    /**
     * Killing the process means onDestroy and the player's destroy call are not reached.
     */
    @Override
    public void onUnityPlayerQuitted() {
        // 直接结束当前进程
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (wbUnityPlayer != null)
            wbUnityPlayer.windowFocusChanged(hasFocus);
    }
}
