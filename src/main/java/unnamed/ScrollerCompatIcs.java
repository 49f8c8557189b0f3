/*
 * Scroller wrapper for API 14 that answers computeScrollOffset by delegating to the inherited
 * scroller.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public class ScrollerCompatIcs extends ScrollerCompat {

    public ScrollerCompatIcs(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

}
