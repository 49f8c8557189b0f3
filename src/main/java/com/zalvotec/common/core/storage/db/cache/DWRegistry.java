/*
 * Maps each type code to the class name of its handler. The dispatcher instantiates these classes
 * reflectively, so each one needs a public no-argument constructor.
 */
package com.zalvotec.common.core.storage.db.cache;

import android.util.SparseArray;

import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWHandler;

/**
 * 包装类型和处理类型注册表，用于管理DWCenterDispatcher底层拿到对应的处理类
 */
public class DWRegistry {
    public static final SparseArray<String> registryArray = new SparseArray<>();
    static {
        registryArray.put(DWConstant.DW_REMARK, RemarkDWHandler.class.getName());
    }
}
