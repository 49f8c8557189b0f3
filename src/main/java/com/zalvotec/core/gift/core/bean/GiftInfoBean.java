/*
 * Holds a gift catalogue payload as plain Java objects that can cross Android component boundaries
 * through Parcel: a list of GiftListBean entries, the user's asset and currency items, a Config of
 * limits, recommended-count options and some display strings. Each Parcelable type writes its
 * fields in a fixed order in writeToParcel and reads them back in exactly that order in its Parcel
 * constructor. Parcel calls the static CREATOR of each type to rebuild it, so the outer bean
 * rebuilds its lists and nested objects through the nested types' CREATORs. Only the fields named
 * in a writeToParcel survive a parcel round trip; the rest come back as Java defaults.
 * GiftListBean also defines value-based equals and hashCode and derived boolean checks over its
 * int codes, and GiftInfoBean looks up a currency item by type.
 */
package com.zalvotec.core.gift.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Map;
import java.util.Objects;

@Keep
public class GiftInfoBean implements Parcelable {
    /**
     * createFromParcel delegates to the Parcel constructor below, which must consume exactly what
     * writeToParcel produced.
     */
    public static final Parcelable.Creator<GiftInfoBean> CREATOR = new Parcelable.Creator<GiftInfoBean>() {
        @Override
        public GiftInfoBean createFromParcel(Parcel parcel) {
            return new GiftInfoBean(parcel);
        }

        @Override
        public GiftInfoBean[] newArray(int i) {
            // Allocates only the array; every slot stays null until Parcel fills it.
            return new GiftInfoBean[i];
        }
    };
    /**
     * May be null after a round trip, because writeParcelable accepts null and readParcelable then
     * returns null.
     */
    private Config config;
    /**
     * Neither written to nor read from the Parcel, so it is null after a round trip even if it was
     * set before.
     */
    private List<Integer> critGiftIds;
    /**
     * getCurrencyInfo searches this list in order, and the first item with a matching type wins.
     */
    private List<GiftUserCurrencyItem> currencyInfoList;
    /**
     * Parcelled after config and before relationIcon; a null value is written and read back as
     * null.
     */
    private String doubleHitSvga;
    /**
     * Rebuilt element by element through GiftListBean.CREATOR, keeping element order.
     */
    private List<GiftListBean> giftList;
    /**
     * Like critGiftIds, this list is outside the Parcel format and is null on any instance rebuilt
     * from a Parcel.
     */
    private List<GiftRcmdCountBean> giftRcmdCount;
    private String relationIcon;
    /**
     * Read back with readParcelable using UserAssetsInfo's class loader, so its own CREATOR
     * defines its wire format.
     */
    private UserAssetsInfo userInfo;

    /**
     * Holds two limits from the payload. Its only constructor takes a Parcel, and the setters can
     * then overwrite either value.
     */
    @Keep
    public static class Config implements Parcelable {
        public static final Parcelable.Creator<Config> CREATOR = new Parcelable.Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel parcel) {
                return new Config(parcel);
            }

            @Override
            public Config[] newArray(int i) {
                return new Config[i];
            }
        };
        /**
         * Parcelled after the expire value even though it is declared first, because declaration
         * order has no effect on the wire order.
         */
        private int reqDoubleHitLimitCount;
        /**
         * Held as a double and transferred with writeDouble and readDouble. Changing its type
         * requires changing the constructor and writeToParcel together, or the int that follows
         * would be misread.
         */
        private double reqDoubleHitLimitExpire;

        /**
         * Reads the double first, then the int, mirroring writeToParcel. For expire 1.5 and count
         * 3, the parcel holds the double and then the int. Swapping the reads would take the first
         * part of the double's bytes as the count.
         */
        public Config(Parcel parcel) {
            this.reqDoubleHitLimitExpire = parcel.readDouble();
            this.reqDoubleHitLimitCount = parcel.readInt();
        }

        /**
         * Returns 0 because the object holds no file descriptors, the only thing the Parcelable
         * contents mask flags.
         */
        public int describeContents() {
            return 0;
        }

        public double getReqDoubleHitLimitExpire() {
            return this.reqDoubleHitLimitExpire;
        }

        public void setReqDoubleHitLimitExpire(double reqDoubleHitLimitExpire) {
            this.reqDoubleHitLimitExpire = reqDoubleHitLimitExpire;
        }

        public int getReqDoubleHitLimitCount() {
            return this.reqDoubleHitLimitCount;
        }

        public void setReqDoubleHitLimitCount(int reqDoubleHitLimitCount) {
            this.reqDoubleHitLimitCount = reqDoubleHitLimitCount;
        }

        /**
         * The flags argument is unused because both values are primitives. The write order must
         * stay double then int to match the constructor.
         */
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeDouble(this.reqDoubleHitLimitExpire);
            parcel.writeInt(this.reqDoubleHitLimitCount);
        }
    }

    /**
     * One entry of the user's balance list. Its public fields can be set directly, and type is the
     * key that getCurrencyInfo matches on.
     */
    @Keep
    public static class GiftUserCurrencyItem implements Parcelable {
        public static final Parcelable.Creator<GiftUserCurrencyItem> CREATOR = new Parcelable.Creator<GiftUserCurrencyItem>() {
            @Override
            public GiftUserCurrencyItem createFromParcel(Parcel parcel) {
                return new GiftUserCurrencyItem(parcel);
            }

            @Override
            public GiftUserCurrencyItem[] newArray(int i) {
                return new GiftUserCurrencyItem[i];
            }
        };
        /**
         * The amount for this currency type; written to the Parcel second, after type.
         */
        public int count;
        public String icon;
        public int type;

        /**
         * Leaves type and count at 0 and icon null, so a freshly created item matches
         * getCurrencyInfo(0).
         */
        public GiftUserCurrencyItem() {
        }

        /**
         * Reads type, count and icon in the order writeToParcel writes them; readString returns
         * null where a null icon was written.
         */
        public GiftUserCurrencyItem(Parcel parcel) {
            this.type = parcel.readInt();
            this.count = parcel.readInt();
            this.icon = parcel.readString();
        }

        public int describeContents() {
            return 0;
        }

        /**
         * The order type, count, icon is the wire contract with the Parcel constructor above.
         */
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.type);
            parcel.writeInt(this.count);
            parcel.writeString(this.icon);
        }
    }

    /**
     * One entry in the gift list. A Parcel round trip carries only the fields listed in
     * writeToParcel. It drops cost, recvAwardBag, anchorPointInfo, both vibration configs, isSuit,
     * isCoinGift, interactType, maxSendCount, sendGiftCheckType, dynamicType, dynamicPlayType and
     * the two Vap URLs, so these hold defaults on a rebuilt copy.
     */
    @Keep
    public static class GiftListBean implements Parcelable {
        /**
         * None of these constants is referenced inside this class. Several share a value:
         * TYPE_BOX_GIFT and TYPE_GIFT_TICKET are both 1, and the FALSE, DISABLE, GIFT_EFFECT,
         * IS_NOT_SUIT_GIFT and TYPE_CLASSICAL_GIFT constants are all 0. A stored int alone
         * therefore does not show which constant set it.
         */
        public static final int BIZ_TYPE_AD = 2;
        public static final int BIZ_TYPE_GIFT = 1;
        public static final int CAN_PAINT_FALSE = 0;
        public static final int CAN_PAINT_TURE = 1;
        public static final Creator<GiftListBean> CREATOR = new Creator<GiftListBean>() {
            @Override
            public GiftListBean createFromParcel(Parcel parcel) {
                return new GiftListBean(parcel);
            }

            @Override
            public GiftListBean[] newArray(int i) {
                return new GiftListBean[i];
            }
        };
        /**
         * DOUBLE_HIT_ENABLE equals the literal 1 that isDoubleHit tests, so setting doubleHit to
         * it makes isDoubleHit return true.
         */
        public static final int DOUBLE_HIT_DISABLE = 0;
        public static final int DOUBLE_HIT_ENABLE = 1;
        public static final int GIFT_EFFECT = 0;
        public static final int H5_EFFECT = 1;
        public static final int IS_NOT_SUIT_GIFT = 0;
        /**
         * Values meant for isSuit, which takes part in equals and hashCode but is not parcelled.
         */
        public static final int IS_SUIT_GIFT = 1;
        public static final int TYPE_BOX_GIFT = 1;
        public static final int TYPE_CLASSICAL_GIFT = 0;
        public static final int TYPE_GIFT_TICKET = 1;
        /**
         * Compared with Objects.equals in equals, so two entries match only if their maps hold the
         * same key/value pairs.
         */
        private Map<String, String> anchorPointInfo;
        private int arShowTime;
        /**
         * Travels as a single byte, 1 for true and 0 for false.
         */
        private boolean canOpenBox;
        /**
         * Compared through CostBean.equals, so two entries with separate but same-valued cost
         * objects still compare equal.
         */
        private CostBean cost;
        private String dynamicIcon;
        private int dynamicPlayType;
        private int dynamicType;
        private int freeCount;
        private String fullScreenUrl;
        private String fullScreenVapUrl;
        private int gameSubType;
        private int gameType;
        private String giftArShow;
        private int giftClickEffect;
        private String giftClickJumpH5Url;
        /**
         * giftId and id are separate fields. Both are parcelled and both are part of equals, and
         * setting one leaves the other unchanged.
         */
        private int giftId;
        private int giftShowType;
        private int giftType;
        private String icon;
        private int id;
        /**
         * Drives isCritGift, but it is neither parcelled nor part of equals or hashCode.
         */
        private int interactType;
        private int isCoinGift;
        private int isSuit;
        private String leftTag;
        private String leftTagJump;
        private int level;
        /**
         * Read by canSendMoreThanOne, where 0 is the only value that returns true.
         */
        private int maxSendCount;
        private String msgShowUrl;
        private String msgShowUrlNew;
        private String muMsgShowUrl;
        private String name;
        private int noPermission;
        private String permissionDesc;
        private String pic;
        private int propCount;
        private int propId;
        private String propName;
        private int protectCount;
        private List<RecvAwardBagBean> recvAwardBag;
        /**
         * Stored as a long and parcelled with writeLong, but its only setter takes an int.
         */
        private long residueTimeMills;
        private String rightTagJump;
        private int sendGiftCheckType;
        private int showChannel;
        private String showSpineUrl;
        private int showTime;
        private int showType;
        private String showTypeUrl;
        private String showTypeVapUrl;
        private int sort;
        private int status;
        private String tag;
        private String title;
        /**
         * Neither vibration config is parcelled or compared in equals.
         */
        private GiftBean.VibrationInfo treasureVibrationConfig;
        /**
         * Tested by isCoinGift, isAssembleGift, isCustomGift, isMicGift and isH5Gift. Each checks
         * for a different literal, so at most one of them is true for a given entry.
         */
        private int type;
        private String unifyJumpUrl;
        private int bizType;
        /**
         * Read as a flag by isDoubleHit, where only 1 counts as enabled; values such as 2 or -1
         * read as disabled.
         */
        private int doubleHit;
        private int doubleHitExpire;
        private GiftBean.VibrationInfo vibrationConfig;

        /**
         * A price given as a count and a cost type, equal by value on both. Its only constructor
         * takes a Parcel.
         */
        @Keep
        public static class CostBean implements Parcelable {
            public static final Creator<CostBean> CREATOR = new Creator<CostBean>() {
                @Override
                public CostBean createFromParcel(Parcel parcel) {
                    return new CostBean(parcel);
                }

                @Override
                public CostBean[] newArray(int i) {
                    return new CostBean[i];
                }
            };
            private int num;
            private int type;

            public int describeContents() {
                return 0;
            }

            /**
             * Reads num, then type, matching writeToParcel. For num 100 and type 2, the Parcel
             * holds the ints 100 and then 2.
             */
            public CostBean(Parcel parcel) {
                this.num = parcel.readInt();
                this.type = parcel.readInt();
            }

            /**
             * Writes num before type; the constructor reads them back in that same order.
             */
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(this.num);
                parcel.writeInt(this.type);
            }

            public int getNum() {
                return this.num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getType() {
                return this.type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Equal only to another object of exactly the same runtime class with the same num and
             * type. Because getClass is compared rather than instanceof, a subclass instance never
             * matches.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other == null || getClass() != other.getClass()) {
                    return false;
                }
                CostBean costBean = (CostBean) other;
                if (this.num != costBean.num || this.type != costBean.type) {
                    return false;
                }
                return true;
            }

            /**
             * Hashes the same two fields that equals compares, so equal CostBeans always share a
             * hash code, as HashMap and HashSet require.
             */
            public int hashCode() {
                return Objects.hash(new Object[]{Integer.valueOf(this.num), Integer.valueOf(this.type)});
            }
        }

        /**
         * A holder of int codes meant for CostBean.type. Nothing in CostBean checks that type is
         * one of them, so any int is stored as given.
         */
        @Keep
        public static class CostType {
            public static final int COIN = 1;
            public static final int DIAMOND = 2;
            public static final int DOUDOU = 3;
        }

        /**
         * A received-award entry. All four fields are parcelled, and all four take part in equals
         * and hashCode.
         */
        @Keep
        public static class RecvAwardBagBean implements Parcelable {
            public static final Creator<RecvAwardBagBean> CREATOR = new Creator<RecvAwardBagBean>() {
                @Override
                public RecvAwardBagBean createFromParcel(Parcel parcel) {
                    return new RecvAwardBagBean(parcel);
                }

                @Override
                public RecvAwardBagBean[] newArray(int i) {
                    return new RecvAwardBagBean[i];
                }
            };
            /**
             * Codes for this bean's type field; nothing here restricts type to these values.
             */
            public static final int TYPE_FLOWER = 3;
            public static final int TYPE_SCORE = 4;
            private String name;
            private int num;
            private int type;
            private String url;

            public RecvAwardBagBean() {
            }

            /**
             * Reads num, type, url and name in that order, as writeToParcel writes them. For num
             * 5, type 3, a null url and name "a", both sides agree on two ints followed by two
             * strings.
             */
            public RecvAwardBagBean(Parcel parcel) {
                this.num = parcel.readInt();
                this.type = parcel.readInt();
                this.url = parcel.readString();
                this.name = parcel.readString();
            }

            public String getName() {
                return this.name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return this.num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getType() {
                return this.type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return this.url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * The strings are compared with Objects.equals, so two null urls or two null names
             * count as equal, while null against a non-null value does not.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (other == null || getClass() != other.getClass()) {
                    return false;
                }
                RecvAwardBagBean recvAwardBagBean = (RecvAwardBagBean) other;
                if (this.num != recvAwardBagBean.num || this.type != recvAwardBagBean.type || !Objects.equals(this.url, recvAwardBagBean.url) || !Objects.equals(this.name, recvAwardBagBean.name)) {
                    return false;
                }
                return true;
            }

            /**
             * Hashes exactly the fields that equals checks, so equal awards always share a hash.
             */
            public int hashCode() {
                return Objects.hash(new Object[]{Integer.valueOf(this.num), Integer.valueOf(this.type), this.url, this.name});
            }

            public int describeContents() {
                return 0;
            }

            /**
             * The order num, type, url, name must match the Parcel constructor.
             */
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(this.num);
                parcel.writeInt(this.type);
                parcel.writeString(this.url);
                parcel.writeString(this.name);
            }
        }

        /**
         * Leaves every field at its default: ints 0, canOpenBox false, and strings, lists, map,
         * cost and vibration configs null.
         */
        public GiftListBean() {
        }

        /**
         * Reads 45 values in exactly the order writeToParcel writes them. A field added on one
         * side must be added at the same position on the other, or every later read lands on the
         * wrong bytes.
         */
        public GiftListBean(Parcel parcel) {
            this.giftId = parcel.readInt();
            this.showTypeUrl = parcel.readString();
            this.level = parcel.readInt();
            this.name = parcel.readString();
            this.icon = parcel.readString();
            this.showChannel = parcel.readInt();
            this.showType = parcel.readInt();
            this.tag = parcel.readString();
            this.leftTag = parcel.readString();
            this.leftTagJump = parcel.readString();
            this.rightTagJump = parcel.readString();
            this.freeCount = parcel.readInt();
            this.showTime = parcel.readInt();
            this.giftShowType = parcel.readInt();
            this.msgShowUrl = parcel.readString();
            this.dynamicIcon = parcel.readString();
            this.showSpineUrl = parcel.readString();
            this.noPermission = parcel.readInt();
            this.permissionDesc = parcel.readString();
            this.doubleHit = parcel.readInt();
            this.doubleHitExpire = parcel.readInt();
            this.msgShowUrlNew = parcel.readString();
            this.muMsgShowUrl = parcel.readString();
            this.giftArShow = parcel.readString();
            this.arShowTime = parcel.readInt();
            this.fullScreenUrl = parcel.readString();
            this.id = parcel.readInt();
            this.title = parcel.readString();
            this.pic = parcel.readString();
            this.unifyJumpUrl = parcel.readString();
            this.gameType = parcel.readInt();
            this.gameSubType = parcel.readInt();
            this.sort = parcel.readInt();
            this.type = parcel.readInt();
            this.status = parcel.readInt();
            this.giftType = parcel.readInt();
            this.bizType = parcel.readInt();
            // Compares the byte with 0 rather than 1, so any nonzero byte is read as true.
            this.canOpenBox = parcel.readByte() != 0;
            this.propId = parcel.readInt();
            this.propCount = parcel.readInt();
            // readLong pairs with writeLong and consumes eight bytes; reading it as an int would
            // shift every later field.
            this.residueTimeMills = parcel.readLong();
            this.propName = parcel.readString();
            this.protectCount = parcel.readInt();
            this.giftClickEffect = parcel.readInt();
            this.giftClickJumpH5Url = parcel.readString();
        }

        public GiftBean.VibrationInfo getVibrationConfig() {
            return this.vibrationConfig;
        }

        public void setVibrationConfig(GiftBean.VibrationInfo vibrationConfig) {
            this.vibrationConfig = vibrationConfig;
        }

        public GiftBean.VibrationInfo getTreasureVibrationConfig() {
            return this.treasureVibrationConfig;
        }

        public void setTreasureVibrationConfig(GiftBean.VibrationInfo treasureVibrationConfig) {
            this.treasureVibrationConfig = treasureVibrationConfig;
        }

        public int getProtectCount() {
            return this.protectCount;
        }

        public void setProtectCount(int protectCount) {
            this.protectCount = protectCount;
        }

        public int getDynamicType() {
            return this.dynamicType;
        }

        public void setDynamicType(int dynamicType) {
            this.dynamicType = dynamicType;
        }

        public int getDynamicPlayType() {
            return this.dynamicPlayType;
        }

        public String getGiftClickJumpH5Url() {
            return this.giftClickJumpH5Url;
        }

        public void setGiftClickJumpH5Url(String giftClickJumpH5Url) {
            this.giftClickJumpH5Url = giftClickJumpH5Url;
        }

        public int getGiftClickEffect() {
            return this.giftClickEffect;
        }

        public void setGiftClickEffect(int giftClickEffect) {
            this.giftClickEffect = giftClickEffect;
        }

        public CostBean getCost() {
            return this.cost;
        }

        public void setCost(CostBean cost) {
            this.cost = cost;
        }

        public String getMsgShowUrl() {
            return this.msgShowUrl;
        }

        public void setMsgShowUrl(String msgShowUrl) {
            this.msgShowUrl = msgShowUrl;
        }

        public int getGiftId() {
            return this.giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public String getTag() {
            return this.tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getGiftShowType() {
            return this.giftShowType;
        }

        public void setGiftShowType(int giftShowType) {
            this.giftShowType = giftShowType;
        }

        public String getDynamicIcon() {
            return this.dynamicIcon;
        }

        public void setDynamicIcon(String dynamicIcon) {
            this.dynamicIcon = dynamicIcon;
        }

        public int getLevel() {
            return this.level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getIcon() {
            return this.icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getShowChannel() {
            return this.showChannel;
        }

        public void setShowChannel(int showChannel) {
            this.showChannel = showChannel;
        }

        public int getShowType() {
            return this.showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        /**
         * Tests the raw doubleHit code for exactly 1, while getDoubleHit returns the code
         * unchanged.
         */
        public boolean isDoubleHit() {
            return this.doubleHit == 1;
        }

        public int getDoubleHit() {
            return this.doubleHit;
        }

        public void setDoubleHit(int doubleHit) {
            this.doubleHit = doubleHit;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return this.pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUnifyJumpUrl() {
            return this.unifyJumpUrl;
        }

        public void setUnifyJumpUrl(String unifyJumpUrl) {
            this.unifyJumpUrl = unifyJumpUrl;
        }

        public int getGameType() {
            return this.gameType;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }

        public int getGameSubType() {
            return this.gameSubType;
        }

        public void setGameSubType(int gameSubType) {
            this.gameSubType = gameSubType;
        }

        public int getSort() {
            return this.sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getGiftType() {
            return this.giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public int getBizType() {
            return this.bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getShowTime() {
            return this.showTime;
        }

        public void setShowTime(int showTime) {
            this.showTime = showTime;
        }

        public String getShowTypeUrl() {
            return this.showTypeUrl;
        }

        public void setShowTypeUrl(String showTypeUrl) {
            this.showTypeUrl = showTypeUrl;
        }

        public String getFullScreenUrl() {
            return this.fullScreenUrl;
        }

        public void setFullScreenUrl(String fullScreenUrl) {
            this.fullScreenUrl = fullScreenUrl;
        }

        public String getMuMsgShowUrl() {
            return this.muMsgShowUrl;
        }

        public void setMuMsgShowUrl(String muMsgShowUrl) {
            this.muMsgShowUrl = muMsgShowUrl;
        }

        public int getId() {
            return this.id;
        }

        public String getGiftArShow() {
            return this.giftArShow;
        }

        public void setGiftArShow(String giftArShow) {
            this.giftArShow = giftArShow;
        }

        public int getArShowTime() {
            return this.arShowTime;
        }

        public void setArShowTime(int arShowTime) {
            this.arShowTime = arShowTime;
        }

        public int getStatus() {
            return this.status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getShowTypeVapUrl() {
            return this.showTypeVapUrl;
        }

        public void setShowTypeVapUrl(String showTypeVapUrl) {
            this.showTypeVapUrl = showTypeVapUrl;
        }

        public String getFullScreenVapUrl() {
            return this.fullScreenVapUrl;
        }

        public void setFullScreenVapUrl(String fullScreenVapUrl) {
            this.fullScreenVapUrl = fullScreenVapUrl;
        }

        public void setMsgShowUrlNew(String msgShowUrlNew) {
            this.msgShowUrlNew = msgShowUrlNew;
        }

        public String getMsgShowUrlNew() {
            return this.msgShowUrlNew;
        }

        public int getNoPermission() {
            return this.noPermission;
        }

        public void setNoPermission(int noPermission) {
            this.noPermission = noPermission;
        }

        public String getPermissionDesc() {
            return this.permissionDesc;
        }

        public void setPermissionDesc(String permissionDesc) {
            this.permissionDesc = permissionDesc;
        }

        public int getDoubleHitExpire() {
            return this.doubleHitExpire;
        }

        public void setDoubleHitExpire(int doubleHitExpire) {
            this.doubleHitExpire = doubleHitExpire;
        }

        public Map<String, String> getAnchorPointInfo() {
            return this.anchorPointInfo;
        }

        public void setAnchorPointInfo(Map<String, String> anchorPointInfo) {
            this.anchorPointInfo = anchorPointInfo;
        }

        public List<RecvAwardBagBean> getRecvAwardBag() {
            return this.recvAwardBag;
        }

        public void setRecvAwardBag(List<RecvAwardBagBean> recvAwardBag) {
            this.recvAwardBag = recvAwardBag;
        }

        public int getPropId() {
            return this.propId;
        }

        /**
         * Derived from type being 5, not from the isCoinGift field. getIsCoinGift returns that
         * stored field, so the two can disagree.
         */
        public boolean isCoinGift() {
            return this.type == 5;
        }

        public int getIsCoinGift() {
            return this.isCoinGift;
        }

        public void setIsCoinGift(int isCoinGift) {
            this.isCoinGift = isCoinGift;
        }

        public void setPropId(int propId) {
            this.propId = propId;
        }

        public int getPropCount() {
            return this.propCount;
        }

        public void setPropCount(int propCount) {
            this.propCount = propCount;
        }

        public long getResidueTimeMills() {
            return this.residueTimeMills;
        }

        /**
         * Widens the int argument to long, so values outside the int range cannot be set through
         * this method even though the field and getter are long.
         */
        public void setResidueTimeMills(int i) {
            this.residueTimeMills = (long) i;
        }

        public void setCanOpenBox(boolean canOpenBox) {
            this.canOpenBox = canOpenBox;
        }

        public boolean isCanOpenBox() {
            return this.canOpenBox;
        }

        public String getPropName() {
            return this.propName;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public String getLeftTag() {
            return this.leftTag;
        }

        public void setLeftTag(String leftTag) {
            this.leftTag = leftTag;
        }

        public String getLeftTagJump() {
            return this.leftTagJump;
        }

        public void setLeftTagJump(String leftTagJump) {
            this.leftTagJump = leftTagJump;
        }

        public String getRightTagJump() {
            return this.rightTagJump;
        }

        public void setRightTagJump(String rightTagJump) {
            this.rightTagJump = rightTagJump;
        }

        public int getFreeCount() {
            return this.freeCount;
        }

        public void setFreeCount(int freeCount) {
            this.freeCount = freeCount;
        }

        /**
         * True only when interactType is 1. interactType is not parcelled, so a copy rebuilt from
         * a Parcel always returns false here.
         */
        public boolean isCritGift() {
            return this.interactType == 1;
        }

        public int getInteractType() {
            return this.interactType;
        }

        public void setInteractType(int interactType) {
            this.interactType = interactType;
        }

        public int getMaxSendCount() {
            return this.maxSendCount;
        }

        public void setMaxSendCount(int maxSendCount) {
            this.maxSendCount = maxSendCount;
        }

        /**
         * Returns true only when maxSendCount is exactly 0; any other value, including a negative
         * one, gives false.
         */
        public boolean canSendMoreThanOne() {
            return this.maxSendCount == 0;
        }

        /**
         * The plain negation of canSendMoreThanOne, so the two never return the same value.
         */
        public boolean cannotSendMoreThanOne() {
            return !canSendMoreThanOne();
        }

        public int getSendGiftCheckType() {
            return this.sendGiftCheckType;
        }

        public void setSendGiftCheckType(int sendGiftCheckType) {
            this.sendGiftCheckType = sendGiftCheckType;
        }

        public String getShowSpineUrl() {
            return this.showSpineUrl;
        }

        public void setShowSpineUrl(String showSpineUrl) {
            this.showSpineUrl = showSpineUrl;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument is not used, since every field goes through a primitive or string
         * writer. This order is the wire contract with the Parcel constructor.
         */
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.giftId);
            parcel.writeString(this.showTypeUrl);
            parcel.writeInt(this.level);
            parcel.writeString(this.name);
            parcel.writeString(this.icon);
            parcel.writeInt(this.showChannel);
            parcel.writeInt(this.showType);
            parcel.writeString(this.tag);
            parcel.writeString(this.leftTag);
            parcel.writeString(this.leftTagJump);
            parcel.writeString(this.rightTagJump);
            parcel.writeInt(this.freeCount);
            parcel.writeInt(this.showTime);
            parcel.writeInt(this.giftShowType);
            parcel.writeString(this.msgShowUrl);
            parcel.writeString(this.dynamicIcon);
            parcel.writeString(this.showSpineUrl);
            parcel.writeInt(this.noPermission);
            parcel.writeString(this.permissionDesc);
            parcel.writeInt(this.doubleHit);
            parcel.writeInt(this.doubleHitExpire);
            parcel.writeString(this.msgShowUrlNew);
            parcel.writeString(this.muMsgShowUrl);
            parcel.writeString(this.giftArShow);
            parcel.writeInt(this.arShowTime);
            parcel.writeString(this.fullScreenUrl);
            parcel.writeInt(this.id);
            parcel.writeString(this.title);
            parcel.writeString(this.pic);
            parcel.writeString(this.unifyJumpUrl);
            parcel.writeInt(this.gameType);
            parcel.writeInt(this.gameSubType);
            parcel.writeInt(this.sort);
            parcel.writeInt(this.type);
            parcel.writeInt(this.status);
            parcel.writeInt(this.giftType);
            parcel.writeInt(this.bizType);
            // Encodes canOpenBox as one byte, because this code writes no boolean directly.
            parcel.writeByte((byte) (this.canOpenBox ? 1 : 0));
            parcel.writeInt(this.propId);
            parcel.writeInt(this.propCount);
            // Pairs with readLong in the constructor; residueTimeMills is the only long in the
            // wire format.
            parcel.writeLong(this.residueTimeMills);
            parcel.writeString(this.propName);
            parcel.writeInt(this.protectCount);
            parcel.writeInt(this.giftClickEffect);
            parcel.writeString(this.giftClickJumpH5Url);
        }

        /**
         * Packs the 50 fields that equals compares into one array for Objects.hash, so equal
         * entries hash equally. Fields outside that set, such as interactType or maxSendCount, do
         * not affect the hash.
         */
        public int hashCode() {
            // The size must match the number of slots filled below; an unfilled slot stays null
            // and is hashed as null.
            Object[] values = new Object[50];
            values[0] = Integer.valueOf(this.giftId);
            values[1] = this.showTypeUrl;
            values[2] = this.cost;
            values[3] = Integer.valueOf(this.level);
            values[4] = this.name;
            values[5] = this.icon;
            values[6] = Integer.valueOf(this.showChannel);
            values[7] = Integer.valueOf(this.showType);
            values[8] = this.tag;
            values[9] = this.leftTag;
            values[10] = this.leftTagJump;
            values[11] = this.rightTagJump;
            values[12] = Integer.valueOf(this.freeCount);
            values[13] = Integer.valueOf(this.showTime);
            values[14] = Integer.valueOf(this.giftShowType);
            values[15] = this.recvAwardBag;
            values[16] = this.msgShowUrl;
            values[17] = this.dynamicIcon;
            values[18] = this.showSpineUrl;
            values[19] = Integer.valueOf(this.noPermission);
            values[20] = this.permissionDesc;
            values[21] = Integer.valueOf(this.doubleHit);
            values[22] = Integer.valueOf(this.doubleHitExpire);
            values[23] = this.msgShowUrlNew;
            values[24] = this.muMsgShowUrl;
            values[25] = this.anchorPointInfo;
            values[26] = this.giftArShow;
            values[27] = Integer.valueOf(this.arShowTime);
            values[28] = this.fullScreenUrl;
            values[29] = Integer.valueOf(this.id);
            values[30] = this.title;
            values[31] = this.pic;
            values[32] = this.unifyJumpUrl;
            values[33] = Integer.valueOf(this.gameType);
            values[34] = Integer.valueOf(this.gameSubType);
            values[35] = Integer.valueOf(this.sort);
            values[36] = Integer.valueOf(this.type);
            values[37] = Integer.valueOf(this.status);
            values[38] = Integer.valueOf(this.giftType);
            values[39] = Integer.valueOf(this.bizType);
            values[40] = Boolean.valueOf(this.canOpenBox);
            values[41] = Integer.valueOf(this.isSuit);
            values[42] = Integer.valueOf(this.isCoinGift);
            values[43] = Integer.valueOf(this.propId);
            values[44] = this.propName;
            values[45] = Integer.valueOf(this.propCount);
            values[46] = Long.valueOf(this.residueTimeMills);
            values[47] = Integer.valueOf(this.protectCount);
            values[48] = Integer.valueOf(this.giftClickEffect);
            values[49] = this.giftClickJumpH5Url;
            return Objects.hash(values);
        }

        /**
         * Compares fields in three stages and returns false at the first mismatch. Entries that
         * differ only in fields left out, such as interactType, maxSendCount, vibrationConfig or
         * the Vap URLs, compare equal.
         */
        public boolean equals(Object other) {
            boolean result = true;
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            GiftListBean giftListBean = (GiftListBean) other;
            // Checks giftId, showTypeUrl and cost first; a mismatch in any of them ends the
            // comparison here.
            if (this.giftId != giftListBean.giftId || !Objects.equals(this.showTypeUrl, giftListBean.showTypeUrl) || !Objects.equals(this.cost, giftListBean.cost)) {
                return false;
            }
            // Strings, lists and the map go through Objects.equals, so null matches null.
            // recvAwardBag is compared element by element, in list order, through
            // RecvAwardBagBean.equals.
            if (this.level != giftListBean.level || !Objects.equals(this.name, giftListBean.name) || !Objects.equals(this.icon, giftListBean.icon) || this.showChannel != giftListBean.showChannel || this.showType != giftListBean.showType || !Objects.equals(this.tag, giftListBean.tag) || !Objects.equals(this.leftTag, giftListBean.leftTag) || !Objects.equals(this.leftTagJump, giftListBean.leftTagJump) || !Objects.equals(this.rightTagJump, giftListBean.rightTagJump) || this.freeCount != giftListBean.freeCount || this.showTime != giftListBean.showTime || this.giftShowType != giftListBean.giftShowType || !Objects.equals(this.recvAwardBag, giftListBean.recvAwardBag) || !Objects.equals(this.msgShowUrl, giftListBean.msgShowUrl) || !Objects.equals(this.dynamicIcon, giftListBean.dynamicIcon) || !Objects.equals(this.showSpineUrl, giftListBean.showSpineUrl) || this.noPermission != giftListBean.noPermission || !Objects.equals(this.permissionDesc, giftListBean.permissionDesc) || this.doubleHit != giftListBean.doubleHit || this.doubleHitExpire != giftListBean.doubleHitExpire || !Objects.equals(this.msgShowUrlNew, giftListBean.msgShowUrlNew) || !Objects.equals(this.muMsgShowUrl, giftListBean.muMsgShowUrl) || !Objects.equals(this.anchorPointInfo, giftListBean.anchorPointInfo) || !Objects.equals(this.giftArShow, giftListBean.giftArShow) || this.arShowTime != giftListBean.arShowTime || !Objects.equals(this.fullScreenUrl, giftListBean.fullScreenUrl) || this.id != giftListBean.id || !Objects.equals(this.title, giftListBean.title) || !Objects.equals(this.pic, giftListBean.pic) || !Objects.equals(this.unifyJumpUrl, giftListBean.unifyJumpUrl) || this.gameType != giftListBean.gameType || this.gameSubType != giftListBean.gameSubType || this.sort != giftListBean.sort || this.type != giftListBean.type || this.status != giftListBean.status || this.giftType != giftListBean.giftType || this.bizType != giftListBean.bizType || this.canOpenBox != giftListBean.canOpenBox || this.isSuit != giftListBean.isSuit || this.isCoinGift != giftListBean.isCoinGift || this.propId != giftListBean.propId || this.propCount != giftListBean.propCount || this.residueTimeMills != giftListBean.residueTimeMills || !Objects.equals(this.propName, giftListBean.propName)) {
                return false;
            }
            // These boxed comparisons give the same result as ==, because Integer.equals compares
            // values. result stays true only if all three fields match.
            if (!Integer.valueOf(this.protectCount).equals(Integer.valueOf(giftListBean.protectCount)) || !Integer.valueOf(this.giftClickEffect).equals(Integer.valueOf(giftListBean.giftClickEffect)) || !Objects.equals(this.giftClickJumpH5Url, giftListBean.giftClickJumpH5Url)) {
                result = false;
            }
            return result;
        }

        public int getIsSuit() {
            return this.isSuit;
        }

        public void setIsSuit(int isSuit) {
            this.isSuit = isSuit;
        }

        /**
         * Each of these four checks compares type with a single literal and ignores giftType and
         * bizType.
         */
        public boolean isAssembleGift() {
            return this.type == 7;
        }

        public boolean isCustomGift() {
            return this.type == 6;
        }

        public boolean isMicGift() {
            return this.type == 10;
        }

        public boolean isH5Gift() {
            return this.type == 13;
        }
    }

    /**
     * A recommended-count option made of an id, a text description and a count, all three
     * parcelled. Its only constructor takes a Parcel.
     */
    @Keep
    public static class GiftRcmdCountBean implements Parcelable {
        public static final Parcelable.Creator<GiftRcmdCountBean> CREATOR = new Parcelable.Creator<GiftRcmdCountBean>() {
            @Override
            public GiftRcmdCountBean createFromParcel(Parcel parcel) {
                return new GiftRcmdCountBean(parcel);
            }

            @Override
            public GiftRcmdCountBean[] newArray(int i) {
                return new GiftRcmdCountBean[i];
            }
        };
        private int count;
        private String desc;
        private int id;

        /**
         * Reads id, desc and count in the order writeToParcel writes them.
         */
        public GiftRcmdCountBean(Parcel parcel) {
            this.id = parcel.readInt();
            this.desc = parcel.readString();
            this.count = parcel.readInt();
        }

        public int getId() {
            return this.id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDesc() {
            return this.desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getCount() {
            return this.count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, desc and count; the constructor depends on this exact order.
         */
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.id);
            parcel.writeString(this.desc);
            parcel.writeInt(this.count);
        }
    }

    /**
     * Leaves every field null, so getCurrencyInfo returns null for any type until a list is set.
     */
    public GiftInfoBean() {
    }

    /**
     * Returns 0 because none of the parcelled content is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public UserAssetsInfo getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(UserAssetsInfo userInfo) {
        this.userInfo = userInfo;
    }

    public Config getConfig() {
        return this.config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public String getDoubleHitSvga() {
        return this.doubleHitSvga;
    }

    public void setDoubleHitSvga(String doubleHitSvga) {
        this.doubleHitSvga = doubleHitSvga;
    }

    public List<GiftListBean> getGiftList() {
        return this.giftList;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public List<GiftUserCurrencyItem> getCurrencyInfoList() {
        return this.currencyInfoList;
    }

    public void setCurrencyInfoList(List<GiftUserCurrencyItem> currencyInfoList) {
        this.currencyInfoList = currencyInfoList;
    }

    /**
     * Scans the list in order and returns the first item whose type equals the argument. With
     * items of types 1 and 2, a call with 2 returns the second item. It returns null both when the
     * list is null and when nothing matches, so the result alone does not tell those cases apart.
     */
    public GiftUserCurrencyItem getCurrencyInfo(int i) {
        List<GiftUserCurrencyItem> list = this.currencyInfoList;
        if (list == null) {
            return null;
        }
        for (GiftUserCurrencyItem giftUserCurrencyItem : list) {
            if (giftUserCurrencyItem.type == i) {
                return giftUserCurrencyItem;
            }
        }
        return null;
    }

    public List<GiftRcmdCountBean> getGiftRcmdCount() {
        return this.giftRcmdCount;
    }

    public void setGiftRcmdCount(List<GiftRcmdCountBean> giftRcmdCount) {
        this.giftRcmdCount = giftRcmdCount;
    }

    public String getRelationIcon() {
        return this.relationIcon;
    }

    public void setRelationIcon(String relationIcon) {
        this.relationIcon = relationIcon;
    }

    public List<Integer> getCritGiftIds() {
        return this.critGiftIds;
    }

    public void setCritGiftIds(List<Integer> critGiftIds) {
        this.critGiftIds = critGiftIds;
    }

    /**
     * Reads giftList, userInfo, currencyInfoList, config, doubleHitSvga and relationIcon, matching
     * writeToParcel. critGiftIds and giftRcmdCount stay null.
     */
    public GiftInfoBean(Parcel parcel) {
        // createTypedArrayList builds each element through GiftListBean.CREATOR, so each element's
        // format is the one GiftListBean.writeToParcel defines. A null list written by
        // writeTypedList reads back as null.
        this.giftList = parcel.createTypedArrayList(GiftListBean.CREATOR);
        // readParcelable first reads the class name that writeParcelable recorded and resolves it
        // with the given class loader, then rebuilds the object through that class's CREATOR.
        this.userInfo = (UserAssetsInfo) parcel.readParcelable(UserAssetsInfo.class.getClassLoader());
        this.currencyInfoList = parcel.createTypedArrayList(GiftUserCurrencyItem.CREATOR);
        // Uses the same mechanism for Config; a config written as null reads back as null.
        this.config = (Config) parcel.readParcelable(Config.class.getClassLoader());
        this.doubleHitSvga = parcel.readString();
        this.relationIcon = parcel.readString();
    }

    /**
     * writeTypedList writes each element's fields without a class name, which is why the reader
     * must name the element CREATOR. writeParcelable, by contrast, records the class name before
     * the fields.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.giftList);
        parcel.writeParcelable(this.userInfo, i);
        parcel.writeTypedList(this.currencyInfoList);
        parcel.writeParcelable(this.config, i);
        // The two strings come last, and moving them ahead of the lists would require the same
        // move in the constructor.
        parcel.writeString(this.doubleHitSvga);
        parcel.writeString(this.relationIcon);
    }
}
