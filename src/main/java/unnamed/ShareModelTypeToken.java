/*
 * Gson type token for WBShareModel, used to parse plain share JSON into that model.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.share.WBShareModel;

public final class ShareModelTypeToken extends TypeToken<WBShareModel> {
}
