/*
 * Static Pair<Integer,Integer> helpers that compare second against first, plus a shared, settable
 * int that starts at 10000.
 */
package com.zalvotec.who.voiceroom.bean;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/*检索这个区间尺寸*/
public final class WanderBeansKt {

    /**
     * Static and not final, so a call to the setter changes the value that every later getter call
     * returns, process-wide.
     */
    private static int ROOM_INFO_VALIDATE_TIME=10000;

    /**
     * Returns second minus first. For (3,10) it returns 7, and for (10,3) it returns -7. A null
     * pair fails the check, and a null component fails on unboxing.
     */
    public static final int getSize(@NonNull Pair<Integer,Integer> $this$size) {
        Intrinsics.checkNotNullParameter($this$size, "<this>");
        return ((Number)$this$size.getSecond()).intValue() - ((Number)$this$size.getFirst()).intValue();
    }

    /**
     * Returns false for equal values, so (5,5) is neither negative nor positive.
     */
    public static final boolean isNegative(@NonNull Pair<Integer,Integer> $this$isNegative) {
        Intrinsics.checkNotNullParameter($this$isNegative, "<this>");
        return ((Number)$this$isNegative.getSecond()).intValue() < ((Number)$this$isNegative.getFirst()).intValue();
    }

    public static final boolean isPositive(@NonNull Pair<Integer,Integer> $this$isPositive) {
        Intrinsics.checkNotNullParameter($this$isPositive, "<this>");
        return ((Number)$this$isPositive.getSecond()).intValue() > ((Number)$this$isPositive.getFirst()).intValue();
    }

    public static final int getROOM_INFO_VALIDATE_TIME() {
        return ROOM_INFO_VALIDATE_TIME;
    }

    public static final void setROOM_INFO_VALIDATE_TIME(int roomInfoValidateTime) {
        ROOM_INFO_VALIDATE_TIME = roomInfoValidateTime;
    }
}
