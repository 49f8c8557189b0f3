/*
 * Captures the generic type List of SooFunBannerItemBean subtypes for Gson deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.soofun.bean.SooFunBannerItemBean;

import java.util.List;

public final class BannerListTypeToken extends TypeToken<List<? extends SooFunBannerItemBean>> {
}
