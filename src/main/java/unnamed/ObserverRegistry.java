/*
 * Lazily created, process-wide set of MQTT message listeners behind a synchronized getInstance.
 * The LinkedHashSet keeps registration order and ignores duplicate registrations; getListeners
 * returns the live set itself.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class ObserverRegistry {
	public static ObserverRegistry INSTANCE;

	public Set<MqttMessageListener> listeners = new LinkedHashSet<>();

	public static synchronized ObserverRegistry getInstance() {
		if(INSTANCE == null) {
			INSTANCE = new ObserverRegistry();
		}
		return INSTANCE;
	}

	public void register(MqttMessageListener listener) {
		listeners.add(listener);
	}

	public Set<MqttMessageListener> getListeners() {
		return listeners;
	}

	public void unregister(MqttMessageListener l) {
		listeners.remove(l);
	}
}
