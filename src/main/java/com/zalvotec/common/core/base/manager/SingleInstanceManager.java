/*
 * Keeps one instance per class for the whole process, made on first request. init should run
 * before any instance is requested: an instance made earlier is initialised with a null Context,
 * and a later init does not reach instances that already exist.
 */
package com.zalvotec.common.core.base.manager;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;

/**
 * 单例管理：按类创建一次实例，创建时用 init 时保存的 Context 初始化
 */
public class SingleInstanceManager {

    /** 由管理器创建的单例，创建后马上 init */
    public interface SingleInstanceBase {
        void init(Context context);
    }

    private static final SingleInstanceManager INSTANCE = new SingleInstanceManager();

    private final HashMap<Class<?>, SingleInstanceBase> instances = new HashMap<>();

    private Context context;

    private SingleInstanceManager() {
    }

    public static SingleInstanceManager getInstance() {
        return INSTANCE;
    }

    /** 保存应用 Context，之后创建的单例都用它初始化 */
    public void init(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held.
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /**
     * 取某个类的单例，第一次取时用无参构造（可以是 private 的）创建并 init
     */
    @SuppressWarnings("unchecked")
    public static <T extends SingleInstanceBase> T getSingleInstanceByClass(Class<T> clazz) {
        // Locking the map makes lookup, creation and insertion one step, so concurrent first calls
        // build a single instance; a nested call from init on the same thread re-enters the lock.
        synchronized (INSTANCE.instances) {
            SingleInstanceBase instance = INSTANCE.instances.get(clazz);
            if (instance == null) {
                try {
                    Constructor<T> constructor = clazz.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    instance = constructor.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create single instance of " + clazz.getName(), e);
                }
                // Runs before the instance is stored, so an init that throws also leaves nothing
                // cached.
                instance.init(INSTANCE.context);
                INSTANCE.instances.put(clazz, instance);
            }
            return (T) instance;
        }
    }
}
