/*
 * Parcelable carrier of five strings for a fan-club join reminder, so it can be passed between
 * Android components through a Parcel.
 */
package com.zalvotec.who.voiceroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JoinClubRemindBean implements Parcelable {
    public  String uid;
    public String joinTip; // "加入粉丝团需要消耗  3702 8",
	public String joinCostDesc; //"超凡粉 500 蓝钻/月\n 超凡粉免费领取【进场特效】\n超凡粉专属标识（粉丝勋章金色）",
	public String joinDesc; //“您不是主播的超凡粉丝可使用钥匙进场，待您成为其超凡粉丝后，再次提交进场申请吧！”
	public String roomId;//”45544“

	/**
	 * Reads in the same order that writeToParcel writes: uid, joinTip, joinCostDesc, joinDesc,
	 * roomId. If one order changes without the other, every later value lands in the wrong field.
	 */
	public JoinClubRemindBean(Parcel in) {
    uid = in.readString();
	joinTip = in.readString();
	joinCostDesc = in.readString();
	joinDesc = in.readString();
	roomId = in.readString();
	}
	/**
	 * Android finds this public static final field by the name CREATOR to rebuild instances, and
	 * arrays of them, from a Parcel.
	 */
	public static final Creator<JoinClubRemindBean> CREATOR = new Creator<JoinClubRemindBean>() {
		@Override
		public JoinClubRemindBean createFromParcel(Parcel in) {
			return new JoinClubRemindBean(in);
		}

		@Override
		public JoinClubRemindBean[] newArray(int size) {
			return new JoinClubRemindBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(uid);
		dest.writeString(joinTip);
		dest.writeString(joinCostDesc);
		dest.writeString(joinDesc);
		dest.writeString(roomId);
	}
}
