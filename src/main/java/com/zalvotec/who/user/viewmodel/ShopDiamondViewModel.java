/*
 * Fetches payment-method promotions for one product and publishes the parsed result as a Promotion
 * through promotionState. loadPromotions sends the device oaid and the product id. On success it
 * turns a JSON object of key-to-promotion entries into a HashMap, dropping entries with empty
 * keys, non-object values or empty PromotionInfo. Every success path posts a Promotion carrying
 * the caller's isFirst and productId, with a null map when the body is JSON null, absent, empty or
 * unparsable. Request exceptions and failures post nothing.
 */
package com.zalvotec.who.user.viewmodel;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.support.pay.module.PromotionInfo;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.AppDeviceInfoProvider;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SchedulerProvider;

@StabilityInferred(parameters = 0)
public final class ShopDiamondViewModel extends BaseMvvmViewModel<BaseRepository> {

    public static final int $stable = 8;

    /**
     * Written only from the onSuccess callback of loadPromotions; getPromotionLiveData hands out
     * this same object typed as read-only LiveData.
     */
    @NonNull
    public final MutableLiveData<Promotion> promotionState = new MutableLiveData<>();

    /**
     * When bit 2 of mask is set, isFirst is replaced with false; productId is always passed
     * through. For example, mask 2 with isFirst true still loads with isFirst false, while mask 0
     * keeps true.
     */
    public static void loadPromotions$default(ShopDiamondViewModel viewModel, int productId, boolean isFirst, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isFirst = false;
        }
        viewModel.loadPromotions(productId, isFirst);
    }

    public final void loadPromotions(final int productId, final boolean isFirst) {
        String id = AppDeviceInfoProvider.oaid;
        // A null or empty oaid is sent as an empty string, because TextUtils.isEmpty treats null
        // as empty.
        String oaid = TextUtils.isEmpty(id) ? "" : id;
        // onException and onFail are empty, so a failed request leaves promotionState at its
        // previous value and observers get no update.
        mCompositeSubscription.add(ApiClient.getService().getPayWayPromotion(oaid, productId).compose(SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onException(Throwable throwable) {
            }

            @Override
            public void onFail(int code, String msg, JsonElement data) {
            }

            @Override
            public void onSuccess(JsonElement data, String msg) {
                try {
                    // JSON null still posts a Promotion with a null map, so observers learn that
                    // the load finished for this product.
                    if (data != null && data.isJsonNull()) {
                        promotionState.setValue(new Promotion(isFirst, productId, null));
                        return;
                    }
                    JsonObject asJsonObject = null;
                    if (data != null) {
                        // getAsJsonObject throws IllegalStateException for arrays or primitives,
                        // and the catch below turns that into a null-map Promotion.
                        asJsonObject = data.getAsJsonObject();
                    }
                    // A missing or empty object skips this block and falls through to the null-map
                    // post.
                    if (asJsonObject != null && !asJsonObject.isEmpty()) {
                        HashMap<String, PromotionInfo> hashMap = new HashMap<>();
                        for (Map.Entry<String, JsonElement> entry : asJsonObject.entrySet()) {
                            String key = entry.getKey();
                            JsonElement value = entry.getValue();
                            if (!TextUtils.isEmpty(key)) {
                                // A value that is not a JSON object becomes null and is skipped,
                                // rather than aborting the whole parse.
                                PromotionInfo promotionInfo = value == null || !value.isJsonObject() ? null : GsonHolder.getGson().fromJson(value.getAsJsonObject(), PromotionInfo.class);
                                if (promotionInfo != null && !promotionInfo.isEmpty()) {
                                    hashMap.put(key, promotionInfo);
                                }
                            }
                        }
                        // This posts even when every entry was filtered out, so observers can get
                        // an empty map here as well as null from the other paths; for example,
                        // {"a": 5} yields an empty map.
                        promotionState.setValue(new Promotion(isFirst, productId, hashMap));
                        return;
                    }
                    promotionState.setValue(new Promotion(isFirst, productId, null));
                } catch (Exception e) {
                    // Any parse error, including a Gson failure on a single entry, discards the
                    // entries gathered so far and posts a null map.
                    promotionState.setValue(new Promotion(isFirst, productId, null));
                }
            }
        }));
    }

    @NonNull
    public final LiveData<Promotion> getPromotionLiveData() {
        return this.promotionState;
    }

    /**
     * Value record of one promotion result: the flags passed to loadPromotions plus the parsed
     * map. Its fields are final, but the map is a mutable HashMap stored by reference.
     */
    @StabilityInferred(parameters = 0)
    public static final class Promotion {

        public static final int $stable = 8;
        public final boolean first;
        public final int productId;

        @Nullable
        public final HashMap<String, PromotionInfo> promotionInfo;

        public Promotion(boolean first, int productId, @Nullable HashMap<String, PromotionInfo> promotionInfo) {
            this.first = first;
            this.productId = productId;
            this.promotionInfo = promotionInfo;
        }

        /**
         * Builds a copy in which each set mask bit keeps the existing value: 1 for first, 2 for
         * productId, 4 for promotionInfo. With mask 5, first and promotionInfo come from promotion
         * and only the passed productId is used.
         */
        public static Promotion copy$default(Promotion promotion, boolean first, int productId, HashMap promotionInfo, int mask, Object marker) {
            if ((mask & 1) != 0) {
                first = promotion.first;
            }
            if ((mask & 2) != 0) {
                productId = promotion.productId;
            }
            if ((mask & 4) != 0) {
                promotionInfo = promotion.promotionInfo;
            }
            return promotion.copy(first, productId, promotionInfo);
        }

        /**
         * component1 to component3 return the fields in constructor order (first, productId,
         * promotionInfo), the same values as the getters below.
         */
        public final boolean component1() {
            return this.first;
        }

        public final int component2() {
            return this.productId;
        }

        @Nullable
        public final HashMap<String, PromotionInfo> component3() {
            return this.promotionInfo;
        }

        @NonNull
        public final Promotion copy(boolean first, int productId, @Nullable HashMap<String, PromotionInfo> promotionInfo) {
            return new Promotion(first, productId, promotionInfo);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Promotion)) {
                return false;
            }
            Promotion promotion = (Promotion) other;
            if (this.first != promotion.first || this.productId != promotion.productId) {
                return false;
            }
            // areEqual handles a null map on either side; two non-null maps are compared through
            // HashMap.equals, entry by entry.
            return Intrinsics.areEqual(this.promotionInfo, promotion.promotionInfo);
        }

        public final int getProductId() {
            return this.productId;
        }

        @Nullable
        public final HashMap<String, PromotionInfo> getPromotionInfo() {
            return this.promotionInfo;
        }

        public final boolean isFirst() {
            return this.first;
        }

        @Override
        public int hashCode() {
            // For first true and productId 5 this gives (1231 * 31 + 5) * 31 = 1183146 before the
            // map term. A null map adds 0, which keeps the hash consistent with equals.
            int hashCode = ((Boolean.hashCode(this.first) * 31) + Integer.hashCode(this.productId)) * 31;
            HashMap<String, PromotionInfo> hashMap = this.promotionInfo;
            return hashCode + (hashMap == null ? 0 : hashMap.hashCode());
        }

        @Override
        @NonNull
        public String toString() {
            return "Promotion(isFirst=" + this.first + ", productId=" + this.productId + ", promotionInfo=" + this.promotionInfo + ")";
        }
    }
}
