package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The view the room page shows in its error layout until the room's basic info arrives
 * (AudioRoomManager.placeholderType, -1 none). removeFrom takes it out of its parent.
 */
public class RoomPlaceholder {
    private final int type;
    private final FrameLayout view;

    public RoomPlaceholder(Context context, int type) {
        this.type = type;
        this.view = new FrameLayout(context);
    }

    public int getType() {
        return type;
    }

    public View getView() {
        return view;
    }

    public void removeFrom(ViewGroup parent) {
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
