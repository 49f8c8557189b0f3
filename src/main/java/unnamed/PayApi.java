package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.core.pay.bean.QuickPayBean;
import com.zalvotec.core.pay.bean.ShortCutPay;
import com.zalvotec.core.pay.bean.StatusModel;
import com.zalvotec.sdk.http.response.HttpResult;

public interface PayApi {
    /**
     * Scene shortcut purchase. The diffCount field is sent as an int form field, and all other
     * fields are strings.
     */
    @RequestPath("/v3/shop/sceneShortcutPay")
    @ApiRequest
    rx.Observable<HttpResult<QuickPayBean>> sceneShortCutPay(@FormField("source") String source,
                                                    @FormField("scene") String scene, @FormField("detail") String detail, @FormField("gameType") String gameType,
                                                    @FormField("gameSubType") String gameSubType, @FormField("diffCount") int diffCount,
                                                    @FormField("bundleId") String bundleId, @FormField("costType") String costType, @FormField("bizScene") String bizScene);

    /**
     * This path has no leading slash, unlike the other endpoints here, so it resolves against the
     * base URL as written.
     */
    @RequestPath("v3/shop/quickPay/createPay")
    @ApiRequest
    rx.Observable<HttpResult<JsonElement>> createQuickPay(@FormField("prepareOrderId") String prepareOrderId);

    /**
     * Checks real-name status for the given app location.
     */
    @RequestPath("/v3/realname/checkStatus")
    @ApiRequest
    rx.Observable<HttpResult<StatusModel>> checkStatus(@FormField("appLocation") String appLocation);

    /**
     * Diamond shortcut purchase. This endpoint sends the game type as gameTypeId, while the scene
     * variant sends it as gameType.
     */
    @RequestPath("/v3/shop/diamondShortcutPay")
    @ApiRequest
    rx.Observable<HttpResult<ShortCutPay>> shortCutPay(@FormField("diffCount") int diffCount, @FormField("bundleId") String bundleId,
                                              @FormField("detail") String detail, @FormField("source") String source,
                                              @FormField("gameTypeId") String gameTypeId, @FormField("gameSubType") String gameSubType);

    /**
     * 快捷购买网页商城商品
     * @param productCode B商城商品code
     * @param contextId 上报外部唯一订单交易id
     */
    @RequestPath("/v3/shop/shortcutPayBuyWebProduct")
    @ApiRequest
    rx.Observable<HttpResult<JsonElement>> shortcutPayBuyWebProduct(@FormField("productCode") int productCode, @FormField("contextId") String contextId);
}
