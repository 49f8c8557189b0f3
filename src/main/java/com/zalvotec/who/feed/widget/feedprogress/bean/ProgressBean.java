/*
 * Holds one snapshot of a post's sending progress: an int progress value, two int counters (num
 * and count) and a success flag, each with a plain getter and setter. @Keep stops code shrinkers
 * from removing or renaming the class.
 */
package com.zalvotec.who.feed.widget.feedprogress.bean;

import androidx.annotation.Keep;

@Keep
public class ProgressBean {
    private int count;
    private int num;
    private int progress;
    private boolean sucess;

    /**
     * The arguments come in a different order from the fields: progress, num, success flag, then
     * count. Swapping progress and num still compiles, so callers must follow this order.
     */
    public ProgressBean(int progress, int num, boolean sucess, int count) {
        this.progress = progress;
        this.num = num;
        this.sucess = sucess;
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    public int getNum() {
        return this.num;
    }

    public int getProgress() {
        return this.progress;
    }

    public boolean isSucess() {
        return this.sucess;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSucess(boolean sucess) {
        this.sucess = sucess;
    }
}
