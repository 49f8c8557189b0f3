/*
 * Gson type token for WBShareModel, used to parse the JSON of bitmap share messages.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.share.WBShareModel;

public final class ShareBitmapModelTypeToken extends TypeToken<WBShareModel> {
}
