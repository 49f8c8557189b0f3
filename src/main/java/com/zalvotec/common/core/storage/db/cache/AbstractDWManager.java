/*
 * Base class for typed facades over the shared DWCenterDispatcher. A subclass supplies a type
 * code, and each call routes its wrapper or listener to the handler registered for that code.
 */
package com.zalvotec.common.core.storage.db.cache;

/**
 * @param K 传递进来的参数类型
 * @param V 获取到的类型和最终数据监听的类型
 */
public abstract class AbstractDWManager<K extends DWDataWrapper, V> {

    public DWCenterDispatcher dispatcher;

    public AbstractDWManager() {
        dispatcher = DWCenterDispatcher.getInstance();
        // init runs inside this constructor, before subclass field initializers, so it must not
        // rely on them.
        init();
    }

    /**
     * 设置类型
     * @return
     */
    public abstract int getType();

    public abstract void init();

    public void register(OnDWDataChangedListener<V> listener) {
        // The listener attaches to the handler for getType() and is called whenever that handler
        // notifies.
        if (null != dispatcher)
            dispatcher.registerListener(listener, getType());
    }

    public void unRegister(OnDWDataChangedListener<V> listener) {
        if (null != dispatcher)
            dispatcher.unRegisterListener(listener, getType());
    }

    /**
     * 用于包装参数
     * @param k
     * @param back
     */
    public void wrapAndGet(K k, DWCallBack<V> back) {
        if (null != dispatcher)
            dispatcher.getData(k, back);
    }

    /**
     * 用于包装参数
     * @param k
     */
    public V wrapAndGetInSync(K k) {
        if (null != dispatcher) {
            Object object = dispatcher.getDataInSync(k);
            if (null != object) {
                // The cast is unchecked, so the handler for this type must return values of type
                // V.
                V v = (V) object;
                return v;
            }
        }
        return null;
    }

    /**
     * 用于包装参数
     * @param k
     */
    public void wrapAndSet(K k) {
        if (null != dispatcher)
            dispatcher.setData(k);
    }
}
