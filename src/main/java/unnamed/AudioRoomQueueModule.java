package unnamed;

/**
 * The room's seat sign-up queue module, as the seat menu, the bottom bar and the user panel reach
 * it through AudioRoomModulePool under "AudioRoomQueueModule": open the queue (owner / admin),
 * request the queue list or an action on it, refresh it. Nothing in the tree implements or
 * registers it, so those callers find no module and go on without the queue.
 */
public interface AudioRoomQueueModule extends BaseView {

    void openQueue();

    /** type "list" asks for the queue list; the callers send ("list", "", 0, -1000). */
    void requestQueue(String type, String uid, int position, int index);

    void refreshQueueModule();

    /** The bottom bar hands on each queue notice; isList is true for the "list" operation only. */
    void updateQueue(com.zalvotec.who.voiceroom.bean.PositionQueueBean bean, boolean isList);
}
