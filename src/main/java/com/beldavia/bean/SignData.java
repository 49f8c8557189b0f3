/*
 * Plain holder of sign-in data: a list of months, each with counts, display strings and lists of
 * day and reward-day entries. There is no logic here. Getters and setters read and write the
 * fields directly, so any list is shared with the caller, not copied.
 */
package com.beldavia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Sign-in records: one entry per month, with its days, the reward days and the resign counts.
 */
public class SignData {
    /**
     * Stays null until setMonths is called or a deserializer fills it.
     */
    private List<MonthsBean> months;

    public List<MonthsBean> getMonths() {
        return months;
    }

    public void setMonths(List<MonthsBean> months) {
        this.months = months;
    }

    /**
     * MonthsBean is Serializable but SignData is not, so only single months can go through Java
     * serialization, for example in a Bundle.
     */
    public static class MonthsBean implements Serializable {
        private String consName;
        private String consEnglishName;
        private String themeColor;
        private String timeZone;
        private int firstDayWeek;
        private int signInCount;
        private int resignInLeftCount;
        private int resignInMoney;
        /**
         * A month serializes only if both lists are null or serializable list types such as
         * ArrayList, since their entries are written with it.
         */
        private List<DaysBean> days;
        /**
         * As with days, no check ties entries here to the days list.
         */
        private List<RewardDaysBean> rewardDays;

        public String getConsName() {
            return consName;
        }

        public void setConsName(String consName) {
            this.consName = consName;
        }

        public String getConsEnglishName() {
            return consEnglishName;
        }

        public void setConsEnglishName(String consEnglishName) {
            this.consEnglishName = consEnglishName;
        }

        public String getThemeColor() {
            return themeColor;
        }

        public void setThemeColor(String themeColor) {
            this.themeColor = themeColor;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        public int getFirstDayWeek() {
            return firstDayWeek;
        }

        public void setFirstDayWeek(int firstDayWeek) {
            this.firstDayWeek = firstDayWeek;
        }

        public int getSignInCount() {
            return signInCount;
        }

        public void setSignInCount(int signInCount) {
            this.signInCount = signInCount;
        }

        public int getResignInLeftCount() {
            return resignInLeftCount;
        }

        public void setResignInLeftCount(int resignInLeftCount) {
            this.resignInLeftCount = resignInLeftCount;
        }

        public int getResignInMoney() {
            return resignInMoney;
        }

        public void setResignInMoney(int resignInMoney) {
            this.resignInMoney = resignInMoney;
        }

        /**
         * Returns the stored list itself, so changes the caller makes show up in this bean.
         */
        public List<DaysBean> getDays() {
            return days;
        }

        public void setDays(List<DaysBean> days) {
            this.days = days;
        }

        public List<RewardDaysBean> getRewardDays() {
            return rewardDays;
        }

        public void setRewardDays(List<RewardDaysBean> rewardDays) {
            this.rewardDays = rewardDays;
        }

        /**
         * date is kept as the string given and is never parsed here; status and mark default to 0
         * when absent.
         */
        public static class DaysBean implements Serializable {
            private String date;
            private int status;
            private int mark;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getMark() {
                return mark;
            }

            public void setMark(int mark) {
                this.mark = mark;
            }
        }

        /**
         * number and gotIt are plain ints with no range check, defaulting to 0.
         */
        public static class RewardDaysBean implements Serializable {
            private int number;
            private int gotIt;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getGotIt() {
                return gotIt;
            }

            public void setGotIt(int gotIt) {
                this.gotIt = gotIt;
            }
        }
    }
}
