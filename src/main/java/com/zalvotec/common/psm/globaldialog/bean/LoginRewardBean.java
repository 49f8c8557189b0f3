/*
 * Data holder for a login reward popup: an activity time, a cover icon, an integer pop value and a
 * list of NoviceRewardListBean entries. Each entry has a name, icon, description, id and status.
 * It implements Parcelable, but writeToParcel and the Parcel constructor carry just pop,
 * activityTime and coverIcon. An instance rebuilt from a Parcel therefore has a null reward list.
 */
package com.zalvotec.common.psm.globaldialog.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LoginRewardBean implements Parcelable {

    private String activityTime;
    private String coverIcon;
    private int pop;
    private List<NoviceRewardListBean> noviceRewardList;

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getCoverIcon() {
        return coverIcon;
    }

    public void setCoverIcon(String coverIcon) {
        this.coverIcon = coverIcon;
    }

    public int getPop() {
        return pop;
    }

    public void setPop(int pop) {
        this.pop = pop;
    }

    public List<NoviceRewardListBean> getNoviceRewardList() {
        return noviceRewardList;
    }

    public void setNoviceRewardList(List<NoviceRewardListBean> noviceRewardList) {
        this.noviceRewardList = noviceRewardList;
    }

    /**
     * Plain nested holder. It does not implement Parcelable, so its entries cannot be written into
     * this class's Parcel as the class stands.
     */
    public static class NoviceRewardListBean {

        private int noviceRwardId;
        private String outsideDesc;
        private String outsideIcon;
        private String outsideName;
        private int staus;

        public int getNoviceRwardId() {
            return noviceRwardId;
        }

        public void setNoviceRwardId(int noviceRwardId) {
            this.noviceRwardId = noviceRwardId;
        }

        public String getOutsideDesc() {
            return outsideDesc;
        }

        public void setOutsideDesc(String outsideDesc) {
            this.outsideDesc = outsideDesc;
        }

        public String getOutsideIcon() {
            return outsideIcon;
        }

        public void setOutsideIcon(String outsideIcon) {
            this.outsideIcon = outsideIcon;
        }

        public String getOutsideName() {
            return outsideName;
        }

        public void setOutsideName(String outsideName) {
            this.outsideName = outsideName;
        }

        public int getStaus() {
            return staus;
        }

        public void setStaus(int staus) {
            this.staus = staus;
        }
    }

    /**
     * Reads in the same order writeToParcel writes: the int first, then the two strings. Changing
     * one side without the other shifts every value into the wrong field.
     */
    public LoginRewardBean(Parcel in) {
        pop = in.readInt();
        activityTime = in.readString();
        coverIcon = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Creator<LoginRewardBean> CREATOR = new Creator<LoginRewardBean>() {
        @Override
        public LoginRewardBean createFromParcel(Parcel in) {
            return new LoginRewardBean(in);
        }

        @Override
        public LoginRewardBean[] newArray(int size) {
            return new LoginRewardBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pop);
        dest.writeString(activityTime);
        dest.writeString(coverIcon);

    }
}
