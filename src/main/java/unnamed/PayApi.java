/*
 * Retrofit declarations for payment and real-name calls. Each is a form-encoded POST whose reply
 * arrives as an HttpResult wrapped in an RxJava Observable. Each parameter is sent as a form field
 * of the given name.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.core.pay.bean.QuickPayBean;
import com.zalvotec.core.pay.bean.ShortCutPay;
import com.zalvotec.core.pay.bean.StatusModel;
import com.zalvotec.sdk.http.response.HttpResult;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayApi {
    /**
     * Nine fields, all strings except diffCount.
     */
    @POST("/v3/shop/sceneShortcutPay")
    @FormUrlEncoded
    rx.Observable<HttpResult<QuickPayBean>> sceneShortCutPay(@Field("source") String source,
                                                    @Field("scene") String scene, @Field("detail") String detail, @Field("gameType") String gameType,
                                                    @Field("gameSubType") String gameSubType, @Field("diffCount") int diffCount,
                                                    @Field("bundleId") String bundleId, @Field("costType") String costType, @Field("bizScene") String bizScene);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root as it does for the others.
     */
    @POST("v3/shop/quickPay/createPay")
    @FormUrlEncoded
    rx.Observable<HttpResult<JsonElement>> createQuickPay(@Field("prepareOrderId") String prepareOrderId);

    @POST("/v3/realname/checkStatus")
    @FormUrlEncoded
    rx.Observable<HttpResult<StatusModel>> checkStatus(@Field("appLocation") String appLocation);

    /**
     * diffCount is an int and is sent as its decimal text.
     */
    @POST("/v3/shop/diamondShortcutPay")
    @FormUrlEncoded
    rx.Observable<HttpResult<ShortCutPay>> shortCutPay(@Field("diffCount") int diffCount, @Field("bundleId") String bundleId,
                                              @Field("detail") String detail, @Field("source") String source,
                                              @Field("gameTypeId") String gameTypeId, @Field("gameSubType") String gameSubType);

    /**
     * 快捷购买网页商城商品
     * @param productCode B商城商品code
     * @param contextId 上报外部唯一订单交易id
     */
    @POST("/v3/shop/shortcutPayBuyWebProduct")
    @FormUrlEncoded
    rx.Observable<HttpResult<JsonElement>> shortcutPayBuyWebProduct(@Field("productCode") int productCode, @Field("contextId") String contextId);
}
