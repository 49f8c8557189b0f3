package com.zalvotec.common.core.storage.db.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * @param <T> 对应的包装类
 * @param V 获取返回的值
 */
public abstract class AbstractDWHandler<T extends DWDataWrapper, V> {

    /**
     * Listeners are kept in registration order and are notified in that order; the list is not
     * synchronized.
     */
    public List<OnDWDataChangedListener<V>> list = new ArrayList<>();

    /**
     * 获取data
     * @param wrapper
     * @param back
     */
    public abstract void getData(T wrapper, DWCallBack<V> back);

    /**
     * 获取data
     * @param wrapper
     * @return
     */
    public abstract V getDataInSync(T wrapper);

    public boolean isHasListener() {
        // Lets callers skip building a change result when no one is listening.
        return list != null && list.size() > 0;
    }

    /**
     * 数据改变时通知注册的监听器
     * @param v
     */
    public void notifyListener(V v) {
        if (null != list && list.size() > 0) {
            // Calls run on the caller's thread; a copy of the list is iterated so a listener that
            // unregisters during its callback does not shift the indexes of this loop.
            List<OnDWDataChangedListener<V>> snapshot = new ArrayList<>(list);
            for (int i = 0; i < snapshot.size(); i++) {
                snapshot.get(i).onDWDataChanged(v);
            }
        }
    }

    /**
     * 注册监听器来获取数据的改变
     * @param listener
     */
    public void register(OnDWDataChangedListener<V> listener) {
        // Duplicates are ignored, so a listener that registers twice is still called only once per
        // change.
        if (null != list && !list.contains(listener)) {
            list.add(listener);
        }
    }

    /**
     * 设置需要的数据
     * @param wrapper
     */
    public abstract void setData(T wrapper);

    /**
     * 解除监听器
     * @param listener
     */
    public void unRegister(OnDWDataChangedListener<V> listener) {
        if (null != list && list.contains(listener)) {
            list.remove(listener);
        }
    }

}
