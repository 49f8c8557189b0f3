/*
 * Routes cache requests to one handler per type code. Reads, writes and listener registration each
 * find their handler by type through getCache. The type comes from the wrapper or is passed in
 * directly. getCache creates a handler on first use from the class name stored in DWRegistry.
 * Handlers live as long as this singleton, so every manager using the same type shares one handler
 * and its cache.
 */
package com.zalvotec.common.core.storage.db.cache;

import android.text.TextUtils;
import android.util.SparseArray;

public class DWCenterDispatcher {
    /**
     * Guards sparseArray, because SparseArray is not thread-safe.
     */
    private Object lock = new Object();
    private SparseArray<AbstractDWHandler> sparseArray = new SparseArray<>();
    private volatile static DWCenterDispatcher dispatcher;
    private DWCenterDispatcher() {}
    public static DWCenterDispatcher getInstance() {
        if (null == dispatcher) {
            synchronized (DWCenterDispatcher.class) {
                if (null == dispatcher) {
                    dispatcher = new DWCenterDispatcher();
                }
            }
        }
        return dispatcher;
    }

    public void getData(DWDataWrapper wrapper, DWCallBack<? extends Object> back) {
        // A null wrapper is ignored, and its callback is never called.
        if (null == wrapper)
            return;
        AbstractDWHandler handler = getCache(wrapper.getType());
        handler.getData(wrapper, back);
    }

    public Object getDataInSync(DWDataWrapper wrapper) {
        if (null == wrapper)
            return null;
        AbstractDWHandler handler = getCache(wrapper.getType());
        return handler.getDataInSync(wrapper);
    }

    public void registerListener(OnDWDataChangedListener<? extends Object> listener, int type) {
        if (null != listener) {
            AbstractDWHandler handler = getCache(type);
            // If a type has no handler that can be resolved, the listener is dropped without any
            // error.
            if (null != handler)
                handler.register(listener);
        }
    }

    public void setData(DWDataWrapper wrapper) {
        if (null == wrapper)
            return;
        AbstractDWHandler handler = getCache(wrapper.getType());
        handler.setData(wrapper);
    }

    public void unRegisterListener(OnDWDataChangedListener<? extends Object> listener, int type) {
        if (null != listener) {
            AbstractDWHandler handler = getCache(type);
            if (null != handler)
                handler.unRegister(listener);
        }
    }

    /**
     * Handlers are built by reflection from DWRegistry the first time each type is used and then
     * cached. Every access to the array is made under the lock, and the array is checked again
     * before creating, so each type gets a single handler.
     */
    private AbstractDWHandler getCache(int type) {
        AbstractDWHandler handler;
        synchronized (lock) {
            handler = sparseArray.get(type);
        }
        // If there is no class name, or reflection fails, the handler stays null and nothing is
        // cached, so the next call for this type tries again.
        if (null == handler) {
            synchronized (lock) {
                handler = sparseArray.get(type);
                if (null == handler) {
                    String className = DWRegistry.registryArray.get(type);
                    if (!TextUtils.isEmpty(className)) {
                        try {
                            // The handler class needs an accessible no-argument constructor.
                            handler = (AbstractDWHandler) Class.forName(className).newInstance();
                            sparseArray.put(type, handler);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return handler;
    }
}
