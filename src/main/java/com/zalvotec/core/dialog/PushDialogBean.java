/*
 * Holds one queued push dialog: its ad id, weight, show-once flag, dialog type, scene, expiry time
 * and the jump target, game, route uri or payload it needs. Instances come only from the nested
 * Builder, whose factory methods fill a fixed mix of fields and pass the builder to the public
 * constructor, which copies each value through the Builder's static getters. The dispatch helper
 * reads type t to choose how to show a bean, compareTo orders beans by weight, and isShowOnce
 * reads popupType. Only the public objectData can be changed after construction.
 */
package com.zalvotec.core.dialog;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import unnamed.AdvDialogData;
import unnamed.SharedConstants;

@Keep
public class PushDialogBean implements Comparable<PushDialogBean> {
    //权重
    private int order = 0;

    //有些广告所有场景只弹一次
    private int popupType = 0;

    // 弹窗类型
    private int t;

    //payload广告id
    private String advId;

    //有些广告会跳转h5经营活动
    private String unifyJump;

    /**
     * Scene code set by the factory methods: 0, 1, 2, 3 or 7, or any value passed to
     * createWithTimeout or createWithObject.
     */
    private int scene;

    /**
     * Expiry time in epoch milliseconds; the default 0 means no expiry, since showAdvDialog in the
     * dispatch helper checks it only when it is greater than 0.
     */
    private long endTimeMs = 0L;

    private String game;

    /**
     * Route path that the helper hands to ARouter or RouteNavigator when it shows this dialog or
     * opens a page.
     */
    private String uri;

    /**
     * Public, so the payload can be read or replaced directly; the helper reads it both this way
     * and through getObjectData.
     */
    public Object objectData;

    /**
     * Private, so a bean can be built only through the Builder constructor below.
     */
    private PushDialogBean() {
    }

    public String getAdvId() {
        return advId;
    }

    public String getUri() {
        return uri;
    }

    public String getUnifyJump() {
        return unifyJump;
    }

    public int getScene() {
        return scene;
    }

    public int getOrder() {
        return order;
    }

    public int getPopupType() {
        return popupType;
    }

    public int getT() {
        return t;
    }

    public long getEndTimeMs() {
        return endTimeMs;
    }

    public Object getObjectData() {
        return objectData;
    }

    public String getGame() {
        return game;
    }

    // popupType 为 1 时只弹一次
    public boolean isShowOnce() {
        return popupType == 1;
    }

    @Override
    public int compareTo(@NonNull PushDialogBean bean) {
        // Sorts ascending by weight: comparing order 1000 with 1300 returns -300, so the 1000 bean
        // comes first.
        return this.order - bean.order;
    }

    /**
     * Copies every Builder field, so the bean reflects whatever the builder held at this moment,
     * including values left over from an earlier factory call on the same builder.
     */
    public PushDialogBean(Builder builder) {
        this.advId = Builder.getAdvId2(builder);
        this.unifyJump = Builder.getUnifyJump2(builder);
        this.scene = Builder.getScene2(builder);
        this.order = Builder.getOrder2(builder);
        this.popupType = Builder.getPopupType2(builder);
        this.t = Builder.getType(builder);
        this.endTimeMs = Builder.getEndTimeMs2(builder);
        this.game = Builder.getGame2(builder);
        this.objectData = Builder.getObjectData2(builder);
        this.uri = Builder.getUri2(builder);
    }

    /**
     * Each factory method sets some fields, leaves the rest as they were and returns a new bean. A
     * reused Builder therefore carries untouched fields over: after ofObjectGame with game "g", a
     * later ofObjectUri on the same builder still yields game "g". A fresh Builder per bean avoids
     * that.
     */
    public static class Builder {
        //payload广告id
        public String advId;
        //有些广告会跳转h5经营活动
        public String unifyJump;
        public int scene;
        public String game;
        public Object objectData;
        //权重
        public int order = 0;
        //有些广告所有场景只弹一次
        public int popupType = 0;
        // 弹窗类型
        public int type;
        public String uri;

        public long endTimeMs = 0L;

        /**
         * Scene 0, shown repeatedly (popupType 0), with a payload and a route uri; unifyJump and
         * game are not touched.
         */
        public PushDialogBean ofObjectUri(Object objectData, String uri, String advId, int order, int type) {
            this.advId = advId;
            this.objectData = objectData;
            this.order = order;
            this.popupType = 0;
            this.type = type;
            this.scene = 0;
            this.uri = uri;
            return new PushDialogBean(this);
        }

        public PushDialogBean ofObjectGame(Object objectData, String advId, int order, int type, String game) {
            this.advId = advId;
            this.objectData = objectData;
            this.order = order;
            this.popupType = 0;
            this.type = type;
            this.scene = 0;
            this.game = game;
            return new PushDialogBean(this);
        }

        public PushDialogBean ofUnifyUri(String unifyJump, String advId, int order, int type, String uri) {
            this.advId = advId;
            this.unifyJump = unifyJump;
            this.order = order;
            this.popupType = 0;
            this.type = type;
            this.scene = 0;
            this.uri = uri;
            return new PushDialogBean(this);
        }

        /**
         * Delegates to ofUnifyUri with an empty uri.
         */
        public PushDialogBean ofUriDefault(String unifyJump, String advId, int order, int type) {
            return ofUnifyUri(unifyJump, advId, order, type, "");
        }

        /**
         * Like ofObjectUri without a uri, but popupType 1 marks the dialog as shown only once.
         */
        public PushDialogBean ofObjectPopupOnce(Object objectData, String advId, int order, int type) {
            this.advId = advId;
            this.objectData = objectData;
            this.order = order;
            this.popupType = 1;
            this.type = type;
            this.scene = 0;
            return new PushDialogBean(this);
        }

        public PushDialogBean ofUnifyPopupOnce(String unifyJump, String advId, int order, int type) {
            this.advId = advId;
            this.unifyJump = unifyJump;
            this.order = order;
            this.popupType = 1;
            this.type = type;
            this.scene = 0;
            return new PushDialogBean(this);
        }

        /**
         * Scene 1 builders take a game name alongside the jump target; ofUnifyGamePopup differs
         * only by popupType 1.
         */
        public PushDialogBean ofUnifyGame(String unifyJump, String advId, String game, int order, int type) {
            this.advId = advId;
            this.unifyJump = unifyJump;
            this.game = game;
            this.order = order;
            this.popupType = 0;
            this.type = type;
            this.scene = 1;
            return new PushDialogBean(this);
        }

        public PushDialogBean ofUnifyGamePopup(String unifyJump, String advId, String game, int order, int type) {
            this.advId = advId;
            this.unifyJump = unifyJump;
            this.game = game;
            this.order = order;
            this.popupType = 1;
            this.type = type;
            this.scene = 1;
            return new PushDialogBean(this);
        }

        /**
         * Scene 3 builders: the Object variants carry a payload, the Unify variants a jump target,
         * and those ending in Popup set popupType 1; ofUnifyUriScene3Popup also sets uri.
         */
        public PushDialogBean ofObjectScene3(Object objectData, String advId, int order, int type) {
            this.advId = advId;
            this.objectData = objectData;
            this.order = order;
            this.popupType = 0;
            this.type = type;
            this.scene = 3;
            return new PushDialogBean(this);
        }

        public PushDialogBean ofUnifyScene3(String unifyJump, String advId, int order, int type) {
            this.advId = advId;
            this.unifyJump = unifyJump;
            this.order = order;
            this.popupType = 0;
            this.type = type;
            this.scene = 3;
            return new PushDialogBean(this);
        }

        public PushDialogBean ofObjectScene3Popup(Object objectData, String advId, int order, int type) {
            this.advId = advId;
            this.objectData = objectData;
            this.order = order;
            this.popupType = 1;
            this.type = type;
            this.scene = 3;
            return new PushDialogBean(this);
        }

        public PushDialogBean ofUnifyUriScene3Popup(String uri, String unifyJump, String advId, int order, int type) {
            this.advId = advId;
            this.unifyJump = unifyJump;
            this.order = order;
            this.popupType = 1;
            this.type = type;
            this.scene = 3;
            this.uri = uri;
            return new PushDialogBean(this);
        }

        /**
         * Scene 2 builders follow the same pattern: ofObjectScene2 and ofUnifyJump show
         * repeatedly, while ofObjectPopup and ofUnifyJumpPopup set popupType 1.
         */
        public PushDialogBean ofObjectScene2(Object objectData, String advId, int order, int type) {
            this.advId = advId;
            this.objectData = objectData;
            this.order = order;
            this.popupType = 0;
            this.type = type;
            this.scene = 2;
            return new PushDialogBean(this);
        }

        public PushDialogBean ofUnifyJump(String unifyJump, String advId, int order, int type) {
            this.advId = advId;
            this.unifyJump = unifyJump;
            this.order = order;
            this.popupType = 0;
            this.type = type;
            this.scene = 2;
            return new PushDialogBean(this);
        }

        public PushDialogBean ofObjectPopup(Object objectData, String advId, int order, int type) {
            this.advId = advId;
            this.objectData = objectData;
            this.order = order;
            this.popupType = 1;
            this.type = type;
            this.scene = 2;
            return new PushDialogBean(this);
        }

        public PushDialogBean ofUnifyJumpPopup(String unifyJump, String advId, int order, int type) {
            this.advId = advId;
            this.unifyJump = unifyJump;
            this.order = order;
            this.popupType = 1;
            this.type = type;
            this.scene = 2;
            return new PushDialogBean(this);
        }

        /**
         * Fixed recommendation dialog with weight 1300, scene 7 and type CODE_90017, which
         * dispatchBean routes to navigateAndShow with this uri as long as the payload is not null.
         */
        public PushDialogBean buildDaziRecommend(AdvDialogData objectData) {
            this.scene = 7;
            this.advId = "dazi_recommend";
            this.order = 1300;
            this.objectData = objectData;
            this.popupType = 0;
            this.type = SharedConstants.CODE_90017;
            this.uri = "/daziLocal/recommend";
            return new PushDialogBean(this);
        }

        /**
         * showType becomes popupType and windowType becomes the dispatch type. This is the only
         * factory that sets endTimeMs; objectData and uri keep whatever the builder already held.
         */
        public PushDialogBean createWithTimeout(int scene, String advId, int order,
                                                int showType, int windowType, long endTimeMs, String unifyJump, String game
        ) {
            this.scene = scene;
            this.advId = advId;
            this.order = order;
            this.popupType = showType;
            this.type = windowType;
            this.endTimeMs = endTimeMs;
            this.unifyJump = unifyJump;
            this.game = game;
            return new PushDialogBean(this);
        }

        /**
         * Sets every field except endTimeMs, which keeps its current value, 0 on a fresh builder,
         * so such beans pass the expiry check in showAdvDialog.
         */
        public PushDialogBean createWithObject(
                int scene, String advId, int order, int popupType,
                int windowType, String unifyJump, Object objectData, String game, String uri
        ) {
            this.scene = scene;
            this.advId = advId;
            this.order = order;
            this.popupType = popupType;
            this.type = windowType;
            this.unifyJump = unifyJump;
            this.objectData = objectData;
            this.game = game;
            this.uri = uri;
            return new PushDialogBean(this);
        }

        /**
         * Static getters the PushDialogBean constructor uses to read the builder's fields; getType
         * supplies t.
         */
        public static String getAdvId2(Builder builder) {
            return builder.advId;
        }

        public static String getUnifyJump2(Builder builder) {
            return builder.unifyJump;
        }

        public static int getScene2(Builder builder) {
            return builder.scene;
        }

        public static int getOrder2(Builder builder) {
            return builder.order;
        }

        public static int getPopupType2(Builder builder) {
            return builder.popupType;
        }

        public static int getType(Builder builder) {
            return builder.type;
        }

        public static long getEndTimeMs2(Builder builder) {
            return builder.endTimeMs;
        }

        public static Object getObjectData2(Builder builder) {
            return builder.objectData;
        }

        public static String getGame2(Builder builder) {
            return builder.game;
        }

        public static String getUri2(Builder builder) {
            return builder.uri;
        }

    }
}
