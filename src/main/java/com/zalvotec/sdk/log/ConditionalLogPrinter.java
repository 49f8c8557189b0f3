/*
 * Adapts the logger library's Android adapter so that each message goes to logcat only while
 * WBLogger.isDebuggable is set, and is also copied to LocalLogStore when extraOutput was chosen at
 * construction.
 */
package com.zalvotec.sdk.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.PrettyFormatStrategy;

import unnamed.LocalLogStore;

public class ConditionalLogPrinter extends AndroidLogAdapter {
    public final boolean extraOutput;

    public ConditionalLogPrinter(boolean prettyLog, boolean extraOutput) {
        // prettyLog picks a formatter that shows one stack frame starting at offset zero;
        // otherwise the builder's default settings are used.
        super(prettyLog ? PrettyFormatStrategy.newBuilder()
                .methodCount(1)
                .methodOffset(0)
                .logStrategy(null).build() : PrettyFormatStrategy.newBuilder().build());
        this.extraOutput = extraOutput;
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        if (WBLogger.isDebuggable) {
            super.log(priority, tag, message);
        }
        if (extraOutput) {
            LocalLogStore.printMessage("[" + tag + "]:[" + message + "] ", priority);
        }
    }


}
