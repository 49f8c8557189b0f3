/*
 * Single-method callback contract for receiving IPC events.
 */
package unnamed;

import com.zalvotec.polaris.event.IPCEvent;

public interface IpcEventListener {

    // ipc 事件监听
    void onEvent(IPCEvent ipcEvent);

}
