/*
 * Parcelable action item: an id such as one of the game-type codes and a name, plus house, price,
 * period and new-feature fields. writeToParcel and CREATOR.createFromParcel handle the same eight
 * fields in the same order, so an action sent through a Parcel comes back field for field.
 */
package com.zalvotec.common.psm.game.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WB动作
 */

public class WBAction implements Parcelable {

	public static final int BUY_OR_RENEW_HOUSW = 21; // 购买并续费屋子

	/**
	 * Game-type ids in the range 30 to 37, with no constant for 34.
	 */
	public static final int ID_GAME_RANDOM = 30; // 游戏类型：随机
	public static final int ID_GAME_SPY     = 31; // 谁是卧底
	public static final int ID_GAME_PAINT   = 32; // 你画我猜
	public static final int ID_GAME_LIAR    = 33; // 谁是说谎者
	public static final int ID_GAME_DIXIT = 35;   //谁是“心”
	public static final int ID_GAME_GUESS = 36;   //大王小王
	public static final int ID_GAME_MINE=37;   //我说你猜


	private int houseType;

	private int id;

	private String name;

	/**
	 * 为 1 时表示新功能
	 */
	private int isNew;

	public WBAction() {
	}
	/**
	 * Leaves houseType, money, moneyType and isNew at 0, and moneyDesc and period at null, until
	 * they are set.
	 */
	public WBAction(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public WBAction(int id, String name, int houseType) {
		this.id = id;
		this.name = name;
		this.houseType = houseType;
	}
	public int getHouseType() {
		return houseType;
	}

	public int getId() {
		return id;
	}

	public int getMoney() {
		return money;
	}

	public String getMoneyDesc() {
		return moneyDesc;
	}

	public String getName() {
		return name;
	}

	public String getPeriod() {
		return period;
	}

	public void setHouseType(int houseType) {
		this.houseType = houseType;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public void setMoneyDesc(String moneyDesc) {
		this.moneyDesc = moneyDesc;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	private int money;

	private String moneyDesc;

	private String period;

	private int moneyType;

	public int getMoneyType() {
		return moneyType;
	}

	public void setMoneyType(int moneyType) {
		this.moneyType = moneyType;
	}

	/**
	 * True only when isNew is exactly 1; 0, 2 or negative values all read as false.
	 */
	public boolean isNew() {
		return isNew==1;
	}

	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}


	@Override
	public int describeContents() {
		// Returns 0 because none of the fields is a file descriptor.
		return 0;
	}

	public static final Creator<WBAction> CREATOR = new Creator<WBAction>() {
		@Override
		public WBAction createFromParcel(Parcel in) {
			// Builds through the empty constructor and assigns the private fields directly, which
			// the anonymous class can do because it is nested inside WBAction.
			WBAction action = new WBAction();
			// The read order must match writeToParcel exactly, or the fields
			// come back shifted.
			action.id = in.readInt();
			action.name = in.readString();
			action.houseType = in.readInt();
			action.money = in.readInt();
			action.moneyDesc = in.readString();
			action.period = in.readString();
			action.moneyType = in.readInt();
			action.isNew = in.readInt();
			return action;
		}

		@Override
		public WBAction[] newArray(int size) {
			return new WBAction[size];
		}
	};


	/**
	 * Writes ints and strings in the sequence id, name, houseType, money, moneyDesc, period,
	 * moneyType, isNew; a new field must be appended here and read back at the same point.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeInt(this.houseType);
		dest.writeInt(this.money);
		dest.writeString(this.moneyDesc);
		dest.writeString(this.period);
		dest.writeInt(this.moneyType);
		dest.writeInt(this.isNew);
	}

}
