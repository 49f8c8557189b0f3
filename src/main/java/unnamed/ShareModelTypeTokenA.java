/*
 * Gson type token for WBShareModel, used when message 2027 parses share JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.share.WBShareModel;

public final class ShareModelTypeTokenA extends TypeToken<WBShareModel> {
}
