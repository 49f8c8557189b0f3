package com.zalvotec.who.user.bean;

/**
 * When a game was played, as display texts; desc replaces day and month when present. All fields
 * may be null when the response leaves them out.
 */
public class ThosePlayGameTime {
    private String day;
    private String month;
    private String time;
    private String desc;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
