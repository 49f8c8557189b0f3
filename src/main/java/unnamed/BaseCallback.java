/*
 * Forms a chain of state sinks: attach links the next sink, writeTo stores the incoming map as
 * params, and readFrom passes a given map on to the next sink if one is attached.
 */
package unnamed;

import java.util.Map;

public abstract class BaseCallback implements StateSink {
    public StateSink next;
    public Map<String, Object> params;
    public VoiceCallbacks listener;

    public BaseCallback() {
    }

    public void setListener(VoiceCallbacks callback) {
        this.listener = callback;
    }

    @Override
    public void writeTo(Map<String, Object> map) {
        this.params = map;
    }

    @Override
    public void readFrom(Map<String, Object> map) {
        if (this.next != null) {
            this.next.writeTo(map);
        }
    }

    @Override
    public void attach(StateSink sink) {
        this.next = sink;
    }
}
