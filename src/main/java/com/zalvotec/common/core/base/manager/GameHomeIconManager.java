/*
 * Keeps one eagerly created instance that remembers the most recent non-null HomeIconBean and
 * pushes it to registered GameHomeIconListener objects. notifyGameHomeIcon stores the bean before
 * calling the listeners, so getIconBean returns it afterwards. No method here locks the listener
 * list.
 */
package com.zalvotec.common.core.base.manager;

import com.zalvotec.common.core.base.listener.GameHomeIconListener;
import com.zalvotec.common.psm.common.bean.HomeIconBean;

import java.util.ArrayList;
import java.util.List;

public class GameHomeIconManager {

    private static GameHomeIconManager instance = new GameHomeIconManager();

    private List<GameHomeIconListener> listeners = new ArrayList<>();

    public static GameHomeIconManager getInstance() {
        return instance;
    }

    /**
     * Null until the first notifyGameHomeIcon call with a non-null bean.
     */
    HomeIconBean iconBean;

    public HomeIconBean getIconBean() {
        return iconBean;
    }

    public void notifyGameHomeIcon(HomeIconBean iconBean) {
        // A null bean is ignored, so the last stored bean stays in place and no listener is
        // called.
        if (iconBean == null || listeners == null) {
            return;
        }
        this.iconBean = iconBean;
        for (int i = 0; i < listeners.size(); i++) {
            GameHomeIconListener homeIconListener = listeners.get(i);
            if (homeIconListener != null) {
               homeIconListener.iconListener(iconBean);
            }
        }
    }

    public void registerListener(GameHomeIconListener homeIconListener) {
        if (listeners == null) {
            return;
        }
        // Duplicates are skipped, so each listener receives one call per notification.
        if (!listeners.contains(homeIconListener)) {
            listeners.add(homeIconListener);
        }
    }

    public void unregisterListener(GameHomeIconListener homeIconListener) {
        if (listeners == null) {
            return;
        }
        if (listeners.contains(homeIconListener)) {
            listeners.remove(homeIconListener);
        }
    }
}
