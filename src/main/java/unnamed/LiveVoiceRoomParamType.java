/*
 * Gson type token for string-keyed string maps; parses QuitLiveVoiceRoom parameters.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class LiveVoiceRoomParamType extends TypeToken<Map<String, ? extends String>> {
}
