/*
 * Static helpers that read and write single typed values in named private SharedPreferences files,
 * using the application context held by AppContextHolder. Getters return null when the key is
 * absent or stored with another type, and log the cast failure. Setters and remove commit
 * synchronously, so the change has been written when they return.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.splash.services.core.log.DeviceLog;

public class UnityAdsPreferenceStore {
	public static Boolean getBoolean(String fileName, String key) {
		SharedPreferences preferences = AppContextHolder.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if (preferences != null && preferences.contains(key)) {
			try {
				// The false default is never used, because the key is known to exist. A key stored
				// as another type, such as a String, makes getBoolean throw ClassCastException,
				// which is logged and turned into null.
				return preferences.getBoolean(key, false);
			} catch (ClassCastException e) {
				DeviceLog.f("Unity Ads failed to cast " + key + ": " + e.getMessage());
			}
		}

		return null;
	}

	public static Float getFloat(String fileName, String key) {
		SharedPreferences preferences = AppContextHolder.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if (preferences != null && preferences.contains(key)) {
			try {
				// NaN is only a placeholder default and cannot be reached after the contains
				// check.
				return preferences.getFloat(key, Float.NaN);
			} catch (ClassCastException e) {
				DeviceLog.f("Unity Ads failed to cast " + key + ": " + e.getMessage());
			}
		}

		return null;
	}

	public static Integer getInt(String fileName, String key) {
		SharedPreferences preferences = AppContextHolder.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if (preferences != null && preferences.contains(key)) {
			try {
				// As with the other getters, -1 is not a missing-key marker: a stored -1 is
				// returned as it is, and a missing key shows up as null.
				return preferences.getInt(key, -1);
			} catch (ClassCastException e) {
				DeviceLog.f("Unity Ads failed to cast " + key + ": " + e.getMessage());
			}
		}

		return null;
	}

	public static Long getLong(String fileName, String key) {
		SharedPreferences preferences = AppContextHolder.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if (preferences != null && preferences.contains(key)) {
			try {
				return preferences.getLong(key, -1);
			} catch (ClassCastException e) {
				DeviceLog.f("Unity Ads failed to cast " + key + ": " + e.getMessage());
			}
		}

		return null;
	}

	public static String getString(String fileName, String key) {
		SharedPreferences preferences = AppContextHolder.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if (preferences != null && preferences.contains(key)) {
			try {
				// A stored empty string returns "" while a missing key returns null, so callers
				// can tell the two apart.
				return preferences.getString(key, "");
			} catch (ClassCastException e) {
				DeviceLog.f("Unity Ads failed to cast " + key + ": " + e.getMessage());
			}
		}

		return null;
	}

	public static boolean contains(String fileName, String key) {
		SharedPreferences preferences = AppContextHolder.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
		// Reports presence whatever the stored type, so it can be true while a typed getter
		// returns null.
		return preferences != null && preferences.contains(key);
	}

	public static void remove(String fileName, String key) {
		SharedPreferences preferences = AppContextHolder.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if (preferences != null) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.remove(key);
			// commit writes synchronously on the calling thread, and its success result is not
			// checked.
			editor.commit();
		}
	}

	public static void putBoolean(String fileName, String key, Boolean value) {
		SharedPreferences preferences = AppContextHolder.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if (preferences != null) {
			SharedPreferences.Editor editor = preferences.edit();
			// The value is unboxed, so a null Boolean throws NullPointerException before anything
			// is written.
			editor.putBoolean(key, value);
			editor.commit();
		}
	}

	public static void putFloat(String fileName, String key, Double value) {
		SharedPreferences preferences = AppContextHolder.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if (preferences != null) {
			SharedPreferences.Editor editor = preferences.edit();
			// Takes a Double and narrows it to float, which keeps only about seven significant
			// digits; getFloat later returns that narrowed value.
			editor.putFloat(key, value.floatValue());
			editor.commit();
		}
	}

	public static void putInt(String fileName, String key, Integer value) {
		SharedPreferences preferences = AppContextHolder.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if (preferences != null) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt(key, value);
			editor.commit();
		}
	}

	public static void putLong(String fileName, String key, Long value) {
		SharedPreferences preferences = AppContextHolder.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if (preferences != null) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putLong(key, value);
			editor.commit();
		}
	}

	public static void putString(String fileName, String key, String value) {
		SharedPreferences preferences = AppContextHolder.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if (preferences != null) {
			SharedPreferences.Editor editor = preferences.edit();
			// A null value is accepted here, and SharedPreferences treats it as removing the key.
			editor.putString(key, value);
			editor.commit();
		}
	}
}
