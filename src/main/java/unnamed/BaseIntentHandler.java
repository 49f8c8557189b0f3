/*
 * Abstract ComponentHandler whose handleIntent ignores its arguments and returns null for
 * subclasses that keep it.
 */
package unnamed;

import android.content.Intent;

public abstract class BaseIntentHandler implements ComponentHandler {
    @Override
    public ComponentResult handleIntent(String taskId, String businessAction,
                                        Intent taskInfo, ComponentCallback callback) {
        return null;
    }

}
