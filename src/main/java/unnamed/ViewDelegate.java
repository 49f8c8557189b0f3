/*
 * View piece contract: it creates its view under a parent, binds DATA, exposes its root view and
 * releases resources on destroy.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewDelegate<DATA> {

    void createView(Context context, ViewGroup parent);

    void bindData(DATA data);

    View getRootView();

    void onDestroyView();
}
