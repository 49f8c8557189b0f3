/*
 * Reaches the DefaultCyrabexUIComponent held by a MainActivity's home client, either to look up a
 * fragment by tag or to ask it to refresh. Both methods walk the same null-checked chain of
 * context type, home client and component, and stop at the first missing link.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.homecomponent.DefaultCyrabexUIComponent;

public class HomeFragmentHelper {


    /**
     * Returns null unless the context is a MainActivity whose home client holds a
     * DefaultCyrabexUIComponent; callers must handle null.
     */
    public static Fragment findFragment(Context context, String tag){
        if (context instanceof MainActivity){
            AbstractHomeClient client = ((MainActivity)context).getHomeClient();
            if (client != null){
                DefaultCyrabexUIComponent defaultCyrabexUIComponent = client.getClient(DefaultCyrabexUIComponent.class);
                if (defaultCyrabexUIComponent != null){
                    return defaultCyrabexUIComponent.getFragment(tag);
                }
            }
        }
        return null;
    }

    /**
     * Does nothing when the context is not a MainActivity or when the client or component is
     * absent, so callers get no sign that the refresh was skipped.
     */
    public static void refreshCyrabexUi(Context context){
        if (context instanceof MainActivity){
            AbstractHomeClient client = ((MainActivity)context).getHomeClient();
            if (client != null){
                DefaultCyrabexUIComponent defaultCyrabexUIComponent = client.getClient(DefaultCyrabexUIComponent.class);
                if (defaultCyrabexUIComponent != null){
                    defaultCyrabexUIComponent.refresh();
                }
            }
        }
    }

}
