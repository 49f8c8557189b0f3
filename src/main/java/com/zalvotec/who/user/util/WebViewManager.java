/*
 * Keeps an ordered, duplicate-free list of listeners for each enum type, and notifies only the
 * most recently added one once the list holds four or more. PET and AVATAR each build their own
 * WebViewManager, so their lists are kept apart.
 */
package com.zalvotec.who.user.util;

import java.util.ArrayList;
import java.util.List;

public class WebViewManager {

    public static WebViewManager instance;

    public interface WebViewManagerListener {
        public void onStackTop();
    }

    public List<WebViewManagerListener> listeners = new ArrayList<>();


    /**
     * Each constant creates its manager once, when the enum is initialised, and getManager returns
     * that same object every time.
     */
    public enum WebViewManagerType {
        PET(new WebViewManager()),
        AVATAR(new WebViewManager());

        private WebViewManager manager;

        WebViewManagerType(WebViewManager manager) {
            this.manager = manager;
        }

        public WebViewManager getManager() {
            return manager;
        }
    }

    public void addListener(WebViewManagerListener listener) {
        // contains uses equals, so adding the same listener again leaves the order unchanged.
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void notifyListenersIfStacked() {
        // With three listeners nothing happens; with four or more only the last one in the list
        // gets onStackTop.
        if (listeners != null && listeners.size() >= 4) {
            listeners.get((listeners.size()-1)).onStackTop();
        }
    }

    public void removeListener(WebViewManagerListener listener) {
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

}
