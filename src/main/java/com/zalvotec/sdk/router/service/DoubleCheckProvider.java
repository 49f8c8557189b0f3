/*
 * ARouter provider contract with one boolean query, isDoubleChecked, and its route path.
 */
package com.zalvotec.sdk.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import androidx.annotation.NonNull;

public interface DoubleCheckProvider extends IProvider {
    @NonNull
    String PATH = "/double/doubleCheckProvider";

    @NonNull
    Holder instance = Holder.INSTANCE;

    boolean isDoubleChecked();

    /**
     * Holder repeats the same PATH value, and the interface's instance field points at its single
     * INSTANCE.
     */
    final class Holder {
        @NonNull
        public static final String PATH = "/double/doubleCheckProvider";

        public static final Holder INSTANCE = new Holder();
    }
}
