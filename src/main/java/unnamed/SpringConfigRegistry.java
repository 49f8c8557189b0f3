package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of {@link SpringConfig}s and their names.
 */
public class SpringConfigRegistry {

	/**
	 * A shared instance, preloaded with SpringConfig.DEFAULT under "default config".
	 */
	public static final SpringConfigRegistry DEFAULT = new SpringConfigRegistry(true);
	public final Map<SpringConfig, String> configs = new HashMap<>();


	/**
	 * Construct a new registry.
	 *
	 * @param loadDefault If true, automatically adds {@link SpringConfig#DEFAULT} to the registry.
	 *                    Otherwise configs will need to be added manually.
	 */
	public SpringConfigRegistry(boolean loadDefault) {
		if (loadDefault) {
			register(SpringConfig.DEFAULT, "default config");
		}
	}

	public static SpringConfigRegistry getDefault() {
		return DEFAULT;
	}

	/**
	 * Register a new {@link SpringConfig} to the registry.
	 *
	 * @return true if the {@link SpringConfig} was added to the registry. False if it is a duplicate.
	 */
	public boolean register(SpringConfig springConfig, String configName) {
		if (springConfig == null) {
			throw new IllegalArgumentException("springConfig is required");
		}
		if (configName == null) {
			throw new IllegalArgumentException("configName is required");
		}

		// Keyed by config, so registering the same config again keeps its first name. Different
		// configs may share one name.
		if (configs.containsKey(springConfig)) {
			return false;
		}

		configs.put(springConfig, configName);
		return true;
	}

	public Map<SpringConfig, String> getConfigs() {
		// A read-only view: later register or clear calls show through it.
		return Collections.unmodifiableMap(configs);
	}

	/**
	 * Remove all configs from the registry.
	 */
	public void clear() {
		configs.clear();
	}

	/**
	 * Unregister a {@link SpringConfig} from the registry.
	 *
	 * @return true if the {@link SpringConfig} was found and removed from the registry.
	 */
	public boolean unregister(SpringConfig springConfig) {
		if (springConfig == null) {
			throw new IllegalArgumentException("springConfig is required");
		}

		// Names are never null, so a non-null result from remove means the config was present.
		return configs.remove(springConfig) != null;
	}
}
