/*
 * Describes the available payment methods and the type the user last paid with. Each Pay holds its
 * pay system, type, display name, icons, a choose value and a last-use flag. Pay is Parcelable so
 * it can be passed between Android components. The string constants are pay-type and pay-system
 * values that entries can be compared against.
 */
package com.zalvotec.common.support.pay.module;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PayList {
    public String userLastPayType;
    public List<Pay> payList;

    @Keep
    public static class Pay implements Parcelable {
        public static final String TYPE_PAY_ALIPAY = "alipay";
        public static final String TYPE_PAY_WX = "wx";
        public static final String PINGPP_PAY = "pingpp";
        public static final String SYS_PAY = "sys";

        private String paySys;
        private String payType;
        private String name;
        private String iconUrl;
        private String markImageUrl;
        private int choose;
        private boolean lastUse;
        private PromotionInfo promotionInfo;
        /**
         * Not parceled, and neither is promotionInfo: a Pay recreated from a Parcel has false here
         * and a null promotionInfo.
         */
        private boolean showExpandHint;

        /**
         * Leaves every field at its default, for filling through the setters.
         */
        public Pay() {

        }

        public void setShowExpandHint(boolean showExpandHint) {
            this.showExpandHint = showExpandHint;
        }

        public boolean isShowExpandHint() {
            return showExpandHint;
        }

        public void setChoose(int choose) {
            this.choose = choose;
        }

        public int getChoose() {
            return choose;
        }

        public boolean isLastUse() {
            return lastUse;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getName() {
            return name;
        }

        public String getPaySys() {
            return paySys;
        }

        public String getPayType() {
            return payType;
        }

        public PromotionInfo getPromotionInfo() {
            return promotionInfo;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setLastUse(boolean lastUse) {
            this.lastUse = lastUse;
        }

        public void setMarkImageUrl(String markImageUrl) {
            this.markImageUrl = markImageUrl;
        }

        public String getMarkImageUrl() {
            return markImageUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaySys(String paySys) {
            this.paySys = paySys;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPromotionInfo(PromotionInfo promotionInfo) {
            this.promotionInfo = promotionInfo;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parceled form contains no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes seven fields in a fixed order that the Parcel constructor and readFromParcel
            // must read back identically, so adding a field means changing all three.
            dest.writeString(this.paySys);
            dest.writeString(this.payType);
            dest.writeString(this.name);
            dest.writeString(this.iconUrl);
            dest.writeString(this.markImageUrl);
            dest.writeInt(this.choose);
            // The boolean is stored as a byte, 1 for true and 0 for false, and the readers treat
            // any non-zero byte as true.
            dest.writeByte(lastUse ? (byte) 1 : (byte) 0);
        }

        public Pay(Parcel in) {
            this.paySys = in.readString();
            this.payType = in.readString();
            this.name = in.readString();
            this.iconUrl = in.readString();
            this.markImageUrl = in.readString();
            this.choose = in.readInt();
            this.lastUse = in.readByte() != 0;
        }


        /**
         * Refills an existing instance in the same order as writeToParcel, while promotionInfo and
         * showExpandHint keep whatever values they already had.
         */
        public void readFromParcel(Parcel source) {
            this.paySys = source.readString();
            this.payType = source.readString();
            this.name = source.readString();
            this.iconUrl = source.readString();
            this.markImageUrl = source.readString();
            this.choose = source.readInt();
            this.lastUse = source.readByte() != 0;
        }

        /**
         * Android looks up this static CREATOR to rebuild Pay objects and arrays when unparceling,
         * and createFromParcel delegates to the Parcel constructor.
         */
        public static final Parcelable.Creator<Pay> CREATOR = new Parcelable.Creator<Pay>() {
            @Override
            public Pay createFromParcel(Parcel source) {
                return new Pay(source);
            }

            @Override
            public Pay[] newArray(int size) {
                return new Pay[size];
            }
        };
    }
}
