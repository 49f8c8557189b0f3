/*
 * Android UnityPlayer subclass that bridges the host app and the Unity engine. When the engine
 * calls addPhoneCallListener, the override does not run the base implementation and instead asks
 * the injected PhoneStatePermissionChecker to request phone state permission. The host later feeds
 * call states back through onPhoneCallStateChanged, which uses reflection to reach the engine's
 * private m_PhoneCallListener and call its onCallStateChanged. emitEventToUnityEngine sends a
 * string to the N2U_CallLua method of the NativeBridge object.
 */
package com.zalvotec.sdk.unity.view;

import android.content.Context;
import android.util.Log;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WbUnityPlayer extends UnityPlayer {

    /**
     * Callback the player uses to hand off phone state permission requests; WbUnityActivity passes
     * itself here.
     */
    public interface PhoneStatePermissionChecker {
        void requestPhoneStatePermission();
    }

    /**
     * Null when the single-argument constructor is used, and addPhoneCallListener then does
     * nothing.
     */
    private WbUnityPlayer.PhoneStatePermissionChecker permissionChecker;

    public WbUnityPlayer(Context context) {
        this(context, null, null);
    }

    public WbUnityPlayer(Context context,
                         IUnityPlayerLifecycleEvents unityPlayerLifecycleEvents,
                         WbUnityPlayer.PhoneStatePermissionChecker permissionChecker) {
        super(context, unityPlayerLifecycleEvents);
        this.permissionChecker = permissionChecker;
    }

    private void logUnity(String msg) {
        Log.d("wb_unity_test", msg);
    }

    /**
     * Without a super call, the base class's listener setup is replaced by the permission request.
     */
    @Override
    public void addPhoneCallListener() {
        logUnity("WbUnityPlayer take over addPhoneCallListener call");
        // 在unity引擎的addPhoneCallListener调用时，交给权限检查者申请电话状态权限
        if (null != permissionChecker) {
            permissionChecker.requestPhoneStatePermission();
        }
    }

    // HOST调用UnityEngine侧的接口
    public void emitEventToUnityEngine(String data) {
        // UnitySendMessage is static, so the message goes to the NativeBridge object whichever
        // player instance makes the call.
        UnityPlayer.UnitySendMessage("NativeBridge", "N2U_CallLua", data);
    }

    // 通过反射把电话状态转交给unity引擎内部的电话状态监听器
    public void onPhoneCallStateChanged(int state) {

        // Every failure is only logged under the tag wb_unity_test and nothing is rethrown, so
        // callers cannot tell whether the state was delivered.
        try {

            // getDeclaredField searches only this one class, so the lookup succeeds only when the
            // runtime class is WbUnityPlayer itself; a further subclass ends in the
            // NoSuchFieldException branch.
            Class<?> superclass = getClass().getSuperclass();

            Field m_phone_call_listener_field = superclass.getDeclaredField("m_PhoneCallListener");
            m_phone_call_listener_field.setAccessible(true);
            Object m_phone_call_listener = m_phone_call_listener_field.get(this);
            // If the field is still null, this getClass call throws NullPointerException, which
            // the last catch logs.
            Class<? extends Object> listenerClass = m_phone_call_listener.getClass();
            Method onCallStateChangedMethod = listenerClass.getMethod("onCallStateChanged", int.class, String.class);
            // The state is passed on unchanged, with a fixed string as the second argument.
            onCallStateChangedMethod.invoke(m_phone_call_listener, state, "phoneNumber_magicValue");

        } catch (NoSuchFieldException e) {
            logUnity("NoSuchFieldException:  " + e);
        } catch (IllegalAccessException e) {
            logUnity("IllegalAccessException:  " + e);
        } catch (NoSuchMethodException e) {
            logUnity("NoSuchMethodException:  " + e);
        } catch (InvocationTargetException e) {
            logUnity("InvocationTargetException:  " + e);
        } catch (Exception e) {
            logUnity("Exception:  " + e);
        }
    }
}
