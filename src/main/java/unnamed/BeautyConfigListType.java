/*
 * Gives Gson the full generic type for reading a JSON array into a list of beauty configs.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.who.voiceroom.bean.BeautyDefaultConfig;

import java.util.ArrayList;

public final class BeautyConfigListType extends TypeToken<ArrayList<BeautyDefaultConfig.BeautyConfig>> {
}
