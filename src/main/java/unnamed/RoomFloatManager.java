package unnamed;

import android.app.Service;

import com.zalvotec.who.voiceroom.service.AudioMessageService;

/**
 * The voice room's floating windows, by type. Type 1 is the floating room window the running
 * AudioMessageService holds (its AudioFloatController); other types have no window in the tree.
 * remove takes the window down (release), hide only hides it.
 */
public final class RoomFloatManager {
    public static final int TYPE_ROOM = 1;
    private static final RoomFloatManager INSTANCE = new RoomFloatManager();

    private RoomFloatManager() {
    }

    public static RoomFloatManager getInstance() {
        return INSTANCE;
    }

    public void remove(int type) {
        AudioFloatController window = roomWindow(type);
        if (window != null) {
            window.release();
        }
    }

    public void hide(int type) {
        AudioFloatController window = roomWindow(type);
        if (window != null) {
            window.hide();
        }
    }

    private static AudioFloatController roomWindow(int type) {
        Service service = ServiceRegistry.get();
        if (type != TYPE_ROOM || !(service instanceof AudioMessageService)) {
            return null;
        }
        return ((AudioMessageService) service).floatingWindow;
    }
}
