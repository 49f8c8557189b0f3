/*
 * Contract for a named component that serves an action and method with Intent parameters, either
 * returning a result directly or also given a callback.
 */
package unnamed;

import android.content.Intent;

public interface ComponentHandler {

     ComponentResult handle(String actionName, String method, Intent params);

     ComponentResult handleIntent(String actionName, String method, Intent params,ComponentCallback callback);

    /**
     * 获取组件名称
     */
    String getName();
}
