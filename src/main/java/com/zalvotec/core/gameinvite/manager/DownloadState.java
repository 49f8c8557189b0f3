/*
 * Models a download's lifecycle as a closed set of state classes under one abstract base: idle,
 * downloading with progress, unzipping with progress, paused, interrupted, completed and failed.
 * The stateless states expose a shared INSTANCE. Their constructors are public and they do not
 * override equals, so a fresh instance is not equal to INSTANCE. Downloading, Unzipping and
 * Interrupted carry values and provide value equality, hashing, copy and componentN accessors in
 * the style of Kotlin data classes, so two Downloading(40) objects are equal. Interrupted wraps
 * the state it left, which may be any DownloadState, including another Interrupted.
 */
package com.zalvotec.core.gameinvite.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadState {

    /**
     * 未下载
     */
    public static final class Idle extends DownloadState {
        /**
         * Shared instance; test stateless states with instanceof, because new Idle() is not equal
         * to INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }

    /**
     * 下载中
     */
    public static final class Downloading extends DownloadState {
        /**
         * Stored as given with no range check, so negative or very large values are kept
         * unchanged.
         */
        private final int progress;

        /**
         * The no-argument form starts at progress 0.
         */
        public Downloading(){
            this(0);
        }

        public Downloading(int progress) {
            this.progress = progress;
        }

        /**
         * Bit 0 of mask means keep this object's progress; for example copy$default(new
         * Downloading(30), 99, 1, null) gives Downloading(30), while mask 0 gives Downloading(99).
         * marker is ignored.
         */
        public static  Downloading copy$default(Downloading downloading, int progress, int mask, Object marker) {
            if ((mask & 1) != 0) {
                progress = downloading.progress;
            }
            return downloading.copy(progress);
        }

        public final int getProgress() {
            return this.progress;
        }

        @NonNull
        public final Downloading copy(int progress) {
            // Always returns a new object, even when progress is unchanged.
            return new Downloading(progress);
        }

        public final int component1() {
            return this.progress;
        }

        /**
         * Equal only to another Downloading with the same progress; an Unzipping with the same
         * progress is not equal.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Downloading)) {
                return false;
            }
            Downloading downloading = (Downloading) other;
            return this.progress == downloading.progress;
        }

        public int hashCode() {
            // Integer.hashCode returns the int itself, so equal progress values always hash alike.
            return Integer.hashCode(this.progress);
        }

        @NonNull
        public String toString() {
            return "Downloading(progress=" + this.progress + ')';
        }
    }


    /**
     * 解压中
     */
    public static final class Unzipping extends DownloadState {

        /**
         * Same rules as Downloading.progress: stored as given, with no range check.
         */
        private final int progress;

        public  Unzipping() {
            this(0);
        }

        public Unzipping(int progress) {
            this.progress = progress;
        }

        /**
         * Same mask rule as Downloading: bit 0 set keeps the existing progress.
         */
        public static  Unzipping copy$default(Unzipping unzipping, int progress, int mask, Object marker) {
            if ((mask & 1) != 0) {
                progress = unzipping.progress;
            }
            return unzipping.copy(progress);
        }

        public final int getProgress() {
            return this.progress;
        }

        @NonNull
        public final Unzipping copy(int progress) {
            return new Unzipping(progress);
        }

        public final int component1() {
            return this.progress;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unzipping)) {
                return false;
            }
            Unzipping unzipping = (Unzipping) other;
            // Class and progress must both match, so Unzipping(50) never equals Downloading(50).
            return this.progress == unzipping.progress;
        }

        public int hashCode() {
            return Integer.hashCode(this.progress);
        }

        @NonNull
        public String toString() {
            return "Unzipping(progress=" + this.progress + ')';
        }
    }


    /**
     * 已暂停
     */
    public static final class Paused extends DownloadState {
        /**
         * Shared instance; compare with instanceof, not equals, for the same reason as Idle.
         */
        public static final Paused INSTANCE = new Paused();

        public Paused() {
        }

    }


    /**
     * 中断
     * @property reason 中断的原因
     * @property fromState 从哪个状态进入了中断
     */
    public static final class Interrupted extends DownloadState {

        /**
         * Never null: both the constructor and copy reject null before storing.
         */
        @NonNull
        private final String reason;
        @NonNull
        private final DownloadState fromState;

        /**
         * A null argument throws here at construction instead of failing later, for example in
         * hashCode.
         */
        public Interrupted(@NonNull String reason, @NonNull DownloadState fromState) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            Intrinsics.checkNotNullParameter(fromState, "fromState");
            this.reason = reason;
            this.fromState = fromState;
        }

        /**
         * Bit 0 of mask keeps the old reason and bit 1 keeps the old fromState; mask 3 returns an
         * equal copy, and mask 2 replaces only the reason.
         */
        public static  Interrupted copy$default(Interrupted interrupted, String reason, DownloadState fromState, int mask, Object marker) {
            if ((mask & 1) != 0) {
                reason = interrupted.reason;
            }
            if ((mask & 2) != 0) {
                fromState = interrupted.fromState;
            }
            return interrupted.copy(reason, fromState);
        }

        @NonNull
        public final String getReason() {
            return this.reason;
        }

        @NonNull
        public final DownloadState getFromState() {
            return this.fromState;
        }

        @NonNull
        public final Interrupted copy(@NonNull String reason, @NonNull DownloadState fromState) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            Intrinsics.checkNotNullParameter(fromState, "fromState");
            return new Interrupted(reason, fromState);
        }

        @NonNull
        public final DownloadState component2() {
            return this.fromState;
        }

        @NonNull
        public final String component1() {
            return this.reason;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Interrupted)) {
                return false;
            }
            Interrupted interrupted = (Interrupted) other;
            if (!Intrinsics.areEqual(this.reason, interrupted.reason)) {
                return false;
            }
            // fromState is compared with its own equals, so value states match by content and
            // stateless states only by identity.
            return Intrinsics.areEqual(this.fromState, interrupted.fromState);
        }

        public int hashCode() {
            // Hash is reason.hashCode() * 31 + fromState.hashCode(); for reason "a" (97) and
            // fromState Downloading(5) that is 97 * 31 + 5 = 3012.
            return (this.reason.hashCode() * 31) + this.fromState.hashCode();
        }

        @NonNull
        public String toString() {
            // Nests fromState's toString; the stateless states print Object's default form.
            return "Interrupted(reason=" + this.reason + ", fromState=" + this.fromState + ')';
        }
    }

    /**
     * 完成
     */
    public static final class Completed extends DownloadState {
        /**
         * Shared instance; compare with instanceof, since Completed does not override equals.
         */
        public static final Completed INSTANCE = new Completed();

        public Completed() {
        }
    }

    /**
     * 失败
     */
    public static final class Failed extends DownloadState {
        /**
         * Shared instance; compare with instanceof, since Failed does not override equals.
         */
        public static final Failed INSTANCE = new Failed();

        public Failed() {
        }
    }
}
